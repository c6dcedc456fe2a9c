/*
 * Shows recommended products as tappable rows with a thumbnail, a price and a name. Tapping a row
 * opens the "/evsaNix/goodDetails" route through the router, using the adapter's own context and
 * passing the product's spuId as an extra.
 */
package com.renvonia.module.evsanix.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.evsanix.R;

import app.common.model.ProductItem;
import app.common.util.ImageLoader;
import app.base.click.DebounceClickListener;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.jetbrains.annotations.NotNull;

public class GoodShopRecommendAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {

    public GoodShopRecommendAdapter() {
        super(R.layout.ec_good_item_shop);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ProductItem item) {
        ImageView iconIV = holder.getView(R.id.shopGoodIv);
        ImageLoader.loadImage(item.thumbUrl, iconIV);
        // The price is joined to the currency sign by plain string concatenation, so it appears
        // exactly as the bean holds it, with no rounding or formatting.
        holder.setText(R.id.shopGoodPriceTv, "¥" + item.price)
                .setText(R.id.shopGoodNameTv, item.productName);
        View rootView = holder.getView(R.id.rootView);
        // A fresh listener is set on every bind and replaces the one left by the row's previous
        // item, so a recycled row always opens the product it now shows.
        rootView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                // item is captured by the listener when the row is bound, which fixes the spuId
                // sent for this row.
                new DefaultUriRequest(getContext(), "/evsaNix/goodDetails")
                        .putExtra("spuId", item.spuId)
                        .start();
            }
        });
    }
}
