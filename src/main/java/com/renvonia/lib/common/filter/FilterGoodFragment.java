/*
 * Builds the product-list filter dialog, which has a grid of feature tags, a grid of categories, a
 * parameter list and a min/max price pair of text fields. Feature, category and parameter lists
 * arrive from three LiveData fields on the view model, observed in onViewModelObserver. Each one
 * is pushed into its adapter when it arrives. Checked feature IDs are also kept in
 * selectedFeatures, so a feature list delivered again gets its earlier choices re-checked. Reset
 * clears every kind of selection, while confirm gathers them for the listener and leaves the
 * dialog open.
 */
package com.renvonia.lib.common.filter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.databinding.HomeFilterGoodFragmentBinding;
import com.renvonia.lib.common.filter.data.FilterGoodViewModel;
import com.renvonia.lib.common.filter.filter.CategoryCheckAdapter;
import com.renvonia.lib.common.filter.filter.FeatureFilterAdapter;
import com.renvonia.lib.common.filter.filter.ParamsLinearAdapter;
import com.renvonia.lib.common.temp.TempDialogFragment;

import app.base.click.DebounceClickListener;
import app.http.model.FilterData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品列表页 筛选
 */
public class FilterGoodFragment extends TempDialogFragment<FilterGoodViewModel> {

    private HomeFilterGoodFragmentBinding binding;
    private FeatureFilterAdapter featureAdapter;  // 标
    private CategoryCheckAdapter categoryAdapter;  // 分类
    private ParamsLinearAdapter paramsAdapter;
    private ConfirmListener confirmListener;

    /**
     * Holds the featureId of every checked feature; onFeatureClicked keeps it in step with each
     * bean's checked flag, and it outlives a reload of the feature list.
     */
    private List<String> selectedFeatures = new ArrayList<>();

    /**
     * Each argument is stored under its own key, and keyword is saved as "searchKeyword".
     */
    public static FilterGoodFragment newInstance(String actionName, String module, String categoryNo,
                                                 String keyword, String companyNo, String shopBrand) {
        FilterGoodFragment fragment = new FilterGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("actionName", actionName);
        bundle.putString("module", module);
        bundle.putString("categoryNo", categoryNo);
        bundle.putString("companyNo", companyNo);
        bundle.putString("shopBrand", shopBrand);
        bundle.putString("searchKeyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupAdapters() {
        if (featureAdapter == null) featureAdapter = new FeatureFilterAdapter();
        binding.featureRv.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.featureRv.setAdapter(featureAdapter);
        if (categoryAdapter == null) categoryAdapter = new CategoryCheckAdapter();
        binding.categoryRv.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.categoryRv.setAdapter(categoryAdapter);
        if (paramsAdapter == null) paramsAdapter = new ParamsLinearAdapter();
        // The parameter adapter starts with its reset flag off; only the reset button turns it on.
        paramsAdapter.setClearOnReset(false);
        binding.paramsRv.setAdapter(paramsAdapter);
        featureAdapter.setOnItemClickListener(this::onFeatureClicked);
        categoryAdapter.setOnItemClickListener(this::onCategoryClicked);
    }

    /**
     * Toggles one feature: the ID is added when the bean was unchecked and removed when it was
     * checked, so while flag and list agree no ID is added twice. For example, tapping an
     * unchecked feature "f1" adds "f1" and sets checked; tapping it again removes "f1" and clears
     * checked.
     */
    private void onFeatureClicked(BaseQuickAdapter adp, View view, int position) {
        FilterData.FeatureFilter bean = featureAdapter.getItem(position);
        boolean isSelected = bean.checked;
        if (isSelected) {
            selectedFeatures.remove(bean.featureId);
        } else {
            selectedFeatures.add(bean.featureId);
        }
        bean.checked = !isSelected;
        // Only the tapped row is redrawn.
        featureAdapter.notifyItemChanged(position);
    }

    private void onCategoryClicked(BaseQuickAdapter adp, View view, int position) {
        FilterData.CategoryFilter bean = (FilterData.CategoryFilter) categoryAdapter.getItem(position);
        // Category state lives only on the bean's checked flag, and the selection is read back
        // later through categoryAdapter.getSelectedKeys.
        bean.checked = !bean.checked;
        // The whole category list is redrawn, not just the tapped row.
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Beans whose ID is in selectedFeatures are checked before display; other beans keep whatever
     * checked value they arrived with.
     */
    private void onFeaturesLoaded(List<FilterData.FeatureFilter> features) {
        for (FilterData.FeatureFilter bean : features) {
            if (selectedFeatures.contains(bean.featureId)) {
                bean.checked = true;
            }
        }
        featureAdapter.setList(features);
    }

    private void onCategoriesLoaded(List categories) {
        categoryAdapter.setList(categories);
    }

    private void onParamsLoaded(List params) {
        paramsAdapter.setList(params);
    }

    private final DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.closePv) {
                dismiss();
            } else if (v == binding.resetFilterTv) {
                // Reset clears the ID list and every bean flag together, so the two stay
                // consistent for later clicks and reloads.
                selectedFeatures.clear();
                for (FilterData.FeatureFilter bean : featureAdapter.getData()) {
                    bean.checked = false;
                }
                featureAdapter.notifyDataSetChanged();
                categoryAdapter.clearSelected(true);
                // Turning on the reset flag is the only reset action taken for parameters here;
                // what it changes is decided inside ParamsLinearAdapter.
                paramsAdapter.setClearOnReset(true);
                // text
                binding.minFilterEt.setText("");
                binding.maxFilterEt.setText("");
            } else if (v == binding.confirmFilterTv) {
                // Only the keys of the selected-category map are passed on; its values are
                // dropped.
                HashMap<String, String> categories = categoryAdapter.getSelectedKeys();
                List<String> catList = new ArrayList<>(categories.keySet());
                // Prices are passed as trimmed text and may be empty; no number parsing or min/max
                // check happens here.
                String lower = binding.minFilterEt.getText().toString().trim();
                String higher = binding.maxFilterEt.getText().toString().trim();
                if (confirmListener != null) {
                    confirmListener.onConfirm(selectedFeatures, lower, higher, catList, paramsAdapter.getSelectedParams());
                }
            }
        }
    };

    @Override
    public void onViewModelObserver() {
        // The fragment itself is the lifecycle owner, so updates reach the adapters only while it
        // is active.
        getViewModel().featureList.observe(this, this::onFeaturesLoaded);
        getViewModel().categoryList.observe(this, this::onCategoriesLoaded);
        getViewModel().paramList.observe(this, this::onParamsLoaded);
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // The adapters must exist before the click listener can run, because reset and confirm
        // read from all three.
        setupAdapters();
        binding.closePv.setOnClickListener(clickListener);
        binding.resetFilterTv.setOnClickListener(clickListener);
        binding.confirmFilterTv.setOnClickListener(clickListener);
    }

    @Override
    public View getContentView() {
        binding = HomeFilterGoodFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void setConfirmFilterListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Receives the checked feature IDs, the trimmed price texts, the category keys and the
     * parameter selection map.
     */
    public interface ConfirmListener {
        void onConfirm(List<String> featureList, String minPrice, String maxPrice,
                       List<String> categoryList, HashMap<String, List<String>> paramsList);
    }
}
