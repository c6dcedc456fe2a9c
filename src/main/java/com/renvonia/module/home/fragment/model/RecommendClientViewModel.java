/*
 * Loads a module configuration, adjusts its modules for display, then pages products from the URL
 * found in the ListView module. loadTemplate is the only place templateApi is set, so loadGoods is
 * chained inside its callback. loadMore then advances pageNum only while the last page reported
 * more.
 */
package com.renvonia.module.home.fragment.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.renvonia.lib.common.tab.BaseTabViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.common.model.ProductItem;
import app.common.model.PageData;
import app.home.model.HomeModuleConfig;
import app.home.model.ImageItem;
import app.api.gateway.HomeApi;
import app.http.callback.SimpleCallback;

import java.util.List;

public class RecommendClientViewModel extends BaseTabViewModel {

    private HomeApi repository;

    public MutableLiveData<List<HomeModuleConfig.ModuleItem>> modules = new MutableLiveData<>();
    public MutableLiveData<List<ProductItem>> goods = new MutableLiveData<>();

    /**
     * Empty until a ListView module is seen; while it is empty, loadGoods returns without sending
     * a request.
     */
    private String templateApi = "";

    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public int pageNum = 1;


    private void loadGoods() {
        if (StringUtils.isEmpty(templateApi)) return;
        String url = templateApi +"&pageNum="+pageNum;
        LogUtils.d("getTemplateGood", url);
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

    @Override
    public void setup() {
        if (repository == null) repository = new HomeApi();
        loadTemplate();
    }

    public void loadTemplate() {
        repository.getUserInfo(new SimpleCallback<HomeModuleConfig>() {
            @Override
            public void onData(@Nullable HomeModuleConfig data) {
                if (data != null && data.moduleConfig != null && data.moduleConfig.modules != null) {
                    for (HomeModuleConfig.ModuleItem module : data.moduleConfig.modules) {
                        // A ListView module supplies the paging URL and gets zero height. If
                        // several appear, the last one's URL is kept.
                        if (StringUtils.equals("ListView", module.type)) {
                            templateApi = module.serviceUrl;
                            module.height = 0;
                        } else if (StringUtils.equals("ColPic", module.type)) {

                            // dataModule holds a JSON array of images. A ColPic with exactly one
                            // image is retyped to ImagePic, while zero images, several images or a
                            // null parse result keep ColPic.
                            List<ImageItem> images = JSON.parseArray(module.dataModule, ImageItem.class);
                            if (images != null && images.size() == 1){
                                module.type = "ImagePic";
                            }
                        }
                    }

                    modules.setValue(data.moduleConfig.modules);
                }
                // Runs even when the config is missing. In that case templateApi keeps its
                // previous value and may still be empty, so no goods request goes out.
                loadGoods();
            }
        });
    }

    public void loadMore() {
        if (hasMore.getValue() == null || !hasMore.getValue()) return;

        pageNum++;
        loadGoods();
    }
}
