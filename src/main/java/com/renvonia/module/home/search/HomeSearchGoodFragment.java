/*
 * Shows goods search results in a two-column grid with a filter bar above it. The FilterBarHelper
 * listener turns age-level, sort and filter-dialog choices into writes to the view model's public
 * fields, each followed by setup, refresh or applyFilter; pull-to-refresh, load-more and EventBus
 * keyword events also call into the view model. Results come back through goodList and hasMore
 * into a single GridGoodAdapter, which replaces its rows when pageNum is 1 and appends otherwise.
 * The filter dialog fragment is built on the first open, with a query path chosen by the
 * "searchType" argument, and is reused on later opens.
 */
package com.renvonia.module.home.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvonia.lib.common.adapter.GridGoodAdapter;
import com.renvonia.lib.common.filter.FilterGoodFragment;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.common.utils.HomeGridItemDecoration;
import com.renvonia.lib.ui.databinding.FilterGoodRecyclerViewBinding;
import com.renvonia.module.home.R;
import com.renvonia.module.home.search.model.HomeSearchGoodModel;

import app.common.util.ConfigValue;
import app.base.lib.common.util.FilterBarHelper;
import app.share.ShapeViewFactory;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("rawtypes")
public class HomeSearchGoodFragment extends BaseTabFragment<HomeSearchGoodModel> {

    private FilterGoodRecyclerViewBinding binding;

    private GridGoodAdapter gridAdapter;

    /**
     * Created on the first filter open and then kept, so its query path and keyword stay as they
     * were at that first build.
     */
    private com.renvonia.lib.common.filter.FilterGoodFragment filterFragment;

    /**
     * afterViewBind reads "searchKeyword" back for the filter dialog, and the filter listener
     * reads "searchType" when it first builds the dialog.
     */
    public static HomeSearchGoodFragment getInstance(String type, String keyWord) {
        HomeSearchGoodFragment homeSearchGoodFragment = new HomeSearchGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchType", type);
        bundle.putString("searchKeyword", keyWord);
        homeSearchGoodFragment.setArguments(bundle);
        return homeSearchGoodFragment;
    }


