/*
 * Shows the packages an order was split into. Each new value of the view model's traces list fills
 * a vertical list and a count caption through showLogisticsResults. Tapping a row opens
 * LogisticsDetailsActivity for that package. getContentView inflates and stores the binding, and
 * afterViewBind wires the adapter and the click handler.
 */
package com.renvonia.module.mine.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.adapter.LogisticsListAdapter;
import com.renvonia.module.mine.databinding.LogisticsListActivityBinding;
import com.renvonia.module.mine.model.LogisticsViewModel;

import app.mine.bean.LogisticsInfo;

import java.util.List;

/**
 * 物流分包信息页面
 */
public class LogisticsListActivity extends BizActivity<LogisticsViewModel> {

    private LogisticsListAdapter adapter;
    private LogisticsListActivityBinding binding;

    private void showLogisticsResults(List results) {
        // Replaces the adapter contents and then sets the caption from the same list, so the count
        // matches the rows shown; with three packages the caption reads 该订单下商品拆分3个包裹.
        adapter.setList(results);
        binding.logisticsCountTv.setText(String.format("该订单下商品拆分%d个包裹", results.size()));
    }

    private void openLogisticsDetails(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(this, LogisticsDetailsActivity.class);
        // Reads the row from the adapter field, not from the callback parameter, and forwards only
        // its packageId under the key packageId.
        intent.putExtra("packageId", ((LogisticsInfo) this.adapter.getItem(i)).packageId);
        startActivity(intent);
    }

    @Override
    public void afterViewBind(View view, Bundle bundle) {
        super.afterViewBind(view, bundle);
        getTitleBar().setCenterTitle("查看物流");
        adapter = new LogisticsListAdapter();
        binding.logisticRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.logisticRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openLogisticsDetails);
    }

    @Override
    public View getContentView() {
        LogisticsListActivityBinding viewBinding = LogisticsListActivityBinding.inflate(getLayoutInflater());
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onViewModelObserver() {
        super.onViewModelObserver();
        ((LogisticsViewModel) getViewModel()).traces.observe(this, (results) -> {
            showLogisticsResults(results);
        });
    }
}
