/*
 * Lists the user's shipping addresses and lets each row be edited or deleted, or, when opened in
 * select mode, picked and returned to the caller. Loading goes through AddressListViewModel:
 * refresh runs on every resume and on pull-to-refresh. The addressList observer hands each result
 * to the adapter and stops the refresh spinner. Row taps arrive in onItemChildClick, which routes
 * them by the id of the tapped child. The route declares LoginInterceptor.
 */
package com.renvonia.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.AddressAdapter;
import com.renvonia.module.mine.databinding.MineAddressListActivityBinding;
import com.renvonia.module.mine.model.AddressListViewModel;

import app.base.click.DebounceClickListener;
import app.common.util.LoginInterceptor;
import app.ui.loadmore.TipDialog;
import app.share.ShapeViewFactory;
import app.mine.bean.ShippingAddress;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;

/**
 * 我的地址
 */
@RouterUri(interceptors = {LoginInterceptor.class},
        path = "/mine/addressList")
public class AddressListActivity extends BizActivity<AddressListViewModel> {

    private MineAddressListActivityBinding binding;
    private AddressAdapter adapter;
    // Read from the boolean extra named addressId, which ConfirmOrderActivity sets to true when it
    // opens this screen to choose an address.
    private boolean selectMode = false;

    private void initView() {
        adapter = new AddressAdapter();
        binding.addressRecyclerView.setAdapter(adapter);

        // Only these three child ids are reported to onItemChildClick.
        adapter.addChildClickViewIds(R.id.rightView, R.id.addressEditIv, R.id.contentView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        View view = ShapeViewFactory.createEmptyView(this, R.drawable.cart_bg_empty, "暂无地址");
        adapter.setEmptyView(view);
    }

    private void refresh() {
        getViewModel().refresh();
    }

    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        // The id is read before branching because every branch below needs it.
        final String addressId = ((ShippingAddress) adapter.getItem(position)).id;
        if (view.getId() == R.id.addressEditIv) {
            new DefaultUriRequest(this, "/mine/addressEdit")
                    .putExtra("selectId", addressId)
                    .start();
        } else if (view.getId() == R.id.rightView) {
            TipDialog dialog = new TipDialog(this);
            dialog.setDescription("是否确认删除该地址？")
                    .setConfirmText("删除")
                    .setCancelClickListener(new DebounceClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            dialog.dismiss();
                            // Cancel rebinds the row at position, so it redraws from its unchanged
                            // data.
                            adapter.notifyItemChanged(position);
                        }
                    })
                    .setConfirmClickListener(v -> deleteAddress(dialog, addressId, v))
                    .show();
        } else if (view.getId() == R.id.contentView &&
                selectMode) {
            // In select mode the chosen id goes back as the extra addressId with RESULT_OK, and
            // ConfirmOrderActivity.onActivityResult reads that extra to reload the order. Outside
            // select mode a content tap does nothing.
            Intent intent = new Intent();
            intent.putExtra("addressId", addressId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    private void deleteAddress(final TipDialog dialog, final String addressId, View v) {
        dialog.dismiss();
        // Deletion goes to the view model; the list shown here changes only when addressList next
        // emits.
        getViewModel().deleteAddress(addressId);
    }

    private void onAddressesLoaded(List list) {
        // Stops the pull-to-refresh spinner no matter what started the load, including the refresh
        // from onResume.
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.setList(list);
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("我的收货地址");

        selectMode = getParams(getIntent()).getBoolean("addressId");

        binding.addressBottomFl.setOnClickListener(new DebounceClickListener() {

            @Override
            public void onSingleClick(View view) {
                Router.startUri(AddressListActivity.this, "/mine/addressAdd");
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_01);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        initView();
    }

    @Override
    public View getContentView() {
        binding = MineAddressListActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up addresses that were added or edited on the screens
        // opened from here.
        getViewModel().refresh();
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().addressList.observe(this, list -> onAddressesLoaded(list));
    }
}
