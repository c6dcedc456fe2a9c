/*
 * Shows one paged, pull-to-refresh list of orders for the tab it was created for. getInstance
 * stores the tab type in the arguments under "type". Pulling to refresh resets pageNum to 1 and
 * reloads, and reaching the end calls loadNextPage. Each orderListLiveData emission stops the
 * spinner and then replaces or appends rows depending on pageNum. hasMoreLiveData turning false
 * ends load-more.
 */
package com.renvonia.module.mine.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.ui.databinding.UiSwipeRecyclerViewBinding;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.UnPayOrderAdapter;
import com.renvonia.module.mine.model.UnPayOrderViewModel;

import app.share.ShapeViewFactory;

import java.util.List;

public class UnPayOrderFragment extends BaseTabFragment<UnPayOrderViewModel> {

    private UiSwipeRecyclerViewBinding binding;

    private UnPayOrderAdapter adapter;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        // An existing adapter is reused if afterViewBind runs again, so rows already loaded stay
        // while a fresh binding takes them.
        if (adapter == null) {
            adapter = new UnPayOrderAdapter();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // 设置 没有数据的时候处理
        View emptyView = ShapeViewFactory.createEmptyView(requireActivity(), R.drawable.cart_bg_empty, "暂无任何数据");
        // The adapter shows this view only while its data list is empty, for example after setList
        // with an empty first page.
        adapter.setEmptyView(emptyView);

        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // 刷新控件
        binding.swipeRefresh.setColorSchemeResources(R.color.color_01);
        // A pull-to-refresh triggers refresh, which restarts paging from the first page.
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    @Override
    public View getContentView() {
        binding = UiSwipeRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        getViewModel().orderListLiveData.observe(this, orderBeans -> {
            renderList(orderBeans);
        });
        getViewModel().hasMoreLiveData.observe(this, hasMore -> {
            onLoadingChanged(hasMore);
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // pageNum is reset before loadOrders so that the next renderList sees 1 and calls setList,
        // replacing the stale rows instead of appending to them.
        getViewModel().pageNum = 1;
        getViewModel().loadOrders();
    }

    private void loadMore() {
        getViewModel().loadNextPage();
    }

    /**
     * 渲染列表
     */
    private void renderList(List result) {
        // The spinner is cleared on every batch, including load-more pages during which it was not
        // showing.
        binding.swipeRefresh.setRefreshing(false);
        // pageNum == 1 replaces the list via setList, and later pages append via addData.
        if (getViewModel().pageNum == 1) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 加载状态改变
     */
    private void onLoadingChanged(Boolean hasMore) {
        // Unboxing: a null hasMore throws. Only false calls loadMoreEnd().
        if (!hasMore) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Each call builds a new fragment. The type goes into the arguments Bundle, which Android
     * restores with the fragment when it is recreated.
     */
    public static UnPayOrderFragment getInstance(int type) {
        UnPayOrderFragment orderFragment = new UnPayOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }
}
