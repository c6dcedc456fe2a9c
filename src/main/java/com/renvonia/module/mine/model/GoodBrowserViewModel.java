/*
 * Loads browsing history page by page and groups the entries by formatted browse date into
 * BrowseHistory groups that accumulate across pages. Each reply stamps every item with its date
 * label and collects the distinct labels in first-seen order. It then builds one group per label,
 * appending to the last existing group when the label equals lastDate from the previous page.
 * loadNextPage advances pageNo only while the last reply reported more pages.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.share.FormatUtils;
import d.h.b.d.model.api.UserFavApi;
import app.mine.bean.BrowseHistory;
import app.mine.bean.BrowseItem;

import java.util.ArrayList;
import java.util.List;

public class GoodBrowserViewModel extends TempViewModel {

    private UserFavApi browserRepository;
    public MutableLiveData<List<BrowseHistory>> browseGroups = new MutableLiveData<>();
    /**
     * Accumulates groups across every loaded page; nothing in this class clears it.
     */
    private List<BrowseHistory> groups = new ArrayList<>();
    /**
     * Distinct date labels of the current reply only, cleared at the start of each reply.
     */
    private List<String> dateKeys = new ArrayList<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public int pageNo = 1;
    /**
     * Label of the last group built, used to merge a date that spans a page boundary.
     */
    private String lastDate = "";

    @Override
    public void setup() {
        if (browserRepository == null) {
            browserRepository = new UserFavApi();
        }
        loadGoods();
    }

    public void loadGoods() {
        browserRepository.getBrowseGoods(pageNo, new SimpleCallback<PageData<BrowseItem>>() {

            @Override
            public boolean checkData(ApiResponse<PageData<BrowseItem>> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable PageData<BrowseItem> data) {
                if (data != null && data.items != null) {

                    dateKeys.clear();

                    for (int i = 0; i < data.items.size(); i++) {
                        BrowseItem item = data.items.get(i);
                        String propertyName = FormatUtils.formatDate(item.browseDate);
                        item.time = propertyName;
                        if (!dateKeys.contains(propertyName)) {
                            dateKeys.add(propertyName);
                        }
                    }

                    // a date continuing from the previous page is appended to its last group
                    BrowseHistory browseHistory;
                    List<BrowseItem> eachGroups;
                    for (String eachGroup : dateKeys) {
                        // For example, if page 1 ends with label X and page 2 starts with X, page
                        // 2's X items go into the existing last group instead of a new one. This
                        // match ignores case, while the item match below is exact.
                        boolean continuesLastGroup = eachGroup.equalsIgnoreCase(lastDate);
                        if (continuesLastGroup) {
                            browseHistory = groups.get(groups.size() - 1);
                            eachGroups = browseHistory.data;
                        } else {
                            browseHistory = new BrowseHistory();
                            eachGroups = new ArrayList<>();
                        }
                        for (BrowseItem item : data.items) {
                            if (eachGroup.equals(item.time)) {
                                eachGroups.add(item);
                            }
                        }
                        browseHistory.data = eachGroups;
                        browseHistory.time = eachGroup;
                        if (!continuesLastGroup) {
                            groups.add(browseHistory);
                        }
                        // After the loop, lastDate holds the last label of this page, which is
                        // also the label of the last group.
                        lastDate = eachGroup;
                    }

                    // Publishes the same growing list instance on every page.
                    browseGroups.setValue(groups);
                }

                if (data != null) {
                    // hasMore is updated even when items is null, which is what loadNextPage
                    // checks.
                    hasMore.setValue(data.haveNextPage);
                }
            }
        });
    }

    public void loadNextPage() {
        if (hasMore.getValue() != null && hasMore.getValue()) {
            pageNo++;
            loadGoods();
        }
    }
}
