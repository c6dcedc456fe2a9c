/*
 * Builds the home-page filter dialog with three lists: a parameter group list, a category list and
 * a grid of single-choice items. The view model delivers the first two together as
 * SearchFilterData, and delivers the item grid separately. The chosen grid item is kept in
 * selectedParam and re-matched by code when a new item list arrives. Reset clears all three
 * selections. Confirm passes them to the listener and always dismisses.
 */
package com.renvonia.lib.common.filter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.databinding.HomeFilterFragmentBinding;
import com.renvonia.lib.common.filter.data.HomeFilterViewModel;
import com.renvonia.lib.common.filter.home.FilterCategoryAdapter;
import com.renvonia.lib.common.filter.home.FilterParamAdapter;
import com.renvonia.lib.common.filter.home.FilterParamsAdapter;
import com.renvonia.lib.common.temp.TempDialogFragment;

import app.base.click.DebounceClickListener;
import app.http.model.ItemNode;
import app.http.model.SearchFilterData;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 主页 筛选
 */
public class HomeFilterFragment extends TempDialogFragment<HomeFilterViewModel> {

    private HomeFilterFragmentBinding binding;
    private FilterParamsAdapter paramsAdapter;
    private FilterCategoryAdapter categoryAdapter;
    private FilterParamAdapter paramAdapter;
    /**
     * The single chosen grid item, or null when none is chosen; onParamClicked and reset keep it
     * in step with the checked flags.
     */
    private ItemNode selectedParam;
    private FilterConfirmListener confirmListener;

    public static HomeFilterFragment newInstance(String actionName, String marketType) {
        HomeFilterFragment fragment = new HomeFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("actionName", actionName);
        bundle.putString("marketType", marketType);
        fragment.setArguments(bundle);
        return fragment;
    }

    // param-click
    private void onParamClicked(BaseQuickAdapter adp, View v, int position) {
        ItemNode item = paramAdapter.getItem(position);
        item.checked = !item.checked;  // switch
        if (item.checked) {
            List<ItemNode> nodes = paramAdapter.getData();
            for (int i = 0; i < nodes.size(); i++) {
                ItemNode node = nodes.get(i);
                if (node != item && node.checked) {
                    node.checked = false;
                    paramAdapter.notifyItemChanged(i);
                }
            }
        }
        this.selectedParam = item.checked ? item : null;  // single selection
        paramAdapter.notifyItemChanged(position);
    }

    private void onResultsLoaded(SearchFilterData data) {
        // A null result is ignored and the current lists stay on screen.
        if (data != null) {
            paramsAdapter.setList(data.dataParams);
            categoryAdapter.setList(data.categoryList);
        }
    }

    private void onItemsLoaded(List<ItemNode> itemNodes) {
        // The grid heading is shown only once an item list has arrived.
        binding.paramItemTv.setVisibility(View.VISIBLE);
        // selected
        for (ItemNode node : itemNodes) {
            // Matching is done by code rather than by object, because a freshly delivered list
            // holds new ItemNode instances.
            if (this.selectedParam != null && StringUtils.equals(this.selectedParam.code, node.code)) {
                node.checked = true;
            }
        }
        paramAdapter.setList(itemNodes);
    }

    private final DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.closePv) {
                dismiss();
            } else if (v == binding.resetFilterTv) {  // reset all
                // Groups and categories are reset by setting a flag on their adapters, while grid
                // items are unchecked directly here.
                paramsAdapter.setClearSelected(true);
                categoryAdapter.setClearSelected(true);  // clear-selected
                for (ItemNode node : paramAdapter.getData()) {
                    node.checked = false;
                }
                paramAdapter.notifyDataSetChanged();
                selectedParam = null;
            } else if (v == binding.confirmFilterTv) {
                if (confirmListener != null) {
                    // Selections are read from the adapters at the moment confirm is tapped; the
                    // dialog closes even when no listener is set.
                    confirmListener.onConfirm(paramsAdapter.getSelectedParams(), categoryAdapter.getSelectedParams(), selectedParam);
                }
                dismiss();
            }
        }
    };

    @Override
    public void onViewModelObserver() {
        getViewModel().filterData.observe(this, this::onResultsLoaded);
        getViewModel().itemList.observe(this, this::onItemsLoaded);
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // listener
        binding.closePv.setOnClickListener(clickListener);
        // The title text is set in code each time the view is bound.
        binding.parametersTitle.setText("筛选");  // 固定标题
        binding.resetFilterTv.setOnClickListener(clickListener);
        binding.confirmFilterTv.setOnClickListener(clickListener);
        // init-adapter
        if (paramsAdapter == null) {
            paramsAdapter = new FilterParamsAdapter();
        }
        if (categoryAdapter == null) {
            categoryAdapter = new FilterCategoryAdapter();
        }
        if (paramAdapter == null) {
            paramAdapter = new FilterParamAdapter();
        }
        // The reset flags are turned off on every bind, so a new view does not start in the
        // cleared state.
        paramsAdapter.setClearSelected(false);
        categoryAdapter.setClearSelected(false);
        binding.paramsRv.setAdapter(paramsAdapter);
        binding.categoryRv.setAdapter(categoryAdapter);
        // The single-choice items are laid out three per row.
        binding.tagRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.tagRv.setAdapter(paramAdapter);
        // recycler-items
        paramAdapter.setOnItemClickListener(this::onParamClicked);
    }

    @Override
    public View getContentView() {
        binding = HomeFilterFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void setConfirmFilterListener(FilterConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Receives the parameter and category selection maps, plus the chosen grid item, which may be
     * null.
     */
    public interface FilterConfirmListener {
        void onConfirm(HashMap<String, List<String>> paramsSelected, HashMap<String, List<String>> categorySelected,
                       ItemNode node);
    }
}
