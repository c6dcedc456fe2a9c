/*
 * Fetches the child regions of a parent code through GatewayApi.queryRegions and publishes the
 * page's items on providerResults, which ProviderFragment observes. A null page or a null item
 * list publishes nothing, so observers keep their previous value.
 */
package com.renvonia.lib.common.address;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.common.temp.TempViewModel;

import app.common.api.AddressRegion;
import app.common.api.GatewayApi;
import app.common.model.PageData;
import app.http.callback.SimpleCallback;

import java.util.List;

public class ProviderViewModel extends TempViewModel {

	private GatewayApi repository = new GatewayApi();
	public MutableLiveData<List<AddressRegion>> providerResults = new MutableLiveData<>();

	@Override
	public void setup() {
	}

	public void loadProviders(String parentCode) {

		repository.queryRegions(parentCode, new SimpleCallback<PageData<AddressRegion>>(stateHolder) {
			@Override
			public void handleData(@Nullable PageData<AddressRegion> data) {
				if (data != null && data.items != null) {
					List<AddressRegion> items = data.items;
					providerResults.setValue(items);
				}
			}
		});

	}

}
