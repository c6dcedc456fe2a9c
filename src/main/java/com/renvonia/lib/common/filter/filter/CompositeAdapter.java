/*
 * Single-choice list of plain strings in which the item equal to the current sort value gets the
 * black stroke drawable and every other item a freshly built stroke drawable.
 */
package com.renvonia.lib.common.filter.filter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import com.blankj.utilcode.util.StringUtils;
import app.share.ShapeViewFactory;

public class CompositeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String sort = "";

    /**
     * Only stores the value; the caller must refresh the list for the highlight to move.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public CompositeAdapter() {
        super(R.layout.item_composite_text_view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String str) {
        TextView view = helper.getView(R.id.compositeItemTv);
        view.setText(str);
        // StringUtils.equals accepts null on either side, so comparison never throws on a null
        // sort or item.
        if (StringUtils.equals(sort, str)) {
            view.setBackgroundResource(R.drawable.ui_shape_stroke_black_2);
        } else {
            GradientDrawable defaultBg = ShapeViewFactory.createStrokeDrawable(Color.parseColor("#F3F3F4"), 2, 1f);
            view.setBackground(defaultBg);
        }
    }
}
