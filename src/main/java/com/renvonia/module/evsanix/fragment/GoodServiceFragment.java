/*
 * Shows, in a dialog, one list chosen by an integer mode in the fragment's arguments: service
 * guarantees for mode 1 and product parameters for mode 2. Each factory method stores its list
 * under the key "data" and the mode under "searchType". After getContentView has inflated the
 * binding, afterViewBind reads both values back, sets the title and attaches the matching adapter.
 * A mode other than 1 or 2 gets no adapter and keeps the layout's default title.
 */
package com.renvonia.module.evsanix.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.lib.ui.databinding.UiTitleRecyclerviewFragmentBinding;
import com.renvonia.module.evsanix.adapter.GoodParamAdapter;
import com.renvonia.module.evsanix.adapter.GoodServiceAdapter;

import app.base.click.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Covers the casts from getSerializable's result to typed lists in afterViewBind.
 */
@SuppressWarnings("unchecked")
public class GoodServiceFragment extends TempDialogFragment {

    /**
     * Assigned in getContentView; afterViewBind dereferences it, so getContentView must run first.
     */
    private UiTitleRecyclerviewFragmentBinding binding;

    /**
     * The caller should pass 1 here, because afterViewBind picks the element type to cast to from
     * searchType, not from the list.
     */
    public static GoodServiceFragment createServiceInstance(int searchType, ArrayList<GoodDetailsResult.GoodServiceBean> goodServiceBeans) {
        GoodServiceFragment serviceFragment = new GoodServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", goodServiceBeans);
        bundle.putInt("searchType", searchType);
        serviceFragment.setArguments(bundle);
        return serviceFragment;

    }

    /**
     * Uses the same keys as createServiceInstance, so the caller must pass 2 for the parameter
     * list to be read as GoodParamBean.
     */
    public static GoodServiceFragment createParamInstance(int searchType, ArrayList<GoodDetailsResult.GoodParamBean> paramBeans) {
        GoodServiceFragment serviceFragment = new GoodServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", paramBeans);
        bundle.putInt("searchType", searchType);
        serviceFragment.setArguments(bundle);
        return serviceFragment;
    }

    /**
     * Shared by the top close image and the bottom close text, so both dismiss the dialog the same
     * way.
     */
    private DebounceClickListener closeListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            dismiss();
        }
    };

    @Override
    public void onViewModelObserver() {

    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        binding.closeImage.setOnClickListener(closeListener);
        binding.bottomCloseText.setOnClickListener(closeListener);

        // requireArguments throws if no arguments were set; a missing "searchType" key falls back
        // to 1, the service mode.
        int searchType = getParams(requireArguments()).getInt("searchType", 1);
        if (searchType == 1) {
            binding.parametersText.setText("服务保障");
            List<GoodDetailsResult.GoodServiceBean> goodServiceBeans = (List<GoodDetailsResult.GoodServiceBean>) getParams(requireArguments()).getSerializable("data");
            // Only the service branch checks for null; with no list it attaches no adapter and
            // shows just the title.
            if (goodServiceBeans != null) {
                BaseQuickAdapter<GoodDetailsResult.GoodServiceBean, BaseViewHolder> mAdapter = new GoodServiceAdapter();
                binding.recyclerView.setAdapter(mAdapter);
                mAdapter.setList(goodServiceBeans);
            }
        } else if (searchType == 2) {
            binding.parametersText.setText("产品参数");
            // Unlike the service branch, the parameter list is passed to the adapter without a
            // null check.
            List<GoodDetailsResult.GoodParamBean> paramBeans = (List<GoodDetailsResult.GoodParamBean>) getParams(requireArguments()).getSerializable("data");
            BaseQuickAdapter<GoodDetailsResult.GoodParamBean, BaseViewHolder> mAdapter = new GoodParamAdapter();
            binding.recyclerView.setAdapter(mAdapter);
            mAdapter.setList(paramBeans);
        }
    }

    @Override
    public View getContentView() {
        binding = UiTitleRecyclerviewFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
