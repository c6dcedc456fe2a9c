/*
 * Draws one image cell of a template grid: it loads the picture, scales the cell height from the
 * item's width and height, and routes taps either to the phone-login route or to the item's jump
 * URL depending on login state.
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
import app.core.module.home.util.ScreenScaleUtils;

import org.jetbrains.annotations.NotNull;

public class TemplateImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public TemplateImageAdapter() {
        super(R.layout.template_item_grid_picture);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ImageItem imageItem) {
        ImageView iv = helper.getView(R.id.templateGridIv);
        ImageLoader.loadImage(imageItem.picUrl, iv);

        // The width and height were copied onto the item from its module, so every cell in one
        // grid is scaled alike, e.g. height 200 at scale 1.5 gives 300 px.
        float scale = ScreenScaleUtils.getScale(imageItem.width);
        ScreenScaleUtils.setViewHeight(iv, (int) (imageItem.height * scale));

        // A new listener is set on each bind, replacing the previous one, so a recycled cell opens
        // the current item's URL.
        iv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Login state 0 means logged out; it is checked on each tap rather than at bind
                // time.
                if (CacheManager.getInstance().getLoginState() == 0) {
                    new DefaultUriRequest(TemplateImageAdapter.this.getContext(), "/mine/loginPhone").start();
                } else {
                    PageNavigator.openJumpUrl(TemplateImageAdapter.this.getContext(), imageItem.jumpUrl);
                }
            }
        });

    }

}
