/*
 * Bridges the permission request to the update download: a grant starts downloading the listener's
 * update URL in its fragment, while a denial only shows a short toast.
 */
package com.mibedex.shop.ui;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionCallback implements PermissionUtils.SimpleCallback {

    private final UpdateClickListener listener;

    public PermissionCallback(UpdateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        UpdateFragment.startDownload(listener.fragment, listener.result.updateUrl);
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("申请失败");
    }
}
