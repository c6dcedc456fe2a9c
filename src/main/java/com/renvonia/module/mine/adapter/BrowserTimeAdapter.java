/*
 * Shows browse history grouped by time, with load-more paging on the outer list. Each outer row of
 * mine_browser_item_time carries a time title and a nested list of the goods browsed in that
 * period.
 */
package com.renvonia.module.mine.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.mine.bean.BrowseHistory;
import app.mine.bean.BrowseItem;

import org.jetbrains.annotations.NotNull;

public class BrowserTimeAdapter extends BaseQuickAdapter<BrowseHistory, BaseViewHolder> implements LoadMoreModule {

    public BrowserTimeAdapter() {
        super(R.layout.mine_browser_item_time);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BrowseHistory item) {

        helper.setText(R.id.timeTitleTv, item.time);

        // A new GoodFollowAdapter with edit off is built on every bind, so nested rows cannot
        // swipe left and no two groups share a nested adapter.
        BaseQuickAdapter<BrowseItem, BaseViewHolder> factoryIntroAdapter = new GoodFollowAdapter(false);
        RecyclerView factoryIntroRv = helper.getView(R.id.factoryIntroRv);
        factoryIntroRv.setAdapter(factoryIntroAdapter);
        factoryIntroAdapter.setList(item.data);
    }
}
