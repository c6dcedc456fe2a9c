/*
 * Binds each refund SKU to one row of a fixed layout, showing its attribute text and its selected
 * quantity.
 */
package com.renvonia.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.data.CartGoodBean;

public class RefundGoodSkuAdapter extends BaseQuickAdapter<CartGoodBean.GoodSkuBean, BaseViewHolder> {

    public RefundGoodSkuAdapter() {
        super(R.layout.mine_refund_good_item_sku);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CartGoodBean.GoodSkuBean item) {
        // The int quantity goes through String.valueOf so it is shown as text; an int passed to
        // setText would be read as a string resource id.
        holder.setText(R.id.skuInfoTv, item.skuAttrs)
                .setText(R.id.skuNumberTv, String.valueOf(item.selectNumber));
    }

}
