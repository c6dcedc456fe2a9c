/*
 * Shows shop brands as grid cells of common_shop_item_grid_brand, each with its logo rounded at
 * radius 6 and its name. A debounced tap on a cell opens "/home/categoryResult" and sends the
 * brand name as both "shopBrand" and "searchTitle". Unlike the other list adapters here, this one
 * has no load-more module.
 */
package com.renvonia.lib.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import app.base.click.DebounceClickListener;
import app.common.model.ShopBrief;
import app.common.util.ImageLoader;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.jetbrains.annotations.NotNull;

public class ShopBrandAdapter extends BaseQuickAdapter<ShopBrief, BaseViewHolder>{
    

    public ShopBrandAdapter() {
        super(R.layout.common_shop_item_grid_brand);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ShopBrief item) {
        //bind data
        final ImageView logo = holder.getView(R.id.gridBrandIv);
        ImageLoader.loadRoundedImage(item.logo, logo, 6);
        holder.setText(R.id.brandNameTv, item.name);
        // The listener captures the item bound at this position, and rebinding the cell replaces
        // it.
        holder.getView(R.id.gridBrandRootView).setOnClickListener(new DebounceClickListener(){
            @Override
            public void onSingleClick(View v) {
                new DefaultUriRequest(getContext(), "/home/categoryResult")
                        .putExtra("shopBrand", item.name)
                        .putExtra("searchTitle", item.name)
                        .start();
            }
        });
    }
}
