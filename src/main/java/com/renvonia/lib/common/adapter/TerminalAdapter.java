/*
 * Binds each ShopDetail into a row of common_home_item_terminal and supports load-more. The row
 * shows the icon rounded at 8, the name, the province and city, a purchase count and amount line,
 * and a rating set by UICompatUtils. A tap opens "/evsaNix/factoryDetails" with homeSearchType
 * "purchase" and the companyNo. Unlike FactoryAdapter, no auth status check comes before the
 * route.
 */
package com.renvonia.lib.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.common.model.ShopDetail;
import app.common.util.ImageLoader;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.jetbrains.annotations.NotNull;

public class TerminalAdapter extends BaseQuickAdapter<ShopDetail, BaseViewHolder> implements LoadMoreModule {
    public TerminalAdapter() {
        super(R.layout.common_home_item_terminal);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ShopDetail item) {
        //bind data
        final ImageView bgIv = holder.getView(R.id.terminalBgIv);
        ImageLoader.loadRoundedImage(item.shopIcon, bgIv,8);
        holder.setText(R.id.terminalNameTv, item.shopName)
                .setText(R.id.terminalAddressTv, item.province + item.city);
        TextView tvSellNumber = holder.getView(R.id.saleNumberTv);
        // Each value follows its own label prefix, and the two are joined by " | ". For example,
        // tradeNum 5 and tradeAmount 800 give "<prefix>5 | <prefix>800".
        tvSellNumber.setText(String.format("%s | %s","采购量" + item.tradeNum,"采购额" + item.tradeAmount));
        TextView ratingNum = holder.getView(R.id.ratingNumberBar);
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        // The rating text colour comes from the color_01 resource, whereas FactoryAdapter uses a
        // fixed hex value.
        ratingNum.setTextColor(UICompatUtils.getColor(getContext(),R.color.color_01));
        UICompatUtils.setScoreTextAndRating(item.score,ratingNum,ratingBar);
        holder.getView(R.id.terminalRootView).setOnClickListener(v -> onTerminalClick(item,v));
    }
    private void onTerminalClick(final ShopDetail item, View v){
        new DefaultUriRequest(getContext(), "/evsaNix/factoryDetails")
                .putExtra("homeSearchType", "purchase")
                .putExtra("companyNo", item.companyNo)
                .start();
    }
}
