package com.mibedex.shop.ui;

import com.blankj.utilcode.util.ToastUtils;

import lib.utils.common.android.PermissionUtils;

public class PermissionCallback implements PermissionUtils.PermissionListener {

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
        ToastUtils.V("申请失败");
    }
}
