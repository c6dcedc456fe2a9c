/*
 * Base for the filter grids: it inflates the shared cell layout, applies the common grid layout
 * params and bold text, then hands the cell to bindItem for the subclass's label and selection
 * styling. It also keeps a selectedPosition that setSelectedPosition updates and follows with a
 * full refresh; convert itself does not read it.
 */
package com.renvonia.lib.common.filter.filter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import com.blankj.utilcode.util.SizeUtils;

import org.jetbrains.annotations.NotNull;

public abstract class FilterBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * -1 means no position is selected.
     */
    private int selectedPosition = -1;

    public FilterBaseAdapter() {
        super(R.layout.item_filter_base);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, T bean) {
        TextView view = helper.getView(R.id.searchItemTv);
        ConstraintLayout rootView = helper.getView(R.id.rootView);
        // Requires a GridLayoutManager on the RecyclerView, otherwise the cast throws.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.leftMargin = SizeUtils.dp2px(7.0F);
        lp.bottomMargin = SizeUtils.dp2px(16.0F);
        rootView.setLayoutParams(lp);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Called after the shared styling, so a subclass can override any of it for its own cells.
        bindItem(rootView, view, bean);
    }

    public abstract void bindItem(ConstraintLayout rootView, TextView view, T bean);
}
