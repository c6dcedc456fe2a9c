/*
 * Backs a profile settings screen that shows the user passed in as JSON and lets them change their
 * avatar. The avatar steps run in order: loadUploadToken fetches and caches a Qiniu upload token,
 * and uploadAvatar sends the picked file with it. onUploadResult then turns the stored key into a
 * URL, and saveAvatarUrl sends that URL with the current nickname to the profile API. If the token
 * has not arrived, uploadAvatar does nothing.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.api.GatewayApi;
import app.common.model.QiniuToken;
import app.common.model.UserCenter;
import app.common.util.UploadHelper;
import app.http.callback.SimpleCallback;
import com.blankj.utilcode.util.StringUtils;
import d.h.b.d.model.api.MineApi;

import org.json.JSONException;
import org.json.JSONObject;

public class SetViewModel extends TempViewModel {

    public MutableLiveData<UserCenter.UserInfo> userLiveData = new MutableLiveData<>();

    private UploadManager uploadManager;

    private GatewayApi api;

    private MineApi profileService;

    /**
     * Holds the token and domain from the last successful token fetch. Once its token is
     * non-empty, loadUploadToken stops requesting a new one.
     */
    public QiniuToken uploadConfig;

    @Override public void setup() {
        String data = getParams().getString("data");
        if (!StringUtils.isEmpty(data)) {
            UserCenter.UserInfo userInfo = JSON.parseObject(data, UserCenter.UserInfo.class);
            userLiveData.setValue(userInfo);
        }
    }

    /**
     * Joins the configured domain and the response key, so domain d and key k give "d/k". A failed
     * upload saves nothing, and so does a response without a key, since the JSONException is
     * caught.
     */
    private void onUploadResult(String key, ResponseInfo info, JSONObject res) {
        try {
            if (info.isOK()) {
                saveAvatarUrl(this.uploadConfig.domain + "/" + res.getString("key"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadUploadToken() {
        // The manager and API are created before the cached-token check, so both exist even when
        // no request is sent. This is also the only place uploadManager is set, so this method
        // must run before uploadAvatar.
        if (this.uploadManager == null) {
            this.uploadManager = UploadHelper.getInstance().getUploadManager();
        }
        if (this.api == null) {
            this.api = new GatewayApi();
        }
        if (this.uploadConfig != null && !StringUtils.isEmpty(this.uploadConfig.token)) {
            return;
        }
        this.api.getQiniuToken(new SimpleCallback<QiniuToken>() {

            @Override public void handleData(@Nullable QiniuToken data) {
                if (data != null) {
                    uploadConfig = data;
                }
            }
        });
    }

    public void uploadAvatar(LocalMedia media) {
        String path = media.getRealPath();
        // isSpace covers null and whitespace-only paths, and in those cases the code falls back to
        // getPath.
        if (StringUtils.isSpace(path)) {
            path = media.getPath();
        }
        if (uploadConfig == null) {
            return;
        }
        // The current time in milliseconds, turned into a string, becomes the object key, and the
        // lambda routes the result to onUploadResult.
        this.uploadManager.put(path, System.currentTimeMillis() + "", this.uploadConfig.token,
                (key, info, res) -> onUploadResult(key, info, res), null);
    }

    public void saveAvatarUrl(String url) {
        if (profileService == null) {
            profileService = new MineApi();
        }
        // Without a current user there is no nickname to send, so nothing is requested.
        if (userLiveData == null || userLiveData.getValue() == null) {
            return;
        }
        // Captured before the request, so the success callback publishes the same nickname that
        // was sent.
        String nickName = userLiveData.getValue().nickName;
        profileService.updateUserInfo(nickName, url, new SimpleCallback<String>() {

            @Override public void handleData(@Nullable String data) {
                // The new UserInfo carries only the nickname, the new avatar URL and
                // recommendCode. No other fields of the previous value are copied.
                UserCenter.UserInfo user = new UserCenter.UserInfo();
                if (userLiveData != null && userLiveData.getValue() != null) {
                    user.nickName = nickName;
                    user.userImgUrl = url;
                    user.recommendCode = userLiveData.getValue().recommendCode;
                    userLiveData.setValue(user);
                }
            }
        });
    }
}
