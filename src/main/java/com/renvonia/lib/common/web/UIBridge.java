/*
 * Gives H5 pages a loading dialog and toasts through a DSBridge web view. Each call answers its
 * handler at once with no value, except that a null toast message fails through completeHandle.
 * The dialog is created once and reused for the life of the bridge.
 */
package com.renvonia.lib.common.web;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.web.bean.ResultBean;

import app.ui.dialog.LoadingDialog;

import wendu.dsbridge.CompletionHandler;

public class UIBridge {

    private LoadingDialog mDialog;
    private CompletionHandler<String> mHandler;
    private BizActivity mActivity;

    public UIBridge(BizActivity activity) {
        mActivity = activity;
    }

    private void completeHandle(String json) {
        if (mHandler != null) {
            mHandler.complete(json);
        }
    }

    private void getLoadingDialog() {
        if (mDialog == null) {
            mDialog = new LoadingDialog(mActivity);
        }
        mDialog.show();
    }

    @JavascriptInterface
    public void hideLoading(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        // getLoadingDialog always shows the dialog, so it is created and shown before being
        // dismissed.
        getLoadingDialog();
        mDialog.dismiss();
        if (handler != null) handler.complete();
    }

    @JavascriptInterface
    public void showLoading(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        getLoadingDialog();
        mDialog.show();
        if (handler != null) handler.complete();
    }

    @JavascriptInterface
    public void showToast(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        if (msg == null) {
            completeHandle(ResultBean.fail(""));
            return;
        }
        // Shows the raw message text, with no JSON parsing, unlike ToolsBridge.showToast.
        ToastUtils.showShort(msg.toString());
        if (handler != null) handler.complete();
    }
}
