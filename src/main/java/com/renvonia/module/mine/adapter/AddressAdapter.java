/*
 * Lists shipping addresses in mine_item_address, showing name, phone and one combined address
 * line. The address whose isSelected flag is set gets the selectAddressTv marker.
 */
package com.renvonia.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import app.mine.bean.ShippingAddress;

import org.jetbrains.annotations.NotNull;

public class AddressAdapter extends BaseQuickAdapter<ShippingAddress, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.mine_item_address);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ShippingAddress shippingAddress) {
        // Province, city, area and street are joined with no separator, so "X", "Y", "Z" and "No.
        // 5" become "XYZNo. 5".
        String address = shippingAddress.provinceName + shippingAddress.cityName + shippingAddress.areaName + shippingAddress.address;
        baseViewHolder.setText(R.id.addressNameTv, shippingAddress.name)
                .setText(R.id.addressPhoneTv, shippingAddress.cell)
                .setText(R.id.addressTv, address);
        TextView selectAddressTv = baseViewHolder.getView(R.id.selectAddressTv);
        // Both branches set visibility, so a recycled row never keeps the marker of a previously
        // bound address.
        if (shippingAddress.isSelected) {
            selectAddressTv.setVisibility(View.VISIBLE);
        }else{
            selectAddressTv.setVisibility(View.GONE);
        }
    }
}
