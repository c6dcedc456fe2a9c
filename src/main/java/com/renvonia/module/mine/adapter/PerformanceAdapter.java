package com.renvonia.module.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import app.adapter.quick.base.extension.module.AdapterAnimation;
import app.adapter.quick.base.extension.module.AnimationProvider;
import app.mine.bean.IncomeSummary;
import app.support.util.common.StringUtils;

/**
 * Monthly performance bills: reward rate with level, order amount and reward amount, with labels
 * that depend on settlement status.
 */
public class PerformanceAdapter extends BaseQuickAdapter<IncomeSummary.IncomeBill, BaseViewHolder> implements AnimationProvider {
    public PerformanceAdapter() {
        super(R.layout.item_performance_account);
    }

    @NonNull
    @Override
    public AdapterAnimation createAnimation(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new AdapterAnimation(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IncomeSummary.IncomeBill bean) {
        // A null or unknown level adds no suffix to the rate.
        String level = "";
        if (StringUtils.isEqual(bean.level, "BRONZE"))
            level = "（青铜）";
        else if (StringUtils.isEqual(bean.level, "SILVER"))
            level = "（白银）";
        else if (StringUtils.isEqual(bean.level, "GOLD"))
            level = "（黄金）";
        else if (StringUtils.isEqual(bean.level, "DIAMOND"))
            level = "（砖石）";

        // A rate of 12 at level "GOLD" reads "12%（黄金）", with the percentage at 17sp and the level
        // at 13sp.
        SpanUtils.with(holder.getView(R.id.ratioValueTv))
                .a(bean.incomeRate + "%").setFontSize(17, true)
                .a(level).setFontSize(13, true)
                .p();
        holder.setText(R.id.accountMonthTv, bean.billDate)
                .setText(R.id.totalValueTv, bean.orderAmount)
                .setText(R.id.windUpTv, bean.incomeAmount);
        TextView windTipTv = holder.getView(R.id.windTipTv);
        TextView windDescTv = holder.getView(R.id.windDescTv);
        // "WAIT" gives the estimated-reward labels and "SUCCESS" the settled ones; any other
        // status leaves both labels unchanged.
        if (StringUtils.isEqual(bean.status, "WAIT")) {
            windTipTv.setText("预估奖励");
            windDescTv.setText("预估奖励比例");
        } else if (StringUtils.isEqual(bean.status, "SUCCESS")) {
            windTipTv.setText("结算奖励");
            windDescTv.setText("结算奖励比例");
        }
    }
}
