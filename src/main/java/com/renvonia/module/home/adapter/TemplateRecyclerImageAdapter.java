/*
 * Draws one column of the two-row strip, a top and a bottom image, each with its own tap handler.
 * Columns are built as pairs whose first element is the top-row item and whose second is the
 * bottom-row item. A tap sends a logged-out user to the phone-login route and a logged-in one to
 * that image's jump URL.
 */
package com.renvonia.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.home.R;

import com.sankuai.waimai.router.common.DefaultUriRequest;

import app.base.click.DebounceClickListener;
import app.common.util.CacheManager;
import app.common.util.ImageLoader;
import app.common.util.PageNavigator;
import app.home.model.ImageItem;
import app.home.model.ImageListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 双排模块
 */
public class TemplateRecyclerImageAdapter extends BaseQuickAdapter<ImageListResponse, BaseViewHolder> {
    public TemplateRecyclerImageAdapter() {
        super(R.layout.template_item_recycler_picture);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ImageListResponse imageDataResponse) {
        List<ImageItem> images = imageDataResponse.images;
        // Anything other than exactly two images clears both pictures and click targets, so a
        // recycled view keeps nothing from an earlier column.
        if (images != null && images.size() == 2) {
            // Index 0 is the top-row item and index 1 the bottom-row item, the order in which the
            // pairs are built.
            ImageItem topItem = imageDataResponse.images.get(0);
            ImageItem bottomItem = imageDataResponse.images.get(1);
            ImageView ivTop = helper.getView(R.id.topImageView);
            ImageLoader.loadImage(topItem.picUrl, ivTop);
            ImageView ivBot = helper.getView(R.id.bottomImageView);
            ImageLoader.loadImage(bottomItem.picUrl, ivBot);


            // Each listener captures its own item, so the top and bottom images open different
            // URLs, and the login state is checked when the tap happens.
            ivTop.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (CacheManager.getInstance().getLoginState() == 0) {
                        new DefaultUriRequest(TemplateRecyclerImageAdapter.this.getContext(), "/mine/loginPhone").start();
                    } else {
                        PageNavigator.openJumpUrl(TemplateRecyclerImageAdapter.this.getContext(), topItem.jumpUrl);
                    }
                }
            });
            ivBot.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (CacheManager.getInstance().getLoginState() == 0) {
                        new DefaultUriRequest(TemplateRecyclerImageAdapter.this.getContext(), "/mine/loginPhone").start();
                    } else {
                        PageNavigator.openJumpUrl(TemplateRecyclerImageAdapter.this.getContext(), bottomItem.jumpUrl);
                    }
                }
            });

        } else {
            ImageView ivTop = helper.getView(R.id.topImageView);
            ImageView ivBot = helper.getView(R.id.bottomImageView);
            ivTop.setImageDrawable(null);
            ivBot.setImageDrawable(null);
            ivTop.setOnClickListener(null);
            ivBot.setOnClickListener(null);
        }
    }
}
