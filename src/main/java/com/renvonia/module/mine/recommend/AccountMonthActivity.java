/*
 * Shows one month's bill detail, opened with a billId extra. The summary LiveData supplies the
 * title and header, and bills supplies the order rows, paged by the view model's page. Each row
 * object carries an open flag. Tapping the month label or the arrow flips that flag and rebinds
 * only that row, so the adapter can draw it differently. Load-more asks the view model for the
 * next page, and hasMore turning false ends paging.
 */
package com.renvonia.module.mine.recommend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.AccountMonthAdapter;
import com.renvonia.module.mine.databinding.MineAccountMonthActivityBinding;
import com.renvonia.module.mine.model.AccountMonthViewModel;

import app.share.FormatUtils;
import app.mine.bean.BillResponse;

import java.util.List;

@RouterUri(path = "/mine/accountMonth")
public class AccountMonthActivity extends BizActivity<AccountMonthViewModel> {
    public MutableLiveData<Boolean> mHaseNextPageState = new MutableLiveData<>();

    private MineAccountMonthActivityBinding binding;

    private AccountMonthAdapter adapter;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        // An existing adapter is kept if afterViewBind runs again, so the open flags stored in its
        // items are preserved.
        if (adapter == null) {
            adapter = new AccountMonthAdapter();
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Only these two child view ids dispatch to onChildClick. Other views in the row produce
        // no child click.
        adapter.addChildClickViewIds(R.id.monthThreeTv, R.id.orderArrowIv);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));

        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
    }

    @Override
    public View getContentView() {
        binding = MineAccountMonthActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().summary.observe(this, item -> {
            showHeader(item);
        });
        getViewModel().bills.observe(this, items -> {
            renderList(items);
        });
        // 是否有更多 可以加载更多
        getViewModel().hasMore.observe(this, hasMore -> {
            onLoadingChanged(hasMore);
        });
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The open flag is toggled in place on the adapter's own item. notifyItemChanged then
        // rebinds just that position, so the change shows without redrawing the whole list.
        boolean open = this.adapter.getItem(position).open;

        this.adapter.getItem(position).open = !open;
        this.adapter.notifyItemChanged(position);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        getViewModel().loadMore();
    }

    private void showHeader(BillResponse.BillSummary bean) {
        // The title is set here rather than in afterViewBind because billDate only arrives with
        // the summary.
        getTitleBar().setCenterTitle(bean.billDate + "业绩明细");
        binding.accountMoneyTv.setText(bean.orderAmount);
        // incomeAmount is parsed to a number and reformatted before display, while orderAmount is
        // shown as received.
        String s = FormatUtils.formatNumber(FormatUtils.parseAmount(bean.incomeAmount));
        // incomeRate is shown as given with a literal percent sign appended. For example, 5
        // displays as 5%.
        binding.incomeRateTv.setText(
                "预估奖励比例 " + bean.incomeRate + "%   累计奖励" + s
        );
    }

    /**
     * 渲染列表
     */
    private void renderList(List<BillResponse.BillOrder> result) {
        // page == 1 replaces the list via setList, and any later page appends via addData. page must match
        // the delivered batch.
        if (getViewModel().page == 1) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
        // This runs after both the replace and the append branch, so the footer is ready for the
        // next page either way.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 加载状态改变
     */
    private void onLoadingChanged(Boolean hasMore) {
        // false marks the end so no further loadMore calls fire. true leaves the footer as
        // renderList left it.
        if (!hasMore) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

}
