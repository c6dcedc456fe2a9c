/*
 * Holds the state for a shop's pages. setup reads companyNo and homeSearchType from the params and
 * loads the shop home info, which also supplies the favourite flag. Goods listing, filtering and
 * the brand query all share one goodsQueryParams map: filterGoods writes the filter entries and
 * restarts at page one, loadGoods adds the action, order, companyNo and page number, and
 * loadNextPage moves on only while the last page reported more. The shop profile, customer-service
 * info and favourite toggle are separate requests keyed by companyNo.
 */
package com.renvonia.module.evsanix.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.temp.TempViewModel;

import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.common.model.ChatInfo;
import app.common.model.PageData;
import app.common.model.ParamItem;
import app.common.model.ProductItem;
import app.common.model.ShopBrief;
import app.evsanix.model.ShopInfo;
import app.evsanix.model.ShopProfile;
import app.evsanix.api.GoodsApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopFactoryViewModel extends TempViewModel {

	public String homeSearchType;
	public String companyNo;
	public MutableLiveData<ShopInfo> homeData = new MutableLiveData<>();
	public MutableLiveData<List<ProductItem>> goodsList = new MutableLiveData<>();
	public MutableLiveData<ShopProfile> shopDetail = new MutableLiveData<>();
	public MutableLiveData<Boolean> favorite = new MutableLiveData<>();
	//品牌列表
	public MutableLiveData<List<ShopBrief>> brandList = new MutableLiveData<>();
	//企业编号
	public MutableLiveData<String> companyNoData = new MutableLiveData<>();
	//是否有更多
	public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

	/**
	 * One-based page number sent by loadGoods; filterGoods resets it and loadNextPage advances it.
	 */
	public int pageNum = 1;

	private GoodsApi repository;

	/**
	 * Entries persist between calls, so filters stay in force for later pages and are also sent
	 * with the brand query; actionName is overwritten by each request.
	 */
	private HashMap<String, String> goodsQueryParams = new HashMap<>();
	/**
	 * Sort key sent by loadGoods; a change takes effect on the next loadGoods call.
	 */
	public String order = "COMPOSITE";

	@Override
	public void setup() {
		if (repository == null) {
			repository = new GoodsApi();
		}
		homeSearchType = getParams().getString("homeSearchType");
		companyNo = getParams().getString("companyNo");
		// Published so that observers can read the shop number.
		companyNoData.setValue(companyNo);
		loadHomeData();
	}

	private void loadHomeData() {
		repository.getShopInfo(companyNo, new SimpleCallback<ShopInfo>(stateHolder) {
			@Override
			public boolean checkData(ApiResponse<ShopInfo> apiData) {
				ToastUtils.showShort(apiData.message);
				return super.checkData(apiData);
			}

			@Override
			public void handleData(@Nullable ShopInfo result) {
				if (result != null) {
					homeData.setValue(result);
					favorite.setValue(result.hasFav);
				}
			}
		});
	}

	public void filterGoods(List<String> featureList, String minPrice, String maxPrice, List<String> categoryList, HashMap<String, List<String>> paramsMap) {
		goodsQueryParams.put("categoryList", JSON.toJSONString(categoryList));
		goodsQueryParams.put("feature", JSON.toJSONString(featureList));
		goodsQueryParams.put("minPrice", minPrice);
		goodsQueryParams.put("maxPrice", maxPrice);
		List<ParamItem> paramItemList = new ArrayList<>();
		// With a null paramsMap, the "params" entry from an earlier filter stays in the map.
		if (paramsMap != null) {
			// Each key and value pair becomes one ParamItem, for example {"size": ["S", "M"]}
			// gives two items, both with paramNo "size".
			for (String key : paramsMap.keySet()) {
				for (String value : paramsMap.get(key)) {
					ParamItem item = new ParamItem();
					item.paramNo = key;
					item.paramValue = value;
					paramItemList.add(item);
				}
			}
			goodsQueryParams.put("params", JSON.toJSONString(paramItemList));
		}
		// A new filter starts again from the first page.
		pageNum = 1;
		loadGoods();
	}

	public void loadBrands() {
		goodsQueryParams.put("actionName", "shop.brand.query");
		goodsQueryParams.put("companyNo", companyNo);
		// The repository is created here too, so the brand query works even if setup has not run.
		if (repository == null) {

			repository = new GoodsApi();
		}
		repository.getGatewayList(goodsQueryParams, new SimpleCallback<List<ShopBrief>>() {
			@Override
			public boolean checkData(ApiResponse<List<ShopBrief>> apiData) {
				return super.checkData(apiData);
			}

			@Override
			public void handleData(@Nullable List<ShopBrief> result) {
				if (result != null) {
					brandList.setValue(result);
				}
			}
		});
	}

	public void loadGoods() {
		goodsQueryParams.put("actionName", "shop.goods");
		goodsQueryParams.put("order", order);
		goodsQueryParams.put("companyNo", companyNo);
		goodsQueryParams.put("pageNum", String.valueOf(pageNum));
		repository.getShopPage(goodsQueryParams, new SimpleCallback<PageData<ProductItem>>(stateHolder) {
			@Override
			public void handleData(@Nullable PageData<ProductItem> result) {
				if (result != null) {
					if (result.items != null) {
						// goodsList carries only the latest page's items, not the accumulated
						// list.
						goodsList.setValue(result.items);
					}
				}
				if (result != null) {
					// Drives loadNextPage; a null result leaves the previous value in place.
					hasMore.setValue(result.haveNextPage);
				}
			}
		});
	}

	public void loadShopStatistics() {
		repository.getShopHomeProfile(companyNo, new SimpleCallback<ShopProfile>(stateHolder) {
			@Override
			public void handleData(@Nullable ShopProfile result) {
				if (result != null) {
					// The intro fragment observes shopDetail and renders each profile posted here.
					shopDetail.setValue(result);
				}
			}
		});
	}

	//商家信息
	public MutableLiveData<ChatInfo> shopInfo = new MutableLiveData<>();

	public void loadShopInfo() {
		repository.getServiceUser(companyNo, new SimpleCallback<ChatInfo>() {
			@Override
			public boolean checkData(ApiResponse<ChatInfo> apiData) {
				ToastUtils.showShort(apiData.message);
				return super.checkData(apiData);
			}

			@Override
			public void handleData(ChatInfo result) {
				if (result != null) {
					shopInfo.setValue(result);
				}
			}
		});
	}

	public void loadNextPage() {
		// A null hasMore counts as no further pages.
		if (hasMore.getValue() != null && hasMore.getValue()) {
			pageNum++;
			loadGoods();
		}

	}

	private HashMap<String, String> favParams = new HashMap<>();

	public void toggleFavorite() {
		if (favorite.getValue() == null) {
			return;
		}
		boolean currentStatus = favorite.getValue();
		if (currentStatus) {
			//取消收藏
			favParams.put("actionName", "shop.fav.remove");
		} else {
			//收藏
			favParams.put("actionName", "shop.fav.add");
		}
		favParams.put("companyNo", companyNo);
		repository.getGatewayString(favParams, new SimpleCallback<String>(stateHolder) {
			@Override
			public boolean checkData(ApiResponse<String> apiData) {
				ToastUtils.showShort(apiData.message);
				return super.checkData(apiData);
			}

			@Override
			public void handleData(@Nullable String result) {
				// Instead of flipping the flag locally, this reloads the home info, and favorite
				// is then set from the server's hasFav.
				ShopFactoryViewModel.this.loadHomeData();
			}
		});
	}
}
