/*
 * Binds the goods of an order to rows in the shared order-goods layout. Each row shows the good's
 * check flag in a checkbox, plus its image, quantity, name, price and spec line. The checkbox is
 * disabled, so a selection change has to come from updating check and rebinding the row.
 */
package com.renvonia.module.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.data.CartGoodBean;

import app.common.util.ImageLoader;
import app.mine.bean.OrderSummary;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class RefundFundAdapter extends BaseQuickAdapter<OrderSummary.OrderGoods, BaseViewHolder> {

    public RefundFundAdapter() {
        super(R.layout.mine_order_item_good);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderSummary.OrderGoods bean) {

        RhCheckBox cartShopGoodCb = helper.getView(R.id.cartShopGoodCb);
        // The box is disabled and set from bean.check on every bind, so what it shows follows the
        // data.
        cartShopGoodCb.setEnable(false);
        cartShopGoodCb.setState(bean.check);
        ImageView orderGoodIv = helper.getView(R.id.orderGoodIv);

        ImageLoader.loadRoundedImage(bean.picUrl, orderGoodIv, 6);
        helper.setText(R.id.orderGoodNumberTv, "x " + bean.buyNum)
                .setText(R.id.orderGoodNameTv, bean.itemName)
                .setText(R.id.orderGoodPriceTv, "¥" + bean.finalPrice);

        ConstraintLayout goodSkuLayout = helper.getView(R.id.goodSkuLayout);
        TextView goodSkuTv = helper.getView(R.id.goodSkuIv);
        ImageView rightBottomIv = helper.getView(R.id.rightBottomIv);
        // Unlike OrderGoodAdapter, the spec line always shows and always uses buyNum, never a
        // refund quantity.
        rightBottomIv.setVisibility(View.GONE);
        goodSkuLayout.setVisibility(View.VISIBLE);
        List<CartGoodBean.GoodSkuBean> sku = bean.sku;
        if (sku != null && sku.size() > 0) {
            //规格数量：数量/数量单位
            int size = bean.sku.size();
            String skuTxt = "";
            // Specs are joined as attrs/buyNum plus unit, separated by " | ", so two skus read
            // "red/2pcs | blue/1" when the second has no unit.
            for (int i = 0; i < size; i++) {
                CartGoodBean.GoodSkuBean skuBean = bean.sku.get(i);
                if (i != size - 1) {
                    skuTxt = skuTxt + skuBean.skuAttrs + "/" + skuBean.buyNum + (skuBean.unit == null ? "" : skuBean.unit) + " | ";
                } else skuTxt = skuTxt + skuBean.skuAttrs + "/" + skuBean.buyNum + (skuBean.unit == null ? "" : skuBean.unit);
            }
            goodSkuTv.setSingleLine(false);
            goodSkuTv.setText(skuTxt);
        } else {
            goodSkuTv.setText("");
        }

        // Every bind gives the root a fixed background and a 10dp bottom padding, which SizeUtils
        // converts to pixels.
        ConstraintLayout rootViewLayout = helper.getView(R.id.rootView);
        rootViewLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rootViewLayout.setPadding(0, 0, 0, SizeUtils.dp2px(10.0F));
    }
}
