/*
 * Pages through orders of one type read from the tab parameters, publishing each page's
 * RefundOrder items and whether another page exists. setup reads the type and loads the first
 * page. loadNextPage increments pageNum and reloads only after a response reported a next page.
 * Every response message is toasted before the base check runs.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.tab.BaseTabViewModel;

import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.mine.bean.RefundOrder;
import d.h.b.d.model.api.RecommendApi;

import java.util.List;

public class UnPayOrderViewModel extends BaseTabViewModel {

    public MutableLiveData<List<RefundOrder>> orderListLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();

    public int pageNum = 1;

    private RecommendApi api;

    /**
     * Set from the "type" parameter in setup and sent unchanged with every page request.
     */
    private int orderType = 0;

    @Override public void setup() {
        this.orderType = getParams().getInt("type");
        loadOrders();
    }

    public void loadOrders() {
        // The API is created lazily here, so the first loadOrders call, from setup or elsewhere,
        // builds it.
        if (this.api == null) {
            this.api = new RecommendApi();
        }
        this.api.getOrders(this.orderType, this.pageNum, new SimpleCallback<PageData<RefundOrder>>() {

            @Override public void handleData(@Nullable PageData<RefundOrder> data) {
                if (data != null && data.items != null) {
                    List<RefundOrder> orders = data.items;
                    orderListLiveData.setValue(orders);
                }
                if (data != null) {
                    hasMoreLiveData.setValue(data.haveNextPage);
                }
            }

            @Override public boolean checkData(ApiResponse<PageData<RefundOrder>> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }
        });
    }

    public void loadNextPage() {
        // After a page reports a next page, pageNum 2 becomes 3 and page 3 is requested. With
        // hasMoreLiveData false or unset, nothing is requested.
        if (hasMoreLiveData.getValue() != null && hasMoreLiveData.getValue()) {
            this.pageNum++;
            loadOrders();
        }
    }
}
