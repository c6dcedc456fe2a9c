/*
 * Builds a gateway query for a paged list of shop details and publishes each page through
 * LiveData. setup maps the factoryType parameter to an action name and sends the first request.
 * loadFactories folds the selected filter values, the optional tag, location, order and category
 * into one reused parameter map. loadMore advances pageNum only while the last response reported
 * another page. Callers set province, city, order, majorCategory, selectedParams and tagSelection
 * directly before calling loadFactories.
 */
package com.renvonia.module.home.fragment.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renvonia.lib.common.tab.BaseTabViewModel;

import app.common.model.HotWords;
import app.common.model.PageData;
import app.common.model.ShopDetail;
import app.http.model.ItemNode;
import app.common.util.CacheManager;
import app.api.gateway.HomeApi;
import app.home.model.DataTypeValue;
import app.http.callback.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FactoryViewModel extends BaseTabViewModel {

    private HomeApi repository;

    public MutableLiveData<List<ShopDetail>> items = new MutableLiveData<>();
    public MutableLiveData<HotWords> cachedFilters = new MutableLiveData<>();

    public String province = "";
    public String city = "";

    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    /**
     * 1-based page index sent as pageNum; loadMore increments it and nothing in this class resets
     * it.
     */
    public int pageNum = 1;

    public MutableLiveData<String> factoryType = new MutableLiveData<>();
    /**
     * Stays null for any factoryType other than the five handled in setup, and is then put into
     * the query as null.
     */
    private String actionName = null;

    public String majorCategory;

    public String order;
    @Override
    public void setup() {
        String type = getParams().getString("factoryType");
        factoryType.setValue(type);

        if ("mall".equals(type))
            actionName = "home.mall.find";
        else if ("factory".equals(type))
            actionName = "home.factory.find";
        else if ("channel".equals(type))
            actionName = "home.channel.find";
        else if ("designer".equals(type))
            actionName = "home.designer.find";
        else if ("purchase".equals(type))
            actionName = "home.purchase.find";

        loadFactories();

    }

    public void loadCachedFilters() {
        HotWords filters = CacheManager.getInstance().getHotWords();
        if (filters != null) {
            cachedFilters.setValue(filters);
        }
    }

    /**
     * Created lazily and kept across requests, so entries written by an earlier call stay in the
     * map unless a later call overwrites them.
     */
    private HashMap<String, String> queryParams;
    public void loadFactories() {
        if (queryParams == null) queryParams = new HashMap<>();

        // Flattens the map into one DataTypeValue per selected value and sends them as a JSON
        // array. For example, {color:[red,blue]} becomes two entries, both with dataType color.
        if (selectedParams != null) {
            List<DataTypeValue> dataTypeValueList = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : selectedParams.entrySet()) {

                DataTypeValue dtv;
                for (String dataValue : entry.getValue()) {
                    dtv = new DataTypeValue();
                    dtv.dataType = entry.getKey();
                    dtv.dataValue = dataValue;
                    dataTypeValueList.add(dtv);
                }
            }

            queryParams.put("dataParams", JSON.toJSONString(dataTypeValueList));
        }

        // Only a checked tag is sent, as a one-element JSON array holding its code; otherwise tags
        // is sent as an empty string.
        if (tagSelection != null && tagSelection.checked) {
            List<String> tags = new ArrayList<>();
            tags.add(tagSelection.code);
            queryParams.put("tags", JSON.toJSONString(tags));
        } else {
            queryParams.put("tags", "");
        }

        queryParams.put("actionName", actionName);
        queryParams.put("pageNum", String.valueOf(pageNum));
        queryParams.put("order",order);
        queryParams.put("province", province);
        queryParams.put("city", city);
        queryParams.put("majorCategory",majorCategory);

        if (repository == null) repository = new HomeApi();
        repository.requestGateway(queryParams, new SimpleCallback<PageData<ShopDetail>>() {
            @Override
            public void onData(@Nullable PageData<ShopDetail> data) {
                if (data != null && data.items != null) {
                    items.setValue(data.items);
                }
                if (data != null) {
                    hasMore.setValue(data.haveNextPage);
                }
            }
        });
    }

    public void loadMore() {
        // A null flag counts as no further pages, so loadMore does nothing until a first response
        // has arrived.
        if (hasMore.getValue() == null || !hasMore.getValue()) return;
        pageNum++;
        loadFactories();
    }

    public ItemNode tagSelection;

    public HashMap<String, List<String>> selectedParams;
}
