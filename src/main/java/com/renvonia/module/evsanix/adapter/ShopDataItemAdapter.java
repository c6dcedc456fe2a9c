/*
 * Shows each ShopProfile.ShopDataItem as a title and value row of the ec_shop_item_data_item
 * layout. The adapter keeps no state of its own.
 */
package com.renvonia.module.evsanix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.evsanix.R;

import app.evsanix.model.ShopProfile;

import org.jetbrains.annotations.NotNull;

public class ShopDataItemAdapter extends BaseQuickAdapter<ShopProfile.ShopDataItem, BaseViewHolder> {

    public ShopDataItemAdapter() {
        super(R.layout.ec_shop_item_data_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ShopProfile.ShopDataItem item) {
        // Both strings are shown as the item holds them; setText returns the holder, so the two
        // calls chain.
        holder.setText(R.id.shopItemTitleTv, item.dataTitle)
                .setText(R.id.shopItemValueTv, item.dataValue);
    }
}
