/*
 * Base view model holding one ViewState for page state, reachable as a public field or through
 * getStateHolder.
 */
package com.renvonia.lib.common.temp;

import com.renvonia.lib.base.mvvm.impl.BaseViewModel;

import app.lib.core.common.state.ViewState;

public abstract class TempViewModel extends BaseViewModel {
    //页面状态
    public ViewState stateHolder = new ViewState();

    public ViewState getStateHolder() {
        return stateHolder;
    }
}
