/*
 * Shows each image URL string as a rounded thumbnail. Tapping a thumbnail opens BrowserActivity,
 * passing that single URL as a JSON array in the "json" extra, serialized with fastjson.
 */
package com.renvonia.module.evsanix.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.BrowserActivity;
import com.renvonia.module.evsanix.R;

import app.common.util.ImageLoader;
import app.base.click.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

public class HighlightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HighlightAdapter() {
        super(R.layout.ec_shop_item_hightlight);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView highlightItemIv = holder.getView(R.id.highlightItemIv);
        // 6 is passed to the image loader as its rounding argument.
        ImageLoader.loadRoundedImage(item, highlightItemIv, 6);
        highlightItemIv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The one URL is wrapped in a new list, so the extra is always a one-element JSON
                // array; for example, item "a.jpg" becomes ["a.jpg"].
                List<String> images = new ArrayList<>();
                images.add(item);
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                intent.putExtra("json", JSON.toJSONString(images));
                // The activity is started from the adapter's context. The listener is replaced on
                // each bind, so it always uses the row's current URL.
                getContext().startActivity(intent);
            }
        });
    }
}
