/*
 * Submits shipping data for a refund order whose orderId setup reads from the screen parameters,
 * and signals success through shipSuccessLive.
 */
package com.renvonia.module.mine.aftermarket.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.http.response.ApiResponse;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.RefundApi;

public class TransportViewModel extends TempViewModel {
    private RefundApi repository;

    public MutableLiveData<Boolean> shipSuccessLive = new MutableLiveData<>();

    private String orderId;

    @Override
    public void setup() {
        if (repository == null) {
            repository = new RefundApi();
        }
        orderId = getParams().getString("orderId");
    }

    /**
     * setup must run first, as it creates repository and sets orderId. data is passed on as given;
     * the reply body is ignored, and shipSuccessLive becomes true whenever handleData runs, after
     * the server message is toasted.
     */
    public void submitTransport(String data) {
        repository.submitTransport(orderId, data, new SimpleCallback<String>() {
            @Override
            public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable String data) {
                shipSuccessLive.setValue(true);
            }
        });
    }
}
