/*
 * Edits an existing shipping address and lets it be deleted from the title bar. AddressViewModel
 * supplies the stored address through its address LiveData, which fillForm writes into the form;
 * fillForm also reveals the delete action. The picker updates region, save checks the form and
 * sends the update, and any saveSuccess value closes the screen. afterViewBind needs the binding
 * from getContentView, and it sets up the delete text hidden, so that text stays hidden until an
 * address arrives.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.address.ProviderFragment;
import com.renvonia.module.mine.databinding.MineAddressEditActivityBinding;
import com.renvonia.module.mine.model.AddressViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.api.AddressRegion;
import app.ui.loadmore.TipDialog;
import app.mine.bean.ShippingAddress;

import java.util.HashMap;
import java.util.List;

/**
 * 编辑我的收货地址
 */
@RouterUri(path = "/mine/addressEdit")
public class EditAddressActivity extends BizActivity<AddressViewModel> {

    private MineAddressEditActivityBinding binding;
    private HashMap<String, String> params;
    private ProviderFragment providerFragment;
    /**
     * Holds the region names joined by commas, set either by fillForm or by the picker; save will
     * not submit while it is empty.
     */
    private String region = "";

    private DebounceClickListener clickListener = new DebounceClickListener() {

        private void onDeleteConfirmed(final TipDialog dialog, View v) {
            // The view model is asked to delete before the dialog closes, and no id is passed from
            // this screen.
            getViewModel().deleteAddress();
            dialog.dismiss();
        }

        @Override
        public void onSingleClick(View view) {

            if (view == binding.providerLayout) {
                // A fresh picker is made for each tap. Its callback rebuilds region from scratch,
                // joining names with commas and leaving no trailing comma, so picks X, Y, Z give
                // X,Y,Z.
                providerFragment = new ProviderFragment();
                providerFragment.setCallBack(new ProviderFragment.SelectCallback() {
                    @Override
                    public void onSelected(List<AddressRegion> result) {
                        region = "";
                        int size = result.size();
                        for (int i = 0; i < size; i++) {
                            if (size - 1 == i) {
                                region += result.get(i).regionName;
                            } else {
                                region += (result.get(i).regionName + ",");
                            }
                        }
                        binding.receiverProviderTv.setText(region);
                    }
                });
                providerFragment.showDialog(EditAddressActivity.this);
            } else if (view == binding.addressBottomFl) {
                save();
            } else if (view == getTitleBar().getRightText()) {
                final TipDialog dialog = new TipDialog(EditAddressActivity.this);
                dialog.setDescription("是否确认删除该地址？")
                        .setConfirmText("删除")
                        .setConfirmClickListener(v -> onDeleteConfirmed(dialog, v))
                        .show();
            }
        }
    };

    /**
     * 保存地址
     */
    private void save() {
        // Checks run in screen order, and the first empty field stops the save with a toast, so
        // the update is sent only when all four are filled.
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
        // The map is created once and reused. Each save overwrites the same five keys, with
        // isSelect sent as 1 when the switch is on and 0 when off.
        if (params == null) {
            params = new HashMap<>();
        }

        boolean state = binding.addressSwitchIv.getState();
        params.put("isSelect", state ? "1" : "0");

        params.put("name", name);
        params.put("cell", cell);
        params.put("mergerName", region);
        params.put("address", address);
        getViewModel().updateAddress(params);
    }

    private void fillForm(ShippingAddress result) {
        binding.receiverNameEt.setText(result.name);
        binding.receiverPhoneEt.setText(result.cell);

        // Rebuilt in the picker's comma format, so an untouched region passes save's check and is
        // sent as province,city,area.
        region = result.provinceName + "," + result.cityName + "," + result.areaName;
        binding.receiverProviderTv.setText(region);

        binding.addressEt.setText(result.address);
        binding.addressSwitchIv.setState(result.isSelected);
        // The delete action appears only once a stored address has loaded.
        getTitleBar().getRightText().setVisibility(View.VISIBLE);
    }

    private void finishOnSave(Boolean aBoolean) {
        // Closes on any saveSuccess value, true or false.
        finish();
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("我的收货地址");
        TextView mTvRight = getTitleBar().getRightText();
        mTvRight.setText("删除");
        mTvRight.setVisibility(View.GONE);
        mTvRight.setOnClickListener(clickListener);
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
        getViewModel().address.observe(this, result -> fillForm(result));
        getViewModel().saveSuccess.observe(this, b -> finishOnSave(b));
    }
}
