/*
 * Shows a home tab with a vertical list of templates placed as a header above a two-column
 * staggered grid of goods, both fed by RecommendViewModel LiveData. Pull-to-refresh resets pageNum
 * to 1 and reloads templates, while scrolling to the grid's end asks the view model for the next
 * page. Observers route module lists to the header adapter and goods pages to the grid, where
 * pageNum decides between replacing and appending, and a false hasMore ends paging.
 */
package com.renvonia.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renvonia.lib.common.adapter.GridGoodAdapter;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.common.utils.HomeGridItemDecoration;
import com.renvonia.module.home.R;
import com.renvonia.module.home.adapter.TemplateAdapter;
import com.renvonia.module.home.databinding.HomeRecommendFragmentBinding;
import com.renvonia.module.home.fragment.model.RecommendViewModel;

import java.util.List;

public class RecommendFragment extends BaseTabFragment<RecommendViewModel> {

    private HomeRecommendFragmentBinding binding;
    private TemplateAdapter templateAdapter;
    private GridGoodAdapter gridAdapter;

    /**
     * Builds the grid with two staggered columns, the home spacing decoration and the load-more
     * trigger that calls loadMore. Must run before setupTemplateList, which adds its header to
     * gridAdapter and would fail on a null adapter.
     */
    private void setupGridList() {
        if (gridAdapter == null) {
            gridAdapter = new GridGoodAdapter();
        }

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        binding.goodRecyclerView.setLayoutManager(gridLayoutManager);
        binding.goodRecyclerView.addItemDecoration(new HomeGridItemDecoration(true));
        binding.goodRecyclerView.setAdapter(gridAdapter);
        gridAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    /**
     * Reuses templateAdapter across view rebuilds, and removing existing headers first keeps a
     * single header when this runs again.
     */
    private void setupTemplateList() {
        if (templateAdapter == null) {
            templateAdapter = new TemplateAdapter();
        }

        // The template list is shown as a header of the goods grid
        View view = View.inflate(getContext(), R.layout.ui_recycler_view, null);
        gridAdapter.removeAllHeaderView();
        gridAdapter.addHeaderView(view);
        RecyclerView recyclerView = view.findViewById(R.id.uiRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(templateAdapter);
    }

    /**
     * Only the templates are reloaded here, but setting pageNum to 1 first makes any goods result
     * that arrives next replace the grid rather than append to it.
     */
    private void refresh() {
        getViewModel().pageNum = 1;
        getViewModel().loadTemplate();
    }

    private void loadMore() {
        getViewModel().loadMore();
    }

    private void showTemplates(List modules) {
        // Template results end the pull-to-refresh spinner, and goods results do not touch it.
        binding.swipeRefreshLayout.setRefreshing(false);
        templateAdapter.setList(modules);
    }

    /**
     * The first page (pageNum 1) goes through setList. Later pages go through addData.
     */
    private void showGoods(List gridGoodBeans) {
        if (getViewModel().pageNum == 1) {
            gridAdapter.setList(gridGoodBeans);
        } else {
            gridAdapter.addData(gridGoodBeans);
        }

        // Releases the footer so that reaching the end of the grid again can call loadMore.
        gridAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * A false value shows the end-of-list footer, and true leaves the paging state as it is.
     */
    private void onHasMoreChanged(Boolean hasMore) {
        if (!hasMore) {
            gridAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);

        setupGridList();
        setupTemplateList();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_01);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public View getContentView() {
        binding = HomeRecommendFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        getViewModel().modules.observe(this, this::showTemplates);
        getViewModel().goods.observe(this, this::showGoods);
        getViewModel().hasMore.observe(this, this::onHasMoreChanged);
    }

}
