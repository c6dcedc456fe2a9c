/*
 * Shows a paged list of browse history in a RecyclerView, on a route guarded by a login
 * interceptor. getContentView inflates the binding, and afterViewBind then wires that binding to a
 * BrowserTimeAdapter. Scrolling to the end asks the view model for the next page. The view model's
 * browseGroups and hasMore LiveData then decide what the adapter shows, and its pageNo decides
 * whether a delivered list replaces the adapter's data or is appended to it.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.ui.databinding.UiRecyclerViewBinding;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.BrowserTimeAdapter;
import com.renvonia.module.mine.model.GoodBrowserViewModel;

import app.common.util.LoginInterceptor;
import app.mine.bean.BrowseHistory;

import java.util.List;

@RouterUri(
        path = "/mine/goodBrowser",
        interceptors = LoginInterceptor.class
)
public class GoodBrowserActivity extends BizActivity<GoodBrowserViewModel> {
    /**
     * Assigned in getContentView, so it is non-null only once the content view exists;
     * afterViewBind and the observers depend on that order.
     */
    private UiRecyclerViewBinding binding;
    private BrowserTimeAdapter adapter;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("我的足迹");
        adapter = new BrowserTimeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The load-more callback only asks the view model for the next page; the items arrive
        // later through the browseGroups observer.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    @Override
    public View getContentView() {
        binding = UiRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void loadMore() {
        getViewModel().loadNextPage();
    }

    /**
     * Receives the hasMore value; false ends load-more and adds a footer view inflated from
     * mine_ui_view_load_more, while true changes nothing.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (!isLoading) {
            if (adapter != null) {

                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.getLoadMoreModule().loadMoreEnd(true);
                View view = LayoutInflater.from(this).inflate(R.layout.mine_ui_view_load_more,null);
                adapter.addFooterView(view);
            }
        }
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().hasMore.observe(this, this::onLoadingChanged);
        getViewModel().browseGroups.observe(this, new Observer<List<BrowseHistory>>() {
            @Override
            public void onChanged(List<BrowseHistory> browserTimeResults) {
                // A pageNo of 1 means a first page, so the adapter's list is replaced; with pageNo
                // 2 the new items are appended after those already shown.
                if (getViewModel().pageNo==1){
                    adapter.setList(browserTimeResults);
                }else {
                    adapter.addData(browserTimeResults);
                }
                // Returns the load-more module to its idle state so that the next scroll to the
                // end can call loadMore again.
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }
}
