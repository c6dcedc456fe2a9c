/*
 * Shows the designer tab of the home page, using the shared FactoryViewModel as the store for
 * every query setting. getContentView inflates the binding, which must exist before afterViewBind
 * wires the search bar, the address, type and sort pickers, and pull-to-refresh. Each picker
 * callback writes its choice into the view model, resets pageNum to 1 and calls loadFactories, so
 * any change starts again from the first page. Of the three observers, only cachedFilters updates
 * the screen; it puts the first designer hot word into the search bar.
 */
package com.renvonia.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renvonia.lib.common.address.ProviderFragment;
import com.renvonia.lib.common.filter.HomeFilterFragment;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.module.home.R;
import com.renvonia.module.home.databinding.HomeDesignFragmentBinding;
import com.renvonia.module.home.fragment.model.FactoryViewModel;

import app.base.click.DebounceClickListener;
import app.common.api.AddressRegion;
import app.common.model.HotWords;
import app.common.util.PageNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DesignFragment extends BaseTabFragment<FactoryViewModel> {

    private HomeDesignFragmentBinding binding;
    private ProviderFragment providerFragment;
    private HomeFilterFragment filterFragment;
    private SortFragment sortFragment;

    /**
     * The fragment is stored in its arguments under factoryType with the value "designer". Nothing
     * in this class reads that argument back.
     */
    public static DesignFragment getInstance() {

        DesignFragment fragment = new DesignFragment();
        Bundle bundle = new Bundle();
        bundle.putString("factoryType", "designer");
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void afterViewBind(final View view, final Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);

        binding.designSearchLl.getRoot().setBackgroundResource(R.drawable.ui_shape_white_16);
        // The click opens search with whatever text the keyword view shows, which may be the
        // hot-word hint set by showKeyword, and fixes the search type to "designer".
        binding.designSearchLl.getRoot().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(final View v) {
                String text = binding.designSearchLl.keywordTv.getText().toString();
                PageNavigator.openSearch(getActivity(), text, "designer");
            }
        });
        // pageNum is set to 1 before cached filters load, so the first list request starts at the
        // first page.
        getViewModel().pageNum = 1;
        getViewModel().loadCachedFilters();

        hookEmpty();

        binding.designAddressFl.setOnClickListener(clickListener);
        binding.designSortFl.setOnClickListener(clickListener);
        binding.factoryTypeFl.setOnClickListener(clickListener);

        binding.refreshLayout.setColorSchemeResources(R.color.color_01);
        // Pull-to-refresh goes through reloadList, which also resets pageNum to 1 before
        // reloading.
        binding.refreshLayout.setOnRefreshListener(() -> reloadList());
    }

    private void reloadList() {
        getViewModel().pageNum = 1;
        getViewModel().loadFactories();
    }

    @Override
    public View getContentView() {
        binding = HomeDesignFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {

        getViewModel().items.observe(this, beans -> {
        });

        getViewModel().cachedFilters.observe(this, hotWords -> showKeyword(hotWords));
        getViewModel().hasMore.observe(this, aBoolean -> {
        });
    }

    private void showKeyword(final HotWords keywordResult) {
        // This assumes keywordResult is non-null. A null or empty designHot list leaves the
        // current keyword text unchanged.
        if (keywordResult.designHot != null && keywordResult.designHot.size() > 0) {
            binding.designSearchLl.keywordTv.setText(keywordResult.designHot.get(0));
        }
    }

    /**
     * One listener serves three frames and tells them apart by comparing the clicked view with the
     * binding's views by identity. A view that matches none of the three is ignored.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(final View view) {
            if (view == binding.designAddressFl) {

                // The picker is created once and then reused. Its callback is replaced on every
                // click, so only the latest callback is ever active.
                if (providerFragment == null) {
                    providerFragment = ProviderFragment.newInstance(2);
                }

                providerFragment.show(getActivity());
                providerFragment.setCallBack(new ProviderFragment.SelectCallback() {
                    @Override
                    public void onSelected(final List<AddressRegion> districtsBean) {

                        // A null selection means no region filter: province and city become empty
                        // strings and the label shows the all-regions text. Otherwise, index 0 is
                        // read as the province and index 1 as the city, so the list needs at least
                        // two entries.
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
                    }
                });
            } else if (view == binding.factoryTypeFl) {

                if (filterFragment == null) {

                    // The filter dialog is created once with the designer filter key and kept for
                    // later clicks.
                    filterFragment = HomeFilterFragment.newInstance("home.design.filter", "");
                }

                // Every category list in the map is flattened into one list, in the map's
                // iteration order, and then serialized as a JSON array. For example, {a:[x,y],
                // b:[z]} becomes ["x","y","z"]. params is stored as is, while paramsResult is not
                // used here.
                filterFragment.setConfirmFilterListener((params, majorCategoryMap, paramsResult) -> {
                    getViewModel().selectedParams = params;

                    List<String> majorCategorys = new ArrayList<>();

                    for (Map.Entry<String, List<String>> entry : majorCategoryMap.entrySet()) {

                        majorCategorys.addAll(entry.getValue());
                    }

                    getViewModel().majorCategory = JSON.toJSONString(majorCategorys);
                    getViewModel().pageNum = 1; //重新加载

                    getViewModel().loadFactories();
                });

                filterFragment.show(getActivity());
            } else if (view == binding.designSortFl) {
                if (sortFragment == null) {
                    sortFragment = new SortFragment();
                }
                // The sort callback stores the chosen order, shows its display name in the sort
                // label and reloads from page 1.
                sortFragment.setCallback((order, name) -> {
                    getViewModel().order = order;
                    getViewModel().pageNum = 1;
                    binding.designSortTv.setText(name);
                    getViewModel().loadFactories();
                });
                sortFragment.show(getActivity());
            }
        }
    };

    private void hookEmpty() {
    }
}
