/*
 * Shows paged refund records, each with the shop name, refund type, amount and status, plus a
 * nested list of its goods. The goods are drawn by RefundOrderGoodAdapter in mode 1, which leaves
 * refund counts blank. Implementing LoadMoreModule lets the base adapter attach the load-more
 * module built below.
 */
package com.renvonia.module.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.mine.bean.RefundListItem;

public class RefundOrderListAdapter extends BaseQuickAdapter<RefundListItem, BaseViewHolder> implements LoadMoreModule {

    public RefundOrderListAdapter() {
        super(R.layout.refund_item_order);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RefundListItem item) {

        holder.setText(R.id.orderShopNameTv, item.shopName)
                .setText(R.id.orderStatusTv, item.refundTypeStr)
                .setText(R.id.refundAmountTv, "¥" + item.refundAmount)
                .setText(R.id.refundStatusTv, item.refundStatusStr);

        RecyclerView refundGoodRecyclerView = holder.getView(R.id.refundGoodRecyclerView);
        // A new inner adapter and layout manager are created on every bind, so a reused row never
        // keeps the previous item's goods.
        RefundOrderGoodAdapter myOrderGoodAdapter = new RefundOrderGoodAdapter(1);
        refundGoodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refundGoodRecyclerView.setAdapter(myOrderGoodAdapter);

        // Null goods hide the nested list entirely; an empty list keeps it visible with no rows.
        if (item.goods != null) {
            refundGoodRecyclerView.setVisibility(View.VISIBLE);
            myOrderGoodAdapter.setList(item.goods);
        } else {
            refundGoodRecyclerView.setVisibility(View.GONE);
        }

        // Forward touches on the nested list to the item background
        refundGoodRecyclerView.setOnTouchListener((v, event) -> {
            holder.getView(R.id.rootViewBg).onTouchEvent(event);
            // Returning false leaves the event unconsumed, so the nested list still handles it
            // itself while the background also receives it.
            return false;
        });

    }

}
