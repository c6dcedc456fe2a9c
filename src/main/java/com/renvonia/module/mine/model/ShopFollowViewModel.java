/*
 * Lists the shops the user follows, one page per request. setup creates the API and loads the
 * current pageNum, loadNextPage moves forward while hasMoreLiveData holds true, and each response
 * replaces shopListLiveData with that page's shops. followShop calls removeFavShop for the given
 * company number and then reloads from the first page.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.PageData;
import app.common.model.ShopDetail;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import d.h.b.d.model.api.UserFavApi;

import java.util.List;

public class ShopFollowViewModel extends TempViewModel {

    public MutableLiveData<List<ShopDetail>> shopListLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();

    public int pageNum = 1;

    private UserFavApi api;

    @Override public void setup() {
        if (api == null) {
            this.api = new UserFavApi();
        }
        loadShops();
    }

    public void loadShops() {
        // Sends the current pageNum, which starts at 1 and is raised only by loadNextPage.
        api.getFavShops(this.pageNum, new SimpleCallback<PageData<ShopDetail>>(stateHolder) {

            @Override public void handleData(@Nullable PageData<ShopDetail> data) {
                if (data != null && data.items != null) {
                    List<ShopDetail> shops = data.items;
                    shopListLiveData.setValue(shops);
                }
                if (data != null) {
                    hasMoreLiveData.setValue(data.haveNextPage);
                }
            }
        });
    }

    public void loadNextPage() {
        // A null value before any response, or false, blocks paging. Otherwise page 1 advances to
        // 2 and is fetched.
        if (hasMoreLiveData.getValue() != null && hasMoreLiveData.getValue()) {
            this.pageNum++;
            loadShops();
        }
    }

    public void followShop(String companyNo) {
        api.removeFavShop(companyNo, new SimpleCallback<String>(stateHolder) {

            @Override public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override public void handleData(@Nullable String data) {
                // Resets to page 1 so the refreshed list starts over after the removal. pageNum 3,
                // for example, goes back to 1.
                pageNum = 1;
                loadShops();
            }
        });
    }
}
