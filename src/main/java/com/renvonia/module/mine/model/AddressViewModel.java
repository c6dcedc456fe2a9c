/*
 * Backs an address edit screen that serves both adding and editing. setup reads the "selectId"
 * parameter: with an id the existing address is fetched, and without one the screen acts as a
 * new-address form. Add, update and delete each report completion by setting saveSuccess to true.
 * Delete also broadcasts a type 8 ConfigValue with the address id over EventBus.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.util.ConfigValue;
import app.http.callback.SimpleCallback;
import app.mine.bean.ShippingAddress;
import d.h.b.d.model.api.AddressApi;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AddressViewModel extends TempViewModel {

    private AddressApi repo;
    /**
     * Null or empty in add mode; update and delete send it as is.
     */
    private String addressId;
    public MutableLiveData<ShippingAddress> address = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();


    private void fetchAddress() {
        repo.getAddressDetail(addressId, new SimpleCallback<ShippingAddress>(stateHolder) {
            @Override
            public void onData(@Nullable ShippingAddress data) {
                if (data != null) {
                    address.setValue(data);
                }
            }
        });
    }

    @Override
    public void setup() {
        if (repo == null) {
            repo = new AddressApi();
        }

        addressId = getParams().getString("selectId");
        // With no id nothing is fetched and address keeps no value, which the screen can treat as
        // a blank form.
        if (!StringUtils.isEmpty(addressId)) {
            fetchAddress();
        }
    }

    public void deleteAddress() {
        repo.deleteAddress(addressId, new SimpleCallback<String>(stateHolder) {
            @Override
            public void onData(@Nullable String data) {

                ToastUtils.showShort("删除成功");

                // Delete reuses saveSuccess, so the observer finishes the screen the same way as
                // after a save.
                saveSuccess.setValue(true);

                ConfigValue value = new ConfigValue();
                value.type = 8;
                value.stringValue = addressId;
                EventBus.getDefault().post(value);

            }
        });
    }


    public void updateAddress(HashMap<String, String> params) {

        // This writes into the caller's map, overwriting any "addressId" already there, so the map
        // the caller passed in changes.
        params.put("addressId", addressId);

        repo.updateAddress(params, new SimpleCallback<String>(stateHolder) {
            @Override
            public void onData(@Nullable String data) {
                saveSuccess.setValue(true);
            }
        });

    }


    public void addAddress(HashMap<String, String> params) {

        // No id is added here; the server is left to assign one.
        repo.addAddress(params, new SimpleCallback<String>(stateHolder) {
            @Override
            public void onData(@Nullable String data) {
                saveSuccess.setValue(true);
            }
        });

    }
}
