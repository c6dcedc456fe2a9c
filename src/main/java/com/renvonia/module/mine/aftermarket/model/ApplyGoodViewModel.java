/*
 * Loads the goods of the cached refund order and publishes them through goodsList. setup creates
 * the RefundApi on its first call and then requests the goods, so repository is set before
 * loadGoods runs.
 */
package com.renvonia.module.mine.aftermarket.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.RefundOrder;
import app.common.util.CacheManager;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.RefundApi;
import app.mine.bean.OrderSummary;

import java.util.List;

public class ApplyGoodViewModel extends TempViewModel {

    private RefundApi repository;
    public MutableLiveData<List<OrderSummary.OrderGoods>> goodsList = new MutableLiveData<>();

    /**
     * Sends the orderId and items of the RefundOrder held by CacheManager; a null reply leaves
     * goodsList unchanged.
     */
    private void loadGoods() {
        RefundOrder account = CacheManager.getInstance().getRefundOrder();
        repository.getRefundGoods(account.orderId, account.items, new SimpleCallback<List<OrderSummary.OrderGoods>>() {

            @Override
            public void handleData(@Nullable List<OrderSummary.OrderGoods> data) {
                if (data != null) {
                    goodsList.setValue(data);
                }
            }
        });
    }

    @Override
    public void setup() {
        if (repository == null) {
            repository = new RefundApi();
        }
        loadGoods();
    }
}
