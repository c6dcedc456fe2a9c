/*
 * Shows a two-column grid of goods for one category, driven by CategoryResultViewModel's LiveData.
 * Pull-to-refresh, age and sort choices set fields on the view model, reset pageNum to 1 and call
 * setup again. Filter confirmations go through applyFilter, and reaching the list end calls
 * loadMore. showGoods replaces or appends results depending on pageNum, so each page reset has to
 * happen before the response arrives. The filter dialog is created on first open and kept in
 * filterFragment.
 */
package com.renvonia.module.home.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.adapter.GridGoodAdapter;
import com.renvonia.lib.common.filter.FilterGoodFragment;
import com.renvonia.lib.common.utils.HomeGridItemDecoration;
import com.renvonia.lib.ui.databinding.FilterGoodRecyclerViewBinding;
import com.renvonia.module.home.R;
import com.renvonia.module.home.model.CategoryResultViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.base.lib.common.util.FilterBarHelper;
import app.common.util.ImageLoader;
import app.common.model.PageData;
import app.share.ShapeViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RouterUri(path = "/home/categoryResult")
public class CategoryResultActivity extends BizActivity<CategoryResultViewModel> {

    private FilterGoodRecyclerViewBinding binding;

    private GridGoodAdapter goodAdapter;

    @Override
    public View getContentView() {
        // The binding is created here and used by afterViewBind and every display method, so this
        // must run first.
        binding = FilterGoodRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void afterViewBind(View rootView, Bundle savedInstanceState) {
        super.afterViewBind(rootView, savedInstanceState);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_01);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // 刷新商品
            refreshGoods();
        });
        initContent();
    }

    // 初始化界面
    private void initContent() {
        // Only the adapter and layout manager are guarded; the item decoration, adapter and
        // load-more listener are set on every call.
        if (goodAdapter == null) {
            goodAdapter = new GridGoodAdapter();
            // Two spans give the two-column grid.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
            binding.categoryRecyclerView.setLayoutManager(linearLayoutManager);
        }
        binding.categoryRecyclerView.addItemDecoration(new HomeGridItemDecoration(true));
        binding.categoryRecyclerView.setAdapter(goodAdapter);
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);

        new FilterBarHelper(this, binding.filterLayout, new FilterBarHelper.Listener() {

            @Override
            public void onAgeLevelSelected(ArrayList<String> ageLevels) {
                // A null age list is ignored. Otherwise the page resets to 1 before setup reloads,
                // so showGoods replaces the grid.
                if (getViewModel() != null && ageLevels != null) {
                    getViewModel().ageLevels = ageLevels;
                    getViewModel().pageNum = 1;
                    getViewModel().setup();
                }
            }

            @Override
            public void onSortSelected(String orderType) {
                if (getViewModel() != null) {
                    // Same reset-then-reload order as the age filter, with the new sort type.
                    getViewModel().order = orderType;
                    getViewModel().pageNum = 1;
                    getViewModel().setup();
                }
            }

            @Override
            public void onFilterOpen(final ImageView arrowIv, final TextView filterTv) {
                // 只在第一次创建
                if (filterFragment == null) {
                    // The dialog is built from the intent extras "module", "categoryNo" and
                    // "shopBrand" only on first open, and the same instance is reused afterwards.
                    String moduleKey = getIntent().getStringExtra("module");
                    String categoryNo = getIntent().getStringExtra("categoryNo");
                    String shopNo = getIntent().getStringExtra("shopBrand");
                    filterFragment = FilterGoodFragment.newInstance("goods.module.filter.query", moduleKey, categoryNo, "", "", shopNo);
                }
                filterFragment.showDialog(getActivity());
                // 添加监听事件
                filterFragment.setConfirmFilterListener((filter, minPrice, maxPrice, category, properties) -> onFilterConfirmed(arrowIv, filterTv, filter, minPrice, maxPrice, category, properties));
                filterFragment.setOnDismissListener(() -> arrowIv.setRotation(360));
            }

            /**
             * 筛选确定
             */
            private void onFilterConfirmed(final ImageView arrowIv, final TextView filterTv, List<String> filter, String minPrice, String maxPrice, List<String> category, HashMap<String, List<String>> properties) {
                // The label turns red when any feature, category or property is chosen; a price
                // range alone leaves it black. All three collections must be non-null.
                if (filter.size() > 0 || category.size() > 0 || properties.size() > 0) {
                    arrowIv.setBackgroundResource(R.drawable.home_ic_bottom_red);
                    filterTv.setTextColor(Color.parseColor("#C41B2C"));
                } else {
                    filterTv.setTextColor(Color.parseColor("#000000"));
                    arrowIv.setBackgroundResource(R.drawable.home_ic_bottom_arrow);
                }
                // The view model resets to page 1 and reloads with the chosen values, then the
                // dialog closes.
                getViewModel().applyFilter(filter, minPrice, maxPrice, category, properties);
                filterFragment.dismiss();
            }
        });
    }

    // 刷新商品
    private void refreshGoods() {
        // Page 1 is set before reloading so the next results replace the grid.
        getViewModel().pageNum = 1;
        getViewModel().setup();
    }

    // 加载商品
    private void loadMoreGoods() {
        getViewModel().loadMore();
    }

    // 展示商品
    private void showGoods(List results) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // pageNum still holds the requested page when the response arrives: page 1 replaces the
        // data and later pages append.
        if (getViewModel().pageNum == 1) {
            goodAdapter.setList(results);
        } else {
            goodAdapter.addData(results);
        }
        // Each response ends the current load-more; showNoMore may then close paging for good.
        goodAdapter.getLoadMoreModule().loadMoreComplete();
    }

    // 无更多商品
    private void showNoMore(Boolean hasMore) {
        // Only false ends load-more; true leaves paging open.
        if (!hasMore) {
            goodAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    // 展示Banner
    private void showPageInfo(PageData.PageInfo page) {
        // Headers and footers are cleared on every page-info update, so the empty view never
        // stacks.
        goodAdapter.removeAllHeaderView();
        goodAdapter.removeAllFooterView();
        if (StringUtils.isEmpty(page.headUrl)) {
            binding.headUrlIv.setVisibility(View.GONE);
        } else {
            binding.headUrlIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(page.headUrl, binding.headUrlIv);
        }
        // The empty view depends on the adapter's data at the moment page info arrives. If the
        // goods come later, the footer stays until the next update.
        if (goodAdapter.getData().size() == 0) {
            View view = ShapeViewFactory.createEmptyView(this, R.drawable.cart_bg_empty, "暂无商品");
            // The 130dp top padding pushes the empty picture down the screen.
            view.setPadding(0, SizeUtils.dp2px(130), 0, 0);
            goodAdapter.addFooterView(view);
        }
        // 设置标题
        if (!StringUtils.isEmpty(page.title)) {
            // A non-empty page title overrides the one set by showTitle; an empty one keeps it.
            getTitleBar().setCenterTitle(page.title);
        }
    }

    // 设置标题
    private void showTitle(String title) {
        if (StringUtils.isEmpty(title)) {
            // Falls back to a generic goods-list title when the view model gives none.
            getTitleBar().setCenterTitle("商品列表");
        } else {
            getTitleBar().setCenterTitle(title);
        }
    }

    // 注册监听
    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        // 商品
        getViewModel().results.observe(this, this::showGoods);
        // 是否有更多
        getViewModel().hasMore.observe(this, this::showNoMore);
        // 页面信息
        getViewModel().filterInfo.observe(this, this::showPageInfo);
        // 标题
        getViewModel().title.observe(this, this::showTitle);
    }

    private FilterGoodFragment filterFragment;

    /**
     * Static accessor pair for filterFragment; the setter returns the fragment it stored.
     */
    public static FilterGoodFragment getFilterFragment(CategoryResultActivity activity) {
        return activity.filterFragment;
    }

    public static FilterGoodFragment setFilterFragment(CategoryResultActivity activity, FilterGoodFragment filterGoodFragment) {
        activity.filterFragment = filterGoodFragment;
        return filterGoodFragment;
    }
}
