/*
 * Base activity that ties a view model to the activity lifecycle and builds the page's root view
 * once. onCreate first hands the intent extras to initParams. It then either restores the view
 * model from saved state or feeds it the extras, and marks it created. Next it binds the root view
 * and calls afterViewBind, and only then registers observers and calls setup. onNewIntent repeats
 * the parameter step for a reused activity, and onSaveInstanceState writes view model state ahead
 * of the framework's own save.
 */
package com.renvonia.lib.base.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.renvonia.lib.base.mvvm.impl.BaseViewModel;
import com.renvonia.lib.base.mvvm.impl.MVVMActivity;

import app.base.view.ViewBind;
import app.base.view.inflate.ViewInflater;

/**
 * @description Activity 基类
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends MVVMActivity<VM>
        implements ViewBind {

    private View rootView;

    /**
     * Returns the application context, not this activity, so it carries no activity theme or
     * window.
     */
    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * 返回参数
     */
    public Bundle getParams(Intent data) {
        // Never returns null: a missing intent or one without extras yields an empty Bundle, so
        // initParams and restoreParams can read keys directly.
        if (data != null && data.getExtras() != null) {
            return data.getExtras();
        } else {
            return new Bundle();
        }
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams(getParams(getIntent()));
        if (getViewModel() != null) {
            // When the activity is recreated with saved state, that state is used instead of the
            // intent extras.
            if (savedInstanceState != null) {
                getViewModel().restoreState(savedInstanceState);
            } else {
                getViewModel().restoreParams(getParams(getIntent()));
            }
            if (!getViewModel().isCreated()) {
                getViewModel().markCreated();
            }
        }

        if (rootView == null) {
            rootView = ViewInflater.bind(this, getContentContainer(), this);
        }
        afterViewBind(rootView, savedInstanceState);
        if (getViewModel() != null) {
            onViewModelObserver();
            getViewModel().setup();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initParams(getParams(intent));

        // 更新新的参数状态
        if (getViewModel() != null) {
            getViewModel().restoreParams(getParams(intent));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getViewModel() != null) {
            getViewModel().saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    public abstract ViewGroup getContentContainer();

    public void initParams(Bundle params) {
    }

    public FragmentActivity getActivity() {
        return this;
    }

}
