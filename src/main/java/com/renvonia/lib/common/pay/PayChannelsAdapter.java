/*
 * Lists payment channels, each with an icon chosen by its channel code, the channel name and a
 * tick on the one selected row.
 */
package com.renvonia.lib.common.pay;

import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import com.blankj.utilcode.util.StringUtils;
import app.pay.PayInfoBean;

import org.jetbrains.annotations.NotNull;

public class PayChannelsAdapter extends BaseQuickAdapter<PayInfoBean.PayChannel, BaseViewHolder> {

    /**
     * Starts at 0 so the first row is ticked, matching OrderPayFragment's preselection of the
     * first channel's code.
     */
    private int selectedPosition = 0;

    public PayChannelsAdapter() {
        super(R.layout.order_pay_item_channels);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new row must redraw their tick.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PayInfoBean.PayChannel payChannel) {

        ImageView payChannelImg = holder.getView(R.id.payChannelsIv);

        LogUtils.d("requestOrder", payChannel.code);
        // Only TRANSFER, ALIPAY and WXPAY get an icon; for other codes the background is left as
        // it was.
        if (StringUtils.equals(payChannel.code, "TRANSFER")) {
            payChannelImg.setBackgroundResource(R.drawable.pay_ic_transfer);
        } else if (StringUtils.equals(payChannel.code, "ALIPAY")) {
            payChannelImg.setBackgroundResource(R.drawable.pay_ic_alipay);
        } else if (StringUtils.equals(payChannel.code, "WXPAY")) {
            payChannelImg.setBackgroundResource(R.drawable.pay_ic_weixin);
        }

        holder.setText(R.id.payChannelsTv, payChannel.name);

        ImageView imageView = holder.getView(R.id.payChannelsCb);
        // Compared with the layout position, so the selection follows the row index, not the
        // channel object.
        if (selectedPosition == holder.getLayoutPosition()) {
            imageView.setBackgroundResource(R.drawable.ic_cart_checked);
        } else {
            imageView.setBackgroundResource(R.drawable.ic_cart_unchecked);
        }
    }
}
