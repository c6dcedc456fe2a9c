/*
 * Loads the refund list one page at a time and publishes each page's items and whether another
 * page exists. setup creates the RefundApi and loads the current page; loadNextPage asks for page
 * + 1 only when hasMoreLive is true.
 */
package com.renvonia.module.mine.aftermarket.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.PageData;
import app.http.response.ApiResponse;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.RefundApi;
import app.mine.bean.RefundListItem;

import java.util.List;

/**
 * Pages through the refund list. page starts at 1 and only advances once a requested next page arrives.
 */
public class RefundListViewModel extends TempViewModel {

    public MutableLiveData<Boolean> hasMoreLive = new MutableLiveData<>();
    public MutableLiveData<List<RefundListItem>> refundListLive = new MutableLiveData<>();

    private RefundApi repository;

    /**
     * Public and read by loadRefunds, so changing it before that call loads the chosen page.
     */
    public int page = 1;

    @Override
    public void setup() {
        if (repository == null) {
            repository = new RefundApi();
        }
        loadRefunds();
    }

    public void loadRefunds() {
        loadPage(page);
    }

    private void loadPage(final int requestPage) {
        repository.getRefundList(requestPage, new SimpleCallback<PageData<RefundListItem>>(stateHolder) {

            @Override
            public boolean checkData(ApiResponse<PageData<RefundListItem>> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable PageData<RefundListItem> data) {
                // refundListLive receives only the latest page's items, not a merged list; a page
                // whose items are null still updates page and hasMoreLive.
                if (data != null && data.items != null) {
                    refundListLive.setValue(data.items);
                }
                if (data != null) {
                    page = requestPage;
                    hasMoreLive.setValue(data.haveNextPage);
                }
            }
        });
    }

    public void loadNextPage() {
        // A null hasMoreLive, as before any page arrives, counts as no more pages. Example: on
        // page 2 with haveNextPage true, this requests page 3, and page becomes 3 once it arrives.
        if (hasMoreLive.getValue() != null && hasMoreLive.getValue()) {
            loadPage(page + 1);
        }
    }
}
