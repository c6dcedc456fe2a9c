/*
 * Shows the user's followed shops in a paged list with pull-to-refresh, load-more and a per-row
 * unfollow button. Paging state lives in the view model's pageNum. A refresh resets it to 1 and
 * reloads, and load-more asks for the next page. Each shopListLiveData emission replaces the list
 * while pageNum is 1 and is appended otherwise, so the view model must set pageNum before posting.
 * A false hasMoreLiveData value stops further load-more requests.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.adapter.FactoryAdapter;
import com.renvonia.lib.ui.databinding.UiSwipeRecyclerViewBinding;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.model.ShopFollowViewModel;

import app.common.model.ShopDetail;
import app.common.util.LoginInterceptor;
import app.ui.loadmore.TipDialog;
import app.share.ShapeViewFactory;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

@RouterUri(path = "/mine/shopFollow", interceptors = {LoginInterceptor.class})
public class ShopFollowActivity extends BizActivity<ShopFollowViewModel> {
    private FactoryAdapter listAdapter;
    private UiSwipeRecyclerViewBinding binding;

    /**
     * 初始化列表
     */
    private void initAdapter() {
        // The adapter is built with the "follow" key and the unFavShopTv child is registered for
        // clicks, so onItemChildClicked only receives taps on that button.
        listAdapter = new FactoryAdapter("follow");
        binding.recyclerView.setAdapter(listAdapter);
        listAdapter.addChildClickViewIds(R.id.unFavShopTv);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClicked(adapter, view, position));

        // Shown by the adapter whenever the list is empty.
        View emptyView = ShapeViewFactory.createEmptyView(this, R.drawable.cart_bg_empty, "暂无关注");
        listAdapter.setEmptyView(emptyView);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreShops());
    }

    /**
     * 刷新关注店铺列表
     */
    private void refreshShops() {
        // Resetting to page 1 makes the next emission replace the list instead of appending.
        getViewModel().pageNum = 1;
        getViewModel().loadShops();
    }

    private void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.unFavShopTv) {
            TipDialog dialog = new TipDialog(this);
            // The row position is captured at tap time and read only once the user confirms.
            dialog.setDescription("是否确认取消关注？")
                    .setConfirmText("确定")
                    .setConfirmClickListener(view1 -> unfollowShop(dialog, position, view1))
                    .show();
        }
    }

    /**
     * 加载更多店铺
     */
    private void loadMoreShops() {
        getViewModel().loadNextPage();
    }

    private void unfollowShop(final TipDialog dialog, final int position, View v) {
        dialog.dismiss();
        // Takes the shop at the tapped position and sends its companyNo to followShop. The row is
        // not removed here; the list changes only when shopListLiveData emits again.
        ShopDetail shopDetail = (ShopDetail) listAdapter.getItem(position);
        String companyNo = shopDetail.companyNo;
        getViewModel().followShop(companyNo);
    }

    private void onShopsLoaded(List shops) {
        // Any emission ends the refresh spinner and marks the current load-more done.
        binding.swipeRefresh.setRefreshing(false);
        if (getViewModel().pageNum == 1) {
            listAdapter.setList(shops);
        } else {
            listAdapter.addData(shops);
        }
        listAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void onHasMoreChanged(Boolean hasMore) {
        // Only false ends paging; true leaves the load-more state as loadMoreComplete set it.
        if (!hasMore) {
            listAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("我的关注");

        // Leaves an 8 dp gap above the first row and a 15 dp inset on both sides of the refresh
        // container.
        binding.recyclerView.setPadding(0, SizeUtils.dp2px(8.0F), 0, 0);
        initAdapter();
        binding.swipeRefresh.setColorSchemeResources(R.color.color_01);
        binding.swipeRefresh.setOnRefreshListener(this::refreshShops);
        binding.swipeRefresh.setPadding(SizeUtils.dp2px(15.0F), 0, SizeUtils.dp2px(15.0F), 0);
        binding.swipeRefresh.setBackgroundColor(
                getResources().getColor(R.color.color_white));
    }

    @Override
    public View getContentView() {
        binding = UiSwipeRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().shopListLiveData.observe(this, mineShops -> {
            onShopsLoaded(mineShops);
        });
        getViewModel().hasMoreLiveData.observe(this, hasMore -> {
            onHasMoreChanged(hasMore);
        });
    }
}
