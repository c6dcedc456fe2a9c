/*
 * Shows the paged list of after-sales refunds with pull-to-refresh and load-more. Both a refresh
 * and the type-12 ConfigValue event reset the view model's page to 1 and reload, while load-more
 * asks the view model for the next page. Results arrive through refundListLive: page 1 replaces
 * the rows and later pages are appended. hasMoreLive ends load-more when it emits false, and
 * tapping a row opens the refund detail screen with that refund's number.
 */
package com.renvonia.module.mine.aftermarket;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.ui.databinding.UiSwipeRecyclerViewBinding;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.RefundOrderListAdapter;
import com.renvonia.module.mine.aftermarket.model.RefundListViewModel;

import app.common.util.ConfigValue;
import app.share.ShapeViewFactory;
import app.mine.bean.RefundListItem;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterUri(path = "/mine/refundedOrderList")
public class RefundOrderListActivity extends BizActivity<RefundListViewModel> {
    private UiSwipeRecyclerViewBinding binding;
    private RefundOrderListAdapter adapter;

    private void initList() {
        adapter = new RefundOrderListAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        View emptyView = ShapeViewFactory.createEmptyView(this,
                R.drawable.cart_bg_empty, "暂无售后订单");
        adapter.setEmptyView(emptyView);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreList());
        adapter.setOnItemClickListener((adapter, view, position) -> onOrderItemClick(adapter, view, position));
    }

    /**
     * Resetting page before loading matters, because showOrders reads the same page field to
     * choose between replacing and appending.
     */
    private void refreshList() {
        getViewModel().page = 1;
        getViewModel().loadRefunds();
    }

    private void loadMoreList() {
        getViewModel().loadNextPage();
    }

    /**
     * Opens /mine/refundedOrder with the row's refundNo under the orderId extra.
     */
    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        RefundListItem item = (RefundListItem) this.adapter.getItem(position);
        String refundId = item.refundNo;
        new DefaultUriRequest(this, "/mine/refundedOrder").putExtra("orderId", refundId).start();
    }

    /**
     * Stops the refresh spinner, then replaces the rows on page 1 or appends them otherwise; e.g.
     * page 2 results go after page 1's rows. loadMoreComplete then marks the current load-more as
     * finished.
     */
    private void showOrders(List<RefundListItem> orderListBeans) {
        binding.swipeRefresh.setRefreshing(false);
        int page = getViewModel().page;
        if (page == 1) {
            adapter.setList(orderListBeans);
        } else {
            adapter.addData(orderListBeans);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Only false acts, calling loadMoreEnd to stop further load-more requests; true leaves the
     * module as loadMoreComplete left it.
     */
    private void onLoadMoreState(Boolean hasMore) {
        if (!hasMore) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("售后");

        // Registered here and unregistered in onDestroy, so cancellation events from the detail
        // screen reach this list for as long as it exists.
        EventBus.getDefault().register(this);
        initList();

        binding.swipeRefresh.setColorSchemeResources(R.color.color_01);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            refreshList();
        });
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
    public void onMessageEvent(ConfigValue configValue) {
        // Type 12 is posted by the detail screen after a successful cancellation, and it is
        // delivered on the main thread; the list then reloads from page 1.
        if (configValue.type == 12) {
            //撤销成功后刷新列表
            getViewModel().page = 1;
            getViewModel().loadRefunds();
        }
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().refundListLive.observe(this, (data) -> showOrders(data));
        getViewModel().hasMoreLive.observe(this, (hasMore) -> onLoadMoreState(hasMore));
    }
}
