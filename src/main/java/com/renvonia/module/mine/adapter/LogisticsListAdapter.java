/*
 * Binds each package of an order to a row showing its package status, its courier and tracking
 * number, and its delivery status.
 */
package com.renvonia.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import app.mine.bean.LogisticsInfo;

import org.jetbrains.annotations.NotNull;

public class LogisticsListAdapter extends BaseQuickAdapter<LogisticsInfo, BaseViewHolder> {

    public LogisticsListAdapter() {
        super(R.layout.logistics_list_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LogisticsInfo bean) {
        // The tracking line joins company and number with a colon, so company A and number 123
        // read "A:123".
        helper.setText(R.id.packageStatusTv, bean.packageStatusStr)
                .setText(R.id.expressNoTv, bean.expressCompany + ":" + bean.expressNo)
                .setText(R.id.deliverStatusTv, bean.deliverStatusDesc);
    }
}
