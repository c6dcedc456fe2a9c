/*
 * Binds paged RefundOrder records to rows showing the first good's name, amount, user name,
 * creation time, the last four characters of the order id, a status tip, the after-sale days
 * suffixed with 天, and the refund amount. Load-more support comes through LoadMoreModule.
 */
package com.renvonia.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.mine.bean.RefundOrder;

import java.util.List;

public class UnPayOrderAdapter extends BaseQuickAdapter<RefundOrder, BaseViewHolder> implements LoadMoreModule {

    public UnPayOrderAdapter() {
        super(R.layout.mine_item_un_pay_order);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RefundOrder item) {
        List<RefundOrder.RefundGoods> goodsList = item.goods;
        // Only the first good's name is shown; with a null or empty goods list the name view is
        // not set.
        if (goodsList != null && goodsList.size() > 0) {
            holder.setText(R.id.payGoodNameTv, item.goods.get(0).itemName);
        }
        // The order ending takes the last four characters, so an id ending 83921 shows 3921;
        // orderId must be non-null and at least four characters long, or substring throws.
        holder.setText(R.id.payMoneyTv, "¥" + item.amount)
                .setText(R.id.userNameTv, item.userName)
                .setText(R.id.orderTimeTv, item.gmtCreate)
                .setText(R.id.orderEndTv, item.orderId.substring(item.orderId.length() - 4))
                .setText(R.id.orderStatusTv, item.statusTip)
                .setText(R.id.afterSaleTv, item.lastRefundDays + "天")
                .setText(R.id.refundMoneyTv, "¥" + item.refundAmount);
    }

}
