/*
 * Base fragment that links a view model to the fragment lifecycle. Arguments go to initParams, and
 * the view model is restored from saved state or fed the arguments, then marked created. Each
 * onCreateView binds the root view and runs afterViewBind and setup. onViewModelObserver runs only
 * on the first view creation of an instance, tracked by observersRegistered, while setup runs
 * every time.
 */
package com.renvonia.lib.base.view.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvonia.lib.base.mvvm.impl.BaseViewModel;
import com.renvonia.lib.base.mvvm.impl.MVVMFragment;

import app.base.view.ViewBind;
import app.base.view.inflate.ViewInflater;

import org.jetbrains.annotations.NotNull;

/**
 * @description Fragment 基类
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends MVVMFragment<VM>
        implements ViewBind {
    public View rootView;
    // 观察者只注册一次
    public boolean observersRegistered = false;

    public abstract ViewGroup getContentContainer();

    @Nullable
    @SuppressWarnings("unchecked")
    @Override
    public final <T extends View> T findViewById(int id) {
        if (getRootView() != null) {
            return getRootView().findViewById(id);
        }
        return null;
    }

    public Bundle getParams(Bundle data) {
        // Null arguments become an empty Bundle, so callers never see null.
        if (data == null) {
            return new Bundle();
        } else {
            return data;
        }
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams(getParams(getArguments()));
        if (getViewModel() != null) {
            if (savedInstanceState != null) {
                //从上次意外退出的状态中恢复
                getViewModel().restoreState(savedInstanceState);
            } else {
                getViewModel().restoreParams(getParams(getArguments()));
            }
            if (!getViewModel().isCreated()) {
                getViewModel().markCreated();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is replaced on each call, taking the superclass view when it is non-null and
        // otherwise a fresh ViewInflater binding.
        if ((rootView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            rootView = ViewInflater.bind(getContext(), getContentContainer(), this);
        }
        afterViewBind(rootView, savedInstanceState);
        if (getViewModel() != null) {
            // The flag is set before onViewModelObserver runs and is never cleared here, so a view
            // recreated later for the same instance does not register observers again.
            if (!observersRegistered) {
                observersRegistered = true;
                onViewModelObserver();
            }
            getViewModel().setup();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (getViewModel() != null) {
            getViewModel().saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    public void initParams(Bundle params) {
    }
}
