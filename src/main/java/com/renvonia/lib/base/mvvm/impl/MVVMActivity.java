/*
 * Activity base that creates its view model in onCreate from the class of its first type argument
 * and registers it as a lifecycle observer.
 */
package com.renvonia.lib.base.mvvm.impl;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.base.mvvm.ViewModelBinder;
import lib.base.core.ui.mvvm.util.GenericTypeUtils;

public abstract class MVVMActivity<VM extends BaseViewModel> extends AppCompatActivity implements ViewModelBinder<VM> {

    private VM mViewModel;

    public void initViewModel() {
        try {
            // Any exception in this block is swallowed, which leaves getViewModel returning null.
            Class vmClass = GenericTypeUtils.getGenericClass(this, 0);
            if (vmClass != null) {
                // ViewModelProvider scopes the instance to this activity, so a recreated activity
                // gets the same view model back.
                mViewModel = (VM) new ViewModelProvider(this).get(vmClass);
                getLifecycle().addObserver(mViewModel);
            }
        } catch (Exception ignored) {
            // 不是ViewModel，不创建
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Override
    public VM getViewModel() {
        return mViewModel;
    }

    @Override
    public void onViewModelObserver() {

    }
}
