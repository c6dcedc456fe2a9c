/*
 * Binds one row per category tab: the tab's name fills the text view, and its selected flag sets
 * the indicator line, the text weight and size (bold 15 or normal 13), and the row background
 * color.
 */
package com.renvonia.module.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.module.home.R;

import app.home.model.CategoryResponse;

import org.jetbrains.annotations.NotNull;

public class CategoryLeftAdapter extends BaseQuickAdapter<CategoryResponse.CategoryTab, BaseViewHolder> {

    public CategoryLeftAdapter() {
        super(R.layout.category_item_category_left);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CategoryResponse.CategoryTab item) {
        TextView tv = helper.getView(R.id.category_item_tv);
        View iv = helper.getView(R.id.iv_category_line);

        tv.setText(item.categoryName);
        // White is the selected color; only the unselected branch swaps it, and the chosen color
        // is applied to the whole row after either branch.
        int color = R.color.color_white;
        if (item.selected) {//高亮
            iv.setVisibility(View.VISIBLE);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(15);
        } else {//普通
            color = R.color.color_screen;
            // INVISIBLE keeps the indicator's layout space, so the text does not shift when
            // selection moves between tabs.
            iv.setVisibility(View.INVISIBLE);
            tv.setTypeface(null, Typeface.NORMAL);
            tv.setTextSize(13);
        }
        helper.itemView.setBackgroundColor(UICompatUtils.getColor(getContext(), color));
    }
}
