/*
 * Changes the user's display name. setup parses the user passed as JSON in the "data" param into
 * userInfo. updateName sends the new name with the current avatar URL and publishes the name once
 * the server answers.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.common.model.UserCenter;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.MineApi;

public class EditNameViewModel extends TempViewModel {

    private MineApi nameRepository;
    public MutableLiveData<UserCenter.UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<String> updatedName = new MutableLiveData<>();

    @Override
    public void setup() {
        String uStr = getParams().getString("data");
        if (!StringUtils.isEmpty(uStr)) {
            UserCenter.UserInfo u = JSON.parseObject(uStr, UserCenter.UserInfo.class);
            userInfo.setValue(u);
        }
    }

    /**
     * Does nothing when setup parsed no user. The repository is created here on first use because
     * setup never creates it.
     */
    public void updateName(String n) {
        if (nameRepository == null) {
            nameRepository = new MineApi();
        }

        if (userInfo.getValue() == null) return;
        String imgUrl = userInfo.getValue().userImgUrl;
        nameRepository.updateUserInfo(n, imgUrl, new SimpleCallback<String>() {
            @Override
            public void handleData(@Nullable String data) {
                ToastUtils.showShort("更新成功");
                // Publishes the argument, not anything from the reply, which is ignored.
                updatedName.setValue(n);
            }
        });
    }


}
