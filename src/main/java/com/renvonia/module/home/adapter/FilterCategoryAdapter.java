/*
 * Shows a single-choice list of categories, each row drawn from a layout in the common library,
 * with a check icon and highlight color on the row whose layout position equals the stored
 * selection. setSelectedPosition changes that selection and redraws every row.
 */
package com.renvonia.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.home.model.CategoryItem;

import org.jetbrains.annotations.NotNull;

public class FilterCategoryAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row shows as checked until setSelectedPosition is called.
     */
    private int selectedPosition;

    public FilterCategoryAdapter() {
        super(R.layout.mine_provider_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CategoryItem item) {
        TextView locationName = (TextView) helper.findView(R.id.locationTv);
        ImageView ivCheck = (ImageView) helper.findView(R.id.locationIv);
        locationName.setText(item.categoryName);

        if (helper.getLayoutPosition() == selectedPosition){
            ivCheck.setVisibility(View.VISIBLE);
            locationName.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_05));
        }else {
            // GONE rather than INVISIBLE, so unchecked rows give up the icon's space.
            ivCheck.setVisibility(View.GONE);
            locationName.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_02));
        }
    }

    /**
     * Rebinds every row with no same-value check, so the old row loses its check and the new row
     * gains it in one pass.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
