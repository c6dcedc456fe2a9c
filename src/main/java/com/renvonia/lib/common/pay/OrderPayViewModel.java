/*
 * Loads and submits the payment for one order on behalf of OrderPayFragment. setup reads orderId
 * and fromBill, then asks GatewayApi for pay info, keeps its prepayId and publishes the bean. pay
 * later sends that prepayId with the chosen channel and publishes the result.
 */
package com.renvonia.lib.common.pay;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.common.api.GatewayApi;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.pay.PayInfoBean;
import app.pay.PayResult;
import com.sankuai.waimai.router.common.DefaultUriRequest;

public class OrderPayViewModel extends TempViewModel {
    public String orderId;

    public MutableLiveData<PayInfoBean> payInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<PayResult> payResultLiveData = new MutableLiveData<>();
    private GatewayApi repository;
    /**
     * Filled by loadPayInfo; a pay call made before that reply arrives submits it as null.
     */
    private String prepayId;
    private boolean fromBill = false;


    private void loadPayInfo() {
        repository.initPay(fromBill, orderId, new SimpleCallback<PayInfoBean>(stateHolder) {
            @Override
            public boolean checkData(ApiResponse<PayInfoBean> response) {
                // The server message is toasted on every response, success or not, before the base
                // check runs.
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable PayInfoBean data) {
                if (data != null) {
                    prepayId = data.prepayId;
                    payInfoLiveData.setValue(data);
                }
            }
        });
    }

    @Override
    public void setup() {

        if (repository == null)
            repository = new GatewayApi();

        orderId = getParams().getString("orderId");
        fromBill = getParams().getBoolean("fromBill");

        loadPayInfo();
    }

    public void pay(Context context, String channel) {
        // WXPAY makes no request: it routes straight to the pay result page with orderId and a
        // CHANNELS extra.
        if (StringUtils.equals("WXPAY", channel)) {
            new DefaultUriRequest(context, "/mine/payResult").putExtra("orderId", orderId).putExtra("CHANNELS", "WXPAY").start();
        } else if (!StringUtils.isSpace(channel) && !StringUtils.isSpace(orderId)) {
            repository.submitPay(fromBill, orderId, channel, prepayId, new SimpleCallback<PayResult>(stateHolder) {
                @Override
                public boolean checkData(ApiResponse<PayResult> response) {
                    ToastUtils.showShort(response.message);
                    return super.checkData(response);
                }

                @Override
                public void handleData(@Nullable PayResult data) {
                    if (data != null) {
                        // Stamped on before publishing because onPayResult branches on channel and
                        // passes orderId to the result page.
                        data.channel = channel;
                        data.orderId = orderId;
                        payResultLiveData.setValue(data);
                    }
                }
            });
        } else {
            ToastUtils.showShort("确认支付信息无误");
        }
    }


}
