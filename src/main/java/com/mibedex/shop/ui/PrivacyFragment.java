/*
 * Consent dialog with a text containing two tappable agreement titles and two buttons; each title
 * opens its page in the router's web view. Confirm stores privacyAgree as true in the default MMKV
 * store and then reports true to the callback. Cancel reports false and stores nothing. Either
 * button closes the dialog, and onStart stops any other way of cancelling it. SplashActivity reads
 * the same privacyAgree key to skip this dialog on later launches.
 */
package com.mibedex.shop.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SpanUtils;
import com.tencent.mmkv.MMKV;
import com.mibedex.shop.databinding.FragmentPrivacyBinding;

import com.blankj.utilcode.util.SizeUtils;
import app.base.click.DebounceClickListener;
import com.sankuai.waimai.router.common.DefaultUriRequest;

public class PrivacyFragment extends DialogFragment {

    private FragmentPrivacyBinding binding;
    /**
     * Optional, and read only when a button is tapped, so it may be set after show has been
     * called.
     */
    private OnAgreeListener agreeCallback;

    /**
     * One listener serves both buttons and tells them apart by comparing the clicked view with the
     * binding's views.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.cancelTv) {
                if (agreeCallback != null) {
                    agreeCallback.onResult(false);
                }
                dismiss();
            } else if (v == binding.confirmTv) {
                // The flag is written before the callback runs, so a caller reacting to true
                // already finds it stored.
                MMKV.defaultMMKV().encode("privacyAgree", true);
                if (agreeCallback != null) {
                    agreeCallback.onResult(true);
                }
                dismiss();
            }
        }
    };


    public void show(FragmentActivity context) {
        try {
            if (!context.isFinishing()) {
                FragmentManager fm = context.getSupportFragmentManager();
                // Flushes queued transactions so that isAdded is current before the choice between
                // show and add.
                fm.executePendingTransactions();
                FragmentTransaction transaction = fm.beginTransaction();
                if (this.isAdded()) {// 先判断Fragment是否已经添加，如果已经添加了就不能再add了
                    if (!this.isVisible()) {
                        transaction.show(this);
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    {
                        // Added without a container and tagged with the class's simple name, so
                        // DialogFragment displays it as a dialog window.
                        transaction.add(this, this.getClass()
                                .getSimpleName());
                        transaction.commitAllowingStateLoss();
                    }

                }
            }
        } catch (Exception ignored) {
        }

    }

    public void setAgreeCallback(OnAgreeListener agreeListener) {
        this.agreeCallback = agreeListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPrivacyBinding.inflate(getLayoutInflater());

        // 设置富文本
        SpanUtils.with(binding.privacyInfoTv)
                .append("您在使用示例商城产品或服务前，请认真阅读、并充分 理解各使用条款，包括但不限于：为了向你提供基 本服务，我们需要收集你的设备信息、操作日志等 个人信息，你可以阅读")
                .append("《使用条款和隐私政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        new DefaultUriRequest(requireContext(), "/evsaNix/webView")
                                .putExtra("webViewUrl", "https://oss-upload.shop.example/app/protocol/private.html")
                                .start();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Link text is drawn in the accent colour without the default underline.
                        ds.setColor(Color.parseColor("#FF5F3D"));
                        ds.setUnderlineText(false);
                    }
                })

                .append("和").append("《用户协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        new DefaultUriRequest(requireContext(), "/evsaNix/webView")
                                .putExtra("webViewUrl", "https://oss-upload.shop.example/app/protocol/user.html")
                                .start();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#FF5F3D"));
                        ds.setUnderlineText(false);
                    }
                }).append("了解详细信息。如你同意，请点击“同意”开始享受我们的服务。")
                .create();


        binding.cancelTv.setOnClickListener(clickListener);
        binding.confirmTv.setOnClickListener(clickListener);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Centred with a transparent background and fixed at 280 dp wide, and it cannot be
            // closed by the back key or an outside touch.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = SizeUtils.dp2px(280.0F);
                window.setAttributes(params);
            }
        }
    }


    /**
     * Receives true after confirm and false after cancel.
     */
    public interface OnAgreeListener {
        void onResult(boolean agree);
    }
}
