/*
 * Business-level activity base that wraps each page in a common layout. The layout has a title
 * bar, a body for the subclass content, a float area for load states and a status-bar padding
 * view. After binding it sets up the immersive status bar and creates the loading dialog and
 * load-status manager. It then connects both to the view model's state holder: loadingState shows
 * or hides the dialog, and httpState switches the float area between content and a network error
 * page.
 */
package com.renvonia.lib.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.renvonia.lib.base.view.impl.BaseActivity;
import com.renvonia.lib.base.viewState.HttpFailState;
import com.renvonia.lib.common.temp.TempViewModel;
import com.renvonia.lib.ui.viewStatus.NetWorkErrorCallBack;
import com.renvonia.lib.ui.widget.InTitleBar;

import com.blankj.utilcode.util.BarUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.status.LoadStatusManager;

/**
 * @description Activity 基类
 */
public abstract class BizActivity<VM extends TempViewModel> extends BaseActivity<VM>
        implements Callback.OnReloadListener {

    /**
     * Created once, over the float layout returned by getLoadingContainer.
     */
    private LoadStatusManager mLoadStatus;
    private LoadingDialog mDialog;

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        initImmerse();

        // Both helpers are created only when absent, so a repeated afterViewBind keeps the same
        // dialog and manager.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        if (mLoadStatus == null) {
            mLoadStatus = new LoadStatusManager(getLoadingContainer(), this);
        }

        // Observers are tied to this activity's lifecycle and are skipped entirely when there is
        // no view model or state holder.
        if (getViewModel() != null && getViewModel().getStateHolder() != null) {
            getViewModel().getStateHolder().loadingState.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        mDialog.show();
                    } else {
                        mDialog.dismiss();
                    }
                }
            });
            getViewModel().getStateHolder().httpState.observe(this, new Observer<HttpFailState>() {
                @Override
                public void onChanged(HttpFailState state) {
                    // Only code 200 shows content; a null state or any other code, for example 404
                    // or 500, shows the network error page.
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
        // Each call inflates a new copy of the common layout and returns its body container, not
        // the layout's root.
        ViewGroup rootView = (ViewGroup) getLayoutInflater().
                inflate(R.layout.activity_common_topbar_layout, null, false);
        return rootView.findViewById(R.id.activity_common_body_layout);
    }

    @Override
    public void onReload(View v) {
    }

    @Override
    public View getContentView() {
        // 获取基类中内容布局View，做定制页面的扩展。
        if (getRootView() == null) return null;
        // Returns the first child of the body container, which is null when the body is empty.
        return ((ViewGroup) getRootView().findViewById(R.id.activity_common_body_layout)).getChildAt(0);
    }

    public View getLoadingContainer() {
        if (getRootView() == null) return null;
        return getRootView().findViewById(R.id.activity_common_float_layout);
    }

    public boolean isOpenImmerse() {
        return true;
    }

    public String setImmerseColor() {
        return "#FFFFFF";
    }

    public void getLoadingDialog() {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
    }

    public InTitleBar getTitleBar() {
        if (getRootView() == null) return null;
        return (InTitleBar) getRootView().findViewById(R.id.activity_common_title_bar);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    private void initImmerse() {
        if (isOpenImmerse()) {
            // Needs the root view and its status_padding_view, so it only works after binding; the
            // padding view's height is set to the status bar height.
            View systemBarTintView = (View) getRootView().findViewById(R.id.status_padding_view);
            // 那么在XML的父容器中，我们需要动态地为其填充一个与状态栏等高的View，模拟实现沉浸式状态栏效果
            ViewGroup.LayoutParams systemBarTintParam = systemBarTintView.getLayoutParams();
            systemBarTintParam.height = BarUtils.getStatusBarHeight();
            systemBarTintView.setLayoutParams(systemBarTintParam);
            // An empty color falls back to ImmersionBar's defaults; the default here, white, takes
            // the second branch with auto dark mode.
            if (TextUtils.isEmpty(setImmerseColor())) {
                ImmersionBar.with(this).init();  //所有子类都将继承这些相同的属性
            } else {
                ImmersionBar.with(this)
                        .statusBarColor(setImmerseColor())
                        .autoDarkModeEnable(true)
                        .init();
            }
        }
    }
}
