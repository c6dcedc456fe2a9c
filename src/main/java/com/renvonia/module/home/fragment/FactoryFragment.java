/*
 * Shows one factory-style tab of the home page, with the type chosen by the fragment's arguments,
 * on top of the shared FactoryViewModel. afterViewBind reads factoryType, wires the search bar,
 * the address, filter and sort pickers, the list adapter and pull-to-refresh. Picker callbacks
 * write into the view model, reset pageNum to 1 and call loadFactories. The items, hasMore and
 * cachedFilters observers then feed the adapter, the load-more state and the search hint. Page 1
 * replaces the list, while later pages from loadMore are appended.
 */
package com.renvonia.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renvonia.lib.common.adapter.FactoryAdapter;
import com.renvonia.lib.common.address.ProviderFragment;
import com.renvonia.lib.common.filter.HomeFilterFragment;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.module.home.R;
import com.renvonia.module.home.databinding.HomeFactoryFragmentBinding;
import com.renvonia.module.home.fragment.model.FactoryViewModel;

import app.base.click.DebounceClickListener;
import app.common.model.HotWords;
import app.common.util.PageNavigator;
import app.share.ShapeViewFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FactoryFragment extends BaseTabFragment<FactoryViewModel> {

    private HomeFactoryFragmentBinding binding;
    private FactoryAdapter adapter;
    private String factoryType = null;
    private ProviderFragment providerFragment;
    private HomeFilterFragment filterFragment;
    private SortFragment sortFragment;

    /**
     * type is stored under factoryType and read back in afterViewBind; title is stored under title
     * and is not read in this class.
     */
    public static FactoryFragment getInstance(final String type, final String title) {

        FactoryFragment fragment = new FactoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("factoryType", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void afterViewBind(final View view, final Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // factoryType has to be set before initAdapter and the search listener run, because both
        // use it.
        factoryType = getParams(getArguments()).getString("factoryType");

        binding.factorySearchLl.getRoot().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(final View v) {
                String text = binding.factorySearchLl.keywordTv.getText().toString();
                PageNavigator.openSearch(getActivity(), text, factoryType);
            }
        });
        binding.factoryAddressFl.setOnClickListener(clickListener);
        binding.factoryFilterFl.setOnClickListener(clickListener);
        binding.factorySortFl.setOnClickListener(clickListener);

        // pageNum starts at 1, so the first items delivered replace the list rather than being
        // appended.
        getViewModel().pageNum = 1;
        getViewModel().loadCachedFilters();

        initAdapter();

        binding.refreshLayout.setColorSchemeResources(R.color.color_01);

        //刷新监听
        binding.refreshLayout.setOnRefreshListener(() -> reloadList());
    }

    @Override
    public View getContentView() {
        binding = HomeFactoryFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {

        getViewModel().items.observe(this, beans -> showBeans(beans));
        getViewModel().cachedFilters.observe(this, hotWords -> showKeyword(hotWords));
        getViewModel().hasMore.observe(this, aBoolean -> onHasMoreChanged(aBoolean));
    }

    private void onHasMoreChanged(final Boolean hasMore) {
        // hasMore must not be null, because the negation unboxes it. A true value does nothing and
        // leaves load-more enabled.
        if (!hasMore) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void showKeyword(final HotWords keywordResult) {
        // The match is case-insensitive: "mall" or "channel" use channelHot. Any other type,
        // including null, uses factoryHot. An empty or null list leaves the hint text unchanged.
        if ("mall".equalsIgnoreCase(factoryType) || "channel".equalsIgnoreCase(factoryType)) {
            if (keywordResult.channelHot != null && keywordResult.channelHot.size() > 0) {
                binding.factorySearchLl.keywordTv.setText(keywordResult.channelHot.get(0));
            }
        } else {
            if (keywordResult.factoryHot != null && keywordResult.factoryHot.size() > 0) {
                binding.factorySearchLl.keywordTv.setText(keywordResult.factoryHot.get(0));
            }
        }
    }

    private void initAdapter() {
        // The adapter is built once, with the type known at that moment, and is then attached to
        // each new recycler view. The empty view is rebuilt on every call.
        if (adapter == null) {
            adapter = new FactoryAdapter(factoryType);
        }

        binding.factoryRecyclerView.setAdapter(adapter);

        View emptyView = ShapeViewFactory.createEmptyView(requireActivity(), R.drawable.cart_bg_empty, "暂无商品");
        adapter.setEmptyView(emptyView);

        //上拉加载
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    //刷新
    private void reloadList() {
        getViewModel().pageNum = 1;
        getViewModel().loadFactories();
    }

    //加载更多
    private void loadMore() {
        getViewModel().loadMore();
    }

    private void showBeans(final List beans) {
        // pageNum is read when the result arrives, so it must still hold the page that was
        // requested. Page 1 goes to setList and later pages go to addData.
        if (getViewModel().pageNum == 1) {
            adapter.setList(beans);
        } else {
            adapter.addData(beans);
        }
        // After every delivery, whether page 1 or a later page, the refresh spinner stops and the
        // load-more footer goes back to idle. onHasMoreChanged may then switch it to ended.
        binding.refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(final View view) {
            if (view == binding.factoryAddressFl) {

                // The picker is created lazily and reused. setCallBack runs after show on each
                // click and replaces the previous callback.
                if (providerFragment == null) {
                    providerFragment = ProviderFragment.newInstance(2);
                }

                providerFragment.show(getActivity());
                providerFragment.setCallBack(districtsBean -> {
                    // A null selection clears both region fields and shows the all-regions label.
                    // A non-null list must hold a province at index 0 and a city at index 1.
                    if (districtsBean == null) {
                        getViewModel().province = "";
                        getViewModel().city = "";

                        binding.factoryAddressTv.setText("所有地区");
                    } else {
                        getViewModel().province = districtsBean.get(0).regionName;
                        getViewModel().city = districtsBean.get(1).regionName;

                        binding.factoryAddressTv.setText(getViewModel().city);
                    }
                    getViewModel().pageNum = 1;
                    getViewModel().loadFactories();
                });
            } else if (view == binding.factoryFilterFl) {

                if (filterFragment == null) {

                    String url;

                    // The filter key comes from the view model's factoryType value, not from the
                    // fragment's field, and is chosen only when the dialog is first created. For
                    // example, "Designer" gives the design filter, "factory" gives the factory
                    // filter, and null or any other value such as "mall" gives the mall filter.
                    if (null != getViewModel().factoryType.getValue()) {
                        if ("factory".equalsIgnoreCase(getViewModel().factoryType.getValue())) {
                            url = "home.factory.filter";
                        } else if ("designer".equalsIgnoreCase(getViewModel().factoryType.getValue())) {
                            url = "home.design.filter";
                        } else {
                            url = "home.mall.filter";
                        }

                    } else {
                        url = "home.mall.filter";
                    }

                    filterFragment = HomeFilterFragment.newInstance(url, "");
                }

                // The category map is flattened into one JSON array string, so {a:[x], b:[y,z]}
                // becomes ["x","y","z"]. params and paramsResult are kept as is before the reload
                // from page 1.
                filterFragment.setConfirmFilterListener((params, majorCategoryMap, paramsResult) -> {
                    getViewModel().selectedParams = params;

                    List<String> majorCategorys = new ArrayList<>();

                    for (Map.Entry<String, List<String>> entry : majorCategoryMap.entrySet()) {

                        majorCategorys.addAll(entry.getValue());
                    }

                    getViewModel().majorCategory = JSON.toJSONString(majorCategorys);
                    getViewModel().tagSelection = paramsResult;

                    getViewModel().pageNum = 1; //重新加载
                    getViewModel().loadFactories();
                });

                filterFragment.show(getActivity());
            } else if (view == binding.factorySortFl) {

                if (sortFragment == null) {
                    sortFragment = new SortFragment();
                }
                // The chosen order is stored and its name is shown in the sort label. The list
                // then reloads from the first page.
                sortFragment.setCallback((order, name) -> {

                    getViewModel().order = order;
                    getViewModel().pageNum = 1;
                    binding.factorySortTv.setText(name);
                    getViewModel().loadFactories();
                });

                sortFragment.show(getActivity());
            }
        }
    };
}
