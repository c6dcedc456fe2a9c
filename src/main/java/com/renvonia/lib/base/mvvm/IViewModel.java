/*
 * Contract for view models that also observe a lifecycle: a setup hook, saving and restoring state
 * through a Bundle, and restoring saved parameters.
 */
package com.renvonia.lib.base.mvvm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

public interface IViewModel extends LifecycleObserver {

    void setup();

    // 保存临时Bundle
    void saveState(@NonNull Bundle saveState);

    // 获取临时Bundle，并更新ViewModel中原始值
    void restoreState(@Nullable Bundle saveState);

    void restoreParams(@Nullable Bundle saveState);
}
