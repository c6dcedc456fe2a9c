/*
 * Shows a good's parameter entries as rows of the ec_good_item_param layout, with each entry's
 * name and value side by side.
 */
package com.renvonia.module.evsanix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.module.evsanix.R;

import org.jetbrains.annotations.NotNull;

public class GoodParamAdapter extends BaseQuickAdapter<GoodDetailsResult.GoodParamBean, BaseViewHolder> {

    public GoodParamAdapter() {
        super(R.layout.ec_good_item_param);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GoodDetailsResult.GoodParamBean item) {
        // Both texts come straight from the bean with no formatting; setText returns the holder,
        // which is what lets the two calls chain.
        holder.setText(R.id.paramTitleTv, item.paramName)
                .setText(R.id.serviceDescTv, item.paramValue);
    }
}
