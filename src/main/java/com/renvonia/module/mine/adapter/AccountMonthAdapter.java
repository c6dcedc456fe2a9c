/*
 * Renders monthly-bill orders as collapsible rows of item_month_account, with load-more paging
 * through the library module. convert always fills the header with user name, amount and date. It
 * fills the detail block from the first good only and shows or hides that block according to the
 * item's open flag. Setting open on an item and rebinding it expands or collapses the row, and the
 * arrow turns 90 degrees when open.
 */
package com.renvonia.module.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.mine.bean.BillResponse;

import java.util.List;

/**
 * @Description 月账单
 */
public class AccountMonthAdapter extends BaseQuickAdapter<BillResponse.BillOrder, BaseViewHolder> implements LoadMoreModule {

    public AccountMonthAdapter() {
        super(R.layout.item_month_account);
    }

    @Override
    @NonNull
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, BillResponse.BillOrder item) {
        helper.setText(R.id.monthOneTv, item.userName)
                .setText(R.id.monthTwoTv,"¥"+ item.orderAmount)
                .setText(R.id.monthThreeTv, item.orderDate);
        List<BillResponse.BillGoods> goods = item.goods;
        if(goods!=null&&goods.size()>0){
            // Only the first entry of goods is shown, so further goods in the same order are not
            // listed.
            BillResponse.BillGoods good=item.goods.get(0);
            // The order tail is the last four characters of orderId, so an id such as A1002345
            // shows 2345; orderId must be non-null with at least four characters.
            helper.setText(R.id.payGoodNameTv,good.itemName)
                    .setText(R.id.payMoneyTv,"¥"+item.orderAmount)
                    .setText(R.id.orderEndTv,"订单尾号："+item.orderId.substring(item.orderId.length()-4))
                    .setText(R.id.orderTimeTv,"下单时间："+item.orderDate)
                    .setText(R.id.refundMoneyTv,"退款金额：¥"+item.refundAmount);
        }else{
            helper.setText(R.id.payGoodNameTv,"").setText(R.id.payMoneyTv,"")
                    .setText(R.id.orderEndTv,"").setText(R.id.refundMoneyTv,"");
        }
        ImageView orderCompleteIv=helper.getView(R.id.orderCompleteIv);
        // The completion badge is hidden on every bind, whatever the order's state.
        orderCompleteIv.setVisibility(View.GONE);
        ConstraintLayout accountCenterCl=helper.getView(R.id.accountCenterCl);
        ImageView arrowIv=helper.getView(R.id.orderArrowIv);
        if(item.open){
            arrowIv.setRotation(90);
            accountCenterCl.setVisibility(View.VISIBLE);
        }else{
            arrowIv.setRotation(0);
            accountCenterCl.setVisibility(View.GONE);
        }
    }
}
