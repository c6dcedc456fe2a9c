/*
 * Runs a paged, filterable product search for either a topic or a search term through the category
 * gateway. setup reads the launch parameters into a persistent query map and loads page 1.
 * applyFilter adds feature, price, category and parameter filters to the same map and reloads from
 * page 1. loadMore steps pageNum while the server reports another page. Every request refreshes
 * pageNum and order from the public fields, so callers change order and then call loadPage.
 */
package com.renvonia.module.home.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.common.model.ParamItem;
import app.common.model.ProductItem;
import app.common.model.PageData;
import app.http.response.ApiResponse;
import app.api.gateway.CategoryApi;
import app.http.callback.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryResultViewModel extends TempViewModel {

    private CategoryApi repository;
    private HashMap<String, String> queryParams = new HashMap<>();


    public MutableLiveData<List<ProductItem>> results = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<PageData.PageInfo> filterInfo = new MutableLiveData<>();

    /**
     * Sent on every loadPage call; the value starts as COMPOSITE.
     */
    public String order = "COMPOSITE";
    public int pageNum = 1;
    /**
     * Serialized into ageLevel only in setup, so later changes are not sent unless setup runs
     * again.
     */
    public ArrayList<String> ageLevels = new ArrayList<>();

    @Override
    public void setup() {
        // Reset so that a repeated setup starts at the first page.
        pageNum = 1;

        if (repository == null) repository = new CategoryApi();
        if (queryParams == null) queryParams = new HashMap<>();
        String module = getParams().getString("module");
        String topic_id = getParams().getString("topicId");
        String categoryNo = getParams().getString("categoryNo");

        String query_title = getParams().getString("searchTitle");

        // A topic query is keyed by topicCode and leaves title unset. Any other module runs a term
        // search titled from searchTitle.
        if (StringUtils.equals("topic",module)) {
            queryParams.put("actionName","goods.topic.by");
            queryParams.put("topicCode",topic_id);
        } else {
            queryParams.put("actionName","goods.search.term");
            title.setValue(query_title);
        }

        String brand = getParams().getString("shopBrand");

        queryParams.put("module",module);
        queryParams.put("categoryNo",categoryNo);
        queryParams.put("brand",brand);
        // An empty list is sent as an empty JSON array.
        queryParams.put("ageLevel", JSON.toJSONString(ageLevels));

        LogUtils.d("onViewCreated", queryParams.toString());

        loadPage();
    }

    public void applyFilter(List<String> feature, String minPrice, String maxPrice, List<String> categoryList,
                            HashMap<String, List<String>> paramMap) {
        // Each call overwrites the previous filter values in the shared map.
        queryParams.put("feature", JSON.toJSONString(feature));
        queryParams.put("categoryList", JSON.toJSONString(categoryList));
        queryParams.put("minPrice", minPrice);
        queryParams.put("maxPrice", maxPrice);


        List<ParamItem> paramItems = new ArrayList<>();
        // Expands the map into one ParamItem per value; for example, {size:[S,M]} gives two items
        // with paramNo size. With a null map, the params entry keeps whatever value it had before.
        if (paramMap != null) {

            for (String key : paramMap.keySet()) {
                for (String val : paramMap.get(key)) {
                    ParamItem pi = new ParamItem();
                    pi.paramNo = key;
                    pi.paramValue = val;
                    paramItems.add(pi);
                }
            }

            queryParams.put("params", JSON.toJSONString(paramItems));
        }


        // A changed filter restarts paging at page 1.
        pageNum = 1;
        loadPage();
    }

    public void loadPage() {

        if (repository == null) repository = new CategoryApi();

        queryParams.put("pageNum", String.valueOf(pageNum));
        queryParams.put("order",order);
        repository.requestGateway(queryParams, new SimpleCallback<PageData<ProductItem>>(stateHolder) {
            @Override
            public boolean checkData(ApiResponse<PageData<ProductItem>> data) {
                // Shows the response message as a short toast each time this hook is called,
                // before the default check.
                ToastUtils.showShort(data.message);
                return super.checkData(data);
            }

            @Override
            public void onData(@Nullable PageData<ProductItem> data) {
                if (data != null && data.items != null) {
                    results.setValue(data.items);
                }
                if (data != null) {
                    hasMore.setValue(data.haveNextPage);
                }

                // Filter info is published only from page 1, so paging further keeps the info from
                // the first page.
                if (data != null && data.currentPage == 1 && data.info != null) {
                    filterInfo.setValue(data.info);
                }
            }
        });
    }

    public void loadMore() {
        // Ignored until a response has set hasMore to true.
        if (hasMore.getValue() == null || !hasMore.getValue()) return;

        pageNum++;
        loadPage();
    }
}
