/*
 * Grid adapter for category filters that lets several categories be selected at once, keeping the
 * selection in a map from categoryNo to categoryTitle. Each bind lays out the cell, styles it by
 * whether its categoryNo is in the map, and installs a click listener that toggles that entry and
 * rebinds the whole list. Because selection lives in the adapter rather than on the items, it
 * survives new data until clearSelected(true) empties it.
 */
package com.renvonia.lib.common.filter.filter;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.share.ShapeViewFactory;
import com.blankj.utilcode.util.SizeUtils;
import app.http.model.FilterData;

import java.util.HashMap;

public class CategoryCheckAdapter extends BaseQuickAdapter<FilterData.CategoryFilter, BaseViewHolder> {
    /**
     * Keyed by categoryNo, so two items with the same categoryNo share one selection state.
     */
    private HashMap<String, String> selectedKeys = new HashMap<>();

    public CategoryCheckAdapter() {
        super(R.layout.item_filter_base);
    }

    /**
     * Hands back the same map object as getSelectedKeys, so changes made through it show up on the
     * next bind.
     */
    public static HashMap selectedKeysOf(CategoryCheckAdapter adapter) {
        return adapter.selectedKeys;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterData.CategoryFilter item) {
        TextView view = helper.getView(R.id.searchItemTv);
        ConstraintLayout rootView = helper.getView(R.id.rootView);
        // The cast only holds when the RecyclerView uses a GridLayoutManager; a plain linear
        // manager would make it throw ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.leftMargin = SizeUtils.dp2px(7.0F);
        lp.bottomMargin = SizeUtils.dp2px(16.0F);
        rootView.setLayoutParams(lp);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setText(item.categoryTitle);

        GradientDrawable gd = null;
        // Selected cells get the #111111 stroke with color_01 text, others the #E8E8E8 stroke with
        // color_03 text.
        if (selectedKeys.containsKey(item.categoryNo)) {
            gd = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#111111"), 2, 1f);
            view.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_01));
        } else {
            gd = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#E8E8E8"), 2, 1f);
            view.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_03));
        }
        rootView.setBackground(gd);
        // The listener captures this item, so a tap toggles exactly its categoryNo;
        // notifyDataSetChanged then rebinds every cell so each style matches the map.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedKeys.containsKey(item.categoryNo)) {
                    selectedKeys.remove(item.categoryNo);
                } else {
                    selectedKeys.put(item.categoryNo, item.categoryTitle);
                }
                notifyDataSetChanged();
            }
        });
    }

    public HashMap<String, String> getSelectedKeys() {
        return selectedKeys;
    }

    /**
     * Passing false does nothing; true empties the selection and redraws all cells.
     */
    public void clearSelected(boolean needClear) {
        if (needClear) {
            selectedKeys.clear();
            notifyDataSetChanged();
        }
    }
}
