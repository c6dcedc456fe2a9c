/*
 * Binds the goods of one cart shop to rows of mine_cart_item_good; CartShopAdapter creates one of
 * these for each shop row it binds. hideMode is fixed at construction and chooses between two
 * layouts. The read-only layout has 90 dp images, no checkbox and no swipe. The interactive layout
 * has 100 dp images, a display-only checkbox, the left-swipe menu and a tappable sku summary that
 * opens CartGoodSkuFragment. A tap on the swipe menu's rightView reports the good's spuId through
 * GoodClickListener, and setGroupLimit supplies a label shown on every row.
 */
package com.renvonia.module.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.lib.ui.swipemenu.EasySwipeMenuLayout;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.data.CartGoodBean;
import com.renvonia.module.mine.fragment.CartGoodSkuFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.base.click.DebounceClickListener;
import app.common.util.ImageLoader;
import app.share.FormatUtils;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public class CartGoodAdapter extends BaseQuickAdapter<CartGoodBean, BaseViewHolder> {

    /**
     * Receives the spuId when the swipe menu's rightView is tapped; when null, the tap only closes
     * the menu.
     */
    private GoodClickListener goodClickCallback;
    /**
     * 是否隐藏删除
     */
    private boolean hideMode = false;

    /**
     * Group-buy threshold shown on every row; null or a value StringUtils.isEmpty accepts hides the label.
     */
    private String groupLimit;

    /**
     * hide is stored as hideMode and read on every bind; no setter exists, so the mode cannot
     * change after construction.
     */
    public CartGoodAdapter(boolean hide, GoodClickListener callBack) {
        super(R.layout.mine_cart_item_good);
        this.hideMode = hide;
        this.goodClickCallback = callBack;
    }

    private void showSkuDialog(final CartGoodBean bean, final View view) {
        // The sku dialog is shown only when getContext() returns a FragmentActivity; otherwise the tap does
        // nothing.
        TempDialogFragment dialogFragment = CartGoodSkuFragment.newInstance(bean.spuId, bean.items);
        if (getContext() instanceof FragmentActivity) {
            dialogFragment.showDialog(((FragmentActivity) getContext()));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, CartGoodBean item) {
        ImageView orderGoodIv = helper.getView(R.id.orderGoodIv);
        ImageLoader.loadRoundedImage(item.thumbUrl, orderGoodIv, 6);
        // The line price is unit price times buyNum, computed in BigDecimal from the string form
        // of parseAmount's result. stripTrailingZeros with toPlainString turns 12.5 × 3 into 37.5
        // and 10.0 × 2 into 20 rather than 2E+1.
        String showPrice = new BigDecimal(String.valueOf(FormatUtils.parseAmount(item.price)))
                .multiply(BigDecimal.valueOf(item.buyNum)).stripTrailingZeros().toPlainString();
        helper.setText(R.id.orderGoodNumberTv, "x " + item.buyNum)
                .setText(R.id.orderGoodNameTv, item.prodName)
                .setText(R.id.orderGoodPriceTv, "¥" + showPrice);

        ConstraintLayout goodSkuLayout = helper.getView(R.id.goodSkuLayout);
        TextView goodSkuIv = helper.getView(R.id.goodSkuIv);
        RhCheckBox cartShopGoodCb = helper.getView(R.id.cartShopGoodCb);

        TextView textView = helper.getView(R.id.groupOrderTv);
        // groupLimit is read at bind time, so setGroupLimit must be called before setList for the
        // first binding to show the label.
        if (StringUtils.isEmpty(groupLimit)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format("满%s拼团价", groupLimit));
        }
        EasySwipeMenuLayout orderGoodLayout = helper.getView(R.id.orderGoodLayout);
        ImageView rightBottomIv = helper.getView(R.id.rightBottomIv);
        LinearLayout rightView = helper.getView(R.id.rightView);
        // The image size is changed on the existing params object and applied by the
        // setLayoutParams call after the branch.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) orderGoodIv.getLayoutParams();
        TextView orderGoodNameTv = helper.getView(R.id.orderGoodNameTv);
        TextView orderGoodInfoTv = helper.getView(R.id.orderGoodInfoTv);
        TextView orderGoodInfoNumberTv = helper.getView(R.id.orderGoodInfoNumberTv);
        //是否编辑状态
        if (hideMode) {
            cartShopGoodCb.setVisibility(View.GONE);
            goodSkuLayout.setClickable(false);
            rightBottomIv.setVisibility(View.GONE);
            goodSkuIv.setSingleLine(false);
            orderGoodLayout.setCanLeftSwipe(false);
            params.width = SizeUtils.dp2px(90.0F);
            params.height = SizeUtils.dp2px(90.0F);

        } else {
            cartShopGoodCb.setVisibility(View.VISIBLE);
            // The checkbox is disabled and only mirrors item.selected; CartShopAdapter registers
            // it as a child click view and reports the tap upward.
            cartShopGoodCb.setEnable(false);
            cartShopGoodCb.setState(item.selected);
            goodSkuLayout.setClickable(true);
            rightBottomIv.setVisibility(View.VISIBLE);
            orderGoodLayout.setCanLeftSwipe(true);
            //修改内容
            orderGoodNameTv.setVisibility(View.VISIBLE);
            orderGoodNameTv.setText(item.brandName);
            orderGoodNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            orderGoodNameTv.setTypeface(null, Typeface.BOLD);
            orderGoodInfoTv.setVisibility(View.VISIBLE);
            orderGoodInfoTv.setText(item.prodName);
            orderGoodInfoNumberTv.setVisibility(View.VISIBLE);
            orderGoodInfoNumberTv.setText("数量："+item.buyNum);
            helper.getView(R.id.orderGoodNumberTv).setVisibility(View.GONE);
            params.width = SizeUtils.dp2px(100.0F);
            params.height = SizeUtils.dp2px(100.0F);
        }
        orderGoodIv.setLayoutParams(params);

        // A new listener is attached on every bind, so it captures the item currently bound to
        // this recycled row.
        rightView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (goodClickCallback != null) {
                    goodClickCallback.onGoodClick(item.spuId);
                }
                // Closing the menu after the callback leaves the row un-swiped once the action has
                // been reported.
                orderGoodLayout.closeMenu();
            }
        });

        RelativeLayout sellOutRl = helper.getView(R.id.sellOutRl);
        TextView sellOutTv = helper.getView(R.id.sellOutTv);
        int saleStatus = item.saleStatus;
        // Status 1 hides the overlay, 2 shows the sold-out text and 4 shows the delisted text.
        if (saleStatus == 1) {
            sellOutRl.setVisibility(View.GONE);
        } else if (saleStatus == 2) {
            sellOutRl.setVisibility(View.VISIBLE);
            sellOutTv.setText("已售罄");
        } else if (saleStatus == 4) {
            sellOutRl.setVisibility(View.VISIBLE);
            sellOutTv.setText("已下架");
        }
        if (item.items != null && item.items.size() > 0) {
            int size = item.items.size();
            String sku小计 = "";
            // Each sku adds attrs/buyNum followed by its unit, with " | " between entries and none
            // after the last. Two skus, Red ×2 pcs and Blue ×1 with a null unit, give "Red/2pcs |
            // Blue/1".
            for (int i = 0; i < size; i++) {
                CartGoodBean.GoodSkuBean skuBean = item.items.get(i);
                if (i != size - 1) {
                    sku小计 = sku小计 + skuBean.skuAttrs + "/" + skuBean.buyNum + (skuBean.unit == null ? "" : skuBean.unit) + " | ";
                } else {
                    sku小计 = sku小计 + skuBean.skuAttrs + "/" + skuBean.buyNum + (skuBean.unit == null ? "" : skuBean.unit);
                }
            }
            goodSkuIv.setText(sku小计);
            goodSkuLayout.setVisibility(View.VISIBLE);
            // In hideMode the layout was made unclickable above and gets no listener, so only the
            // interactive layout opens the sku dialog.
            if (!hideMode) {
                goodSkuLayout.setOnClickListener(v -> showSkuDialog(item, v));
            }
        } else {
            goodSkuLayout.setVisibility(View.GONE);
        }
    }

    public static GoodClickListener getGoodClickCallback(CartGoodAdapter cartGoodAdapter) {
        return cartGoodAdapter.goodClickCallback;
    }

    public void setGroupLimit(String usedInventory) {
        this.groupLimit = usedInventory;
    }

    public interface GoodClickListener {
        void onGoodClick(String spuId);
    }
}
