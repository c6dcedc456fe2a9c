/*
 * Loads delivery details for the "packageId" param once, in setup, and publishes them in
 * logisticsDetail. Each reply's message is toasted before the base check runs.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import shared.mall.module.mine.model.api.OrderApi;
import app.mine.bean.DeliverInfo;

public class LogisticsDetailsViewModel extends TempViewModel {

    private OrderApi logisticsRepository;
    public MutableLiveData<DeliverInfo> logisticsDetail = new MutableLiveData<>();

    @Override
    public void setup() {
        // The repository is created after reading the param but before the request, which needs
        // it.
        String packageId = getParams().getString("packageId");
        if (logisticsRepository == null)
            logisticsRepository = new OrderApi();
        logisticsRepository.getLogisticsDetail(packageId, new SimpleCallback<DeliverInfo>() {
            @Override
            public boolean checkData(ApiResponse<DeliverInfo> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable DeliverInfo data) {
                // A null reply leaves logisticsDetail unset.
                if (data != null)
                    logisticsDetail.setValue(data);
            }
        });
    }
}
