/*
 * Shows a list of sort option labels and marks one as chosen with a check icon and highlight
 * color. The choice is held as a layout position that callers read and change through the getter
 * and setter.
 */
package com.renvonia.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.module.home.R;

import org.jetbrains.annotations.NotNull;

public class HomeSortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first sort option is checked before any selection is made.
     */
    private int selectedPosition = 0;
    public HomeSortAdapter() {
        super(R.layout.home_item_sort);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.sortItemTv);
        textView.setText(item);
        ImageView sortCheckIv = helper.getView(R.id.goodCheckIv);
        // Compared on every bind, so a row whose position matches shows the check and every other
        // row hides it.
        if (helper.getLayoutPosition() == selectedPosition) {
            sortCheckIv.setVisibility(View.VISIBLE);
            textView.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_05));
        } else {
            sortCheckIv.setVisibility(View.GONE);
            textView.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_01));
        }

    }

    /**
     * 获取选择的位置
     *
     * @return 位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns early when the position is unchanged, which skips a full rebind; otherwise every row
     * is redrawn so only the new position keeps the check.
     */
    public void setSelectedPosition(int selectPosition) {
        if (this.selectedPosition == selectPosition) {
            return;
        }
        this.selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

}
