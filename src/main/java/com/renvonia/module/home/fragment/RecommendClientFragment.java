/*
 * Builds the recommendation tab: a two-column goods grid whose header view holds a vertical list
 * of templates. afterViewBind has to create gridAdapter in initGridRecycler before
 * initTemplateRecycler attaches the header to it. The modules observer fills the header list and
 * stops the refresh spinner. The goods observer fills the grid, page by page, and hasMore ends
 * paging. Pull-to-refresh reloads templates from page 1, and reaching the end of the grid calls
 * the view model's loadMore.
 */
package com.renvonia.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvonia.lib.common.adapter.GridGoodAdapter;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.common.utils.HomeGridItemDecoration;
import com.renvonia.module.home.R;
import com.renvonia.module.home.adapter.TemplateAdapter;
import com.renvonia.module.home.databinding.HomeRecommendFragmentBinding;
import com.renvonia.module.home.fragment.model.RecommendClientViewModel;

import com.blankj.utilcode.util.SizeUtils;
import app.common.util.ConfigValue;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendClientFragment extends BaseTabFragment<RecommendClientViewModel> {

    /**
     * Running total of vertical scroll in pixels for this fragment instance. It rises when dy is
     * positive and falls when dy is negative, and nothing here resets it.
     */
    private int scrollY = 0;

    private HomeRecommendFragmentBinding binding;
    private GridGoodAdapter gridAdapter;
    private TemplateAdapter templateAdapter;

    private void initGridRecycler() {

        if (gridAdapter == null) {
            gridAdapter = new GridGoodAdapter(1);
        }

        // The grid always has two columns, and the header added later sits above them.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.goodRecyclerView.setLayoutManager(manager);
        binding.goodRecyclerView.addItemDecoration(new HomeGridItemDecoration(true));
        binding.goodRecyclerView.setAdapter(gridAdapter);

        //上拉加载
        gridAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());

        binding.goodRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The event is posted on every scroll callback while the total stays above 200dp,
                // not just once. For example, if 200dp is 600px, scrolls of 400 and then 300 post
                // on the second callback and again on each later one until the total drops to 600
                // or below.
                scrollY = scrollY + dy;
                if (scrollY > SizeUtils.dp2px(200.0F)) {
                    ConfigValue configValue = new ConfigValue();
                    configValue.type = 16;
                    EventBus.getDefault().post(configValue);
                }
            }
        });
    }

    private void initTemplateRecycler() {
        if (templateAdapter == null) {
            templateAdapter = new TemplateAdapter();
        }

        // A new header is inflated on every call, and the old one is removed first, so the grid
        // never holds more than one header.
        View headerView = View.inflate(getContext(), R.layout.ui_recycler_view, null);
        headerView.setBackgroundColor(getResources().getColor(R.color.color_white));

        // removeAllHeaderView runs before addHeaderView adds the new header view.
        gridAdapter.removeAllHeaderView();
        gridAdapter.addHeaderView(headerView);

        RecyclerView headerRecyclerView = headerView.findViewById(R.id.uiRecyclerView);

        // The header list stacks templates vertically inside the grid's header view.
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        headerRecyclerView.setAdapter(templateAdapter);
    }

    //刷新
    private void reloadList() {
        // Refresh resets pageNum and reloads the templates. The spinner stops when
        // showTemplateBeans receives them.
        getViewModel().pageNum = 1;
        getViewModel().loadTemplate();
    }

    //加载更多
    private void loadMore() {
        getViewModel().loadMore();
    }

    private void showTemplateBeans(List data) {
        templateAdapter.setList(data);
        // Only the template result stops the refresh spinner. Goods arriving in showGridBeans
        // leave it as it is.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void showGridBeans(List data) {
        // Page 1 goes to setList and later pages go to addData. pageNum must still hold the requested page
        // when the data arrives.
        if (getViewModel().pageNum == 1) {
            gridAdapter.setList(data);
        } else {
            gridAdapter.addData(data);
        }

        // Load-more goes back to idle after each goods page. onHasMoreChanged may mark it as ended
        // afterwards.
        gridAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void onHasMoreChanged(final Boolean hasMore) {
        // hasMore must be non-null, because it is unboxed. True leaves paging open.
        if (!hasMore) {
            gridAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void afterViewBind(View view, Bundle bundle) {
        super.afterViewBind(view, bundle);

        //网格列表
        initGridRecycler();

        //头部组件
        initTemplateRecycler();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_01);
        // Pull-to-refresh calls reloadList, which restarts from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> reloadList());
    }

    @Override
    public View getContentView() {
        binding = HomeRecommendFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {

        //头部组件
        getViewModel().modules.observe(this, templateBeans -> showTemplateBeans(templateBeans));

        //网格
        getViewModel().goods.observe(this, beans -> showGridBeans(beans));
        // goods and hasMore both drive the grid's load-more footer. A false hasMore ends it after
        // the current page has been shown.
        getViewModel().hasMore.observe(this, aBoolean -> onHasMoreChanged(aBoolean));
    }
}
