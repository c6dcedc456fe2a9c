/*
 * Shows each image URL string as a rounded image in the ec_item_shop_iteam layout. Tapping an
 * image starts BrowserActivity with a "json" extra holding that one URL as a fastjson-serialized
 * array.
 */
package com.renvonia.module.evsanix.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.BrowserActivity;
import com.renvonia.module.evsanix.R;

import app.common.util.ImageLoader;
import app.base.click.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TeamAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TeamAdapter() {
        super(R.layout.ec_item_shop_iteam);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.imageView);
        // The third argument, 6, is passed to the loader as its rounding value.
        ImageLoader.loadRoundedImage(item, imageView, 6);
        imageView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A new one-element list is built on every tap. For example, item "b.png" is sent
                // as the JSON text ["b.png"].
                List<String> images = new ArrayList<>();
                images.add(item);
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                intent.putExtra("json", JSON.toJSONString(images));
                // The listener is set again on each bind, so a recycled view opens the URL it
                // currently shows.
                getContext().startActivity(intent);
            }
        });
    }
}
