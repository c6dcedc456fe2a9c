/*
 * First login step: the user enters a phone number, accepts the agreement and requests a
 * verification code. The next button is enabled only when the input is non-empty and the agreement
 * box is checked. A click then checks the number before calling sendCaptcha. When captchaData
 * delivers a voucher code, the screen routes to the code-entry screen with the phone and the
 * voucher. It stays registered on EventBus from afterViewBind to onDestroy, so a ConfigValue of
 * type 2, posted by the code screen after login, closes it too.
 */
package com.renvonia.module.mine.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.ui.input.CommonEditText;
import com.renvonia.lib.ui.input.CommonInputView;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.databinding.MineLoginPhoneActivityBinding;
import com.renvonia.module.mine.model.LoginViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.base.click.DebounceClickListener;
import app.common.util.ConfigValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterUri(path = "/mine/loginPhone")
public class LoginInputPhoneActivity extends BizActivity<LoginViewModel> {
    private MineLoginPhoneActivityBinding binding;
    private CommonEditText phoneEditText;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus stops delivering to this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
        initPhoneInput();
        binding.loginPhoneTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = binding.loginInputPhoneEt.getInputText();
                // A number failing the RegexUtils.isMobileSimple check gets an error, and no code is requested.
                if (!RegexUtils.isMobileSimple(phone)) {
                    binding.loginInputPhoneEt.showError("请输入正确的手机号码");
                } else {
                    //输入的合法的手机号
                    KeyboardUtils.hideSoftInput(phoneEditText);
                    //发送验证码
                    getViewModel().sendCaptcha(phone);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

   /**
    * Delivered on the main thread, so finish can be called directly; events of any other type are
    * ignored.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue configValue) {
        if (configValue.type ==2){
            finish();
        }

    }

    @Override
    public View getContentView() {
        binding = MineLoginPhoneActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void requestPhoneFocus() {
        binding.loginInputPhoneEt.requestFocus();
    }

    private void initPhoneInput() {
        // Both focusable flags are set first because a view must be focusable in touch mode for
        // the delayed requestFocus to take effect on a touch screen.
        phoneEditText = binding.loginInputPhoneEt.getEditText();
        //获取焦点
        phoneEditText.setFocusable(true);
        phoneEditText.setFocusableInTouchMode(true);
        // Focus is requested 300 ms later through the view's queue, while the soft keyboard is
        // shown immediately below.
        phoneEditText.postDelayed(this::requestPhoneFocus, 300);
        //弹出键盘
        KeyboardUtils.showSoftInput(phoneEditText);
        binding.loginInputPhoneEt.setOnEditTextListener(new CommonInputView.OnEditTextListener() {
            @Override
            public void afterTextChanged2(CommonInputView commonInputView, Editable editable) {
                refreshNextButton();
            }

            @Override
            public void onTextChanged2(CommonInputView commonInputView, CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onFocusChanged(CommonInputView commonInputView, boolean b) {

            }
        });
        binding.inputCodeAgreementCb.setOnStateChangeListener(this::onAgreeChanged);

        showAgreementText();
    }

    private void showAgreementText() {
        // Both links share this dark grey. Each span's updateDrawState applies it again and turns
        // the underline off; without that, ClickableSpan's default drawing would use the link
        // color and underline the text.
        int blackColor = Color.parseColor("#333333");
        //设置协议
        SpanUtils.with(binding.codeAgreementTv).append("您已同意").append(" 《用户协议》 ").setForegroundColor(blackColor).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the in-app web view route, passing the user agreement page as the
                // webViewUrl extra.
                new DefaultUriRequest(LoginInputPhoneActivity.this, "/evsaNix/webView")
                        .putExtra("webViewUrl", "https://static.example/app/protocol/user.html")
                        .start();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(blackColor);
                ds.setUnderlineText(false);
            }
        }).append("和").append("《隐私政策》").setForegroundColor(blackColor).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Same route as the agreement link, but with the privacy policy page as the
                // webViewUrl extra.
                new DefaultUriRequest(LoginInputPhoneActivity.this, "/evsaNix/webView")
                        .putExtra("webViewUrl", "https://static.example/app/protocol/private.html")
                        .start();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(blackColor);
                ds.setUnderlineText(false);
            }
        }).create();
    }

    private void refreshNextButton() {
        // Both a text change and an agreement toggle call this, so either can flip the button. It
        // needs input that fails StringUtils.isEmpty and the agreement checked.
        boolean enable = !StringUtils.isEmpty(binding.loginInputPhoneEt.getInputText()) && binding.inputCodeAgreementCb.getState();
        // Clickability and background change together, so a grey button cannot trigger the code
        // request.
        if (enable) {
            binding.loginPhoneTv.setClickable(true);
            binding.loginPhoneTv.setBackgroundResource(R.drawable.ui_shape_main_color_2);
        } else {
            binding.loginPhoneTv.setClickable(false);
            binding.loginPhoneTv.setBackgroundResource(R.drawable.ui_shape_gray_color_2);
        }
    }

    /**
     * The new state is not used directly; refreshNextButton reads the checkbox state itself.
     */
    private void onAgreeChanged(boolean state) {
        refreshNextButton();
    }

    private void navigateToCode(String voucherCode) {
        // The phone is read from the field again when the voucher arrives, so the number passed on
        // is whatever the field holds at that moment.
        String phone = phoneEditText.getTextValue();
        new DefaultUriRequest(this,"/mine/loginCode")
                .putExtra("phone",phone)
                .putExtra("voucherCode",voucherCode)
                .start();
    }

    @Override
    public void onViewModelObserver() {
        getViewModel().captchaData.observe(this, this::navigateToCode);
    }
}
