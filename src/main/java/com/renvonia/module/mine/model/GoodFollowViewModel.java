/*
 * Shows the user's followed goods page by page and lets them unfollow. Each load replaces
 * followGoods with only the items of the current pageNo. Unfollowing reloads the page at the
 * current pageNo after the server confirms.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.UserFavApi;
import app.mine.bean.BrowseItem;

import java.util.List;

public class GoodFollowViewModel extends TempViewModel {

    private UserFavApi followRepository;
    public MutableLiveData<List<BrowseItem>> followGoods = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    /**
     * Current page, starting at 1; only loadNextPage raises it.
     */
    public int pageNo = 1;

    @Override
    public void setup() {
        if (followRepository == null) {
            followRepository = new UserFavApi();
        }
        loadFollowGoods();
    }

    public void loadFollowGoods() {
        followRepository.getFavGoods(pageNo, new SimpleCallback<PageData<BrowseItem>>(stateHolder) {

            @Override
            public void handleData(@Nullable PageData<BrowseItem> data) {
                if (data != null && data.items != null) {
                    followGoods.setValue(data.items);
                }

                if (data != null) {
                    hasMore.setValue(data.haveNextPage);
                }
            }
        });
    }

    /**
     * spuIds is passed through as a single string. On success it reloads the current page and
     * shows a deletion-success toast.
     */
    public void unfollowGoods(String spuIds) {
        followRepository.removeFavGoods(spuIds, new SimpleCallback<String>(stateHolder) {

            @Override
            public void handleData(@Nullable String data) {
                loadFollowGoods();
                ToastUtils.showShort("删除成功");
            }
        });
    }

    /**
     * Moves on only when the last reply said another page exists; a null hasMore means no reply
     * has set it yet.
     */
    public void loadNextPage() {
        if (hasMore.getValue() != null && hasMore.getValue()) {
            pageNo++;
            loadFollowGoods();
        }
    }
}
