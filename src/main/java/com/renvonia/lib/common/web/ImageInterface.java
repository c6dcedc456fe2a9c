/*
 * Exposes openImage to page JavaScript, opening BrowserActivity for one image: the URL is wrapped
 * in a one-item list serialized with fastjson as the "json" extra and is also sent as "url".
 */
package com.renvonia.lib.common.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.renvonia.lib.common.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageInterface {
    private Context context;

    public ImageInterface(Context c) {
        context = c;
    }

    /**
     * 查看大图
     */
    @JavascriptInterface
    public void openImage(String img) {
        LogUtils.d("openImage", img);
        List<String> picUrls = new ArrayList<>();
        picUrls.add(img);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("json", JSON.toJSONString(picUrls));
        intent.putExtra("url", img);
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity.
        context.startActivity(intent);
    }
}
