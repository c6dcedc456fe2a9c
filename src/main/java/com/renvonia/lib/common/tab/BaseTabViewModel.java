/*
 * Exposes tab visibility as LiveData: notifyShown sets true and notifyHidden sets false through
 * setValue, so both must run on the main thread.
 */
package com.renvonia.lib.common.tab;

import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.temp.TempViewModel;

public abstract class BaseTabViewModel extends TempViewModel {

    public MutableLiveData<Boolean> visibility = new MutableLiveData<>();

    public void notifyHidden() {
        visibility.setValue(false);
    }

    public void notifyShown() {
        visibility.setValue(true);
    }


}
