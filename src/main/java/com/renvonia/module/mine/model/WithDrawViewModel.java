/*
 * Runs a withdrawal form in three steps. setup fetches the withdrawal account data and keeps its
 * thirdAccountNo and phone. loadBankCard sends that phone and stores the returned voucherCode in
 * cardNoLiveData. submitWithdraw then sends the withdrawal with those stored values plus the
 * caller's amount and verification code, so each step depends on the state left by the one before.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.mine.bean.BankAccount;
import com.blankj.utilcode.util.StringUtils;
import d.h.b.d.model.api.RecommendApi;

public class WithDrawViewModel extends TempViewModel {

    public MutableLiveData<BankAccount> withdrawInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<String> cardNoLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> withdrawSuccessLiveData = new MutableLiveData<>();

    private RecommendApi api;

    /**
     * Taken from thirdAccountNo in the setup response and passed as the first argument of
     * applyWithdraw. It is null until that response arrives.
     */
    private String withdrawNo;

    /**
     * Holds the phone from the setup response. loadBankCard sends it, so that call must come after
     * the response arrives.
     */
    private String accountNo;

    @Override public void setup() {
        loadWithdrawInfo();
    }

    /**
     * The API is created here, and setup calls this first, so the other actions rely on setup
     * having run.
     */
    private void loadWithdrawInfo() {
        if (api == null) {
            this.api = new RecommendApi();
        }
        api.getWithdrawInit(new SimpleCallback<BankAccount>() {

            @Override public void handleData(@Nullable BankAccount data) {
                if (data != null) {
                    withdrawNo = data.thirdAccountNo;
                    accountNo = data.phone;
                    withdrawInfoLiveData.setValue(data);
                }
            }
        });
    }

    public void submitWithdraw(String amount, String verifyCode) {
        // Submission is refused with a prompt until loadBankCard has stored a non-empty voucher
        // code. The amount and verification code are not checked here.
        if (cardNoLiveData.getValue() == null || StringUtils.isEmpty(cardNoLiveData.getValue())) {
            ToastUtils.showShort("请检查输入信息");
            return;
        }
        api.applyWithdraw(withdrawNo, amount, cardNoLiveData.getValue(), verifyCode, new SimpleCallback<String>() {

            @Override public void handleData(@Nullable String data) {
                ToastUtils.showShort("申请成功");
                withdrawSuccessLiveData.setValue(true);
            }

            @Override public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }
        });
    }

    public void loadBankCard() {
        api.sendWithdrawCode(accountNo, new SimpleCallback<BankAccount>() {

            @Override public void handleData(@Nullable BankAccount data) {
                if (data != null) {
                    // A null response leaves any earlier value in place, so submitWithdraw keeps
                    // using it.
                    cardNoLiveData.setValue(data.voucherCode);
                }
            }
        });
    }
}
