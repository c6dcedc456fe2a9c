/*
 * Shows a shipment's courier name, its tracking number and a list of tracking entries, all taken
 * from the view model's logisticsDetail. The observer fills the header and the adapter, and it
 * stores the tracking number. The copy button then places that stored number on the clipboard.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.adapter.LogisticsDetailsAdapter;
import com.renvonia.module.mine.databinding.LogisticsDetailsActivityBinding;
import com.renvonia.module.mine.model.LogisticsDetailsViewModel;

import app.base.click.DebounceClickListener;
import app.mine.bean.DeliverInfo;
import app.share.FormatUtils;

public class LogisticsDetailsActivity extends BizActivity<LogisticsDetailsViewModel> {
    private LogisticsDetailsActivityBinding binding;
    private LogisticsDetailsAdapter adapter;
    /**
     * Null until a DeliverInfo with a non-null info arrives; the copy button passes whatever value
     * this holds when it is clicked.
     */
    private String trackingNumber;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("物流详情");
        adapter = new LogisticsDetailsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.logisticsCopyTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                FormatUtils.copyToClipboard(trackingNumber, LogisticsDetailsActivity.this);
            }
        });
    }

    @Override
    public View getContentView() {
        binding = LogisticsDetailsActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().logisticsDetail.observe(this, new Observer<DeliverInfo>() {
            @Override
            public void onChanged(DeliverInfo deliverInfo) {
                // The header and the list are updated independently, so a DeliverInfo carrying
                // only one of them leaves the other as it was.
                if (deliverInfo.info != null) {
                    // The company name gets a trailing colon, so a company X is shown as "X:".
                    binding.logisticsNameTv.setText(String.format("%s:", deliverInfo.info.expressCompany));
                    binding.logisticsNoTv.setText(deliverInfo.info.expressNo);
                    trackingNumber = deliverInfo.info.expressNo;
                }
                if (deliverInfo.deliverInfoList != null) {
                    adapter.setList(deliverInfo.deliverInfoList);
                }

            }
        });
    }
}
