/*
 * Backs an income overview: one request loads the income summary and another loads the paged list
 * of income bills, both via RecommendApi. setup starts both at once. loadMore moves to the next
 * page only while the latest page response said more exist. Each page replaces accountItems rather
 * than appending, so the observer is responsible for combining pages.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.mine.bean.IncomeSummary;
import d.h.b.d.model.api.RecommendApi;

import java.util.List;

public class AccountViewModel extends TempViewModel {
    private RecommendApi repo;
    public MutableLiveData<IncomeSummary> account = new MutableLiveData<>();
    public MutableLiveData<List<IncomeSummary.IncomeBill>> accountItems = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public int page = 1;

    /**
     * Null responses are ignored, so account keeps its last value.
     */
    private void loadAccount() {
        if (repo == null) {
            repo = new RecommendApi();
        }

        repo.getIncome(new SimpleCallback<IncomeSummary>() {
            @Override
            public void onData(@Nullable IncomeSummary data) {
                if (data != null) {
                    account.setValue(data);
                }
            }
        });
    }

    /**
     * Creates the shared repository on first use, then requests the page currently stored in page.
     */
    private void loadItems() {
        if (repo == null) {
            repo = new RecommendApi();
        }

        repo.getIncomePage(page, new SimpleCallback<PageData<IncomeSummary.IncomeBill>>() {
            @Override
            public void onData(@Nullable PageData<IncomeSummary.IncomeBill> data) {

                if (data != null && data.items != null) {
                    accountItems.setValue(data.items);
                }

                if (data != null) {
                    // Updated independently of items so that an empty final page still ends
                    // paging.
                    hasMore.setValue(data.haveNextPage);
                }
            }
        });
    }


    @Override
    public void setup() {
        loadAccount();
        loadItems();
    }


    /**
     * Guards against both a missing and a false hasMore before incrementing page.
     */
    public void loadMore() {
        if (hasMore.getValue() != null && hasMore.getValue()) {
            page++;
            loadItems();
        }
    }
}
