package com.renvonia.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import d.b.a.b.a.t.h_2;
import d.b.a.b.a.t.k_2;
import app.mine.bean.CompanyInfo;

import org.jetbrains.annotations.NotNull;

/**
 * 商店关注
 */
public class ShopFollowAdapter extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> implements k_2 {

    public ShopFollowAdapter() {
        super(R.layout.mine_shop_item_follow);
    }

    @NotNull
    @Override
    public h_2 a(@NotNull BaseQuickAdapter<?, ?> adapter) {
        return new h_2(adapter);
    }

    /**
     * Binds no data, so every row shows the mine_shop_item_follow layout as inflated.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, CompanyInfo item) {
    }

}
