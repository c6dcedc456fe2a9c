/*
 * Second login step: the user enters the received verification code and an optional recommend
 * code, then logs in through LoginViewModel. A 60-second countdown starts when the screen opens
 * and restarts each time the view model reports a sent code; it drives the resend label. The
 * confirm button's background follows whether the code field holds text. When imTokenReady turns
 * true, the screen finishes and posts a ConfigValue of type 2 on EventBus, which the phone-entry
 * screen uses to close itself.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.lib.ui.input.CommonEditText;
import com.renvonia.lib.ui.input.CommonInputView;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.databinding.MineLoginCodeActivityBinding;
import com.renvonia.module.mine.model.LoginViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.util.ConfigValue;

import org.greenrobot.eventbus.EventBus;

@RouterUri(path = "/mine/loginCode")
public class LoginInputCodeActivity extends BizActivity<LoginViewModel> {
    private MineLoginCodeActivityBinding binding;
    /**
     * Created once in startCountDown and reused: onSendCodeStarted restarts this same timer, and
     * onDestroy cancels it so that no tick touches the views after the activity is gone.
     */
    private CountDownTimer countDownTimer;
    private CommonEditText codeEditText;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        codeEditText = binding.loginInputCodeEt.getEditText();
        bindInputListener();
        startCountDown();

        binding.codeReacquireTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Resends the code to the phone number the view model currently holds; the outcome
                // comes back through captchaSent.
                String phone = getViewModel().phone.getValue();
                getViewModel().sendCaptcha(phone);
            }
        });

        binding.loginConfirmTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                String inputCode = binding.loginInputCodeEt.getInputText();
                // StringUtils.isSpace treats null, empty and whitespace-only input alike, so input
                // of "  " shows the error instead of logging in.
                if (StringUtils.isSpace(inputCode)) {
                    binding.loginInputCodeEt.showError("请输入验证码");
                } else {
                    KeyboardUtils.hideSoftInput(codeEditText);
                    // Only the recommend code is trimmed; the verification code is sent exactly as
                    // typed.
                    String rodeCode = binding.loginRecommendCodeEt.getInputText().trim();
                    getViewModel().login(inputCode,rodeCode);
                }
            }
        });

    }

    @Override
    public View getContentView() {
        binding = MineLoginCodeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void bindInputListener() {
        binding.loginInputCodeEt.setOnEditTextListener(new CommonInputView.OnEditTextListener() {
            @Override
            public void afterTextChanged2(CommonInputView commonInputView, Editable editable) {
                // Only the background changes here; the button stays clickable when the field is
                // empty, and the click handler catches that case.
                if (editable.length() > 0) {
                    binding.loginConfirmTv.setBackgroundResource(R.drawable.ui_shape_main_color_2);
                } else {
                    binding.loginConfirmTv.setBackgroundResource(R.drawable.ui_shape_gray_color_2);
                }
            }

            @Override
            public void onTextChanged2(CommonInputView commonInputView, CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onFocusChanged(CommonInputView commonInputView, boolean b) {

            }
        });
    }

    //倒计时
    private void startCountDown() {
        // 倒计时 60s 每秒回调 减1
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            // 定时过程
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so with 59,400 ms left the label shows
                // 59s.
                long time = millisUntilFinished / 1000;
                binding.codeReacquireTv.setText(String.format("重新获取(%ss)", time));
            }

            //定时完成
            @Override
            public void onFinish() {
                // Restores the label and makes it tappable again; onSendCodeStarted greys it out
                // and blocks clicks when a resend begins.
                binding.codeReacquireTv.setText("重新获取");
                binding.codeReacquireTv.setEnabled(true);
                binding.codeReacquireTv.setClickable(true);
                binding.codeReacquireTv.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_05));
            }
        };
        countDownTimer.start();
    }


    private void showPhone(String phone) {
        binding.phoneCodeTv.setText(phone);
    }


    private void onSendCodeStarted(Boolean started) {
        // A null or false value is ignored; only true restarts the countdown.
        if (started != null && started) {
            if (countDownTimer != null) {
                binding.codeReacquireTv.setClickable(false);
                binding.codeReacquireTv.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_03));
                countDownTimer.start();
            }
        }
    }

    /**
     * finish runs before the post, and the EventBus event then closes the phone-entry screen that
     * led here.
     */
    private void onSuccess(Boolean success) {
        if (success) {
            finish();
            ConfigValue obj = new ConfigValue();
            obj.type = 2;
            EventBus.getDefault().post(obj);
        }
    }

    @Override
    public void onViewModelObserver() {
        // The phone value fills the header, and it is also the number the resend button uses.
        getViewModel().phone.observe(this, this::showPhone);
        getViewModel().captchaSent.observe(this, this::onSendCodeStarted);
        getViewModel().imLoggedIn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                success.booleanValue();
            }
        });
        getViewModel().imTokenReady.observe(this, this::onSuccess);

    }
}
