/*
 * Shows CodeNameItem labels by name, giving checked items the black stroke drawable and the rest a
 * freshly created #F3F3F4 stroke; which items are checked is set by the caller through each item's
 * checked flag.
 */
package com.renvonia.lib.common.filter.filter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import app.share.ShapeViewFactory;
import app.http.model.CodeNameItem;

public class SegmentAdapter extends BaseQuickAdapter<CodeNameItem, BaseViewHolder> {

    public SegmentAdapter() {
        super(R.layout.item_segment_text_view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CodeNameItem bean) {
        TextView view = helper.getView(R.id.segmentItemTv);
        view.setText(bean.name);
        if (bean.checked) {
            view.setBackgroundResource(R.drawable.ui_shape_stroke_black_2);
        } else {
            // A new drawable is built per bind, so no two cells share one background instance.
            GradientDrawable defaultBg = ShapeViewFactory.createStrokeDrawable(Color.parseColor("#F3F3F4"), 2, 1f);
            view.setBackground(defaultBg);
        }
    }
}
