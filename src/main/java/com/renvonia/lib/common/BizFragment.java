/*
 * Fragment counterpart of the business activity base. It uses the common fragment layout, keeps
 * one loading dialog per instance and builds a load-status manager per view. It connects the view
 * model's loadingState and httpState to them. Observers are bound to the view lifecycle, so each
 * new view gets its own pair, and they stop when that view is destroyed.
 */
package com.renvonia.lib.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.kingja.loadsir.callback.Callback;
import com.renvonia.lib.base.view.impl.BaseFragment;
import com.renvonia.lib.base.viewState.HttpFailState;
import com.renvonia.lib.common.temp.TempViewModel;
import com.renvonia.lib.ui.viewStatus.NetWorkErrorCallBack;

import app.ui.dialog.LoadingDialog;
import app.ui.status.LoadStatusManager;

/**
 * @description Fragment 基类
 */
public abstract class BizFragment<VM extends TempViewModel> extends BaseFragment<VM>
        implements Callback.OnReloadListener {
    /**
     * Log tag made of the runtime class name with a fixed suffix.
     */
    public String TAG = this.getClass().getSimpleName() + "<<<<";
    public LoadStatusManager mLoadStatus;
    private LoadingDialog mDialog;

    /**
     * Returns the fragment's dialog, which is null until afterViewBind first runs.
     */
    public static LoadingDialog getProgressDialog(BizFragment fragment) {
        return fragment.mDialog;
    }

    /**
     * Called on every onCreateView. The dialog is built on the first call and then reused; the
     * status manager is rebuilt for each new view.
     */
    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(requireContext());
        }

        mLoadStatus = new LoadStatusManager(getLoadingContainer(), this);

        if (getViewModel() != null && getViewModel().getStateHolder() != null) {
            getViewModel().getStateHolder().loadingState.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        // Looks the dialog up at call time; it was built before this observer was
                        // added, so it is non-null here.
                        getProgressDialog(BizFragment.this).show();
                    } else {
                        getProgressDialog(BizFragment.this).dismiss();
                    }
                }
            });
            getViewModel().getStateHolder().httpState.observe(getViewLifecycleOwner(), new Observer<HttpFailState>() {
                @Override
                public void onChanged(HttpFailState state) {
                    // Only code 200 shows content; a null state or any other code shows the
                    // network error page.
                    if (state != null && state.code == 200) {
                        mLoadStatus.showContent();
                    } else {
                        mLoadStatus.showCallback(NetWorkErrorCallBack.class);
                    }
                }
            });
        }
    }

    @Override
    public ViewGroup getContentContainer() {
        ViewGroup rootView = (ViewGroup) getLayoutInflater().
                inflate(R.layout.fragment_common_topbar_layout, null, false);
        // Inflates a new copy of the fragment layout on each call and returns its body container.
        return rootView.findViewById(R.id.fragment_common_body_layout);
    }

    public View getLoadingContainer() {
        if (getRootView() == null) return null;
        return getRootView().findViewById(R.id.fragment_common_float_layout);
    }

    @Override
    public View getContentView() {
        // 获取基类中内容布局View，做定制页面的扩展。
        if (getRootView() == null) return null;
        return ((ViewGroup) getRootView().findViewById(R.id.fragment_common_body_layout)).getChildAt(0);
    }

    public void hideLoading(){
        // Does nothing when no view has been bound yet, since the dialog is created in
        // afterViewBind.
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    public void onReload(View v) {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
