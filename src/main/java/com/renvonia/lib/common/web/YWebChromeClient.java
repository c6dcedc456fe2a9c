/*
 * Forwards both the older openFileChooser hook and onShowFileChooser to the one
 * OpenFileChooserCallBack given at construction, passing the value callbacks through so the chosen
 * files reach the page.
 */
package com.renvonia.lib.common.web;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Hands the page's file choosers to the screen's OpenFileChooserCallBack.
 */
public class YWebChromeClient extends WebChromeClient {

    private final OpenFileChooserCallBack callBack;

    public YWebChromeClient(OpenFileChooserCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        callBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        callBack.openFileChooser5CallBack(webView, filePathCallback, fileChooserParams);
        // True tells the WebView the chooser is handled, leaving filePathCallback for the callback
        // to answer.
        return true;
    }
}
