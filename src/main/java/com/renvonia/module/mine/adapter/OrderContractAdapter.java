/*
 * Shows each contract image URL as a thumbnail, and opens that URL in BrowserActivity when the
 * thumbnail is tapped.
 */
package com.renvonia.module.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.BrowserActivity;
import com.renvonia.module.mine.R;

import app.base.click.DebounceClickListener;
import app.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OrderContractAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderContractAdapter() {
        super(R.layout.item_order_contract);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String url) {

        final ImageView imageView = holder.getView(R.id.imageView);

        ImageLoader.loadImage(url, imageView);

        // setOnClickListener replaces the listener from any earlier bind, so a recycled view
        // always opens the URL it now shows.
        imageView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                List<String> urls = new ArrayList<>();
                urls.add(url);
                Intent intent = new Intent(OrderContractAdapter.this.getContext(), BrowserActivity.class);
                // BrowserActivity receives a JSON array under the "json" key that holds only this
                // row's URL, so url u is sent as ["u"].
                intent.putExtra("json", JSON.toJSONString(urls));
                OrderContractAdapter.this.getContext().startActivity(intent);
            }
        });

    }
}
