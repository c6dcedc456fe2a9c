/*
 * Runs paged searches of one type (mall, factory, channel, designer or purchase) through
 * GatewayApi.queryGateway and publishes ShopDetail pages and a has-next-page flag. setup reads
 * searchType and searchKeyword from the params bundle, publishes the type, picks the actionName
 * and sends the first request. loadNextPage and resetSearch reuse the same params map and data
 * source, so they rely on setup having run. requestSearch is the only sender. When the model is
 * attached to a HomeSearchActivity, it overrides keyWord with that activity's input text.
 */
package com.renvonia.module.home.search.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.renvonia.lib.common.tab.BaseTabViewModel;
import com.renvonia.module.home.ui.HomeSearchActivity;

import com.blankj.utilcode.util.StringUtils;
import app.api.gateway.GatewayApi;
import app.common.model.PageData;
import app.common.model.ShopDetail;
import app.http.callback.SimpleCallback;

import java.util.HashMap;
import java.util.List;

public class HomeSearchModel extends BaseTabViewModel {
    public String keyword;
    // 类型
    public MutableLiveData<String> searchType = new MutableLiveData<>();
    // 结果列表
    public MutableLiveData<List<ShopDetail>> resultList = new MutableLiveData<>();

    // 是否有更多
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    // 页码
    public int pageNum = 1;

    // api
    private GatewayApi dataSource;
    private HashMap<String, String> params;
    /**
     * Sends the current params as they are. The bundle keyword only reaches the server when no
     * HomeSearchActivity is set, because otherwise the typed text replaces it.
     */
    private void requestSearch() {
        try {
            if (activity != null && activity instanceof HomeSearchActivity) {
                String keyWord = ((HomeSearchActivity) activity).mBinding.homeSearchLl.searchInput.getText().toString();
                params.put("keyWord", keyWord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataSource.queryGateway(params, new SimpleCallback<PageData<ShopDetail>>() {
            @Override
            public void handleData(@Nullable PageData<ShopDetail> pageData) {
                // A null response changes nothing. Only the current page is published, so the
                // observer does any appending.
                if (pageData != null) {
                    if (pageData.items != null) {
                        resultList.setValue(pageData.items);
                    }
                }
                if (pageData != null) {
                    hasMore.setValue(pageData.haveNextPage);
                }
            }
        });
    }

    /**
     * Host screen, set from outside; requestSearch reads its search box.
     */
    @SuppressLint("StaticFieldLeak")
    public Activity activity;
    @Override
    public void setup() {
        if (dataSource == null) {
            dataSource = new GatewayApi();
        }
        Bundle bundle = getParams();
        String type = bundle.getString("searchType");//利用bundle传值
        keyword = bundle.getString("searchKeyword");
        searchType.setValue(type);
        LogUtils.d("HomeSearchModel", type);
        if (params == null) {
            params = new HashMap<>();
        }
        // A type that matches none of these leaves actionName unset, or as it was in an earlier
        // call.
        if (StringUtils.equals("mall", type)) {
            // 商城
            params.put("actionName", "search.mall");
        } else if (StringUtils.equals("factory", type)) {
            // 源头工厂
            params.put("actionName", "search.factory");
        } else if (StringUtils.equals("channel", type)) {
            // 渠道
            params.put("actionName", "search.channel");
        } else if (StringUtils.equals("designer", type)) {
            // 设计
            params.put("actionName", "search.designer");
        } else if (StringUtils.equals("purchase", type)) {
            // 采购
            params.put("actionName", "search.purchase");
        }
        // keyWord is taken from the bundle here, but requestSearch may replace it before the
        // request is sent.
        params.put("keyWord", keyword);
        params.put("pageNum", String.valueOf(pageNum));
        requestSearch();
    }

    // 加载下一页
    public void loadNextPage() {
        if (hasMore.getValue() != null && hasMore.getValue()) {
            pageNum++;
            // requestSearch reads only the map, not the pageNum field, so the new page must be
            // copied into params before sending.
            params.put("pageNum", String.valueOf(pageNum));
            requestSearch();
        }
    }

    // 重置并搜索
    public void resetSearch() {
        // Rebuilds page 1 from the bundle keyword kept in setup, discarding any later page number.
        if (params == null) {
            params = new HashMap<>();
        }
        pageNum = 1;
        params.put("keyWord", keyword);
        params.put("pageNum", String.valueOf(pageNum));
        requestSearch();
    }
}
