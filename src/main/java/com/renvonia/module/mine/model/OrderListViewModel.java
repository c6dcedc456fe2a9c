/*
 * Loads one tab of the order list page by page. markCreated picks up the tab's orderStatus, setup
 * creates the API and fetches the current page, and loadNextPage advances pageNum while the last
 * response said more pages exist. Each response replaces orderListLiveData with that page's items
 * alone and updates hasMoreLiveData, so observers receive one page at a time.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.renvonia.lib.common.tab.BaseTabViewModel;

import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.mine.bean.OrderSummary;
import shared.mall.module.mine.model.api.OrderApi;

import java.util.HashMap;
import java.util.List;

public class OrderListViewModel extends BaseTabViewModel {

    public MutableLiveData<List<OrderSummary>> orderListLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();

    public int pageNum = 1;

    private int orderStatus;

    private OrderApi orderApi;

    /**
     * Built once and reused. Every loadOrders call overwrites the same three keys, so the map
     * always carries the latest action, status and page.
     */
    private HashMap<String, String> requestParams;

    @Override public void setup() {
        if (this.orderApi == null) {
            this.orderApi = new OrderApi();
        }
        loadOrders();
    }

    @Override public void markCreated() {
        super.markCreated();
        // Defaults to 0 when the parameter is absent, and loadOrders sends whatever value is held
        // here.
        this.orderStatus = getParams().getInt("orderStatus", 0);
    }

    public void loadOrders() {
        if (this.requestParams == null) {
            this.requestParams = new HashMap<>();
        }
        // Status -1 selects the order.unrate.list action and every other value selects
        // order.list.spu. The status is sent either way, so -1 goes out as "-1".
        if (orderStatus == -1) {
            this.requestParams.put("actionName", "order.unrate.list");
        }
        else {
            this.requestParams.put("actionName", "order.list.spu");
        }
        this.requestParams.put("status", String.valueOf(this.orderStatus));
        this.requestParams.put("pageNum", String.valueOf(this.pageNum));
        LogUtils.d(this.tag, "status" + this.requestParams.toString());
        orderApi.getOrderList(this.requestParams, new SimpleCallback<PageData<OrderSummary>>() {

            @Override public void handleData(@Nullable PageData<OrderSummary> data) {
                if (data != null && data.items != null) {
                    List<OrderSummary> orders = data.items;
                    orderListLiveData.setValue(orders);
                }
                if (data != null) {
                    hasMoreLiveData.setValue(data.haveNextPage);
                }
            }
        });
    }

    public void loadNextPage() {
        // Only a stored true allows paging: pageNum 1 becomes 2 and page 2 is requested. A null
        // value before the first response, or false, stops it.
        if (hasMoreLiveData.getValue() != null && hasMoreLiveData.getValue()) {
            this.pageNum++;
            loadOrders();
        }
    }
}
