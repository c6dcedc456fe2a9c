/*
 * Shows one tab of paged orders with pull-to-refresh, load-more and an empty view. The view model
 * loads pages, and its two LiveData feeds either replace or extend the list and end paging.
 * Refresh and certain EventBus ConfigValue types reset pageNum to 1 before loading, so the next
 * result replaces the list. Tapping an order routes to the order details page with its orderId.
 */
package com.renvonia.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.ui.databinding.UiSwipeRecyclerViewBinding;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.OrderShopAdapter;
import com.renvonia.module.mine.model.OrderListViewModel;

import app.common.util.ConfigValue;
import app.mine.bean.OrderSummary;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.share.ShapeViewFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseTabFragment<OrderListViewModel> {
    private UiSwipeRecyclerViewBinding binding;
    private OrderShopAdapter orderAdapter;

    /**
     * The status is stored in the arguments under "orderStatus"; this class does not read it.
     */
    public static OrderFragment getInstance(int status) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, and afterViewBind can run again
        // when the view is recreated, so registration is guarded. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.color_01);
        binding.swipeRefresh.setOnRefreshListener(this::refreshOrders);
        // 初始化列表
        initList();
    }

    private void initList() {
        if (orderAdapter == null) {
            orderAdapter = new OrderShopAdapter();
        }
        binding.recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this::onOrderClick);

        // 空视图
        View emptyView = ShapeViewFactory.createEmptyView(requireActivity(), R.drawable.cart_bg_empty, "暂无订单");
        orderAdapter.setEmptyView(emptyView);

        // 添加上拉加载监听器
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreOrders);
    }

    @Override
    public View getContentView() {
        binding = UiSwipeRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        LogUtils.d("onMessageEvent: " + event.type);
        // Only these three type values reload the list, starting again from page 1; all other
        // types are only logged.
        if (event.type == 4 || event.type == 9 || event.type == 6) {
            getViewModel().pageNum = 1;
            getViewModel().loadOrders();
        }
    }

    @Override
    public void onViewModelObserver() {
        getViewModel().orderListLiveData.observe(this, this::onOrdersLoaded);
        getViewModel().hasMoreLiveData.observe(this, this::onLoadMoreResult);
    }


    /**
     * pageNum must be reset before loadOrders, because onOrdersLoaded replaces the list only when
     * pageNum is 1.
     */
    private void refreshOrders() {
        getViewModel().pageNum = 1;
        getViewModel().loadOrders();
    }

    private void onOrderClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderSummary orderInfo = orderAdapter.getItem(position);
        String orderId = orderInfo.orderId;
        new DefaultUriRequest(requireActivity(), "/mine/orderDetails")
                .putExtra("orderId", orderId).start();
    }

    /**
     * 加载更多订单
     */
    private void loadMoreOrders() {
        getViewModel().loadNextPage();
    }

    /**
     * Decides between replacing and appending by the view model's pageNum when the result arrives:
     * page 1 replaces the list (which clears stale rows), and any later page appends. It also
     * stops the refresh spinner and ends the current load-more.
     */
    private void onOrdersLoaded(List<OrderSummary> list) {
        binding.swipeRefresh.setRefreshing(false);
        if (getViewModel().pageNum == 1) {
            orderAdapter.setList(list);
        } else {
            orderAdapter.addData(list);
        }
        orderAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * A false value marks paging as finished so no more load-more calls are made; a true value
     * needs no action because onOrdersLoaded has already completed the load.
     */
    private void onLoadMoreResult(Boolean hasMore) {
        if (!hasMore) {
            orderAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
