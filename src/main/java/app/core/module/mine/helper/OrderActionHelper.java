/*
 * setupButtons rebuilds the row from scratch on each call and adds TextView buttons left to right
 * in the order they should appear. The whole layout is hidden when no button applies. Cancel,
 * delete and confirm receipt go through confirm, which shows a TipDialog and runs the network call
 * only after its confirm button is pressed. postOnSuccess turns that call's data callback into an
 * EventBus post of a ConfigValue. The review button opens a web page through the router, using a
 * URL built from the order id and the rate flag.
 */
package app.core.module.mine.helper;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.renvonia.lib.common.pay.OrderPayFragment;
import com.renvonia.module.mine.ui.LogisticsListActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.greenrobot.eventbus.EventBus;

import app.common.util.ConfigValue;
import app.http.callback.SimpleCallback;
import app.mine.bean.OrderActions;
import app.mine.bean.OrderSummary;
import app.share.ShapeViewFactory;
import app.ui.loadmore.TipDialog;
import shared.mall.module.mine.model.api.OrderApi;

/**
 * The action buttons of an order row, chosen by the order's status as on the order details
 * screen. Each button carries its OrderActions key as tag. Cancel and confirm receipt post
 * ConfigValue type 9, delete type 4, so the order lists reload.
 */
public class OrderActionHelper {

    private static final String EVALUATE_URL = "https://h5.mall.example/shop/prod/index.html#/evaluate/";

    public static void setupButtons(FragmentActivity activity, LinearLayout layout, OrderSummary order) {
        // Drops the buttons from any earlier call so repeated calls on the same layout don't stack
        // them.
        layout.removeAllViews();
        // The grouping check only matters for status 0: an order whose group is still forming gets
        // no delete button.
        boolean grouping = order.grouponInfo != null && StringUtils.equals(order.grouponInfo.status, "GROUPING");
        switch (order.status) {
            case 0:
                if (!grouping) {
                    addDelete(activity, layout, order);
                }
                break;
            case 1:
                addButton(layout, OrderActions.ORDER_CANCEL, "取消订单", v -> confirm(activity, "是否确认取消该订单？", "确定",
                        () -> new OrderApi().cancelOrder(order.orderId, postOnSuccess(9))));
                // Paid through the bill when there is one; otherwise once the contract allows it.
                boolean canPay = order.grouponInfo != null || StringUtils.equals(order.contractState, "PASS")
                        || StringUtils.equals(order.contractState, "NONE") || StringUtils.equals(order.source, "USER");
                // Example: an order with no groupon info, contractState "PASS", no bill and
                // stageFlag 0 gets cancel and pay. The same order with a bill, or with stageFlag
                // 1, gets cancel only.
                if (canPay && order.bill == null && order.stageFlag != 1) {
                    addButton(layout, OrderActions.ORDER_BUY, "去支付", v ->
                            OrderPayFragment.newInstance(false, order.orderId, false).showDialog(activity));
                }
                break;
            case 3:
            case 5:
            case 6:
                addDelete(activity, layout, order);
                break;
            case 7:
            case 8:
                // Logistics is added first, so it sits to the left of confirm receipt.
                addLogistics(activity, layout, order);
                addButton(layout, OrderActions.CONFIRM_RECEIVER, "确认收货", v -> confirm(activity,
                        "为保障您的售后权益，请收到商品确认无误后再确认收货？", "确认",
                        () -> new OrderApi().confirmReceipt(order.orderId, postOnSuccess(9))));
                break;
            case 10:
                // Delete is added before falling into case 9, so for status 10 it is the leftmost
                // button, followed by logistics and the review button.
                addDelete(activity, layout, order);
                // fall through: 10 has 9's buttons too
            case 9:
                addLogistics(activity, layout, order);
                // The URL is fixed when the buttons are built. Example: with rateFlag 1 and
                // orderId A1, it is EVALUATE_URL followed by "evaluateDetail?orderId=A1". Any
                // other flag gives "submit?orderId=A1".
                String url = EVALUATE_URL + (order.rateFlag == 1 ? "evaluateDetail" : "submit") + "?orderId=" + order.orderId;
                addButton(layout, OrderActions.COMMEND_BUTTON, order.rateFlag == 1 ? "查看评价" : "评价", v ->
                        new DefaultUriRequest(activity, "/evsaNix/webView").putExtra("webViewUrl", url).start());
                break;
            default:
                break;
        }
        // GONE, not INVISIBLE, so a row with no actions takes no space. This happens for status 0
        // while grouping, for status 1 when the order can't be paid and also has no cancel, and
        // for any unlisted status. Status 1 always adds cancel, so in practice it is status 0
        // while grouping and unlisted statuses.
        layout.setVisibility(layout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private static void addDelete(FragmentActivity activity, LinearLayout layout, OrderSummary order) {
        addButton(layout, OrderActions.ORDER_DELETE, "删除订单", v -> confirm(activity, "是否确认删除该订单？", "删除",
                () -> new OrderApi().deleteOrder(order.orderId, postOnSuccess(4))));
    }

    private static void addLogistics(FragmentActivity activity, LinearLayout layout, OrderSummary order) {
        addButton(layout, OrderActions.ORDER_LOGISTIC, "查看物流", v -> activity.startActivity(
                new Intent(activity, LogisticsListActivity.class).putExtra("orderId", order.orderId)));
    }

    private static void addButton(LinearLayout layout, String action, String text, View.OnClickListener listener) {
        TextView button = new TextView(layout.getContext());
        button.setTag(action);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        button.setTextColor(Color.parseColor("#333333"));
        button.setGravity(Gravity.CENTER);
        button.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(5), SizeUtils.dp2px(12), SizeUtils.dp2px(5));
        button.setBackground(ShapeViewFactory.createStrokeDrawable(Color.parseColor("#CCCCCC"), SizeUtils.dp2px(14), 1f));
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the left side gets a margin, so each button, the first included, has a 10dp gap
        // before it.
        params.leftMargin = SizeUtils.dp2px(10);
        layout.addView(button, params);
    }

    private static void confirm(FragmentActivity activity, String question, String confirmText, Runnable action) {
        TipDialog dialog = new TipDialog(activity);
        dialog.setDescription(question).setConfirmText(confirmText).setConfirmClickListener(v -> {
            // The dialog is dismissed before the action runs, so the confirm button can't be
            // pressed a second time for the same request.
            dialog.dismiss();
            action.run();
        }).show();
    }

    /**
     * Each call makes its own callback with eventType captured, so delete posts 4 while cancel and
     * confirm receipt post 9.
     */
    private static SimpleCallback<String> postOnSuccess(int eventType) {
        return new SimpleCallback<String>() {
            @Override
            public void onData(@Nullable String data) {
                ConfigValue event = new ConfigValue();
                event.type = eventType;
                EventBus.getDefault().post(event);
            }
        };
    }
}
