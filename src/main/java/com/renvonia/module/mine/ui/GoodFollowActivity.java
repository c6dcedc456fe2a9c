/*
 * Shows the user's followed goods in a paged list with pull-to-refresh, and lets the user unfollow
 * one item or a selected set. The title bar's right image enters edit mode and its right text
 * leaves it; each toggles the adapter's select mode and a bottom bar that holds the select-all box
 * and the delete button. Tapping an item's checkbox flips BrowseItem.select and keeps the
 * select-all box in step. Every deletion sends a JSON array of spuId values to the view model's
 * unfollowGoods. Data comes back through followGoods and hasMore, and pageNo chooses between
 * replacing and appending the list.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.GoodFollowAdapter;
import com.renvonia.module.mine.databinding.MineGoodFollowActivityBinding;
import com.renvonia.module.mine.model.GoodFollowViewModel;

import app.base.click.DebounceClickListener;
import app.common.util.LoginInterceptor;
import app.mine.bean.BrowseItem;
import app.share.ShapeViewFactory;
import app.ui.loadmore.TipDialog;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = "/mine/goodFollow",
        interceptors = {LoginInterceptor.class})
public class GoodFollowActivity extends BizActivity<GoodFollowViewModel> {
    private MineGoodFollowActivityBinding binding;
    private GoodFollowAdapter adapter;
    private TextView rightTextView;
    private ImageView rightImageView;
    // Tells onSelectAllChanged whether a state change should be copied to every item.
    // onItemChildClick sets it false just before a programmatic setState, so if that call reports
    // the change, the items are not overwritten. onSelectAllChanged then puts it back to true,
    // which lets the next user tap apply again.
    private boolean suppressStateChange = true;

    // One debounced listener serves both title-bar views and the delete button, and it tells them
    // apart by identity comparison.
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == rightImageView) {
                enterEditMode();
            } else if (v == rightTextView) {
                exitEditMode();

            } else if (v == binding.confirmDeleteTv) {
                TipDialog tipDialog = new TipDialog(GoodFollowActivity.this);
                // The selected items are deleted only after the dialog's confirm button is tapped,
                // which dismisses the dialog and then runs confirmDelete.
                tipDialog.setDescription("是否确认删除？").setConfirmText("删除").setConfirmClickListener(confirmView -> onConfirmDelete(tipDialog,confirmView)).show();

            }
        }

        //删除
        private void onConfirmDelete(TipDialog tipDialog,View confirmView) {
            tipDialog.dismiss();
            confirmDelete();
        }
    };


    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);

        getTitleBar().setCenterTitle("我的收藏");
        rightTextView = getTitleBar().getRightText();
        rightImageView = getTitleBar().getRightImage();
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setBackgroundResource(R.drawable.mine_ic_edit);
        rightTextView.setVisibility(View.GONE);
        rightTextView.setTextColor(getResources().getColor(R.color.color_01));
        rightTextView.setText("完成");


        rightTextView.setOnClickListener(clickListener);
        rightImageView.setOnClickListener(clickListener);
        binding.confirmDeleteTv.setOnClickListener(clickListener);
        adapter = new GoodFollowAdapter(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        // The adapter shows this view in place of rows whenever its data list is empty.
        View emptyView = ShapeViewFactory.createEmptyView(this, R.drawable.cart_bg_empty, "暂无收藏");
        adapter.setEmptyView(emptyView);

        bindSelectAllListener();
        adapter.addChildClickViewIds(R.id.goodFollowCb, R.id.rightView);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_01);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);
    }

    @Override
    public View getContentView() {
        binding = MineGoodFollowActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void exitEditMode() {
        rightImageView.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.GONE);
        adapter.setSelectMode(false);
        binding.goodBottomCl.setVisibility(View.GONE);
    }

    private void enterEditMode() {
        rightImageView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.VISIBLE);
        adapter.setSelectMode(true);
        binding.goodBottomCl.setVisibility(View.VISIBLE);
    }

    //确认删除
    private void confirmDelete() {
        // Collects the spuId of each item whose select flag is set; with none selected, the view
        // model still gets an empty JSON array, written as [].
        List<String> deletingIds = new ArrayList<>();
        for (BrowseItem item : adapter.getData()) {
            if (item.select) {
                deletingIds.add(item.spuId);

            }
        }
        getViewModel().unfollowGoods(JSON.toJSONString(deletingIds));
    }
    //全选
    private void bindSelectAllListener() {
        binding.checkAllCb.setOnStateChangeListener(this::onSelectAllChanged);
    }

    private void onSelectAllChanged(boolean select) {

        if (suppressStateChange) {
            for (BrowseItem item : adapter.getData()) {
                item.select = select;
            }
            // The whole list is redrawn because every item's flag may have changed.
            adapter.notifyDataSetChanged();
        }
        suppressStateChange = true;
    }

    private void onDataLoaded(List<BrowseItem> items) {
        // Stops the refresh spinner whichever way the page was requested, pull-to-refresh or
        // load-more.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (getViewModel().pageNo == 1) {
            adapter.setList(items);
        } else {
            adapter.addData(items);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (!isLoading) {
            // A false hasMore marks the list as fully loaded, so scrolling to the end no longer
            // calls loadMore.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
    private void refreshData() {
        // Resetting pageNo to 1 makes onDataLoaded replace the list rather than append to it.
        getViewModel().pageNo = 1;
        getViewModel().loadFollowGoods();
    }

    private void loadMore() {
        getViewModel().loadNextPage();
    }

    private void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.goodFollowCb) {
            boolean select = ((BrowseItem) this.adapter.getItem(position)).select;
            ((BrowseItem) this.adapter.getItem(position)).select = !select;
            this.adapter.notifyItemChanged(position);

            // Rebuilds the select-all state from every item, so a single unselected item leaves
            // the box unchecked; with 4 of 5 checked, for example, allSelected ends false.
            boolean allSelected = true;
            for (BrowseItem item : this.adapter.getData()) {
                if (!item.select) {
                    allSelected = false;
                }
            }
            // The box is only set when its state differs from the computed one.
            if (binding.checkAllCb.getState() != allSelected) {
                suppressStateChange = false;
                binding.checkAllCb.setState(allSelected);
            }
        } else if (view.getId() == R.id.rightView) {
            // The rightView child unfollows just the tapped item, sent in the same JSON array form
            // as a bulk delete.
            List<String> deletingIds = new ArrayList<>();
            deletingIds.add(((BrowseItem) this.adapter.getItem(position)).spuId);
            getViewModel().unfollowGoods(JSON.toJSONString(deletingIds));
        }
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().followGoods.observe(this, this::onDataLoaded);
        getViewModel().hasMore.observe(this, this::onLoadingChanged);
    }
}
