/*
 * Loads the logistics traces for the "orderId" param once, in setup, and publishes the list in
 * traces. Each reply's message is toasted before the base check runs.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import shared.mall.module.mine.model.api.OrderApi;
import app.mine.bean.LogisticsInfo;

import java.util.List;

public class LogisticsViewModel extends TempViewModel {

    private OrderApi logisticsRepository;
    public MutableLiveData<List<LogisticsInfo>> traces = new MutableLiveData<>();
    /**
     * Kept only to build the single request in setup.
     */
    private String orderId;

    @Override
    public void setup() {
        orderId = getParams().getString("orderId");
        if (logisticsRepository == null)
            logisticsRepository = new OrderApi();
        logisticsRepository.getLogisticsTraces(orderId, new SimpleCallback<List<LogisticsInfo>>() {

            @Override
            public boolean checkData(ApiResponse<List<LogisticsInfo>> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable List<LogisticsInfo> data) {
                // A null reply leaves traces unset; an empty list is still published.
                if (data != null)
                    traces.setValue(data);
            }
        });
    }
}
