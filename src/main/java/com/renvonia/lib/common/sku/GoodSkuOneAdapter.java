/*
 * Binds a list of SpecChildBean to selectable chips in ec_good_item_sku_one, highlighting the row
 * at selectedPosition and showing a count badge from selectTotalNumber. The selection starts at 0,
 * so the first row is highlighted before any call, and setSelectedPosition moves it and rebinds
 * all rows.
 */
package com.renvonia.lib.common.sku;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;

import org.jetbrains.annotations.NotNull;

public class GoodSkuOneAdapter extends BaseQuickAdapter<GoodDetailsResult.SpecChildBean, BaseViewHolder> {

    /**
     * A position outside the list leaves every row unhighlighted.
     */
    private int selectedPosition = 0;//保存需要选中的Item位置

    public GoodSkuOneAdapter() {
        super(R.layout.ec_good_item_sku_one);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GoodDetailsResult.SpecChildBean item) {
        TextView skuTv = holder.getView(R.id.skuOneTv);
        skuTv.setText(item.specValue);
        TextView tvNumber = holder.getView(R.id.selectNumberTv);

        // For example, 3 shows a visible "3"; 0 or a negative value hides the badge with GONE, so
        // it takes no space.
        if (item.selectTotalNumber > 0) {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(String.valueOf(item.selectTotalNumber));
        } else {
            tvNumber.setVisibility(View.GONE);

        }

        // Both branches set background and text color because rows are recycled; setting only one
        // case would leave a reused row with a stale highlight.
        if (selectedPosition == holder.getLayoutPosition()) {
            skuTv.setBackgroundResource(R.drawable.ui_shape_stroke_black_2);
            skuTv.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_01));
        } else {
            skuTv.setBackgroundResource(R.drawable.ui_shape_stroke_gray_2);
            skuTv.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_02));
        }

    }

    /**
     * 用于显示选中位置
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, since both the previously and the newly selected rows must change.
        notifyDataSetChanged();
    }
}
