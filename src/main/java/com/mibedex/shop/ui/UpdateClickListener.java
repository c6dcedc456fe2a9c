/*
 * Click handler for the update button that holds the dialog fragment and its update data; each
 * debounced click requests the storage permission, and the permission callback then starts the
 * download.
 */
package com.mibedex.shop.ui;

import android.view.View;

import com.mibedex.shop.model.UpdateResult;

import app.base.click.DebounceClickListener;
import com.blankj.utilcode.util.PermissionUtils;

public class UpdateClickListener extends DebounceClickListener {

    public final UpdateFragment fragment;
    public final UpdateResult result;

    public UpdateClickListener(UpdateFragment fragment, UpdateResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onSingleClick(View v) {
        PermissionUtils.permission("STORAGE").callback(new PermissionCallback(this)).request();
    }
}
