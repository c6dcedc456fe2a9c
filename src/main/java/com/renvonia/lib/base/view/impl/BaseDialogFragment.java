/*
 * Base dialog fragment that links a view model to the fragment lifecycle. onCreate passes the
 * arguments to initParams, then either restores the view model from saved state or feeds it the
 * arguments, and marks it created once. onCreateView keeps any view the superclass returns,
 * otherwise binds one through ViewInflater. On every view creation it then runs afterViewBind,
 * observer registration and setup, so a recreated view registers observers again.
 */
package com.renvonia.lib.base.view.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvonia.lib.base.mvvm.impl.BaseViewModel;
import com.renvonia.lib.base.mvvm.impl.MVVMDialogFragment;

import app.base.view.ViewBind;
import app.base.view.inflate.ViewInflater;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDialogFragment<VM extends BaseViewModel> extends MVVMDialogFragment<VM>
        implements ViewBind {

    public View rootView;

    public abstract ViewGroup getContentContainer();

    /**
     * Searches only the bound root view, and returns null while rootView has not been stored.
     */
    @Nullable
    @Override
    public final <T extends View> T findViewById(int id) {
        if (getRootView() != null) {
            return getRootView().findViewById(id);
        }
        return null;
    }

    public Bundle getParams(Bundle data) {
        // Null arguments become an empty Bundle, so initParams and restoreParams never receive
        // null.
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
        // Assigns the superclass view to rootView first; the ViewInflater fallback only runs when
        // that is null.
        if ((rootView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            rootView = ViewInflater.bind(getContext(), getContentContainer(), this);
        }
        afterViewBind(rootView, savedInstanceState);
        if (getViewModel() != null) {
            onViewModelObserver();
            getViewModel().setup();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // View model state is written before the superclass saves, and comes back through
        // restoreState in onCreate.
        if (getViewModel() != null) {
            getViewModel().saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void initParams(Bundle params) {
    }

}
