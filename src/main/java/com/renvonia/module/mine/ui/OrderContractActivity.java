/*
 * Shows the contract images for one order in a two-column grid. They are loaded once through
 * OrderApi.getOrderContract using the orderId intent extra. getContentView inflates the shared
 * swipe-recycler layout and stores its binding, and afterViewBind sets up the grid and issues the
 * request.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.ui.databinding.UiSwipeRecyclerViewBinding;
import com.renvonia.module.mine.adapter.OrderContractAdapter;

import app.http.callback.SimpleCallback;
import app.mine.bean.ImageList;
import shared.mall.module.mine.model.api.OrderApi;

/**
 * 查看合同页面
 */
@RouterUri(path = "/mine/orderContract")
public class OrderContractActivity extends BizActivity {

    private OrderApi presenter;

    private UiSwipeRecyclerViewBinding binding;

    @Override
    public void afterViewBind(View view, Bundle bundle) {
        super.afterViewBind(view, bundle);
        getTitleBar().setCenterTitle("查看合同");
        String orderId = getIntent().getStringExtra("orderId");
        // The layout comes with pull-to-refresh, but this page only loads once in afterViewBind,
        // so refreshing is turned off.
        binding.swipeRefresh.setEnabled(false);
        if (presenter == null) {
            presenter = new OrderApi();
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        OrderContractAdapter adapter = new OrderContractAdapter();
        binding.recyclerView.setAdapter(adapter);
        presenter.getOrderContract(orderId, new SimpleCallback<ImageList>() {
            @Override
            public void handleData(@Nullable ImageList imageList) {
                // A null response or a null pics list leaves the grid as it is, which is empty on
                // first load.
                if (imageList != null && imageList.pics != null) {
                    adapter.setList(imageList.pics);
                }
            }
        });
    }

    @Override
    public View getContentView() {
        UiSwipeRecyclerViewBinding viewBinding = UiSwipeRecyclerViewBinding.inflate(getLayoutInflater());
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }
}
