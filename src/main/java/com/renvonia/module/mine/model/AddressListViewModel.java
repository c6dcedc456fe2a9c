/*
 * Holds the shipping address list and deletes entries from it through AddressApi. The repository
 * is only created in refresh, so refresh must run before deleteAddress or reloadList. After a
 * successful delete, the list is fetched again and an EventBus ConfigValue of type 8 carrying the
 * deleted id is posted for other screens. setup does nothing.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.common.util.ConfigValue;
import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.mine.bean.ShippingAddress;
import d.h.b.d.model.api.AddressApi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressListViewModel extends TempViewModel {

    /**
     * Assigned only in refresh; fetchList and deleteAddress use it without a null check.
     */
    private AddressApi repo;

    public MutableLiveData<List<ShippingAddress>> addressList = new MutableLiveData<>();

    /**
     * Static entry point to the private fetch, used from the delete callback through the outer
     * instance.
     */
    public static void reloadList(AddressListViewModel vm) {
        vm.fetchList();
    }

    private void fetchList() {
        repo.getAddressList(new SimpleCallback<PageData<ShippingAddress>>() {
            @Override
            public void onData(@Nullable PageData<ShippingAddress> data) {
                if (data != null && data.items != null) {
                    // The whole list is replaced with the response items; a null payload keeps the
                    // current list.
                    addressList.setValue(data.items);
                }
            }
        });
    }


    public void refresh() {

        if (repo == null) {
            repo = new AddressApi();
        }

        fetchList();
    }


    public void deleteAddress(String addressId) {
        repo.deleteAddress(addressId, new SimpleCallback<String>(stateHolder) {
            @Override
            public void onData(@Nullable String data) {

                // The list is refetched instead of removing the entry locally, so the shown data
                // matches the server.
                AddressListViewModel.reloadList(AddressListViewModel.this);
                ToastUtils.showShort("删除成功");

                // Type 8 with the address id as its string value is the same event
                // AddressViewModel posts on delete.
                ConfigValue value = new ConfigValue();
                value.type = 8;
                value.stringValue = addressId;
                EventBus.getDefault().post(value);

            }

        });

    }

    @Override
    public void setup() {

    }
}
