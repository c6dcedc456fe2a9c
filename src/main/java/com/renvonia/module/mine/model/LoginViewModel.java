/*
 * Runs phone login with a verification code. sendCaptcha requests a code and publishes the
 * returned voucher code. login sends the phone, code, invite code and voucher code, stores the
 * session token and user id in MMKV, and fetches an IM token for the user. fetchImToken stores
 * that token and raises imTokenReady, with imLoggedIn carrying loginDone. markCreated can prefill
 * the phone and voucher code from params.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.tab.BaseTabViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.http.callback.BaseCallback;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import d.h.b.d.model.api.LoginApi;
import app.mine.bean.LoginResult;
import app.mine.bean.Voucher;

public class LoginViewModel extends BaseTabViewModel {

    private LoginApi loginRepository;

    public MutableLiveData<String> captchaData = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> voucherCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> captchaSent = new MutableLiveData<>();
    public MutableLiveData<Boolean> imTokenReady = new MutableLiveData<>();
    public MutableLiveData<Boolean> imLoggedIn = new MutableLiveData<>();
    /**
     * Set in login's reply only when authStatus is blank or "INIT". It is set after fetchImToken
     * has started, so imLoggedIn reflects it only when the IM reply is handled after login's
     * handler finishes.
     */
    private boolean loginDone = false;

    @Override
    public void setup() {
        if (loginRepository == null)
            loginRepository = new LoginApi();
    }

    @Override
    public void markCreated() {
        super.markCreated();
        String p = getParams().getString("phone");
        String v = getParams().getString("voucherCode");
        // Blank or missing params are skipped, so the LiveData keep their previous values.
        if (!StringUtils.isSpace(p))
            phone.setValue(p);

        if (!StringUtils.isSpace(v))
            voucherCode.setValue(v);
    }

    /**
     * Reads phone and voucher code from the LiveData, which hold null if they were never set.
     */
    public void login(String verifyCode, String inviteCode) {
        loginRepository.verifyLogin(phone.getValue(), verifyCode, inviteCode,
                voucherCode.getValue(), new SimpleCallback<LoginResult>(stateHolder) {

                    @Override
                    public boolean checkData(ApiResponse<LoginResult> response) {
                        // Toasts every reply message and returns false instead of the base check's
                        // result.
                        ToastUtils.showShort(response.message);
                        return false;
                    }

                    @Override
                    public void handleData(@Nullable LoginResult data) {
                        if (data != null) {
                            MMKV storage = MMKV.defaultMMKV();
                            // The token is stored even when the reply has no user; the user id and
                            // IM token fetch need data.user.
                            storage.encode("spToken", data.token);
                            if (data.user != null) {
                                fetchImToken(data.user.userId);
                                storage.encode("userId", data.user.userId);
                            }
                            if (StringUtils.isSpace(data.authStatus) || "INIT".equals(data.authStatus)) {
                                loginDone = true;
                            }
                        }
                    }
                });
    }

    /**
     * 设置IM Token
     */
    public void fetchImToken(String appAccount) {
        // Asks for the IM token of appAccount from a fixed token endpoint. All the work happens in
        // checkData; handleData is empty.
        loginRepository.authorize("https://mimc.chat.xiaomi.net/api/account/token", appAccount,
                new SimpleCallback<String>() {

                    @Override
                    public boolean checkData(ApiResponse<String> response) {

                        // Stores response.data and raises both flags before the base check runs,
                        // so they are set whatever that check returns.
                        if (response != null) {
                            MMKV storage = MMKV.defaultMMKV();
                            storage.encode("imToken", response.data);
                            imLoggedIn.setValue(loginDone);
                            imTokenReady.setValue(true);
                        }

                        return super.checkData(response);
                    }

                    @Override
                    public void handleData(@Nullable String data) {

                    }
                }
        );
    }

    /**
     * Uses BaseCallback with the loading indicator turned off. Only a reply with a non-blank
     * voucher code publishes it and sets captchaSent.
     */
    public void sendCaptcha(String p) {
        loginRepository.sendLoginCode(p, new BaseCallback<Voucher>(stateHolder) {

            @Override
            public boolean checkData(ApiResponse<Voucher> response) {
                return false;
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void handleData(@Nullable Voucher data) {
                if (data != null && !StringUtils.isSpace(data.voucherCode)) {
                    captchaData.setValue(data.voucherCode);
                    captchaSent.setValue(true);
                }
            }
        });
    }

}
