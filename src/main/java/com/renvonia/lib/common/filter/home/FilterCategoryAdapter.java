/*
 * Renders filter categories as titled rows, each holding a three-column grid of its child options,
 * and remembers which option codes are picked in each category. convert parses a category's
 * children into ItemNode cells and marks a cell checked when its code is in the list stored under
 * the category's code. A click on a cell flips its flag and adds or removes the code from that
 * same list. Callers read the picks through getSelectedParams and wipe them with
 * setClearSelected(true), which rebinds every row so the cells redraw unchecked.
 */
package com.renvonia.lib.common.filter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import com.blankj.utilcode.util.StringUtils;
import app.http.model.CategoryNode;
import app.http.model.ItemNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FilterCategoryAdapter extends BaseQuickAdapter<CategoryNode, BaseViewHolder> {
    /**
     * Maps a category code to the codes of its picked children, e.g. {"size": ["M", "L"]}; it
     * outlives the child adapters, which are rebuilt on every bind.
     */
    private HashMap<String, List<String>> selectedParams = new HashMap<>();
    private boolean resetOnChange = false;

    public FilterCategoryAdapter() {
        super(R.layout.home_filter_item_param);
    }

    // Toggles the clicked item and keeps the selected codes of its category in sync
    private void onParamItemClick(FilterParamAdapter adapter, CategoryNode paramBean, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ItemNode itemNode = adapter.getItem(position);
        List<String> codes;
        // An existing list is changed in place, so the put below matters only for a category's
        // first pick; if the key maps to null, the toggle is skipped and null is stored again.
        if (selectedParams.containsKey(paramBean.categoryCode)) {
            codes = selectedParams.get(paramBean.categoryCode);
        } else {
            codes = new ArrayList<>();
        }

        if (codes != null) {
            if (itemNode.checked) {
                itemNode.checked = false;
                codes.remove(itemNode.code);
            } else {
                itemNode.checked = true;
                codes.add(itemNode.code);
            }
        }

        selectedParams.put(paramBean.categoryCode, codes);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CategoryNode paramBean) {
        TextView titleTv = holder.getView(R.id.paramItemTv);
        titleTv.setText(paramBean.categoryName);

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        FilterParamAdapter adapter = new FilterParamAdapter();
        recyclerView.setAdapter(adapter);
        // Children are turned back into JSON text through toString and re-parsed, so every bind
        // builds fresh ItemNode objects whose checked flag is set here from selectedParams.
        List<CategoryNode> childItems = com.alibaba.fastjson.JSON.parseArray(paramBean.children.toString(), CategoryNode.class);
        if (childItems != null) {
            List<ItemNode> itemNodes = new ArrayList<>();
            List<String> filterCodes = selectedParams.get(paramBean.categoryCode);
            if (filterCodes == null) filterCodes = new ArrayList<>();

            for (CategoryNode node : childItems) {
                ItemNode itemNode = new ItemNode();
                itemNode.code = node.categoryCode;
                itemNode.title = node.categoryName;
                for (String filterCode : filterCodes) {
                    if (StringUtils.equals(filterCode, node.categoryCode)) itemNode.checked = true;
                }
                itemNodes.add(itemNode);
            }
            adapter.setList(itemNodes);
        }

        // Set by setClearSelected(true) and only cleared by a call with false, so every later bind
        // also resets the child adapter's selected position to -1.
        if (resetOnChange) {
            adapter.setSelectedPosition(-1);
        }

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onParamItemClick(adapter, paramBean, baseQuickAdapter, view, position));
    }

    public HashMap<String, List<String>> getSelectedParams() {
        return this.selectedParams;
    }

    public void setClearSelected(boolean check) {
        this.resetOnChange = check;
        if (check) {
            this.selectedParams.clear();
            this.notifyDataSetChanged();
        }
    }
}
