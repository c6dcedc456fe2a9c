/*
 * Shows a swipe-to-refresh list of search results, using a TerminalAdapter when the "searchType"
 * argument is "purchase" and a FactoryAdapter otherwise. The view model does the fetching:
 * pull-to-refresh, load-more and keyword events from EventBus all call into it, and its resultList
 * and hasMore LiveData feed back into the chosen adapter. The view model's pageNum is shared
 * state: showResults replaces the list when it is 1 and appends otherwise. The fragment registers
 * with EventBus once its view is bound and unregisters in onDestroy.
 */
package com.renvonia.module.home.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.renvonia.lib.common.adapter.FactoryAdapter;
import com.renvonia.lib.common.adapter.TerminalAdapter;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.ui.databinding.UiSwipeRecyclerViewBinding;
import com.renvonia.module.home.R;
import com.renvonia.module.home.search.model.HomeSearchModel;

import app.common.util.ConfigValue;
import app.share.ShapeViewFactory;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@SuppressWarnings("rawtypes")
public class HomeSearchFragment extends BaseTabFragment<HomeSearchModel> {

    private UiSwipeRecyclerViewBinding binding;
    private TerminalAdapter terminalAdapter;
    private FactoryAdapter factoryAdapter;

    /**
     * Stores both values in the arguments bundle, which Android keeps when it recreates the
     * fragment; afterViewBind reads "searchType" back to pick the adapter.
     */
    public static HomeSearchFragment getInstance(String type, String keyWord) {
        HomeSearchFragment homeSearchFragment = new HomeSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchType", type);
        bundle.putString("searchKeyword", keyWord);
        homeSearchFragment.setArguments(bundle);
        return homeSearchFragment;
    }

    @Override
    public View getContentView() {
        binding = UiSwipeRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // The guard stops a second view bind on the same instance from registering again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置列表的背景色
        binding.recyclerView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Any value other than "purchase", null included, takes the factory branch below, since
        // StringUtils.equals compares nulls without throwing.
        String searchType = getParams(getArguments()).getString("searchType");
        int space = SizeUtils.dp2px(8);
        int padding = SizeUtils.dp2px(16);
        // Sixteen dp of padding left and right, eight dp at the bottom and none at the top; the
        // first item gets its top gap from the decoration below instead.
        binding.recyclerView.setPadding(padding, 0, padding, space);
        View emptyView = ShapeViewFactory.createEmptyView(
                requireActivity(),
                R.drawable.cart_bg_empty,
                "暂无结果"
        );
        if (StringUtils.equals("purchase", searchType)) {
            // Adapters live in fields and are only created when null, so a rebuilt view reuses the
            // existing adapter and the rows it holds.
            if (terminalAdapter == null) {
                terminalAdapter = new TerminalAdapter();
            }
            binding.recyclerView.setAdapter(terminalAdapter);
            terminalAdapter.setEmptyView(emptyView);
            // Both load-more listeners end in the same view model call; the branch only decides
            // which adapter's footer triggers it.
            terminalAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreTerminal);
        } else {
            if (factoryAdapter == null) {
                factoryAdapter = new FactoryAdapter();
            }
            binding.recyclerView.setAdapter(factoryAdapter);
            factoryAdapter.setEmptyView(emptyView);
            factoryAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreFactory);
        }

        //添加间距
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at adapter position 0 gets a 16 dp top offset; every other item
                // keeps the zero offsets the superclass sets.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(16);
                }
            }
        });

        // Stores the host activity in the view model's public field; this runs on every view bind.
        getViewModel().activity = getActivity();

        binding.swipeRefresh.setColorSchemeResources(R.color.color_01);
        binding.swipeRefresh.setOnRefreshListener(this::refreshData);

    }

    //加载更多终端信息
    private void loadMoreTerminal() {
        getViewModel().loadNextPage();
    }

    //加载更多工厂信息
    private void loadMoreFactory() {
        getViewModel().loadNextPage();
    }

    /**
     * Pull-to-refresh sets pageNum to 1 before resetSearch, so showResults replaces the list with
     * the first page instead of appending it to the old rows.
     */
    private void refreshData() {
        getViewModel().pageNum = 1;
        getViewModel().resetSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked so that a fragment that never reached afterViewBind is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewModelObserver() {
        // Each emission also stops the refresh spinner and marks the load-more step complete.
        getViewModel().resultList.observe(this, this::showResults); //显示数据
        getViewModel().hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                // Only false acts here; true needs no handling because showResults already calls
                // loadMoreComplete. A null value would fail when unboxed.
                if (!hasMore) {
                    // Branches on the view model's searchType value rather than the fragment
                    // arguments; anything other than "purchase" ends load-more on the factory
                    // adapter.
                    String searchType = getViewModel().searchType.getValue();
                    if (StringUtils.equals("purchase", searchType)) {
                        terminalAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        factoryAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        });
    }

    /**
     * 数据展示
     */
    @SuppressWarnings("unchecked")
    private void showResults(List shopBeans) {
        String searchType = getViewModel().searchType.getValue();
        binding.swipeRefresh.setRefreshing(false);
        if (StringUtils.equals("purchase", searchType)) {
            // Example: with pageNum 1 the batch replaces all rows through setList; with pageNum 3
            // it is appended through addData. pageNum is read when the data arrives.
            if (getViewModel().pageNum == 1) {
                terminalAdapter.setList(shopBeans);
            } else {
                terminalAdapter.addData(shopBeans);
            }
            // Resets the load-more footer so the next scroll to the end can call loadMoreTerminal
            // again.
            terminalAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            if (getViewModel().pageNum == 1) {
                factoryAdapter.setList(shopBeans);
            } else {
                factoryAdapter.addData(shopBeans);
            }
            factoryAdapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        // The keyword is written to the view model before resetSearch runs, so the restarted
        // search uses it; pageNum is not changed here.
        if (event.type == 7) {//搜索词变化
            getViewModel().keyword = event.stringValue;
            getViewModel().resetSearch();
        }
    }
}
