/*
 * Shows a good's service entries as rows of the ec_good_item_service layout, each with a title and
 * a description.
 */
package com.renvonia.module.evsanix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.module.evsanix.R;

import org.jetbrains.annotations.NotNull;

public class GoodServiceAdapter extends BaseQuickAdapter<GoodDetailsResult.GoodServiceBean, BaseViewHolder> {

    public GoodServiceAdapter() {
        super(R.layout.ec_good_item_service);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GoodDetailsResult.GoodServiceBean item) {
        // Title and content are copied as they are; setText returns the holder, so the second call
        // chains onto the first.
        holder.setText(R.id.serviceTitleTv, item.title)
                .setText(R.id.serviceDescTv, item.content);
    }
}
