/*
 * Fetches hot-word search filter data for a screen and exposes it in two forms: whole, as
 * filterData, and as a list of ItemNode built from its tags. setup lazily creates the gateway and
 * parameter map, puts only the actionName argument into the map and starts loadFilters. The
 * callback shows the response message as a toast, then copies each TagItem's code and title into a
 * new ItemNode.
 */
package com.renvonia.lib.common.filter.data;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.api.GatewayApi;
import app.http.callback.SimpleCallback;
import app.http.model.ItemNode;
import app.http.model.SearchFilterData;
import app.http.model.TagItem;
import app.http.response.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFilterViewModel extends TempViewModel {
    private GatewayApi repository;
    private HashMap<String, String> params3;

    public MutableLiveData<SearchFilterData> filterData = new MutableLiveData<>();
    public MutableLiveData<List<ItemNode>> itemList = new MutableLiveData<>();


    @Override
    public void setup() {
        if (repository == null) {
            repository = new GatewayApi();
        }

        if (params3 == null) {
            params3 = new HashMap<>();
        }
        getParams().getString("marketType");
        String actionName = getParams().getString("actionName");
        params3.put("actionName", actionName);
        loadFilters();
    }

    private void loadFilters() {
        // Unlike FilterGoodViewModel, this callback is built without stateHolder.
        repository.queryHotWords(params3, new SimpleCallback<SearchFilterData>() {
            @Override
            public boolean checkData(ApiResponse<SearchFilterData> data) {
                // The toast is shown for every response that reaches checkData, before the default
                // check decides whether handleData runs.
                ToastUtils.showShort(data.message);
                return super.checkData(data);
            }

            @Override
            public void handleData(@Nullable SearchFilterData data) {
                if (data == null) {
                    return;
                }

                filterData.setValue(data);
                List<TagItem> items = data.tagList;
                // A null or empty tag list leaves itemList at its previous value while filterData
                // is still replaced; a list of two tags yields two nodes in the same order.
                if (items != null && items.size() > 0) {
                    List<ItemNode> result = new ArrayList<>();
                    for (TagItem item : data.tagList) {
                        ItemNode node = new ItemNode();
                        node.code = item.code;
                        node.title = item.title;
                        result.add(node);
                    }
                    itemList.setValue(result);
                }
            }
        });
    }
}
