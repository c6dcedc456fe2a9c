/*
 * Shows the about screen. getContentView inflates the layout and keeps the binding, and
 * afterViewBind then sets the title and shows the installed app version.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.databinding.MineAboutUsActivityBinding;

import com.blankj.utilcode.util.AppUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BizActivity {

    private MineAboutUsActivityBinding binding;

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("关于我们");
        // The version name gets a V prefix, so a version name of 1.2.0 is shown as 当前版本: V1.2.0.
        String versionName = AppUtils.getAppVersionName();
        binding.aboutVersionTv.setText(String.format("当前版本: V%s", versionName));
    }

    @Override
    public View getContentView() {
        binding = MineAboutUsActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
