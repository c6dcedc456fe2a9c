/*
 * Drives an order detail screen. init reads the order id from the screen parameters and fetches
 * the order, and the cancel, delete and confirm-receipt actions call the order API with that same
 * id. Results reach the UI through the public LiveData fields. Cancel and confirm post a
 * ConfigValue of type 9 on the default EventBus and refetch the details, while delete posts type 4
 * and sets deleteSuccessLiveData instead. The shop number kept from the last detail response feeds
 * loadShopInfo, so details must have arrived first. init has to run before any other action,
 * because it is the only place orderApi is created.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.ChatInfo;
import app.pay.PayResult;
import app.common.util.ConfigValue;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.mine.bean.OrderDetail;
import shared.mall.module.mine.model.api.OrderApi;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsViewModel extends TempViewModel {

    public MutableLiveData<OrderDetail> orderDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> deleteSuccessLiveData = new MutableLiveData<>();

    public MutableLiveData<PayResult> paymentInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<ChatInfo> shopInfoLiveData = new MutableLiveData<>();

    private OrderApi orderApi;
    private String orderId;
    /**
     * Copied from shopInfo.companyNo on each detail response that carries shop info. It is null
     * until then, and a later response without shop info leaves the old value in place.
     */
    private String shopNo;

    /**
     * This override does nothing, so the first fetch comes from init.
     */
    @Override public void setup() {

    }

    public void cancelOrder() {
        orderApi.cancelOrder(orderId, new SimpleCallback<String>() {

            @Override public void handleData(@Nullable String data) {
                // Only starts an asynchronous refetch, so the event below is posted before the
                // refreshed details arrive.
                loadOrderDetails();
                ConfigValue configValue = new ConfigValue();
                configValue.type = 9;
                EventBus.getDefault().post(configValue);
            }

            // Runs for every response that reaches the check and passes its message to
            // ToastUtils.showShort before the base check decides.
            @Override public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }
        });

    }

    /**
     * No refetch follows a delete. Success is reported only through the type 4 event, a toast and
     * deleteSuccessLiveData set to true.
     */
    public void deleteOrder() {
        orderApi.deleteOrder(orderId, new SimpleCallback<String>() {

            @Override public void handleData(@Nullable String data) {
                ConfigValue configValue = new ConfigValue();
                configValue.type = 4;
                EventBus.getDefault().post(configValue);
                ToastUtils.showShort("删除成功");
                deleteSuccessLiveData.setValue(true);
            }

            @Override public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }
        });
    }

    public void confirmReceipt() {
        orderApi.confirmReceipt(orderId, new SimpleCallback<String>(stateHolder) {

            @Override public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            // Posts the same type 9 event as cancelOrder, but here the event goes out before the
            // refetch is started rather than after.
            @Override public void handleData(String data) {
                ConfigValue configValue = new ConfigValue();
                configValue.type = 9;
                EventBus.getDefault().post(configValue);
                loadOrderDetails();
            }
        });
    }

    private void loadOrderDetails() {
        orderApi.getOrderDetail(this.orderId, new SimpleCallback<OrderDetail>(stateHolder) {

            @Override public void handleData(@Nullable OrderDetail data) {
                // A null payload leaves the previously published details and shopNo untouched.
                if (data != null) {
                    orderDetailLiveData.setValue(data);
                    OrderDetail.ShopInfo shopInfo = data.shopInfo;
                    if (shopInfo != null) {
                        shopNo = shopInfo.companyNo;
                    }
                }
            }

            @Override public boolean checkData(ApiResponse<OrderDetail> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }
        });
    }

    /**
     * Sends whatever shopNo holds at call time, which is null until a detail response with shop
     * info has arrived.
     */
    public void loadShopInfo() {
        orderApi.getShopInfo(this.shopNo, new SimpleCallback<ChatInfo>(stateHolder) {

            @Override public void handleData(ChatInfo data) {
                if (data != null) {
                    shopInfoLiveData.setValue(data);
                }
            }

            @Override public boolean checkData(ApiResponse<ChatInfo> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }
        });
    }

    public void init() {
        if (this.orderApi == null) {
            this.orderApi = new OrderApi();
        }
        // orderId is read once here and reused by every later action, so calling init again with
        // new params switches all of them to the new order.
        this.orderId = getParams().getString("orderId");
        LogUtils.d("getOrderDetails", orderId);
        loadOrderDetails();
    }

    /**
     * paymentNo comes from the caller, not from the order. With no checkData override, server
     * messages are not toasted, and null data is dropped.
     */
    public void loadPaymentInfo(String paymentNo) {
        orderApi.getPaymentInfo(paymentNo, new SimpleCallback<PayResult>() {

            @Override public void handleData(@Nullable PayResult data) {
                if (data != null) {
                    paymentInfoLiveData.setValue(data);
                }
            }
        });
    }
}
