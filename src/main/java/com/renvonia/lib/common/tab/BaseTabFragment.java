/*
 * Base fragment for tabs that turns view lifecycle and hide/show events into shown or hidden
 * notifications on its BaseTabViewModel. Two flags work together: hidden records the latest state,
 * and viewCreated gates whether it is sent. onViewCreated sets viewCreated and reports the current
 * state; onHiddenChanged and setActivityVisible update hidden only on a real change and report it;
 * onDestroyView clears viewCreated so nothing is sent until a new view exists.
 */
package com.renvonia.lib.common.tab;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvonia.lib.common.BizFragment;
import com.renvonia.lib.common.R;

import app.lib.core.common.visibility.VisibleStateListener;
import com.blankj.utilcode.util.BarUtils;

public abstract class BaseTabFragment<VM extends BaseTabViewModel> extends BizFragment<VM> implements VisibleStateListener {

    private boolean viewCreated  = false;
    private boolean hidden = false;

    /**
     * Before the view exists, or without a view model, nothing is sent, but hidden keeps the state
     * so onViewCreated can report it later.
     */
    private void dispatchVisibility() {
        if(viewCreated && getViewModel() != null) {
            if(hidden) {
                getViewModel().notifyHidden();
            } else {
                getViewModel().notifyShown();
            }
        }
    }

    /**
     * Requires the root layout to contain status_padding_view; its height is set to the status bar
     * height.
     */
    public void initBarView() {
        View view = getRootView().findViewById(R.id.status_padding_view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden != this.hidden) {
            this.hidden = hidden;
            dispatchVisibility();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        dispatchVisibility();
    }

    @Override
    public void refreshStatusBar() {
    }

    @Override
    public void setActivityVisible(boolean visible) {
        // Equal values mean the state is changing: with hidden false and visible false, hidden
        // becomes true and notifyHidden runs; repeating the same value does nothing.
        if(hidden == visible) {
            hidden = !visible;
            dispatchVisibility();
        }
    }
}
