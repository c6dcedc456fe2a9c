/*
 * Home tab listing factories from FactoryViewModel with paging, pull-to-refresh, a region filter,
 * a sort filter and a search box. The two filters open reusable dialogs whose callbacks write
 * province, city or order into the view model, reset pageNum to 1 and call loadFactories, so the
 * next result replaces the list. showBeans uses pageNum to choose between replacing and appending,
 * and a false hasMore ends paging. Cached filters supply the first purchase hot word as the search
 * text, which the search click passes on with the purchase type.
 */
package com.renvonia.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.renvonia.lib.common.adapter.TerminalAdapter;
import com.renvonia.lib.common.address.ProviderFragment;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.module.home.R;
import com.renvonia.module.home.databinding.HomeTerminalFragmentBinding;
import com.renvonia.module.home.fragment.model.FactoryViewModel;

import app.base.click.DebounceClickListener;
import app.common.api.AddressRegion;
import app.common.model.HotWords;
import app.common.util.PageNavigator;
import app.ui.loadmore.LoadMoreViewProvider;
import app.share.ShapeViewFactory;

import java.util.List;

public class TerminalFragment extends BaseTabFragment<FactoryViewModel> {

    private HomeTerminalFragmentBinding binding;
    private TerminalAdapter terminalAdapter;
    private ProviderFragment providerFragment;
    private SortFragment sortFragment;

    /**
     * Factory for the tab that stores factoryType purchase in the arguments. Fragments made with
     * the plain constructor lack that argument.
     */
    public static TerminalFragment getInstance() {
        TerminalFragment terminalFragment = new TerminalFragment();
        Bundle args = new Bundle();
        args.putString("factoryType", "purchase");
        terminalFragment.setArguments(args);
        return terminalFragment;
    }

    private DebounceClickListener clickListener = new DebounceClickListener() {

        // A null list clears both region fields and shows the all-regions label. Otherwise the
        // list must hold at least two entries, read as province then city, and the label shows the
        // city.
        private void onRegionsSelected(List<AddressRegion> addressRegions) {
            if (addressRegions == null) {
                getViewModel().province = "";
                getViewModel().city = "";
                binding.terminalAddressTv.setText("所有地区");
            } else {
                getViewModel().province = addressRegions.get(0).regionName;
                getViewModel().city = addressRegions.get(1).regionName;
                binding.terminalAddressTv.setText(getViewModel().city);
            }

            // Resetting pageNum before loading makes showBeans replace the current list instead of
            // appending the filtered results.
            getViewModel().pageNum = 1;
            getViewModel().loadFactories();
        }

        private void onOrderSelected(String order, String title) {
            getViewModel().order = order;
            getViewModel().pageNum = 1;
            binding.terminalSortFilterTv.setText(title);

            getViewModel().loadFactories();
        }

        @Override
        public void onSingleClick(View v) {
            // Both dialogs are created once and reused. Their callbacks are registered again on
            // every click, the region one just after showing and the sort one just before.
            if (v == binding.terminalAddressFl) {
                if (providerFragment == null) {
                    providerFragment = ProviderFragment.newInstance(2);
                }
                providerFragment.showDialog(getActivity());
                providerFragment.setCallBack(results -> onRegionsSelected(results));
            } else if (v == binding.terminalSortFilterFl) {
                if (sortFragment == null) {
                    sortFragment = new SortFragment();
                }

                sortFragment.setCallback((order, title) -> onOrderSelected(order, title));
                sortFragment.showDialog(getActivity());
            }
        }
    };

    private void setupList() {

        if (terminalAdapter == null) {
            terminalAdapter = new TerminalAdapter();
        }

        binding.terminalRecyclerView.setAdapter(terminalAdapter);

        terminalAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreViewProvider());
        terminalAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        // The adapter shows this when it holds no items, for example after a filter returns an
        // empty first page.
        View emptyView = ShapeViewFactory.createEmptyView(requireActivity(), R.drawable.cart_bg_empty, "暂无商品");
        terminalAdapter.setEmptyView(emptyView);
    }

    private void refresh() {
        getViewModel().pageNum = 1;
        getViewModel().loadFactories();
    }

    private void loadMore() {
        getViewModel().loadMore();
    }

    /**
     * Example: with pageNum 1, a refresh or a new filter swaps in the new items, and any other
     * value appends them. Both paths stop the refresh spinner and release the load-more footer.
     */
    private void showBeans(List beans) {
        if (getViewModel().pageNum == 1) {
            terminalAdapter.setList(beans);
        } else {
            terminalAdapter.addData(beans);
        }

        binding.refreshLayout.setRefreshing(false);
        terminalAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void onHasMoreChanged(Boolean hasMore) {
        if (!hasMore) {
            terminalAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * An empty or missing hot-word list leaves the search text as it is.
     */
    private void showHotKeywords(HotWords hotWords) {
        List<String> purchaseHots = hotWords.purchaseHot;
        if (purchaseHots != null && purchaseHots.size() > 0)
            binding.terminalSearchLl.keywordTv.setText(hotWords.purchaseHot.get(0));
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);

        binding.terminalAddressTv.setTextColor(UICompatUtils.getColor(getActivity(), R.color.color_white));
        binding.terminalSortFilterTv.setTextColor(UICompatUtils.getColor(getActivity(), R.color.color_white));
        binding.terminalSearchLl.getRoot().setBackgroundResource(R.drawable.ui_shape_white_16);
        binding.terminalSearchLl.getRoot().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Whatever the search box currently shows, hot word or not, is handed to the
                // search page.
                String key = binding.terminalSearchLl.keywordTv.getText().toString();
                PageNavigator.openSearch(getActivity(), key, "purchase");
            }
        });

        // Cached filters arrive through cachedFilters, which onViewModelObserver routes to
        // showHotKeywords. pageNum starts at 1 so the first items replace the list.
        getViewModel().loadCachedFilters();
        getViewModel().pageNum = 1;

        setupList();
        binding.terminalAddressFl.setOnClickListener(clickListener);
        binding.terminalSortFilterFl.setOnClickListener(clickListener);

        binding.refreshLayout.setColorSchemeResources(R.color.color_01);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public View getContentView() {
        binding = HomeTerminalFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        getViewModel().items.observe(this, this::showBeans);
        getViewModel().hasMore.observe(this, this::onHasMoreChanged);
        getViewModel().cachedFilters.observe(this, this::showHotKeywords);
    }
}
