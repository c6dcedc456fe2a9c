/*
 * Binds account-detail records to rows of item_account_log and adds the library's load-more module
 * so the list can page. convert fills the name, creation time and month texts, then hides the
 * month header for records without a month. It then styles the amount by direction. Direction 1
 * draws the income icon, a dark "+" amount and a fixed balance note. Every other value draws the
 * expense icon, a red "-" amount and the record's statusTip.
 */
package com.renvonia.module.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.mine.bean.IncomeAccount;

/**
 * @Description 账户明细列表
 */
public class AccountLogAdapter extends BaseQuickAdapter<IncomeAccount.IncomeRecord, BaseViewHolder> implements LoadMoreModule {

    public AccountLogAdapter() {
        super(R.layout.item_account_log);
    }

    /**
     * Returning a BaseLoadMoreModule here gives the adapter its loadMoreModule, and the list's
     * paging works through that module.
     */
    @Override
    @NonNull
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, IncomeAccount.IncomeRecord item) {
        helper.setText(R.id.logStatusTv, item.transName)
                .setText(R.id.gmtCreateTv, item.gmtCreate)
                .setText(R.id.logMonthTv, item.dataMonth);
        //看是否需要隐藏月份
        TextView monthTv= helper.getView(R.id.logMonthTv);
        // The month header shows only when StringUtils.isEmpty rejects dataMonth, so only records that carry a
        // month open a new group.
        if(StringUtils.isEmpty(item.dataMonth)){
            monthTv.setVisibility(View.GONE);
        }else{
            monthTv.setVisibility(View.VISIBLE);
        }
        ImageView incomeIv=helper.getView(R.id.incomeIv);
        TextView amountTv=helper.getView(R.id.amountTv);
        if(item.direction==1){//收入
            incomeIv.setBackgroundResource(R.drawable.ic_recommend_income);
            amountTv.setTextColor(Color.parseColor("#333333"));
            // The sign is added as text, so an amount of 20 shows as +20 here and as -20 in the
            // expense branch.
            amountTv.setText("+"+item.amount);
            helper.setText(R.id.logDescTv,"已存余额");
        }else{// 支出
            incomeIv.setBackgroundResource(R.drawable.ic_recommend_expend);
            amountTv.setText("-"+item.amount);
            amountTv.setTextColor(Color.parseColor("#DF3035"));
            helper.setText(R.id.logDescTv,item.statusTip);
        }
    }
}
