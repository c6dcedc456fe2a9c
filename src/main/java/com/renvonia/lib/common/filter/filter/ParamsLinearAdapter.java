/*
 * Vertical list of parameter groups where each row shows the parameter name above a three-column
 * grid of its values, each value toggled on its own. Selections are kept in a map from paramNo to
 * chosen value strings, so rows rebuilt on scroll or refresh restore their checked flags from it.
 * convert creates a new ParamFilterAdapter on every bind and routes its item clicks to
 * onItemClick, which flips the option and updates the map. setClearOnReset(true) empties the map
 * and rebinds every row.
 */
package com.renvonia.lib.common.filter.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import app.http.model.FilterData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ParamsLinearAdapter extends BaseQuickAdapter<FilterData.ParamFilter, BaseViewHolder> {
    //key-paramNo, value-用户选中的items
    private HashMap<String, List<String>> selectedParams = new HashMap<>();
    /**
     * Once true, convert also resets selectedPosition on each child adapter it builds.
     */
    private boolean clearOnReset = false;

    public ParamsLinearAdapter() {
        super(R.layout.home_filter_item_param);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FilterData.ParamFilter paramBean) {
        TextView view = helper.getView(R.id.paramItemTv);
        view.setText(paramBean.paramName);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new grid manager and child adapter are made on each bind, so no child state carries
        // over; the map is the only record of selection.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ParamFilterAdapter adapter = new ParamFilterAdapter();
        recyclerView.setAdapter(adapter);
        List<String> paramValues = paramBean.paramValues;
        List<FilterData.ItemOption> dataList = new ArrayList<>();
        // A row with null or no values gets an empty grid.
        if (paramValues != null && paramValues.size() > 0) {
            //不存在选中的
            List<String> checkedParamVals = selectedParams.get(paramBean.paramNo);
            if (checkedParamVals == null) {
                checkedParamVals = new ArrayList<>();
            }

            for (String _item : paramValues) {
                FilterData.ItemOption itemOption = new FilterData.ItemOption();
                itemOption.itemName = _item;
                // Matching is by string: selected ["S","M"] against values ["S","M","L"] marks the
                // first two checked.
                if (checkedParamVals.contains(_item)) {
                    itemOption.checked = true;
                }
                dataList.add(itemOption);
            }
        }
        adapter.setList(dataList);
        if (clearOnReset) {
            adapter.setSelectedPosition(-1);
        }
        adapter.setOnItemClickListener(
                (adapter2, view1, position) -> {
                    // The captured child adapter is passed first, then the adapter the click
                    // reports.
                    onItemClick(adapter, paramBean, adapter2, view1, position);
                });
    }

    private void onItemClick(final ParamFilterAdapter adapter2, final FilterData.ParamFilter paramBean, BaseQuickAdapter adapter, View view, int position) {
        FilterData.ItemOption itemOption = adapter2.getItem(position);
        List<String> checkedParamVals;
        if (selectedParams.containsKey(paramBean.paramNo)) {
            checkedParamVals = selectedParams.get(paramBean.paramNo);
        } else {
            checkedParamVals = new ArrayList<>();
        }
        // Null here only if the map holds a null list for this paramNo.
        if (checkedParamVals != null) {
            if (itemOption.checked) {
                itemOption.checked = false;
                checkedParamVals.remove(itemOption.itemName);
            } else {
                itemOption.checked = true;
                checkedParamVals.add(itemOption.itemName);
            }
        }
        // Put on every click, so the key stays after its first tap even when the list empties,
        // e.g. tapping "S" twice leaves paramNo mapped to [].
        selectedParams.put(paramBean.paramNo, checkedParamVals);
        // Only the tapped cell redraws; the outer list is not notified.
        adapter2.notifyItemChanged(position);
    }

    /**
     * Returns the live map that onItemClick and setClearOnReset modify.
     */
    public HashMap<String, List<String>> getSelectedParams() {
        return selectedParams;
    }

    public void setClearOnReset(boolean clearOnReset) {
        this.clearOnReset = clearOnReset;
        if (this.clearOnReset) {
            selectedParams.clear();
            notifyDataSetChanged();
        }
    }
}
