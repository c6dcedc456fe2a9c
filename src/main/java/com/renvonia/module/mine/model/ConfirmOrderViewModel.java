/*
 * Drives order confirmation. setup reads the order payload "data" and "activityCode" from params
 * and loads a confirmation with an empty address. loadConfirmOrder can be called again with an
 * address id, and submitOrder sends the result. The address id from each reply is kept in address
 * and gates submitOrder, and the shops in orderGroups supply the encode and remark that are
 * submitted. A successful submit publishes the order id and posts a ConfigValue of type 5 on
 * EventBus.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.common.util.ConfigValue;
import shared.mall.module.mine.model.api.OrderApi;
import app.mine.bean.CartResponse;
import app.mine.bean.OrderConfirm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderViewModel extends TempViewModel {

    private OrderApi orderRepository;
    public MutableLiveData<List<CartResponse.CartShop>> orderGroups = new MutableLiveData<>();
    public MutableLiveData<OrderConfirm> orderDetail = new MutableLiveData<>();
    public MutableLiveData<String> orderIdLiveData = new MutableLiveData<>();
    private String orderData;
    private String activityCode;
    /**
     * Address id from the latest confirmation reply; it stays null until a reply carries an
     * address.
     */
    private String address;

    @Override
    public void setup() {
        if (orderRepository == null)
            orderRepository = new OrderApi();
        orderData = getParams().getString("data");
        activityCode = getParams().getString("activityCode");
        loadConfirmOrder("");
    }

    public void loadConfirmOrder(String addr) {
        orderRepository.getConfirmOrder(orderData, addr, activityCode, new SimpleCallback<OrderConfirm>(stateHolder) {
            @Override
            public boolean checkData(ApiResponse<OrderConfirm> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable OrderConfirm data) {
                if (data != null) {
                    orderDetail.setValue(data);
                    if (data.address != null) {
                        address = data.address.id;
                    }
                    if (data.items != null) {
                        for (CartResponse.CartShop shop : data.items) {
                            // Rebuilds items from goods so each shop exposes its goods through
                            // items, the list the cart screen also reads.
                            shop.items = new ArrayList<>();
                            shop.items.addAll(shop.goods);
                        }
                        orderGroups.setValue(data.items);
                    }
                }
            }
        });
    }

    public void submitOrder() {
        // A submit without a known address only shows a toast asking the user to add one.
        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShort("请添加收货地址");
            return;
        }

        if (orderGroups.getValue() == null)
            return;

        String encode = "";
        String remark = "";
        // Each pass overwrites encode and remark, so the values sent are those of the last shop.
        // With an empty list, both stay empty strings.
        for (CartResponse.CartShop shop : orderGroups.getValue()) {
            encode = shop.encode;
            remark = shop.remark;
        }
        orderRepository.submitOrder(encode, remark, new SimpleCallback<JSONObject>(stateHolder) {

            @Override
            public boolean checkData(ApiResponse<JSONObject> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable JSONObject data) {
                if (data != null) {
                    // Publishes the id read from the reply's "orderId" key, which may be null if
                    // the key is absent.
                    String orderId = data.getString("orderId");
                    orderIdLiveData.setValue(orderId);

                    ConfigValue orderCreated = new ConfigValue();
                    orderCreated.type = 5;
                    EventBus.getDefault().post(orderCreated);
                }
            }
        });
    }
}
