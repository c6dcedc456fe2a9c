package com.renvonia.lib.common.web;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvonia.lib.common.BizActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import wendu.dsbridge.DWebView;

/**
 * Sets up and tears down the app's web views. Pages reach ToolsBridge's methods by their plain
 * names and UIBridge's under the "ui" namespace.
 */
public class WebViewHelper {

    public static void initWebView(BizActivity activity, DWebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside the view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptObject(new ToolsBridge(activity, webView), null);
        webView.addJavascriptObject(new UIBridge(activity), "ui");
    }

    public static void destroyWebView(Activity activity, WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Makes every image of the loaded page open the image viewer through the "imagelistener"
     * interface (ImageInterface).
     */
    public static void addImageClickListener(WebView webView) {
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.imagelistener.openImage(this.src);};}})()");
    }
}
