/*
 * Backs the profile tab. Each time the tab is shown, it checks for a stored session token. Without
 * one, it marks the user logged out with no info; with one, it fetches the profile index and
 * publishes it with loggedIn true. setup and notifyHidden add nothing to the base class.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.tab.BaseTabViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.common.model.UserCenter;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.MineApi;

public class MineViewModel extends BaseTabViewModel {

    private MineApi userRepository;
    public MutableLiveData<UserCenter> userInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    @Override
    public void setup() {
    }

    @Override
    public void notifyHidden() {
        super.notifyHidden();
    }

    @Override
    public void notifyShown() {
        super.notifyShown();
        loadUserInfo();
    }

    /**
     * Creates the repository on first use because setup leaves it null. A missing token reads as
     * the default empty value and counts as logged out.
     */
    public void loadUserInfo() {
        if (userRepository == null) {
            userRepository = new MineApi();
        }
        MMKV storage = MMKV.defaultMMKV();
        String spToken = storage.decodeString("spToken", "");
        if (StringUtils.isEmpty(spToken)) {
            loggedIn.setValue(false);
            userInfo.setValue(null);
        } else {
            userRepository.getMineIndex(new SimpleCallback<UserCenter>() {

                @Override
                public void handleData(@Nullable UserCenter data) {
                    // A null reply leaves loggedIn and userInfo as they were, so a failed fetch
                    // does not mark the user logged out.
                    if (data != null) {
                        loggedIn.setValue(true);
                        userInfo.setValue(data);
                    }
                }
            });
        }
    }
}
