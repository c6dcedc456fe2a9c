/*
 * Contract for a view that supplies its view model and registers observers on it.
 */
package app.base.mvvm;

import com.renvonia.lib.base.mvvm.IViewModel;

public interface ViewModelBinder<VM extends IViewModel> {
    /** 获取绑定在View的ViewModel*/
    VM getViewModel();
    /** 在初始化ViewModel后，在View中注册ViewModel的观察者*/
    void onViewModelObserver();
}
