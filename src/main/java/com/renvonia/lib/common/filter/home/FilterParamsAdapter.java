/*
 * Works like FilterCategoryAdapter, but the rows are ItemNode groups: each row shows a group title
 * and a three-column grid of the group's items, and selectedParams stores picked item codes under
 * the group's code. On bind, the items are parsed from the group's JSON and those whose code is in
 * the stored list are flagged checked. The grid's click listener toggles a cell and updates that
 * list. getSelectedParams exposes the map, and setClearSelected(true) empties it and rebinds all
 * rows.
 */
package com.renvonia.lib.common.filter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import com.blankj.utilcode.util.StringUtils;
import app.channel.OnChannelItemClickListener;
import app.http.model.ItemNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FilterParamsAdapter extends BaseQuickAdapter<ItemNode, BaseViewHolder> {
    /**
     * Maps a group code to its picked item codes; this is the only place selections persist, since
     * the item objects are re-parsed on each bind.
     */
    private HashMap<String, List<String>> selectedParams = new HashMap<>();
    private boolean resetOnChange = false;

    public FilterParamsAdapter() {
        super(R.layout.home_filter_item_param);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ItemNode paramBean) {
        TextView titleTv = holder.getView(R.id.paramItemTv);
        titleTv.setText(paramBean.title);

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        FilterParamAdapter adapter = new FilterParamAdapter();
        recyclerView.setAdapter(adapter);
        // The parsed copies keep whatever checked value the JSON carries; the loop below can only
        // set flags to true, never clear them.
        List<ItemNode> childItems = com.alibaba.fastjson.JSON.parseArray(paramBean.items.toString(), ItemNode.class);
        if (childItems != null) {
            List<String> filterCodes = selectedParams.get(paramBean.code);
            com.blankj.utilcode.util.LogUtils.d("FilterParamsAdapter", JSON.toJSONString(filterCodes));

            // Example: stored ["A", "C"] with items A, B and C marks A and C checked and leaves B
            // as parsed.
            if (filterCodes != null && filterCodes.size() > 0) {
                for (int i = 0; i < childItems.size(); i++) {
                    for (int j = 0; j < filterCodes.size(); j++) {
                        if (StringUtils.equals(filterCodes.get(j), childItems.get(i).code)) {
                            childItems.get(i).checked = true;
                        }
                    }
                }
            }

            adapter.setList(childItems);
        }

        adapter.setOnItemClickListener(new OnChannelItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int position) {
                ItemNode itemNode = adapter.getItem(position);
                List<String> codes;
                // The first click in a group creates the list, and later clicks change the stored
                // one. Unchecking removes the first matching code, so tapping A, then B, then A
                // again leaves ["B"].
                if (selectedParams.containsKey(paramBean.code)) {
                    codes = selectedParams.get(paramBean.code);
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

                selectedParams.put(paramBean.code, codes);
                adapter.notifyItemChanged(position);
            }
        });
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
