/*
 * Draws one filter option cell for the grids built by FilterCategoryAdapter and
 * FilterParamsAdapter: the title text, plus a stroked background and a text colour chosen by the
 * item's checked flag.
 */
package com.renvonia.lib.common.filter.home;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvonia.lib.common.R;
import com.renvonia.lib.common.filter.filter.FilterBaseAdapter;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.share.ShapeViewFactory;
import app.http.model.ItemNode;

public class FilterParamAdapter extends FilterBaseAdapter<ItemNode> {
    @Override
    public void bindItem(ConstraintLayout itemView, TextView paramItemTv, ItemNode paramItemBean) {
        paramItemTv.setText(paramItemBean.title);
        GradientDrawable gradientDrawable;
        // Checked cells get the #111111 border and color_01 text, unchecked ones #E8E8E8 and
        // color_03; the drawable is rebuilt on each bind, so a notifyItemChanged after a toggle is
        // enough to restyle the cell.
        if (paramItemBean.checked) {
            gradientDrawable = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#111111"), 2, 1.0f);
            paramItemTv.setTextColor(UICompatUtils.getColor(getContext(),R.color.color_01));
        } else {
            gradientDrawable = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#E8E8E8"), 2, 1.0f);
            paramItemTv.setTextColor(UICompatUtils.getColor(getContext(),R.color.color_03));
        }

        itemView.setBackground(gradientDrawable);
    }
}
