/*
 * Drives a recommendation tab by fetching the home module configuration, rewriting its modules for
 * display, and taking the product paging URL from the ListView module. It also reads hot goods
 * categories from the cache. setup starts the template request and then the cache read; the cache
 * read completes at once, while the template arrives later in a callback. Goods load only after
 * that callback has set goodsApi, and loadMore then steps pageNum while the server reports another
 * page.
 */
package com.renvonia.module.home.fragment.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renvonia.lib.common.tab.BaseTabViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.common.model.ProductItem;
import app.common.model.HotWords;
import app.common.model.PageData;
import app.common.util.CacheManager;
import app.home.model.HomeModuleConfig;
import app.home.model.ImageItem;
import app.api.gateway.HomeApi;
import app.http.callback.SimpleCallback;

import java.util.List;

public class RecommendViewModel extends BaseTabViewModel {

    private HomeApi repository;

    public MutableLiveData<List<HomeModuleConfig.ModuleItem>> modules = new MutableLiveData<>();
    public MutableLiveData<List<String>> categories = new MutableLiveData<>();
    public MutableLiveData<List<ProductItem>> goods = new MutableLiveData<>();
    /**
     * Set only from a ListView module's serviceUrl; loadGoods sends nothing while it is empty.
     */
    private String goodsApi = "";
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public int pageNum = 1;

    private void loadCategories() {
        // Reads synchronously from the cache; nothing is published when the cache holds no hot
        // words.
        HotWords data =CacheManager.getInstance().getHotWords();
        if (data != null) {
            categories.setValue(data.goodsHot);
        }
    }


    private void loadGoods() {
        if (StringUtils.isEmpty(goodsApi)) return;
        // Appended with an ampersand, so goodsApi must already hold a query string; page 3 adds
        // &pageNum=3.
        String url = goodsApi + "&pageNum=" + pageNum;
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
        loadCategories();
    }

    public void loadTemplate() {
        repository.getHomeGoods(new SimpleCallback<HomeModuleConfig>() {
            @Override
            public void onData(@Nullable HomeModuleConfig data) {
                if (data != null && data.moduleConfig != null && data.moduleConfig.modules != null) {
                    for (HomeModuleConfig.ModuleItem module : data.moduleConfig.modules) {
                        // The ListView module becomes the source of the paged goods and is given
                        // zero height. With several ListView modules, the last URL wins.
                        if (StringUtils.equals("ListView", module.type)) {
                            goodsApi = module.serviceUrl;
                            module.height = 0;
                        } else if (StringUtils.equals("ColPic", module.type)) {
                            // A ColPic whose JSON image list has exactly one entry is shown as
                            // ImagePic; any other count, or a null list, keeps ColPic.
                            List<ImageItem> images = JSON.parseArray(module.dataModule, ImageItem.class);
                            if (images != null && images.size() == 1){
                                module.type = "ImagePic";
                            }
                        }
                    }

                    modules.setValue(data.moduleConfig.modules);
                }
                // Called whether or not the config arrived; without a ListView URL it returns
                // immediately.
                loadGoods();
            }
        });
    }

    public void loadMore() {
        // Ignored until a response has set hasMore to true.
        if (hasMore.getValue() == null || !hasMore.getValue()) return;

        pageNum++;
        loadGoods();
    }
}
