/*
 * Sends paged product-search requests through GatewayApi and publishes each returned page and its
 * has-next-page flag as LiveData. Every request is built from one shared params map, which keeps
 * the keyword, sort order, page number, action name, age levels and filter fields. Values from an
 * earlier filter or keyword stay in the map until they are overwritten. setup, applyFilter,
 * refresh, loadNextPage and search all end in loadGoods. Only loadGoods creates the map and the
 * data source, so applyFilter and search need setup to have run first.
 */
package com.renvonia.module.home.search.model;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renvonia.lib.common.tab.BaseTabViewModel;
import com.renvonia.module.home.ui.HomeSearchActivity;

import app.api.gateway.GatewayApi;
import app.common.model.ParamItem;
import app.common.model.PageData;
import app.common.model.ProductItem;
import app.http.callback.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSearchGoodModel extends BaseTabViewModel {
    public Activity activity;
    // 结果列表
    public MutableLiveData<List<ProductItem>> goodList = new MutableLiveData<>();

    // 是否有更多
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    // 页码
    public int pageNum = 1;

    // 排序方式
    public String sortOrder = "COMPOSITE";

    // 年龄段（多选）
    public ArrayList<String> ageLevels = new ArrayList<>();

    // api
    private GatewayApi dataSource;
    /**
     * Request parameters reused by every loadGoods call; entries written by applyFilter or search
     * stay here for all later pages and sorts.
     */
    private HashMap<String, String> params;

    @Override
    public void setup() {
        loadGoods();
    }

    // 筛选
    public void applyFilter(List<String> feature, String minPrice, String maxPrice, List<String> categoryNoList, HashMap<String, List<String>> paramsList) {
        // The map holds only strings, so list-valued filters are sent as JSON array text.
        params.put("feature", JSON.toJSONString(feature));
        params.put("categoryList", JSON.toJSONString(categoryNoList));
        params.put("minPrice", minPrice);
        params.put("maxPrice", maxPrice);
        // 处理已选择条件
        List<ParamItem> selectList = new ArrayList<>();
        // The "params" entry is only written when a selection map is given; with null, the
        // previous selection stays in the request.
        if (paramsList != null) {
            // Each key/value pair becomes its own ParamItem, so a key with values ["a","b"]
            // produces two items that share the same paramNo.
            for (String key : paramsList.keySet()) {
                for (String value : paramsList.get(key)) {
                    ParamItem paramItem = new ParamItem();
                    paramItem.paramNo = key;
                    paramItem.paramValue = value;
                    selectList.add(paramItem);
                }
            }
            // 已选择属性
            params.put("params", JSON.toJSONString(selectList));
        }
        // A new filter restarts at page 1, so the observer replaces the list instead of appending
        // to it.
        pageNum = 1;
        loadGoods();
    }

    // 加载商品
    public void loadGoods() {
        if (dataSource == null) {
            dataSource = new GatewayApi();
        }
        Bundle bundle = getParams();
        // searchType from the tab's bundle picks the actionName further down.
        String searchType = bundle.getString("searchType");// 利用bundle传值
        if (params == null) {
            params = new HashMap<>();
        }
        // When the host is a HomeSearchActivity, the text in its search box is read on every load
        // and replaces any keyWord set by search().
        try {
            // 获得输入的关键字
            if (activity != null && activity instanceof HomeSearchActivity) {
                String keyWord = ((HomeSearchActivity) activity).mBinding.homeSearchLl.searchInput.getText().toString();
                params.put("keyWord", keyWord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("order", sortOrder);
        params.put("pageNum", String.valueOf(pageNum));
        // 构造GatewayApi请求
        if ("good".equalsIgnoreCase(searchType)) {
            // 商品
            params.put("actionName", "search.goods");
        } else if ("factory".equals(searchType)) {
            // 工厂
            params.put("actionName", "search.factory.goods");
        } else if ("designer".equals(searchType)) {
            // 设计
            params.put("actionName", "search.design.goods");
        } else {
            params.put("actionName", "search.goods");
        }
        // Age levels are sent on every request, as "[]" when none are selected.
        params.put("ageLevel", JSON.toJSONString(ageLevels));
        // 获取商品
        dataSource.requestGateway(params, new SimpleCallback<PageData<ProductItem>>(stateHolder) {
            @Override
            public void handleData(@Nullable PageData<ProductItem> pageData) {
                // A null response leaves both LiveData values untouched. A response with null
                // items still updates hasMore.
                if (pageData != null) {
                    if (pageData.items != null) {
                        goodList.setValue(pageData.items);
                    }
                }
                if (pageData != null) {
                    hasMore.setValue(pageData.haveNextPage);
                }
            }
        });
    }

    // 从第一页重新加载
    public void refresh() {
        pageNum = 1;
        loadGoods();
    }

    // 加载下一页
    public void loadNextPage() {
        // Pages only advance after a response has reported a next page; before the first response
        // hasMore is null and nothing happens.
        if (hasMore.getValue() != null && hasMore.getValue()) {
            pageNum++;
            loadGoods();
        }
    }

    // 重置并搜索
    public void search(String keyWord) {
        pageNum = 1;
        params.put("keyWord", keyWord);
        loadGoods();
    }
}
