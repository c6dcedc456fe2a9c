/*
 * Hosts a single web page whose address arrives as the webViewUrl intent extra, reached through
 * the route /evsaNix/webView. When the page asks for a file, a photo-picker dialog opens. The
 * activity keeps the page's pending result callback and answers it from the dialog listener with
 * the chosen image, or with null on cancel or error. Back presses walk the web history before the
 * activity closes, page titles that look like addresses are kept off the title bar, and each
 * resume calls the page's onpageshow handler.
 */
package com.renvonia.module.evsanix.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.databinding.EcWebviewActivityBinding;
import com.renvonia.lib.common.web.OpenFileChooserCallBack;
import com.renvonia.lib.common.web.WebViewHelper;
import com.renvonia.lib.common.web.YWebChromeClient;

@RouterUri(path = "/evsaNix/webView")
public class WebViewActivity extends BizActivity implements OpenFileChooserCallBack {

    private String mUrl;
    private EcWebviewActivityBinding mBinding;
    /**
     * Pending answer for the page's current file request; it is replaced on every chooser request.
     */
    private ValueCallback<Uri[]> mValueCallBack;
    private ChoosePhotoDialog mChooseDialog;

    /**
     * Each outcome answers mValueCallBack: null means nothing was picked, and a one-element array
     * carries the chosen image.
     */
    private ChoosePhotoDialog.ChoosePhotoListener listener = new ChoosePhotoDialog.ChoosePhotoListener() {
        @Override
        public void onCancel() {
            super.onCancel();
            if (mValueCallBack != null) {
                mValueCallBack.onReceiveValue(null);
            }
        }

        @Override
        public void onError() {
            if (mValueCallBack != null) {
                mValueCallBack.onReceiveValue(null);
            }
        }

        @Override
        public void onPhotoChosen(Uri data, String realPath) {
            Uri[] uris = new Uri[1];
            uris[0] = data;
            if (mValueCallBack != null) {
                mValueCallBack.onReceiveValue(uris);
            }
        }
    };

    /**
     * Steps back through the web view's history first, so the activity only closes once there is
     * no earlier page.
     */
    private void doBack() {
        if (mBinding.dView.canGoBack()) {
            mBinding.dView.goBack();
        } else {
            finish();
        }
    }


    private void initWebView() {
        WebViewHelper.initWebView(this, mBinding.dView);
        mBinding.dView.setWebChromeClient(new YWebChromeClient(this) {

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Skips titles that are empty or contain html, http or a question mark, so a title
                // such as index.html never reaches the bar; the previous title then stays.
                if (!TextUtils.isEmpty(title) && !title.contains("html") && !title.contains("http") && !title.contains("?")) {
                    getTitleBar().setCenterTitle(title);
                }
            }
        });
    }

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        initWebView();
        // initWebView has already run, so the helper's settings and the title handling apply to
        // this first load.
        mUrl = getIntent().getStringExtra("webViewUrl");
        mBinding.dView.loadUrl(mUrl);
    }

    @Override
    public View getContentView() {
        // Every other method reads mBinding, so this inflation must happen before afterViewBind
        // and the lifecycle callbacks.
        mBinding = EcWebviewActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
    }

    @Override
    public void openFileChooser5CallBack(WebView webView, final ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        // The dialog is created once and reused; it is non-cancelable, so back or an outside touch
        // cannot dismiss it.
        if (mChooseDialog == null) {
            mChooseDialog = new ChoosePhotoDialog(this);
            mChooseDialog.setCancelable(false);
        }
        mChooseDialog.show(getSupportFragmentManager(), ChoosePhotoDialog.TAG);
        mChooseDialog.setListener(listener);
        // The listener reads this field only when the user acts, so the most recent request is the
        // one answered.
        mValueCallBack = filePathCallback;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChooseDialog!=null) {
            // Forwards results so the dialog can handle activities it launched.
            mChooseDialog.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebViewHelper.destroyWebView(this, mBinding.dView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the page's onpageshow handler on every resume, the first included; the reply is
        // ignored.
        mBinding.dView.callHandler("onpageshow", retValue -> {

        });
    }

}
