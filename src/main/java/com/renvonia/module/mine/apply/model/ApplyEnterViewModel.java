/*
 * Fetches two server results through a lazily created MineApi and publishes each non-null payload
 * on its own MutableLiveData for observers. setup() requests the shop-application index into
 * applyResultLiveData, and loadEnterInfo() requests the platform service info into infoLiveData.
 * Either method may be called first, since both create the MineApi on demand.
 */
package com.renvonia.module.mine.apply.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;
import com.renvonia.module.mine.apply.data.ShopApplyResult;

import app.common.model.ChatInfo;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import d.h.b.d.model.api.MineApi;

public class ApplyEnterViewModel extends TempViewModel {

    public MutableLiveData<ChatInfo> infoLiveData = new MutableLiveData<>();

    public MutableLiveData<ShopApplyResult> applyResultLiveData = new MutableLiveData<>();

    /**
     * Shared by both requests and created on first use by whichever of setup() or loadEnterInfo()
     * runs first.
     */
    private MineApi applyRepository;

    @Override
    public void setup() {
        if (applyRepository == null) {
            applyRepository = new MineApi();
        }
        applyRepository.getShopApplyIndex(new SimpleCallback<ShopApplyResult>() {
            @Override
            public boolean checkData(ApiResponse<ShopApplyResult> response) {
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable ShopApplyResult data) {
                // A null payload leaves the previous value in place, so observers are not
                // notified.
                if (data != null) {
                    applyResultLiveData.setValue(data);
                }
            }
        });
    }

    public void loadEnterInfo() {
        if (applyRepository == null) {
            applyRepository = new MineApi();
        }
        applyRepository.getPlatformService(new SimpleCallback<ChatInfo>() {
            @Override
            public boolean checkData(ApiResponse<ChatInfo> response) {
                // Shows the server message as a toast for every response that reaches this check,
                // then returns the parent check's result unchanged.
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable ChatInfo data) {
                if (data != null) {
                    infoLiveData.setValue(data);
                }
            }
        });
    }
}
