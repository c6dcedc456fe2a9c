/*
 * Receives deep-link intents, forwards their data to SplashActivity and finishes at once, so every
 * link goes through the splash and privacy flow. A missing or empty link, or one that fails to
 * parse, is forwarded as Uri.EMPTY.
 */
package com.mibedex.shop.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;

public class SchemeActivity extends FragmentActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uri = null;
        if (getIntent().getData() != null) {
            uri = getIntent().getData().toString();
        }
        //跳转启动页，携带scheme的uri内容
        Intent intent = new Intent(this, SplashActivity.class);
        if (!StringUtils.isEmpty(uri)) {
            try {
                intent.setData(Uri.parse(uri));
            } catch (Exception e) {
                //兜底防护
                intent.setData(Uri.EMPTY);
            }
        } else {
            intent.setData(Uri.EMPTY);
        }
        // NEW_TASK and the launcher category start the splash as the entry screen of a task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);//设置此行,告诉系统作为一个首页被显示
        startActivity(intent);
        finish();
    }
}
