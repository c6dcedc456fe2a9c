/*
 * Shows a right-hand category list that mixes header rows and goods rows by item type: headers
 * show only a name, goods rows show a name and an icon loaded from the item's URL.
 */
package com.renvonia.module.home.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.home.R;

import app.common.util.ImageLoader;
import app.home.model.MultiTypeCategory;

import org.jetbrains.annotations.NotNull;

/**
 * 右侧分类榜单适配器
 */
public class CategoryRightAdapter extends BaseMultiItemQuickAdapter<MultiTypeCategory, BaseViewHolder> {
    /**
     * Each MultiTypeCategory must report type 0 (header layout) or 1 (goods layout); convert binds
     * nothing for any other type.
     */
    public CategoryRightAdapter() {
        addItemType(0, R.layout.category_item_category_header);
        addItemType(1, R.layout.category_item_category_goods);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, MultiTypeCategory bean) {
        if (bean.getItemType() == 0) {//标题
            helper.setText(R.id.categoryHeaderTv,bean.categoryName);
        }else if (bean.getItemType() == 1){//内容
            helper.setText(R.id.categoryGoodNameTv,bean.categoryName);
            ImageLoader.loadImage(bean.icon, helper.getView(R.id.categoryGoodIv));
        }

    }

}
