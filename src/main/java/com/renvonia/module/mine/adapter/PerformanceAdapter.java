/*
 * Binds each monthly income bill to a row that shows its reward rate with a tier name, the order
 * total and the income. The row's labels depend on the bill's settlement status. Rows arrive page
 * by page through the load-more module this adapter supplies.
 */
package com.renvonia.module.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.mine.bean.IncomeSummary;
import com.blankj.utilcode.util.StringUtils;

public class PerformanceAdapter extends BaseQuickAdapter<IncomeSummary.IncomeBill, BaseViewHolder> implements LoadMoreModule {
    public PerformanceAdapter() {
        super(R.layout.item_performance_account);
    }

    /**
     * Returning a BaseLoadMoreModule lets the list use the library's load-more paging on this
     * adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IncomeSummary.IncomeBill bean) {
        String level = "";
        // The codes BRONZE, SILVER, GOLD and DIAMOND map to a bracketed Chinese tier name. Any
        // other level, or null, leaves the suffix empty.
        if (StringUtils.equals(bean.level, "BRONZE"))
            level = "（青铜）";
        else if (StringUtils.equals(bean.level, "SILVER"))
            level = "（白银）";
        else if (StringUtils.equals(bean.level, "GOLD"))
            level = "（黄金）";
        else if (StringUtils.equals(bean.level, "DIAMOND"))
            level = "（砖石）";

        // Rate and tier share one text view, with the rate at 17dp plus a percent sign and the
        // tier at 13dp. For example, rate 5 with GOLD reads "5%（黄金）".
        SpanUtils.with(holder.getView(R.id.ratioValueTv))
                .append(bean.incomeRate + "%").setFontSize(17, true)
                .append(level).setFontSize(13, true)
                .create();
        // The date and both amounts are shown exactly as they arrive, without formatting.
        holder.setText(R.id.accountMonthTv, bean.billDate)
                .setText(R.id.totalValueTv, bean.orderAmount)
                .setText(R.id.windUpTv, bean.incomeAmount);
        TextView windTipTv = holder.getView(R.id.windTipTv);
        TextView windDescTv = holder.getView(R.id.windDescTv);
        // "WAIT" gives the estimated-reward labels and "SUCCESS" the settled ones; any other
        // status clears both labels.
        if (StringUtils.equals(bean.status, "WAIT")) {
            windTipTv.setText("预估奖励");
            windDescTv.setText("预估奖励比例");
        } else if (StringUtils.equals(bean.status, "SUCCESS")) {
            windTipTv.setText("结算奖励");
            windDescTv.setText("结算奖励比例");
        } else {
            windTipTv.setText("");
            windDescTv.setText("");
        }
    }
}