    @Override
    public View getContentView() {
        binding = FilterGoodRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // Guarded so that a repeated view bind on the same instance does not register twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //搜索词
        String keyWord = getArguments().getString("searchKeyword");

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_01);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshGoods);

        // Each callback writes the view model's fields first and only then starts a reload, so the
        // reload sees the new values.
        new FilterBarHelper(requireActivity(), binding.filterLayout, new FilterBarHelper.Listener() {
            @Override
            public void onAgeLevelSelected(ArrayList<String> materialIds) {
                // A null list is ignored and the current age levels stay; an empty list is still
                // applied and triggers setup.
                if (getViewModel() != null && materialIds != null) {
                    getViewModel().ageLevels = materialIds;
                    getViewModel().setup();
                }
            }

            @Override
            public void onSortSelected(String sortType) {
                // Empty or null sort types are ignored. A sort resets pageNum to 1 before refresh,
                // so showGoods replaces the grid instead of appending the reordered first page.
                if (!StringUtils.isEmpty(sortType)) {
                    getViewModel().sortOrder = sortType;
                    getViewModel().pageNum = 1;
                    getViewModel().refresh();
                }
            }

            @Override
            public void onFilterOpen(ImageView filterIcon, TextView filterText) {
                String searchType = getParams(getArguments()).getString("searchType");
                // The query path is chosen only on the first open: "factory" and "designer" each
                // get their own path, and every other value, null included, gets the general one.
                // keyWord is the value read from the arguments when the view was bound.
                if (filterFragment == null) {
                    String uri;
                    if ("factory".equals(searchType)) {
                        uri = "search.factory.goods.filter";
                    } else if ("designer".equals(searchType)) {
                        uri = "search.design.goods.filter";
                    } else {
                        uri = "search.goods.filter.query";
                    }
                    filterFragment = com.renvonia.lib.common.filter.FilterGoodFragment.newInstance(uri, "", "", keyWord, "", "");
                }
                filterFragment.showDialog(getActivity());
                // Set after showDialog on every open; the lambda captures the filterIcon and
                // filterText passed to this open.
                filterFragment.setConfirmFilterListener((selectedAttributes, minPrice, maxPrice, selectedProperties, selectedAttributeValuesMap) -> {
                    applyFilter(filterIcon, filterText, selectedAttributes, minPrice, maxPrice, selectedProperties, selectedAttributeValuesMap);
                });
                // A rotation of 360 degrees draws the icon the same as 0, so it returns to its
                // resting angle when the dialog closes.
                filterFragment.setOnDismissListener(() -> filterIcon.setRotation(360));
            }


            private void applyFilter(ImageView filterIcon, TextView filterText, List selectedAttributes, String minPrice, String maxPrice, List selectedProperties, HashMap selectedAttributeValuesMap) {
                // When all three selections are empty, the label and arrow go back to the default
                // style; any one non-empty selection switches both to the highlighted style. Price
                // bounds are not checked, so a filter on price alone keeps the default look.
                if (selectedAttributes.size() <= 0 && selectedProperties.size() <= 0 && selectedAttributeValuesMap.size() <= 0) {
                    filterText.setTextColor(Color.parseColor("#000000"));
                    filterIcon.setBackgroundResource(R.drawable.home_ic_bottom_arrow);
                } else {
                    filterIcon.setBackgroundResource(R.drawable.home_ic_bottom_red);
                    filterText.setTextColor(Color.parseColor("#C41B2C"));
                }
                // The filter reaches the view model before the dialog is dismissed.
                getViewModel().applyFilter(selectedAttributes, minPrice, maxPrice, selectedProperties, selectedAttributeValuesMap);
                filterFragment.dismiss();
            }
        });

        setupAdapter();
    }

    @Override
    public void onViewModelObserver() {
        getViewModel().goodList.observe(this, this::showGoods);
        getViewModel().hasMore.observe(this, this::handleLoadMoreState);
    }

    private void setupAdapter() {
        // Layout manager, decoration and adapter are attached only once per RecyclerView. Calling
        // addItemDecoration again would stack another decoration.
        if (gridAdapter == null) {
            gridAdapter = new GridGoodAdapter();
        }
        // Comparing the attached adapter with the field tells a fresh RecyclerView, after the view
        // is recreated, apart from one that is already set up; the grid has two columns.
        if (binding.categoryRecyclerView.getAdapter() != gridAdapter) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.categoryRecyclerView.setLayoutManager(layoutManager);
            binding.categoryRecyclerView.addItemDecoration(new HomeGridItemDecoration(false));
            binding.categoryRecyclerView.setAdapter(gridAdapter);
        }
        // The listener and the empty view are set on every call, unlike the one-time setup above,
        // so each call replaces the empty view with a new one.
        gridAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);
        View emptyView = ShapeViewFactory.createEmptyView(
                requireActivity(),
                R.drawable.cart_bg_empty,
                "暂无商品"
        );
        gridAdapter.setEmptyView(emptyView);

        getViewModel().activity = getActivity();
    }

    /**
     * Resetting pageNum to 1 before refresh makes showGoods replace the grid rather than append.
     */
    private void refreshGoods() {
        getViewModel().pageNum = 1;
        getViewModel().refresh();
    }

    private void loadMoreGoods() {
        getViewModel().loadNextPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @SuppressWarnings("unchecked")
    private void showGoods(List gridGoodBeans) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Example: after a sort or refresh pageNum is 1 and setList replaces every cell; when
        // pageNum is 2 the batch is appended through addData.
        if (getViewModel().pageNum == 1) {
            gridAdapter.setList(gridGoodBeans);
        } else {
            gridAdapter.addData(gridGoodBeans);
        }
        // Re-arms the load-more footer after every batch, even an empty one; handleLoadMoreState
        // ends paging once hasMore reports false.
        gridAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void handleLoadMoreState(Boolean hasMore) {
        // Only false ends paging; a null value would fail when unboxed.
        if (!hasMore) {
            gridAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        if (event.type == 7) {//搜索词变化
            // The new keyword goes straight to the view model's search method; pageNum is not
            // changed here.
            getViewModel().search(event.stringValue);
        }
    }
}
