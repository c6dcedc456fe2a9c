/*
 * On launch, checks whether the privacy dialog must be shown. If privacyAgree is already stored,
 * it opens MainActivity after 500 ms; otherwise it shows PrivacyFragment and waits for the answer.
 * Agreement initialises crash reporting and the QbSdk web environment before the same delayed
 * jump, and refusal closes the splash. In both paths the launching intent's data string is passed
 * on as the url extra.
 */
package com.mibedex.shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.mibedex.shop.databinding.AppSplashActivityBinding;
import com.mibedex.shop.model.MainViewModel;
import com.renvonia.lib.common.BizActivity;

public class SplashActivity extends BizActivity<MainViewModel> {

    private AppSplashActivityBinding binding;

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setVisibility(View.GONE);
        // May be null when the intent carries no data; MainActivity then treats the url as empty.
        String url = getSchemeUrl();
        if (MMKV.defaultMMKV().decodeBool("privacyAgree", false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent2 = new Intent(SplashActivity.this, MainActivity.class);
                    intent2.putExtra("url", url);
                    startActivity(intent2);
                    finish();
                }
            }, 500);
        } else {
            PrivacyFragment privacyFragment = new PrivacyFragment();
            privacyFragment.show(this);
            // The callback is set after show. This still works because the fragment reads it only
            // when a button is tapped.
            privacyFragment.setAgreeCallback(agrees -> onPrivacyResult(agrees));
        }
    }

    private String getSchemeUrl() {
        String uri = null;
        if (getIntent().getData() != null) {
            uri = getIntent().getData().toString();
        }
        return uri;
    }

    @Override
    public View getContentView() {
        binding = AppSplashActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void onPrivacyResult(boolean agree) {
        if (agree) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
            QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {

                @Override
                public void onCoreInitFinished() {
                    Log.d("PreInitCallback", "onCoreInitFinished%");
                }

                @Override
                public void onViewInitFinished(boolean arg0) {
                    Log.d("PreInitCallback", arg0 + "X%");
                }
            });
            // Uses the same 500 ms delay as the path where consent was already given.
            new Handler().postDelayed(this::goToMain, 500);
        } else {
            finish();
        }
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("url", getSchemeUrl());
        startActivity(intent);
        // finish removes the splash so that going back from MainActivity does not return to it.
        finish();
    }
}
