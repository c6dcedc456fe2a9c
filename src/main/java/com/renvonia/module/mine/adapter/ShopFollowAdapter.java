/*
 * Adapter for a paged list of CompanyInfo rows inflated from one fixed layout, with load-more
 * support supplied through LoadMoreModule.
 */
package com.renvonia.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.mine.bean.CompanyInfo;

import org.jetbrains.annotations.NotNull;

/**
 * 商店关注
 */
public class ShopFollowAdapter extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> implements LoadMoreModule {

    public ShopFollowAdapter() {
        super(R.layout.mine_shop_item_follow);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CompanyInfo item) {
    }

}
