/*
 * Keeps the user's search history in the default MMKV store under "hotKeyWord" as a JSON array,
 * and fetches server hot words from HomeApi as suggestions. setup must run before saveKeyword. It
 * opens the store that saveKeyword writes to, restores the saved history into hotKeywords, and
 * then starts the suggestion request. Each saved keyword is appended to the history, republished
 * and written back to the store in full.
 */
package com.renvonia.module.home.search.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.temp.TempViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.api.gateway.HomeApi;
import app.common.model.HotWords;
import app.http.callback.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends TempViewModel {

    private HomeApi hotWordSource;

    // 显示的热词
    public MutableLiveData<List<String>> hotKeywords = new MutableLiveData<>();
    // 历史关键词
    public List<String> historyKeywords = new ArrayList<>();

    // 输入的关键词
    public MutableLiveData<String> keywordInput = new MutableLiveData<>();

    // 联想词
    public MutableLiveData<List<String>> suggestions = new MutableLiveData<>();

    // 缓存数据
    private MMKV cache;

    // 获得推荐词
    private void loadSuggestions() {
        if (hotWordSource == null) {
            hotWordSource = new HomeApi();
        }
        // Hot words are concatenated in a fixed group order: goods, design, purchase, factory,
        // channel. Words that appear in several groups are kept each time.
        hotWordSource.getHotSearchWords(new SimpleCallback<HotWords>() {
            @Override
            public void handleData(@Nullable HotWords hotWords) {
                if (hotWords != null) {
                    List<String> keywords = new ArrayList<>();
                    if (hotWords.goodsHot != null) {
                        keywords.addAll(hotWords.goodsHot);
                    }
                    if (hotWords.designHot != null) {
                        keywords.addAll(hotWords.designHot);
                    }
                    if (hotWords.purchaseHot != null) {
                        keywords.addAll(hotWords.purchaseHot);
                    }
                    if (hotWords.factoryHot != null) {
                        keywords.addAll(hotWords.factoryHot);
                    }
                    if (hotWords.channelHot != null) {
                        keywords.addAll(hotWords.channelHot);
                    }
                    // If every group is null the list is published empty; a null response leaves
                    // suggestions unchanged.
                    suggestions.setValue(keywords);
                }
            }
        });
    }

    @Override
    public void setup() {
        cache = MMKV.defaultMMKV();
        // 从缓存中读取
        String historyCache = cache.decodeString("hotKeyWord", "");
        if (!StringUtils.isEmpty(historyCache)) {
            // 若有数据则获得历史关键词
            historyKeywords = JSON.parseArray(historyCache, String.class);
            hotKeywords.setValue(historyKeywords);
        }
        loadSuggestions();
    }

    /**
     * The input is always published, even when empty, but only non-empty keywords reach the
     * history. There is no de-duplication or size limit, so saving "a" twice stores ["a","a"].
     */
    public void saveKeyword(String keyword) {
        keywordInput.setValue(keyword);
        if (!StringUtils.isEmpty(keyword)) {
            historyKeywords.add(keyword);
            hotKeywords.setValue(historyKeywords);
            // 保存热词
            cache.encode("hotKeyWord", JSON.toJSONString(historyKeywords));
        }
    }
}
