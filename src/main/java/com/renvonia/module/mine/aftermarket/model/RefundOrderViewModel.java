/*
 * Shows one refund order's detail and lets the user cancel it. initData creates the RefundApi,
 * reads orderId from the screen parameters and loads the detail; cancelOrder reuses that orderId,
 * so initData has to run first. setup does nothing here.
 */
package com.renvonia.module.mine.aftermarket.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.http.response.ApiResponse;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.RefundApi;
import app.mine.bean.RefundDetail;

public class RefundOrderViewModel extends TempViewModel {

    public MutableLiveData<RefundDetail> orderDetailLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelSuccessLive = new MutableLiveData<>();

    private RefundApi repository;
    private String orderId;

    @Override
    public void setup() {

    }

    /**
     * The server message is toasted for every response; a null detail leaves orderDetailLive
     * unchanged.
     */
    private void loadOrderDetail() {
        repository.getRefundDetail(orderId, new SimpleCallback<RefundDetail>() {

            @Override
            public boolean checkData(ApiResponse<RefundDetail> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable RefundDetail data) {
                if (data != null) {
                    orderDetailLive.setValue(data);
                }
            }
        });
    }

    /**
     * cancelSuccessLive becomes true only when the reply carries a non-null body.
     */
    public void cancelOrder() {
        repository.cancelRefund(orderId, new SimpleCallback<String>() {
            @Override
            public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable String data) {
                if (data != null) {
                    cancelSuccessLive.setValue(true);
                }
            }
        });
    }

    public void initData() {
        if (repository == null) {
            repository = new RefundApi();
        }

        // orderId is read again on each initData call, so a later call picks up changed
        // parameters.
        orderId = getParams().getString("orderId");
        loadOrderDetail();
    }
}
