/*
 * Binds one ordered good per row on refund screens: a rounded product image, the name, a bold ¥
 * price, an optional refund count, and a one-line summary of its SKUs with their refund
 * quantities. The type given at construction decides whether the count appears. Each bind sets
 * every view it touches, including blanks and visibility, so no value from an earlier item is left
 * in a reused row.
 */
package com.renvonia.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.data.CartGoodBean;

import app.common.util.ImageLoader;
import app.mine.bean.OrderSummary;

import java.util.List;

public class RefundOrderGoodAdapter extends BaseQuickAdapter<OrderSummary.OrderGoods, BaseViewHolder> {

    /**
     * Display mode fixed at construction; convert only tests for 2, and any other value blanks the
     * refund count.
     */
    private int type = 0;

    public RefundOrderGoodAdapter(int type) {
        super(R.layout.refund_order_item_good);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderSummary.OrderGoods item) {
        ImageView orderGoodIv = holder.getView(R.id.orderGoodIv);
        ImageLoader.loadRoundedImage(item.picUrl, orderGoodIv, 6);

        holder.setText(R.id.orderGoodNameTv, item.itemName);

        SpanUtils.with(holder.getView(R.id.orderGoodPriceTv))
                .append("¥" + item.finalPrice).setBold()
                .setForegroundColor(UICompatUtils.getColor(getContext(), R.color.color_01))
                .create();

        TextView refundNumberTv = holder.getView(R.id.refundNumberTv);
        if (this.type == 2) {
            // The count is rendered as "x " plus the number, so a refundNum of 3 shows "x 3".
            refundNumberTv.setText(String.format("x %d", item.refundNum));
        } else {
            refundNumberTv.setText("");
        }

        ConstraintLayout goodSkuLayout = holder.getView(R.id.goodSkuLayout);
        TextView goodSkuIv = holder.getView(R.id.goodSkuIv);
        ImageView rightBottomIv = holder.getView(R.id.rightBottomIv);
        // The corner icon is hidden and the SKU block shown for every item, whatever it holds.
        rightBottomIv.setVisibility(View.GONE);
        goodSkuLayout.setVisibility(View.VISIBLE);
        List<CartGoodBean.GoodSkuBean> skuBeans = item.sku;

        if (skuBeans != null && skuBeans.size() > 0) {
            int size = item.sku.size();
            String skuInfoStr = "";
            for (int i = 0; i < size; i++) {
                CartGoodBean.GoodSkuBean goodSkuBean = item.sku.get(i);
                // Entries are joined as attrs/refundNum followed by the unit, with " | " only
                // between entries. For example, SKUs "Red" (2, unit "pcs") and "Blue" (1, null
                // unit) give "Red/2pcs | Blue/1". A null unit adds nothing.
                if (i != size - 1) {
                    skuInfoStr = skuInfoStr + goodSkuBean.skuAttrs + "/" + goodSkuBean.refundNum + (goodSkuBean.unit == null ? "" : goodSkuBean.unit) + " | ";
                } else {
                    skuInfoStr = skuInfoStr + goodSkuBean.skuAttrs + "/" + goodSkuBean.refundNum + (goodSkuBean.unit == null ? "" : goodSkuBean.unit);
                }
            }
            // Multi-line is allowed so a long joined summary wraps instead of being cut to one
            // line.
            goodSkuIv.setSingleLine(false);
            goodSkuIv.setText(skuInfoStr);
        } else {
            // A null or empty SKU list blanks the text so the row shows no summary.
            goodSkuIv.setText("");
        }

    }

}
