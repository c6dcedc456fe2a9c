/*
 * Loads category tabs, marks the first as selected, and flattens that tab's groups into one list
 * for a mixed-type view. setup creates the API client and requests the tabs. The callback
 * publishes the tabs and builds the items for the first tab. buildItems is public, so it can
 * rebuild the list for any tab.
 */
package com.renvonia.module.home.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.tab.BaseTabViewModel;

import app.home.model.CategoryResponse;
import app.home.model.MultiTypeCategory;
import app.api.gateway.CategoryApi;
import app.http.callback.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragmentModel extends BaseTabViewModel {

    private CategoryApi repository;

    public MutableLiveData<List<CategoryResponse.CategoryTab>> tabs = new MutableLiveData<>();
    public MutableLiveData<List<MultiTypeCategory>> items = new MutableLiveData<>();



    private void loadTabs() {
        repository.getCategories(new SimpleCallback<CategoryResponse>(stateHolder) {
            @Override
            public void onData(@Nullable CategoryResponse data) {
                // A missing or empty category list publishes nothing, leaving tabs and items
                // unset.
                if (data != null && data.categories != null&& data.categories.size()>0) {

                    CategoryResponse.CategoryTab category = data.categories.get(0);
                    // The first tab is flagged selected before publishing, so the published tabs
                    // agree with the items built next.
                    category.selected = true;

                    tabs.setValue(data.categories);
                    buildItems(category);
                }
            }
        });
    }


    @Override
    public void setup() {
        if (repository == null) repository = new CategoryApi();
        loadTabs();
    }

    /**
     * Writes each group as a type 0 header followed by its children as type 1 rows. A group with
     * two children yields header, child, child. A group with null children still produces its
     * header.
     */
    public void buildItems(CategoryResponse.CategoryTab result) {
        List<MultiTypeCategory> list = new ArrayList<>();
        for (CategoryResponse.CategoryGroup group : result.children) {
            MultiTypeCategory category = new MultiTypeCategory();
            category.categoryCode = group.categoryCode;
            category.categoryName = group.categoryName;
            category.type = 0;
            list.add(category);

            if (group.children != null) {
                for (CategoryResponse.CategoryChild child : group.children) {
                    MultiTypeCategory cc = new MultiTypeCategory();
                    cc.categoryCode = child.categoryCode;
                    cc.categoryName = child.categoryName;
                    cc.icon = child.icon;
                    cc.type = 1;
                    list.add(cc);
                }
            }
        }
        items.setValue(list);
    }
}
