/*
 * Binds the goods of one order to rows. The display mode is fixed at construction, and an order
 * status and a group-price tip are set through setters. The mode chooses between bought and
 * to-refund quantities, and it decides whether the spec line, the after-sale button and the top
 * divider show. The status chooses the after-sale button label. The setters only store values, so
 * callers set them before setList or refresh the list afterwards.
 */
package com.renvonia.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.data.CartGoodBean;

import app.common.util.ImageLoader;
import app.mine.bean.OrderSummary;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderGoodAdapter extends BaseQuickAdapter<OrderSummary.OrderGoods, BaseViewHolder> {
    /**
     * 展示模式
     */
    private int displayMode = 0;
    /**
     * 订单状态
     */
    private int status;
    /**
     * When this is non-empty, every row shows a group-price label built from it; when it is null
     * or empty, the label is hidden.
     */
    private String groupPriceTip;

    public OrderGoodAdapter(int mode) {
        super(R.layout.mine_order_item_good);
        displayMode = mode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderSummary.OrderGoods bean) {
        RhCheckBox cartShopGoodCb = helper.getView(R.id.cartShopGoodCb);
        cartShopGoodCb.setVisibility(View.GONE);
        TextView groupOrderTv = helper.getView(R.id.groupOrderTv);
        // The tip fills "满%s拼团价", so a tip of "3" reads 满3拼团价, a group price once 3 is reached.
        if (!StringUtils.isEmpty(groupPriceTip)) {
            groupOrderTv.setVisibility(View.VISIBLE);
            groupOrderTv.setText(String.format("满%s拼团价", groupPriceTip));
        } else {
            groupOrderTv.setVisibility(View.GONE);
        }

        ImageView orderGoodIv = helper.getView(R.id.orderGoodIv);
        ImageLoader.loadImage(bean.picUrl, orderGoodIv);
        // Mode 3 shows willRefundNum and every other mode shows buyNum, so willRefundNum 2 in mode
        // 3 reads "x 2".
        helper.setText(R.id.orderGoodNumberTv, "x " + (displayMode == 3 ? bean.willRefundNum : bean.buyNum))
                .setText(R.id.orderGoodNameTv, bean.itemName)
                .setText(R.id.orderGoodPriceTv, "¥" + bean.finalPrice);

        ConstraintLayout goodSkuLayout = helper.getView(R.id.goodSkuLayout);
        TextView goodSkuTv = helper.getView(R.id.goodSkuIv);
        ImageView rightBottomIv = helper.getView(R.id.rightBottomIv);
        rightBottomIv.setVisibility(View.GONE);
        // Mode 1 hides the spec line, and every other mode builds it from the sku list.
        if (displayMode == 1) {
            goodSkuLayout.setVisibility(View.GONE);
        } else {
            goodSkuLayout.setVisibility(View.VISIBLE);
            List<CartGoodBean.GoodSkuBean> sku = bean.sku;
            if (sku != null && sku.size() > 0) {
                //规格数量：数量/数量单位
                int size = bean.sku.size();
                String skuTxt = "";
                // Each sku becomes attrs/quantity plus unit, and the skus are joined by " | " with
                // no trailing separator. For example, red with 2 and unit pcs, then blue with 1
                // and no unit, gives "red/2pcs | blue/1". A null unit adds nothing.
                for (int i = 0; i < size; i++) {
                    CartGoodBean.GoodSkuBean skuBean = bean.sku.get(i);
                    if (i != size - 1) {
                        skuTxt = skuTxt + skuBean.skuAttrs + "/" + (displayMode == 3 ? skuBean.willRefundNum : skuBean.buyNum) + (skuBean.unit == null ? "" : skuBean.unit) + " | ";
                    } else skuTxt = skuTxt + skuBean.skuAttrs + "/" + (displayMode == 3 ? skuBean.willRefundNum : skuBean.buyNum) + (skuBean.unit == null ? "" : skuBean.unit);
                }

                goodSkuTv.setSingleLine(false);
                goodSkuTv.setText(skuTxt);
            } else {
                // A null or empty sku list clears the text, so a recycled row does not keep
                // another good's specs.
                goodSkuTv.setText("");
            }

        }

        TextView orderAfterSaleTv = helper.getView(R.id.orderAfterSaleTv);

        // Modes 1 and 3 never show the after-sale button. In other modes it shows only for
        // refundFlag 1. Status 2 or 4 labels it 退款 (refund), status 7 to 10 labels it 申请售后 (apply
        // for after-sales), and any other status hides it.
        if (displayMode == 1 || displayMode == 3) {
            orderAfterSaleTv.setVisibility(View.GONE);
        } else {
            if (bean.refundFlag == 1 && (status == 2 || status == 4)) {
                orderAfterSaleTv.setText("退款");
                orderAfterSaleTv.setVisibility(View.VISIBLE);
            } else if (bean.refundFlag == 1 && (status == 7 || status == 8 || status == 9 || status == 10)) {
                orderAfterSaleTv.setText("申请售后");
                orderAfterSaleTv.setVisibility(View.VISIBLE);

            } else {
                orderAfterSaleTv.setVisibility(View.GONE);
            }
        }
        //模式3下隐藏分割线并去掉顶部间距
        View topLineView = helper.getView(R.id.topLineView);
        // Mode 3 also sets the row root's top margin to 0. The cast requires the root's layout
        // params to be RecyclerView.LayoutParams.
        if (displayMode == 3) {
            topLineView.setVisibility(View.GONE);

            ConstraintLayout rootViewLayout = helper.getView(R.id.rootView);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootViewLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            rootViewLayout.setLayoutParams(layoutParams);
        } else {
            topLineView.setVisibility(View.VISIBLE);
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * The status is only stored, so rows pick it up on their next bind.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Like setStatus, this only stores the value, so rows pick it up on their next bind.
     */
    public void setGroupPriceTip(String groupPriceTip) {
        this.groupPriceTip = groupPriceTip;
    }
}
