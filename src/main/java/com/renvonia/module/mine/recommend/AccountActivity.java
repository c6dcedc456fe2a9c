/*
 * Shows the reward account screen. The account LiveData fills a header with the balance and total
 * reward, and accountItems feeds a paged list of income bills. getContentView inflates the
 * binding. afterViewBind then wires the RecyclerView, the adapter's load-more listener and the
 * three navigation views. onViewModelObserver routes each LiveData to its renderer. Reaching the
 * list end calls loadData, which asks the view model for the next page. Each delivered batch is
 * placed according to the view model's page, and hasMore turning false ends the load-more footer.
 * Tapping a bill opens the month screen for that bill.
 */
package com.renvonia.module.mine.recommend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.adapter.PerformanceAdapter;
import com.renvonia.module.mine.databinding.MineAccountActivityBinding;
import com.renvonia.module.mine.model.AccountViewModel;

import app.base.click.DebounceClickListener;
import app.mine.bean.IncomeSummary;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;

@RouterUri(
        path = {"/mine/accountRecommend"})
public class AccountActivity extends BizActivity<AccountViewModel> {
    // Assigned in getContentView, so it stays null until that runs. The click listener,
    // afterViewBind and every renderer dereference it.
    private MineAccountActivityBinding binding;

    private PerformanceAdapter adapter;

    // The clicked view is compared by identity with the binding's views. Only the three views
    // registered in afterViewBind lead anywhere, and any other view falls through and does
    // nothing.
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.unPayOrderTv) {
                // 跳转到待成交订单页面
                Router.startUri(AccountActivity.this, "/mine/unPayOrder");
            } else if (v == binding.withdrawTv) {
                // 跳转到提现页面
                Router.startUri(AccountActivity.this, "/mine/withdraw");
            } else if (v == binding.balanceMoneyCl) {
                // 跳转到账户详情页面
                Router.startUri(AccountActivity.this, "/mine/accountDetail");
            }
        }
    };

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("推荐官奖励账户");

        adapter = new PerformanceAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, which is why onItemClick reads the
        // item through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        binding.unPayOrderTv.setOnClickListener(clickListener);
        binding.withdrawTv.setOnClickListener(clickListener);
        binding.balanceMoneyCl.setOnClickListener(clickListener);

        // loadData only forwards to the view model. The list changes later, when accountItems
        // emits the new batch.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter's click callback, so it indexes the list currently
        // shown. The item's billId travels to the month screen as the "billId" extra.
        IncomeSummary.IncomeBill item = this.adapter.getItem(position);
        new DefaultUriRequest(this, "/mine/accountMonth")
                .putExtra("billId", item.billId)
                .start();
    }

    @Override
    public View getContentView() {
        // The binding is created here, before any view or listener setup reads
        // binding.recyclerView or the clickable views.
        binding = MineAccountActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().account.observe(this, item -> {
            showSummary(item);
        });
        getViewModel().accountItems.observe(this, items -> {
            renderList(items);
        });
        // 是否有更多 可以加载更多
        getViewModel().hasMore.observe(this, hasMore -> {
            onLoadingChanged(hasMore);
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        getViewModel().loadMore();
    }

    private void showSummary(IncomeSummary bean) {
        // The balance is shown exactly as IncomeSummary delivers it, while the total reward gets a
        // fixed label prefix.
        binding.balanceMoneyTv.setText(bean.balanceAmount);
        binding.totalIncomeAmountTv.setText("累计奖励  " + bean.totalIncomeAmount);
    }

    /**
     * 渲染列表
     */
    private void renderList(List<IncomeSummary.IncomeBill> result) {
        // page == 1 marks the first batch, which goes to setList; later batches go to addData. The view
        // model's page must already match these items when accountItems fires.
        if (getViewModel().page == 1) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
        // loadMoreComplete() runs after every batch; loadMoreEnd() runs only once hasMore turns false.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 加载状态改变
     */
    private void onLoadingChanged(Boolean hasMore) {
        // The Boolean is unboxed, so true does nothing here. loadMoreComplete in renderList has
        // already released the footer for the next page.
        if (!hasMore) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
