/*
 * Lets a host receive web file-chooser requests: one method gets a single-Uri callback and accept
 * type, the other a Uri-array callback with the WebView and chooser params.
 */
package com.renvonia.lib.common.web;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 文件上传的回调
 */
public interface OpenFileChooserCallBack {
    void openFileChooserCallBack(ValueCallback<Uri> filePathCallback, String acceptType);

    void openFileChooser5CallBack(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
