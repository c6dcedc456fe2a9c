/*
 * Shows goods from the activity-scoped ShopFactoryViewModel in a paged two-column grid.
 * afterViewBind sets order to "COMPOSITE" before calling loadGoods, and later pages come from the
 * adapter's load-more listener calling loadNextPage. showGoods replaces the list when pageNum is 1
 * and appends otherwise. A false hasMore ends load-more.
 */
package com.renvonia.module.evsanix.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renvonia.lib.common.BizFragment;
import com.renvonia.lib.common.adapter.GridGoodAdapter;
import com.renvonia.lib.common.filter.FilterGoodFragment;
import com.renvonia.lib.common.utils.HomeGridItemDecoration;
import com.renvonia.lib.ui.databinding.FilterGoodRecyclerViewBinding;
import com.renvonia.module.evsanix.R;
import com.renvonia.module.evsanix.model.ShopFactoryViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.share.ShapeViewFactory;

import java.util.List;

@SuppressWarnings("deprecation")
public class ShopGoodFragment extends BizFragment {

    private ShopFactoryViewModel shopViewModel;

    private FilterGoodRecyclerViewBinding binding;

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // Pull-to-refresh is off, so new data comes only from the first load and from load-more.
        binding.swipeRefreshLayout.setEnabled(false);
        // The load-more listener reads shopViewModel only when it fires, so assigning the view
        // model on the next line is early enough.
        initAdapter();
        shopViewModel = new ViewModelProvider(requireActivity()).get(ShopFactoryViewModel.class);
        // The sort order is set on the shared view model before the first request.
        shopViewModel.order = "COMPOSITE";
        shopViewModel.loadGoods();
        onViewModelObserver();
    }

    @Override
    public View getContentView() {
        binding = FilterGoodRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    private GridGoodAdapter adapter;

    private StaggeredGridLayoutManager layoutManager;

    private void initAdapter() {

        // The layout manager and decoration are added once to each new RecyclerView, while the
        // adapter is kept across views.
        if (adapter == null) {
            adapter = new GridGoodAdapter();
        }
        // 设置RecyclerView布局为 两列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.categoryRecyclerView.setLayoutManager(layoutManager);
        binding.categoryRecyclerView.addItemDecoration(new HomeGridItemDecoration(false));
        binding.categoryRecyclerView.setAdapter(adapter);

        // Each load-more request asks the view model for the next page; the result arrives through
        // goodsList.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                shopViewModel.loadNextPage();
            }
        });

        // 空数据视图
        View emptyView = ShapeViewFactory.createEmptyView(requireActivity(), R.drawable.cart_bg_empty, "暂无商品");
        // Shown by the adapter when its list is empty.
        adapter.setEmptyView(emptyView);


    }

    @Override
    public void onViewModelObserver() {
        // Both observers use the view's lifecycle, so a rebuilt view does not stack duplicates.
        shopViewModel.goodsList.observe(getViewLifecycleOwner(), this::showGoods);
        shopViewModel.hasMore.observe(getViewLifecycleOwner(), this::onLoadFinished);
    }


    /**
     * pageNum is read when the data arrives: on page 1 the list is replaced, and on page 2 or
     * later the new items are appended. In both cases loadMoreComplete then lets the next
     * load-more fire.
     */
    private void showGoods(List list) {
        if (adapter != null) {
            if (shopViewModel.pageNum == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    private FilterGoodFragment filterFragment;

    /**
     * Only false has an effect, marking load-more as finished; true leaves the state to showGoods.
     * The negation unboxes the Boolean, so the value must not be null.
     */
    private void onLoadFinished(Boolean hasMore) {
        if (!hasMore) {
            if (adapter != null)
                adapter.getLoadMoreModule().loadMoreEnd();
        }

    }

}
