/*
 * Lists the parcels of a refund in read-only form, numbered from 1, each with its courier name,
 * tracking number and a copy action that puts the tracking number on the clipboard.
 */
package com.renvonia.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import app.base.click.DebounceClickListener;
import app.share.FormatUtils;
import app.mine.bean.RefundDetail;

public class TransportVerticalAdapter extends BaseQuickAdapter<RefundDetail.ExpressInfo, BaseViewHolder> {

    public TransportVerticalAdapter() {
        super(R.layout.item_transport_vertical);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RefundDetail.ExpressInfo item) {
        holder.setText(R.id.transportNumberTv, "包裹" + (holder.getLayoutPosition() + 1) + ":")
                .setText(R.id.transportNameTv, item.expressCompany)
                .setText(R.id.transportNoTv, item.expressNo);

        TextView transportCopyTv = holder.getView(R.id.transportCopyTv);
        // The click handler captures this row's item, so the number copied is the one shown in the
        // row at bind time.
        transportCopyTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                FormatUtils.copyToClipboard(item.expressNo, TransportVerticalAdapter.this.getContext());
            }
        });

    }

}
