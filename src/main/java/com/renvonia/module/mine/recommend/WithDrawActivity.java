/*
 * Runs the withdrawal form. withdrawInfoLiveData fills the available balance, bank line and phone
 * field. The code button validates the amount and asks the view model to load the bank card; when
 * cardNoLiveData then emits, a 60-second resend countdown starts. Confirm validates the amount and
 * the code, then calls submitWithdraw on the view model, and withdrawSuccessLiveData emitting true
 * closes the screen. The withdraw-all button copies the available amount into the input. The
 * activity owns the one countdown timer, cancelling it before starting a new one and in onDestroy.
 */
package com.renvonia.module.mine.recommend;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.databinding.WithdrawActivityBinding;
import com.renvonia.module.mine.model.WithDrawViewModel;

import app.base.click.DebounceClickListener;
import app.share.FormatUtils;
import app.mine.bean.BankAccount;
import app.biz.module.mine.util.InputHelper;
import com.blankj.utilcode.util.StringUtils;

@RouterUri(
        path = {"/mine/withdraw"})
public class WithDrawActivity extends BizActivity<WithDrawViewModel> {

    private WithdrawActivityBinding binding;

    // At most one timer exists at a time. startCountDown cancels the previous one, and onDestroy
    // cancels and clears it so its callbacks stop touching the binding once the screen is gone.
    private CountDownTimer countDownTimer;

    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.sendPhoneCodeTv) {
                // 发送验证码
                sendVerifyCode();
            } else if (v == binding.drawConfirmTv) {
                submitWithdraw();
            } else if (v == binding.drawAllTv) {
                // Returns quietly until the account info has arrived, so an early tap does
                // nothing.
                if (getViewModel().withdrawInfoLiveData == null ||
                        getViewModel().withdrawInfoLiveData.getValue() == null) {
                    return;
                }
                BankAccount value = getViewModel().withdrawInfoLiveData.getValue();
                // The value copied here is the already formatted string, because showAccountInfo
                // overwrote the field on this same LiveData object.
                binding.drawCashEt.setText(value.availableAmount);
            }
        }
    };

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("提现");

        InputHelper.apply(binding.drawCashEt); // 对输入框的处理

        binding.sendPhoneCodeTv.setOnClickListener(clickListener);
        binding.drawConfirmTv.setOnClickListener(clickListener);
        binding.drawAllTv.setOnClickListener(clickListener);
    }

    @Override
    public View getContentView() {
        binding = WithdrawActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onTick and onFinish from running after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().withdrawInfoLiveData.observe(this, item -> {
            showAccountInfo(item);
        });
        // 提现成功,关闭当前页面
        getViewModel().withdrawSuccessLiveData.observe(this, succ -> {
            closeOnSuccess(succ);
        });
        // 开始短信验证码的计时
        getViewModel().cardNoLiveData.observe(this, cardNo -> {
            startCountDown(cardNo);
        });
    }

    private void submitWithdraw() {
        String cashWithdraw = binding.drawCashEt.getText().toString();
        // Amounts at or below 1 are rejected. For example, "1" and "0.5" fail while "1.01" passes.
        // sendVerifyCode applies the same check.
        if (StringUtils.isEmpty(cashWithdraw) || FormatUtils.parseAmount(cashWithdraw) <= 1) {
            ToastUtils.showShort("请输入正确提现金额");
            return;
        }
        String inputCode = binding.drawCodeEt.getText().toString();
        if (StringUtils.isEmpty(inputCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The raw input string, not the parsed number, is passed on together with the code.
        getViewModel().submitWithdraw(cashWithdraw, inputCode);
    }

    private void showAccountInfo(BankAccount bean) {
        // availableAmount on the emitted object is replaced by its formatted form. That string is
        // both displayed here and later copied into the input by the withdraw-all button.
        bean.availableAmount = FormatUtils.formatNumber(FormatUtils.parseAmount(bean.availableAmount));

        binding.drawCashBankTv.setText("可提现余额" + bean.availableAmount);
        // Only the last four characters of accountNo are shown after the bank name.
        binding.bankBillTv.setText(bean.bankName + " (尾号" + bean.accountNo.substring(bean.accountNo.length() - 4) + ")");
        binding.drawPhoneEt.setText(bean.phone);
    }

    private void closeOnSuccess(Boolean success) {
        // The Boolean is unboxed, and only true finishes the activity. false leaves the form open.
        if (success) finish();
    }

    // Each cardNoLiveData emission restarts the countdown from 60 seconds, whatever value it
    // carries.
    private void startCountDown(String cardNo) {
        // 开始计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The timer runs 60,000 ms in 1,000 ms ticks. The label shows whole seconds left, so
        // 59,400 ms displays as 59s.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clickability is cleared on every tick so the code cannot be requested again
                // mid-count. onFinish restores it.
                binding.sendPhoneCodeTv.setText(millisUntilFinished / 1000 + "s");
                // 设置不可点击
                binding.sendPhoneCodeTv.setClickable(false);
                // 设置颜色为灰色
                binding.sendPhoneCodeTv.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onFinish() {
                binding.sendPhoneCodeTv.setText("获取验证码");
                // 设置可以点击
                binding.sendPhoneCodeTv.setClickable(true);
                // 设置颜色为红色
                binding.sendPhoneCodeTv.setTextColor(Color.parseColor("#FF3100"));
            }
        };

        countDownTimer.start();
    }

    private void sendVerifyCode() {
        String cashWithdraw = binding.drawCashEt.getText().toString();
        if (StringUtils.isEmpty(cashWithdraw) || FormatUtils.parseAmount(cashWithdraw) <= 1) {
            ToastUtils.showShort("请输入正确提现金额");
            return;
        }
        // Only the amount is checked before the card is requested. The code field is checked
        // later, in submitWithdraw.
        getViewModel().loadBankCard();
    }
}
