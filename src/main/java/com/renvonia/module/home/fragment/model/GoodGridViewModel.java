/*
 * Pages a product grid from a URL passed in as the gridGoodApi parameter, exposing each page and a
 * has-more flag as LiveData.
 */
package com.renvonia.module.home.fragment.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.tab.BaseTabViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.common.model.ProductItem;
import app.common.model.PageData;
import app.api.gateway.HomeApi;
import app.http.callback.SimpleCallback;

import java.util.List;

public class GoodGridViewModel extends BaseTabViewModel {

    private HomeApi repository;

    public MutableLiveData<List<ProductItem>> goods = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    private String gridApi;
    public int pageNum = 1;

    @Override
    public void setup() {
        if (repository == null) repository = new HomeApi();
        loadGoods();
    }

    @Override
    public void markCreated() {
        super.markCreated();
        // Read here rather than in setup. loadGoods does nothing while gridApi is null or empty,
        // so this must run before the first load.
        gridApi = getParams().getString("gridGoodApi");
    }

    public void loadGoods() {
        if (StringUtils.isEmpty(gridApi)) return;
        // The page number is appended with an ampersand, so gridApi must already carry a query
        // string; page 2 adds &pageNum=2.
        String url = gridApi + "&pageNum=" + pageNum;
        repository.requestByUrl(url, new SimpleCallback<PageData<ProductItem>>() {
            @Override
            public void onData(@Nullable PageData<ProductItem> data) {
                if (data != null && data.items != null) {
                    goods.setValue(data.items);
                }
                if (data != null) {
                    hasMore.setValue(data.haveNextPage);
                }
            }
        });
    }

    public void loadMore() {
        // Stops when no response has arrived yet or when the last one reported no next page.
        if (hasMore.getValue() == null || !hasMore.getValue()) return;

        pageNum++;
        loadGoods();
    }
}
