/*
 * Base view model that keeps two Bundles, params and viewStates, and copies them into and out of a
 * saved-state Bundle. It also carries a created flag that can only be turned on.
 */
package com.renvonia.lib.base.mvvm.impl;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.renvonia.lib.base.mvvm.IViewModel;

public abstract class BaseViewModel extends ViewModel implements IViewModel {

    /**
     * Log tag made of the runtime subclass name plus four angle brackets.
     */
    public String tag = getClass().getSimpleName() + "<<<<";

    // 是否是第一次创建
    private boolean created = false;

    // ViewModel 中的私有变量自动保存
    private Bundle params;

    // 控件的状态保留
    private Bundle viewStates;

    public BaseViewModel() {
        super();
        params = new Bundle();
        viewStates = new Bundle();
    }

    @Override
    public void restoreState(@Nullable Bundle saveState) {
        if (saveState == null || saveState.isEmpty()) {
            return;
        }
        // Params are merged into the existing Bundle through restoreParams, while viewStates is
        // replaced outright by the stored Bundle.
        restoreParams(saveState.getBundle("bundle_key_params"));
        viewStates = saveState.getBundle("bundle_key_viewStates");
    }

    @Override
    public void saveState(@NonNull Bundle saveState) {
        if (saveState == null) {
            return;
        }
        // Writes under the same two keys that restoreState reads, so a save followed by a restore
        // round-trips both Bundles.
        saveState.putBundle("bundle_key_params", params);
        saveState.putBundle("bundle_key_viewStates", viewStates);
    }

    @Override
    public void restoreParams(@Nullable Bundle saveState) {
        if (saveState == null || saveState.isEmpty()) {
            return;
        }
        // putAll keeps existing keys that are absent from the saved Bundle and overwrites the ones
        // present in it.
        params.putAll(saveState);
    }

    public Bundle getViewStates() {
        return viewStates;
    }

    public Bundle getParams() {
        return params;
    }

    public boolean isCreated() {
        return created;
    }

    @CallSuper
    public void markCreated() {
        if (!created) {
            created = true;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
