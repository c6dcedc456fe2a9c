/*
 * Fetches an app update check, a list of orders awaiting evaluation and an unread message count
 * through one ShopApi, and publishes each result on its own LiveData for the screen to observe.
 * The ShopApi is created by whichever request runs first and is reused after that. setup starts
 * the update check and the evaluation query; loadCartCount is called separately. Null responses
 * are dropped, so these LiveData values are never set to null from here.
 */
package com.mibedex.shop.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.http.callback.SimpleCallback;
import app.api.ItemListResponse;
import app.api.ShopApi;
import app.chat.api.UnreadCount;

public class MainViewModel extends TempViewModel {
    private ShopApi updateRepo;
    /**
     * Filled from the totalMessageCount of the unread message count response in loadCartCount.
     */
    public MutableLiveData<Integer> cartCount = new MutableLiveData<>();
    public MutableLiveData<UpdateResult> updateResult = new MutableLiveData<>();
    public MutableLiveData<ItemListResponse> evaluateResult = new MutableLiveData<>();

    private void checkUpdate() {
        if (updateRepo == null) {
            updateRepo = new ShopApi();
        }
        updateRepo.checkUpdate(new SimpleCallback<UpdateResult>() {
            @Override
            public void onData(@Nullable UpdateResult data) {
                if (data != null) {
                    updateResult.setValue(data);
                }
            }
        });
    }

    private void fetchEvaluate() {
        if (updateRepo == null) {
            updateRepo = new ShopApi();
        }
        updateRepo.queryEvaluateDesc(new SimpleCallback<ItemListResponse>() {
            @Override
            public void onData(@Nullable ItemListResponse data) {
                if (data != null) {
                    // Logs the whole response as JSON under the base class's tag before publishing
                    // it.
                    LogUtils.d(tag, JSON.toJSONString(data));
                    evaluateResult.setValue(data);
                }
            }
        });


    }

    @Override
    public void setup() {
        // Both requests start back to back and may complete in either order, because each one
        // posts to its own LiveData.
        checkUpdate();
        fetchEvaluate();
    }

    public void loadCartCount() {
        if (updateRepo == null) {
            updateRepo = new ShopApi();
        }
        updateRepo.queryUnreadMessageCount(new SimpleCallback<UnreadCount>() {
            @Override
            public void onData(@Nullable UnreadCount data) {
                if (data != null) {
                    cartCount.setValue(data.totalMessageCount);
                }
            }
        });

    }

}
