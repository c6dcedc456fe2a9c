/*
 * Binds feature filters into the shared filter cell, showing the title and picking the selected or
 * unselected stroke and text color from the item's own checked flag. Selection lives on each
 * FeatureFilter, so whoever flips checked must also notify the adapter for the cell to redraw.
 */
package com.renvonia.lib.common.filter.filter;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.share.ShapeViewFactory;
import app.http.model.FilterData;

public class FeatureFilterAdapter extends FilterBaseAdapter<FilterData.FeatureFilter> {

    @Override
    public void bindItem(ConstraintLayout rootView, TextView view, FilterData.FeatureFilter featureBean) {
        view.setText(featureBean.title);
        GradientDrawable gd = null;
        if (featureBean.checked) {
            gd = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#111111"), 2, 1f);
            view.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_01));
        } else {
            gd = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#E8E8E8"), 2, 1f);
            view.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_03));
        }
        rootView.setBackground(gd);
    }
}
