/*
 * Shows the result of a payment for one order and keeps asking the server for it. On open it shows
 * the pending state and reads orderId. When the CHANNELS extra is WXPAY it launches a mini program
 * through WxApiManager, and it posts a ConfigValue of type 6. Each onResume starts a fresh
 * CountDownTimer whose ticks call queryPayResult, and each result goes through updatePayStatus,
 * which switches to success only on PAID. The two bottom buttons close the page and open the order
 * list or the home tab.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.databinding.OrderPayResultActivityBinding;

import com.blankj.utilcode.util.StringUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.base.click.DebounceClickListener;
import app.common.util.PageNavigator;
import app.common.util.ConfigValue;
import app.wechat.pay.WxApiManager;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import shared.mall.module.mine.model.api.OrderApi;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果
 */
@RouterUri(path = "/mine/payResult")
public class PayResultActivity extends BizActivity {

    private OrderApi presenter;
    private CountDownTimer countDownTimer;
    private OrderPayResultActivityBinding binding;
    private String orderId;
    /**
     * One listener serves both buttons and tells them apart by identity; finish runs first in
     * every case, so a view that is neither button only closes the page.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View view) {
            finish();
            if (view == binding.payBackOrderTv) {
                new DefaultUriRequest(PayResultActivity.this, "/mine/orderList").putExtra("position", 0).start();
            } else if (view == binding.payBackHomeTv) {
                PageNavigator.openMainTab(PayResultActivity.this, 0);
            }
        }
    };

    public static void onCountdownTick(PayResultActivity activity) {
        activity.queryPayResult();
    }

    private void queryPayResult() {
        presenter.getPayResult(orderId, new SimpleCallback<String>() {
            @Override
            public boolean checkData(ApiResponse<String> apiResponse) {
                // Toasts the server message on every poll, so each tick can show a toast.
                ToastUtils.showShort(apiResponse.message);
                return super.checkData(apiResponse);
            }

            @Override
            public void handleData(@Nullable String status) {
                onPayResultLoaded(PayResultActivity.this, status);
            }
        });
    }

    public static void onPayResultLoaded(PayResultActivity activity, String status) {
        activity.updatePayStatus(status);
    }

    private void updatePayStatus(String status) {
        // Only the exact string PAID counts as success; PAYING, null and any other value show the
        // same pending text and icon.
        if (StringUtils.equals("PAID", status)) {
            binding.payResultTv.setText("支付成功");
            binding.payResultIv.setBackgroundResource(R.drawable.order_ic_pay_success);
            ConfigValue configValue = new ConfigValue();
            configValue.type = 6;
            // The success state posts ConfigValue type 6 again, on top of the one sent when the
            // page opened, and each later PAID poll posts it once more.
            EventBus.getDefault().post(configValue);
        } else if (StringUtils.equals("PAYING", status)) {
            binding.payResultTv.setText("支付结果获取中");
            binding.payResultIv.setBackgroundResource(R.drawable.order_ic_pay_ing);
        } else {
            binding.payResultTv.setText("支付结果获取中");
            binding.payResultIv.setBackgroundResource(R.drawable.order_ic_pay_ing);
        }
    }

    @Override
    public void afterViewBind(View view, Bundle bundle) {
        super.afterViewBind(view, bundle);
        getTitleBar().setCenterTitle("支付结果");
        if (presenter == null) {
            presenter = new OrderApi();
        }
        getIntent().getStringExtra("payResult");
        updatePayStatus("PAYING");
        orderId = getIntent().getStringExtra("orderId");
        String channels = getIntent().getStringExtra("CHANNELS");
        if (StringUtils.equals(channels, "WXPAY")) {
            WxApiManager.getInstance().launchMiniProgram(orderId);
        }
        ConfigValue configValue = new ConfigValue();
        configValue.type = 6;
        EventBus.getDefault().post(configValue);
        binding.payBackHomeTv.setOnClickListener(clickListener);
        binding.payBackOrderTv.setOnClickListener(clickListener);
    }

    @Override
    public View getContentView() {
        OrderPayResultActivityBinding viewBinding = OrderPayResultActivityBinding.inflate(getLayoutInflater());
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling so no further ticks start queries once the page is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels the timer from an earlier resume so two timers never poll at once, for example
        // when the user comes back from the mini program.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Polls the payment result every 3 seconds for 12 seconds
        CountDownTimer timer = new CountDownTimer(12000L, 3000L) {
            @Override
            public void onFinish() {
                countDownTimer.cancel();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                PayResultActivity.onCountdownTick(PayResultActivity.this);
            }
        };
        countDownTimer = timer;
        timer.start();
    }
}
