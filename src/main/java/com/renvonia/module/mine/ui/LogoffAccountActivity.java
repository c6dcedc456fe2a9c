/*
 * Runs account deletion. The page shows the agreement in a web view, and the delete button first
 * checks the agreement box. A confirmation dialog then asks again, and only its confirm button
 * sends the unregister request. On success it wipes the default MMKV storage, broadcasts a
 * ConfigValue of type 3 over EventBus and opens the main screen's first tab. The static
 * onLogoffClick and onLogoffConfirmClick helpers only forward to the private steps.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.databinding.MineLogoffAccountActivityBinding;

import app.base.click.DebounceClickListener;
import app.common.util.PageNavigator;
import app.common.util.ConfigValue;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.ui.loadmore.TipDialog;
import d.h.b.d.model.api.MineApi;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号流程
 */
public class LogoffAccountActivity extends BizActivity {
    private MineApi presenter;
    private MineLogoffAccountActivityBinding binding;

    private void showLogoffDialog() {
        // Without the agreement ticked the dialog never appears; only a toast is shown.
        if (!binding.agreeCb.getState()) {
            ToastUtils.showShort("请勾选协议");
            return;
        }
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("确定注销账号?").setDescription("注销后该手机号不能在注册乐享APP；注销后因历史交易可能产生的退换货、维权相关的资金退回等权益将视作自动放弃；注销后将清空账号中的财产且无法被找回；")
                .setConfirmText("确定注销").setCancelText("下次再说")
                .setConfirmClickListener(new DebounceClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        LogoffAccountActivity.onLogoffConfirmClick(LogoffAccountActivity.this);
                    }
                })
                .show();
    }

    public static void onLogoffClick(LogoffAccountActivity activity) {
        activity.showLogoffDialog();
    }

    public static void onLogoffConfirmClick(LogoffAccountActivity activity) {
        activity.requestLogoff();
    }

    private void requestLogoff() {
        // Created on the first request and reused if the user confirms again.
        if (presenter == null) {
            presenter = new MineApi();
        }
        presenter.unregister(new SimpleCallback<Object>() {
            @Override
            public boolean checkData(ApiResponse<Object> apiResponse) {
                // Toasts the server message for every response, success or not, then returns the
                // parent's verdict unchanged.
                ToastUtils.showShort(apiResponse.message);
                return super.checkData(apiResponse);
            }

            @Override
            public void handleData(@Nullable Object data) {
                // Clears every key in the default MMKV instance, so nothing stored there survives
                // the deleted account.
                MMKV.defaultMMKV().clearAll();
                ConfigValue value = new ConfigValue();
                value.type = 3;
                EventBus.getDefault().post(value);
                PageNavigator.openMainTab(LogoffAccountActivity.this, 0);
            }
        });
    }

    @Override
    public void afterViewBind(View view, Bundle bundle) {
        super.afterViewBind(view, bundle);
        getTitleBar().setCenterTitle("乐享账号注销协议");
        binding.webView.loadUrl("https://oss-upload.example/app/protocol/unregister.html");
        // This button is the only entry into the deletion flow; the web view content plays no part
        // in the checks.
        binding.logoffAccountTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                LogoffAccountActivity.onLogoffClick(LogoffAccountActivity.this);
            }
        });
    }

    @Override
    public View getContentView() {
        MineLogoffAccountActivityBinding viewBinding = MineLogoffAccountActivityBinding.inflate(getLayoutInflater());
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }
}
