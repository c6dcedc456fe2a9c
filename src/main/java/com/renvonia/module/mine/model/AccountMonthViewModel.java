/*
 * Shows a single bill: its summary and a paged list of the bill's orders, both fetched from
 * RecommendApi by the "billId" parameter. setup must run first, because it reads billId, which
 * both requests use. Each order page replaces the bills value instead of appending to it, and
 * loadMore asks for the next page only while hasMore is true.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.mine.bean.BillResponse;
import d.h.b.d.model.api.RecommendApi;

import java.util.List;

public class AccountMonthViewModel extends TempViewModel {

    private RecommendApi repo;
    public MutableLiveData<BillResponse.BillSummary> summary = new MutableLiveData<>();
    public MutableLiveData<List<BillResponse.BillOrder>> bills = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public int page = 1;
    /**
     * Null until setup reads it from the parameters; both loaders send it unchanged.
     */
    private String billId;


    private void loadSummary() {
        if (repo == null) {
            repo = new RecommendApi();
        }

        repo.getBill(billId, new SimpleCallback<BillResponse>() {
            @Override
            public void onData(@Nullable BillResponse data) {
                // Only the billInfo part of the response is published; a response without it
                // leaves summary unchanged.
                if (data != null && data.billInfo != null) {
                    summary.setValue(data.billInfo);
                }
            }
        });
    }

    private void loadBills() {
        if (repo == null) {
            repo = new RecommendApi();
        }

        repo.getBillOrders(page, billId, new SimpleCallback<PageData<BillResponse.BillOrder>>() {
            @Override
            public void onData(@Nullable PageData<BillResponse.BillOrder> data) {

                if (data != null && data.items != null) {
                    bills.setValue(data.items);
                }

                if (data != null) {
                    // Set whenever a response arrives, even with no items, so loadMore stops after
                    // the last page.
                    hasMore.setValue(data.haveNextPage);
                }
            }
        });
    }


    @Override
    public void setup() {
        billId = getParams().getString("billId");
        loadSummary();
        loadBills();
    }


    public void loadMore() {
        // A missing or false hasMore means no request; page is incremented before the call.
        if (hasMore.getValue() != null && hasMore.getValue()) {
            page++;
            loadBills();
        }
    }
}
