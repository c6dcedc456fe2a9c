/*
 * Binds parameter value options into the shared filter cell, using itemName as the label and the
 * item's checked flag to choose the selected or unselected stroke and text color.
 * ParamsLinearAdapter builds these ItemOption objects and flips checked before requesting a
 * single-item refresh.
 */
package com.renvonia.lib.common.filter.filter;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.share.ShapeViewFactory;
import app.http.model.FilterData;

public class ParamFilterAdapter extends FilterBaseAdapter<FilterData.ItemOption> {

    @Override
    public void bindItem(ConstraintLayout rootView, TextView view, FilterData.ItemOption bean) {
        view.setText(bean.itemName);
        GradientDrawable gd = null;
        if (bean.checked) {
            gd = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#111111"), 2, 1f);
            view.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_01));
        } else {
            gd = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#E8E8E8"), 2, 1f);
            view.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_03));
        }
        rootView.setBackground(gd);
    }
}
