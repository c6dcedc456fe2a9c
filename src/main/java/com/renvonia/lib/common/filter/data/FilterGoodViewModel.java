/*
 * Loads the feature, category and parameter filter lists for a filter screen from one gateway
 * request and publishes each list through its own LiveData. setup builds the request map from the
 * screen arguments plus the cached search keyword, then calls loadFilters, whose callback pushes
 * each non-null list to the matching field. The repository and map are created lazily, so a second
 * setup call reuses them, overwrites the same six keys and issues a fresh request.
 */
package com.renvonia.lib.common.filter.data;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.temp.TempViewModel;

import app.common.api.GatewayApi;
import app.http.callback.SimpleCallback;
import app.http.model.FilterData;
import app.common.util.CacheManager;

import java.util.HashMap;
import java.util.List;

public class FilterGoodViewModel extends TempViewModel {
    private GatewayApi repository;
    /**
     * Request parameters shared by setup and loadFilters; setup must fill it before loadFilters
     * sends it.
     */
    private HashMap<String, String> params2;

    public MutableLiveData<List<FilterData.FeatureFilter>> featureList = new MutableLiveData<>();
    public MutableLiveData<List<FilterData.CategoryFilter>> categoryList = new MutableLiveData<>();
    public MutableLiveData<List<FilterData.ParamFilter>> paramList = new MutableLiveData<>();

    @Override
    public void setup() {
        if (repository == null) {
            repository = new GatewayApi();
        }

        if (params2 == null) {
            params2 = new HashMap<>();
        }

        String actionName = getParams().getString("actionName");
        String module = getParams().getString("module");
        String categoryNo = getParams().getString("categoryNo");
        // The keyword comes from the app-wide cache, not the screen arguments, so it is whatever
        // was last stored there when setup runs.
        String keyWord = CacheManager.getInstance().getKeyword();
        String companyNo = getParams().getString("companyNo");
        String shopBrand = getParams().getString("shopBrand");
        params2.put("actionName", actionName);
        params2.put("module", module);
        params2.put("categoryNo", categoryNo);
        params2.put("keyWord", keyWord);
        params2.put("companyNo", companyNo);
        // The shopBrand argument is sent under the key "brand".
        params2.put("brand", shopBrand);
        loadFilters();
    }

    private void loadFilters() {
        repository.queryHomeInfo(params2, new SimpleCallback<FilterData>(stateHolder) {
            @Override
            public void handleData(@Nullable FilterData data) {
                if (data == null) {
                    return;
                }

                List<FilterData.FeatureFilter> featureFilters = data.featureList;
                // Each list is checked on its own, so a list missing from the response keeps the
                // previous LiveData value instead of clearing it.
                if (featureFilters != null) {
                    featureList.setValue(featureFilters);
                }

                List<FilterData.CategoryFilter> categoryFilters = data.categoryList;
                if (categoryFilters != null) {
                    categoryList.setValue(categoryFilters);
                }

                List<FilterData.ParamFilter> paramFilters = data.paramList;
                if (paramFilters != null) {
                    paramList.setValue(paramFilters);
                }
            }
        });
    }
}
