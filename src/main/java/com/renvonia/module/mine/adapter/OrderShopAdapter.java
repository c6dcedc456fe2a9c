/*
 * Binds each order summary to a card that shows the shop name, status, money totals, payable
 * amount, installment line, the order's goods, action buttons and a rating reminder. Each bind
 * builds a new mode-1 OrderGoodAdapter for the nested goods list and passes the button container
 * to OrderActionHelper. By implementing LoadMoreModule, the list can page in more orders.
 */
package com.renvonia.module.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.share.FormatUtils;
import app.mine.bean.OrderDetail;
import app.mine.bean.OrderSummary;
import app.mine.bean.ShopInfo;
import app.core.module.mine.helper.CountdownFormatter;
import app.core.module.mine.helper.OrderActionHelper;
import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class OrderShopAdapter extends BaseQuickAdapter<OrderSummary, BaseViewHolder> implements LoadMoreModule {

    public OrderShopAdapter() {
        super(R.layout.mine_order_item_shop);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @SuppressLint({"ClickableViewAccessibility", "DefaultLocale"})
    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderSummary result) {
        // With no shopInfo the name is cleared, so a recycled card drops the previous shop.
        ShopInfo info = result.shopInfo;
        // Without shopInfo the shop name is cleared; the status tip is always set.
        helper.setText(R.id.orderShopNameTv, info != null ? info.shopName : "")
                .setText(R.id.orderStatusTv, result.statusTip);
        TextView orderMoneyTv = helper.getView(R.id.orderMoneyTv);
        // Amount and freight print as given, while the promotion amount goes through
        // FormatUtils.roundTwoDecimals first.
        orderMoneyTv.setText("总价 ¥" + result.amount + "  运费 ¥" + result.freightAmount + " 优惠 ¥" + FormatUtils.roundTwoDecimals(result.promotionAmount));

        TextView waitPayTv = helper.getView(R.id.waitPayTv);
        // Each setForegroundColor applies to the span just appended, so the color lands on " ¥"
        // and on the amount, and the bold applies only to the amount.
        SpanUtils.with(waitPayTv)
                .append("应付款").append(" ¥").setForegroundColor(Color.parseColor("#111111")).append(result.amount).setForegroundColor(Color.parseColor("#111111"))
                .setBold()
                .create();
        // The payable line shows for status 1 or whenever an installment bill exists, and it is
        // hidden otherwise.
        if (result.status == 1) waitPayTv.setVisibility(View.VISIBLE);
        else {
            if (result.bill != null) {
                waitPayTv.setVisibility(View.VISIBLE);

            } else
                waitPayTv.setVisibility(View.GONE);
        }
        RecyclerView orderGoodRecyclerView = helper.getView(R.id.orderGoodRecyclerView);
        // A new goods adapter is set on every bind, so the nested list never keeps the goods or
        // group tip of an order this card showed before. Mode 1 hides the spec lines and
        // after-sale buttons.
        OrderGoodAdapter adapter = new OrderGoodAdapter(1);
        orderGoodRecyclerView.setAdapter(adapter);
        OrderDetail.GrouponInfo grouponInfo = result.grouponInfo;
        if (grouponInfo != null) {
            // The tip is set before setList, so the nested rows already have it when they bind.
            adapter.setGroupPriceTip(grouponInfo.totalInventory);
        }
        adapter.setList(result.goods);
        TextView billPayTv = helper.getView(R.id.billPayTv);

        if (result.bill != null) {
            billPayTv.setVisibility(View.VISIBLE);
            OrderDetail.BillPlan billPlan = result.bill;
            // With nothing paid yet and status UNPAID, the line shows the period count and the
            // first payment, so 3 periods with a first payment of 100 read 分3期，首付 ¥ 100. PAID
            // shows that the bill is fully paid, CANCEL clears the text, and any other status
            // shows payAmount as the remainder.
            if (billPlan.paidPeriod == 0 && StringUtils.equals(billPlan.status, "UNPAID")) {
                SpanUtils.with(billPayTv)
                        .append("分").setFontSize(12, true).append(result.bill.period + "").setFontSize(12, true).append("期，首付")
                        .setFontSize(12, true).append(" ¥").setFontSize(12, true).setForegroundColor(Color.parseColor("#333333")).append(" " + billPlan.firstPeriodAmt).setFontSize(14, true)
                        .setBold()
                        .create();
            } else if (StringUtils.equals(billPlan.status, "PAID"))
                billPayTv.setText(String.format("分%d期，已付清", billPlan.period));
            else if (!StringUtils.equals(billPlan.status, "CANCEL")){
                billPayTv.setText(String.format("分%d期,剩余待付%s%s", billPlan.period, "¥", billPlan.payAmount));
            } else {
                billPayTv.setText("");
            }

        } else {
            billPayTv.setVisibility(View.GONE);
        }


        // Touches on the nested goods list are also passed to the card's background view.
        // Returning false leaves each event to the list as well.
        orderGoodRecyclerView.setOnTouchListener((v, event) -> {
            View viewById = helper.getView(R.id.rootViewBg);
            viewById.onTouchEvent(event);
            return false;
        });

        LinearLayout orderButtonLl = helper.getView(R.id.orderButtonLl);
        // The buttons are set up only when the context is a FragmentActivity.
        if (getContext() instanceof FragmentActivity)
            OrderActionHelper.setupButtons(((FragmentActivity) getContext()), orderButtonLl, result);


        TextView orderCommendIntroTv = helper.getView(R.id.orderCommendIntroTv);
        // The rating reminder shows only for status 9 or 10 with rateFlag 0. It includes the
        // remaining time that CountdownFormatter produces from lastRateTime.
        if ((result.status == 9 || result.status == 10) && result.rateFlag == 0) {
            orderCommendIntroTv.setVisibility(View.VISIBLE);
            orderCommendIntroTv.setText(String.format("未参与评价本次交易将近为0分，剩余评价时间%s", CountdownFormatter.format(result.lastRateTime).toString()));
        } else {
            orderCommendIntroTv.setVisibility(View.GONE);
        }
    }
}
