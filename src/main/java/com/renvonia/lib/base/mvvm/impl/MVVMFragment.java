/*
 * Fragment base that resolves its view model class from type argument 0 in onCreate, obtains it
 * from a fragment-scoped ViewModelProvider and registers it with the lifecycle.
 */
package com.renvonia.lib.base.mvvm.impl;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.mvvm.ViewModelBinder;
import lib.base.core.ui.mvvm.util.GenericTypeUtils;

/**
 * Fragment基类
 *
 * @param <VM> viewModel
 */
public abstract class MVVMFragment<VM extends BaseViewModel> extends Fragment implements ViewModelBinder<VM> {

    private VM viewModel;

    /**
     * Until this runs, or if it throws and the error is swallowed, getViewModel returns null;
     * onCreate calls it after super.
     */
    public void initViewModel() {
        try {
            Class vmClass = GenericTypeUtils.getGenericClass(this, 0);
            if (vmClass != null) {
                viewModel = (VM) new ViewModelProvider(this).get(vmClass);
                getLifecycle().addObserver(viewModel);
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
        return viewModel;
    }
}
