/*
 * Shows the order summary before payment and submits it. ConfirmOrderViewModel feeds three
 * LiveData streams: orderGroups fills the shop list, orderDetail fills the prices and address, and
 * orderIdLiveData opens the payment dialog for the order just created. The address row opens the
 * address list in select mode, and the returned id reloads the summary through loadConfirmOrder.
 * The activity stays registered on EventBus from afterViewBind until onDestroy, so onMessageEvent
 * can close it or reload it when the shown address changes.
 */
package com.renvonia.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.pay.OrderPayFragment;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.CartShopAdapter;
import com.renvonia.module.mine.databinding.MineConfirmOrderActivityBinding;
import com.renvonia.module.mine.fragment.RemarkFragment;
import com.renvonia.module.mine.model.ConfirmOrderViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.util.ConfigValue;
import app.mine.bean.CartResponse;
import app.mine.bean.OrderConfirm;
import app.mine.bean.ShippingAddress;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
@RouterUri(path = "/mine/confirmOrder")
public class ConfirmOrderActivity extends BizActivity<ConfirmOrderViewModel> {

    private MineConfirmOrderActivityBinding binding;
    private CartShopAdapter cartAdapter;
    /**
     * Id of the address currently shown. It changes only when orderDetail brings an address, and
     * onMessageEvent compares it with the event's text.
     */
    private String addressId = "";

    private void initAdapter() {
        // The adapter is created once and kept, so onCartLoaded can read its current rows.
        if (cartAdapter == null) {
            cartAdapter = new CartShopAdapter();
        }
        binding.recyclerView.setAdapter(cartAdapter);
        cartAdapter.addChildClickViewIds(R.id.bottomCl);
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bottomCl) {
            // A new remark dialog opens for each tap, and the listener captures position so the
            // text lands on that shop row.
            RemarkFragment fragment = new RemarkFragment();
            fragment.showDialog(this);
            fragment.setListener(s -> setRemark(position, s));
        }
    }

    private void setRemark(final int position, String remark) {
        CartResponse.CartShop shop = (CartResponse.CartShop) cartAdapter.getItem(position);
        // The remark is stored on the shop item itself and stays with the row until onCartLoaded
        // copies it onto a reloaded list.
        shop.remark = remark;
        cartAdapter.notifyItemChanged(position);
    }

    private void onCartLoaded(List cartListBeans) {
        // Later reloads, such as after an address change, keep the typed remarks: they are copied
        // onto the reloaded shops, which submitOrder reads.
        if (cartAdapter != null) {
            // Remarks are copied by index, up to the shorter of the two lists; with 3 old rows and
            // 2 new ones, only the first 2 are copied.
            for (int i = 0; i < cartListBeans.size() && i < cartAdapter.getData().size(); i++) {
                ((CartResponse.CartShop) cartListBeans.get(i)).remark = cartAdapter.getData().get(i).remark;
            }
            cartAdapter.setList(cartListBeans);
        }
    }

    private void showOrderInfo(OrderConfirm result) {
        // Each amount is shown with a ¥ prefix, so a transFee of 8 shows as ¥8.
        binding.orderFeeTv.setText(String.format("%s%s", "¥", result.transFee));
        binding.orderMoneyTv.setText(String.format("%s%s", "¥", result.totalPrice));
        binding.orderFinallyTv.setText(String.format("%s%s", "¥", result.amount));
        binding.orderMoneyBottomTv.setText(String.format("%s%s", "¥", result.amount));
        // With no address, the select prompt shows and the address group hides, and addressId
        // keeps its previous value.
        if (result.address == null) {
            binding.selectAddressTv.setVisibility(View.VISIBLE);
            binding.selectAddressIv.setVisibility(View.VISIBLE);
            binding.addressGroup.setVisibility(View.GONE);
        } else {
            binding.selectAddressTv.setVisibility(View.GONE);
            binding.selectAddressIv.setVisibility(View.GONE);
            binding.addressGroup.setVisibility(View.VISIBLE);
            ShippingAddress shippingAddress = result.address;
            binding.orderAddressNameTv.setText(shippingAddress.name);
            binding.orderAddressPhoneTv.setText(shippingAddress.cell);
            // Province, city, area and street are joined without separators.
            String s = shippingAddress.provinceName + shippingAddress.cityName + shippingAddress.areaName + shippingAddress.address;
            binding.orderAddressTv.setText(s);
            addressId = result.address.id;
        }
    }

    private void pay(String orderId) {
        OrderPayFragment.newInstance(false, orderId, true).showDialog(this);
    }

    private DebounceClickListener clickListener = new DebounceClickListener() {

        @Override
        public void onSingleClick(View view) {
            if (view == binding.submitOrderTv) {
                getViewModel().submitOrder();
            } else if (view == binding.addressCl) {
                // Request code 10001 and the extra addressId set to true put the address list in
                // select mode; its result arrives in onActivityResult.
                new DefaultUriRequest(ConfirmOrderActivity.this, "/mine/addressList")
                        .putExtra("addressId", true)
                        .activityRequestCode(10001)
                        .start();
            }
        }
    };

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("确认订单");
        EventBus.getDefault().register(this);
        initAdapter();
        binding.addressCl.setOnClickListener(clickListener);
        binding.submitOrderTv.setOnClickListener(clickListener);
    }

    @Override
    public View getContentView() {
        binding = MineConfirmOrderActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent with extras triggers a reload, whatever the request or result code.
        // A screen that closes without setting a result returns no Intent and changes nothing.
        if (data != null && data.getExtras() != null) {
            String newAddressId = data.getExtras().getString("addressId");
            getViewModel().loadConfirmOrder(newAddressId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        // Event type 6 closes the screen. Type 8 reloads the summary with an empty address id, but
        // only when its text equals the id of the address shown here.
        if (event.type == 6) {
            finish();
        } else if (event.type == 8 &&
                StringUtils.equals(event.stringValue, addressId)) {
            getViewModel().loadConfirmOrder("");
        }
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().orderGroups.observe(this, list -> onCartLoaded(list));
        getViewModel().orderDetail.observe(this, result -> showOrderInfo(result));
        getViewModel().orderIdLiveData.observe(this, s -> pay(s));
    }

}
