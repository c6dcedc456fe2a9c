/*
 * Collects a new shipping address and asks AddressViewModel to store it. The region picker fills
 * the region field through onRegionsSelected. save checks the form and builds the request map, and
 * the screen closes once the view model's saveSuccess reports true. getContentView must run before
 * afterViewBind, because the click wiring reads the binding it creates.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.address.ProviderFragment;
import com.renvonia.module.mine.databinding.MineAddressEditActivityBinding;
import com.renvonia.module.mine.model.AddressViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.api.AddressRegion;

import java.util.HashMap;
import java.util.List;

/**
 * 新增收货地址
 */
@RouterUri(path = "/mine/addressAdd")
public class AddAddressActivity extends BizActivity<AddressViewModel> {

    private MineAddressEditActivityBinding binding;
    private ProviderFragment providerFragment;
    private HashMap<String, String> params;
    /**
     * Holds the region names from the picker, joined by commas; save will not submit while it is
     * empty.
     */
    private String region = "";

    private DebounceClickListener clickListener = new DebounceClickListener() {

        // Rebuilds region from scratch on each pick, joining names with commas and leaving no
        // trailing comma, so picks X, Y, Z give X,Y,Z.
        private void onRegionsSelected(List<AddressRegion> results) {
            region = "";
            int size = results.size();
            for (int i = 0; i < size; i++) {
                if (size - 1 == i) {
                    region += results.get(i).regionName;
                } else {
                    region += (results.get(i).regionName + ",");
                }
            }
            binding.receiverProviderTv.setText(region);
        }

        @Override
        public void onSingleClick(View view) {
            if (view == binding.providerLayout) {
                // A fresh picker is made for each tap, and its callback writes back into region.
                providerFragment = ProviderFragment.newInstance(3);
                providerFragment.setCallBack(list -> onRegionsSelected(list));
                providerFragment.showDialog(AddAddressActivity.this);
            } else if (view == binding.addressBottomFl) {
                save();
            }
        }
    };

    /**
     * 保存地址
     */
    private void save() {
        // Fields are checked in screen order, and the first empty one stops the save with a toast,
        // so nothing reaches the view model until all four are filled.
        String name = binding.receiverNameEt.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人");
            return;
        }
        String cell = binding.receiverPhoneEt.getText().toString();
        if (StringUtils.isEmpty(cell)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(region)) {
            ToastUtils.showShort("请选择省市区");
            return;
        }
        String address = binding.addressEt.getText().toString();
        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        // The map is created once and reused, and each save overwrites the same five keys.
        if (params == null) {
            params = new HashMap<>();
        }
        boolean state = binding.addressSwitchIv.getState();
        params.put("name", name);
        params.put("cell", cell);
        params.put("mergerName", region);
        params.put("address", address);
        // The default switch is sent as 1 when on and 0 when off.
        params.put("isSelect", state ? "1" : "0");
        getViewModel().addAddress(params);
    }

    /**
     * Only a true result closes the screen; false leaves the form open for another try.
     */
    private void finishIfSaved(Boolean aBoolean) {
        if (aBoolean) {
            finish();
        }
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("我的收货地址");
        binding.providerLayout.setOnClickListener(clickListener);
        binding.addressBottomFl.setOnClickListener(clickListener);
    }

    @Override
    public View getContentView() {
        binding = MineAddressEditActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().saveSuccess.observe(this, b -> finishIfSaved(b));
    }
}
