/*
 * Shows the account detail screen. The detail LiveData fills a header with the balance, the
 * withdrawable amount and the amount being withdrawn. bills feeds a paged log list. The binding is
 * inflated in getContentView, and afterViewBind attaches the adapter and its load-more listener.
 * onViewModelObserver routes each LiveData to showSummary, renderList or onLoadingChanged.
 * Reaching the list end calls loadMore on the view model, whose page value decides whether a batch
 * replaces the list or extends it.
 */
package com.renvonia.module.mine.recommend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.adapter.AccountLogAdapter;
import com.renvonia.module.mine.databinding.MineAccountDetailActivityBinding;
import com.renvonia.module.mine.model.AccountDetailViewModel;

import app.mine.bean.IncomeAccount;

import java.util.List;

@RouterUri(
        path = {"/mine/accountDetail"})
public class AccountDetailActivity extends BizActivity<AccountDetailViewModel> {

    private MineAccountDetailActivityBinding binding;

    private AccountLogAdapter adapter;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("账号详情");
        adapter = new AccountLogAdapter();

        binding.recyclerView.setAdapter(adapter);

        // The listener only requests the next page. Rows arrive through the bills observer.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
    }

    @Override
    public View getContentView() {
        binding = MineAccountDetailActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().detail.observe(this, item -> {
            showSummary(item);
        });
        getViewModel().bills.observe(this, items -> {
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

    private void showSummary(IncomeAccount bean) {
        binding.accountMoneyTv.setText(bean.balanceAmount);
        // Both amounts are concatenated unformatted into one line, separated by three spaces.
        binding.availableAmountTv.setText(
                "可提现金额" + bean.availableAmount
                        + "   提现中的金额" + bean.freezeWithdrawAmount
        );
    }

    /**
     * 渲染列表
     */
    private void renderList(List result) {
        // The first page (page == 1) goes to setList and later pages go to addData, so page must already
        // reflect the batch being delivered.
        if (getViewModel().page == 1) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
        // This runs after either branch, so the footer is released for the next loadMore even when
        // a batch is empty.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 加载状态改变
     */
    private void onLoadingChanged(Boolean hasMore) {
        // Only false calls loadMoreEnd(). true leaves the state that loadMoreComplete() set after the last batch.
        if (!hasMore) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

}
