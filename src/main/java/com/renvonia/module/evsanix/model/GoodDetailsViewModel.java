/*
 * Backs a goods detail page: setup reads spuId from the params and loads the detail, publishing it
 * along with the favourite flag and, for one sales type, the group-buy list. Once the page sets
 * saleType, refreshSelection picks the price and spuId for that sale mode and turns the SKU
 * attributes into selectable spec values. It builds one flat list for a single spec, or a
 * first-spec list plus every first-by-second combination for two specs. addToCart reads the
 * selectNumber counts on those lists and either hands JSON to the group-buy or buy-now LiveData or
 * merges the items into a locally stored cart. The shopId taken from the detail is what
 * loadShopInfo sends.
 */
package com.renvonia.module.evsanix.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.temp.TempViewModel;
import com.yingna.common.http.exception.HttpException;

import shared.mall.lib.common.cart.CartItem;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.common.model.ChatInfo;
import app.common.util.ConfigValue;
import app.evsanix.api.GoodsApi;
import http.Response;
import http.callback.Callback;
import http.request.HttpRequest;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDetailsViewModel extends TempViewModel {
    /**
     * Holds the last loaded detail; refreshSelection and the spec handlers read its beans and
     * change them in place, so values stamped on them persist in this object.
     */
    public MutableLiveData<GoodDetailsResult> goodDetails = new MutableLiveData<>();
    //sku价格
    public MutableLiveData<String> price = new MutableLiveData<>();
    //第一规格项名称
    public MutableLiveData<String> specName = new MutableLiveData<>();
    //第二规格项名称
    public MutableLiveData<String> secondSpecName = new MutableLiveData<>();
    //第一规格值
    public MutableLiveData<List<GoodDetailsResult.SpecChildBean>> firstSpecValues = new MutableLiveData<>();
    //第二规格值
    public MutableLiveData<List<GoodDetailsResult.SpecChildBean>> secondSpecValues = new MutableLiveData<>();
    //第一规格值id
    public MutableLiveData<String> firstValueId = new MutableLiveData<>();
    //sku映射规则
    private ArrayMap<String, String> skuIdMap = new ArrayMap<>();
    //sku库存映射
    private ArrayMap<String, Integer> availableNumMap = new ArrayMap<>();
    //选中的sku
    private HashMap<String, String> selectedSkuMap = new HashMap<>();
    //sku图片映射
    private HashMap<String, String> thumbUrlMap = new HashMap<>();
    //收藏的状态
    public MutableLiveData<Boolean> favorite = new MutableLiveData<>();
    //添加购物车成功
    public MutableLiveData<Boolean> addSuccess = new MutableLiveData<>();
    //团购列表
    public MutableLiveData<ArrayList<GoodDetailsResult.GrouponBean>> grouponList = new MutableLiveData<>();
    /**
     * The group deal chosen on the page; in group mode, refreshSelection takes its activityAmount
     * as the price and its spuId as the current spuId.
     */
    public MutableLiveData<GoodDetailsResult.GrouponBean> grouponBean = new MutableLiveData<>();
    /**
     * Set to 100 whenever refreshSelection runs in group mode with a deal chosen.
     */
    public MutableLiveData<Integer> grouponNum = new MutableLiveData<>();
    //销售类型
    public MutableLiveData<String> saleType = new MutableLiveData<>();
    //团购参数
    public MutableLiveData<String> groupBuyParams = new MutableLiveData<>();
    //购买参数
    public MutableLiveData<String> buyNowParams = new MutableLiveData<>();
    //规格值
    public MutableLiveData<List<GoodDetailsResult.SpecChildBean>> selectedSpecValues = new MutableLiveData<>();

    private GoodsApi repository;
    /**
     * Starts as the params' spuId and is replaced by refreshSelection for the chosen sale mode;
     * spec beans and favourite requests use whatever value it holds at that moment.
     */
    private String spuId;
    /**
     * Stays null until a detail with a shop arrives, and loadShopInfo sends whatever it holds.
     */
    private String shopId;

    /**
     * Reused across calls; each toggle overwrites both of its keys before sending.
     */
    private HashMap<String, String> favParams = new HashMap<>();
    //商家信息
    public MutableLiveData<ChatInfo> shopInfo = new MutableLiveData<>();

    @Override
    public void setup() {
        if (repository == null) {
            repository = new GoodsApi();
        }
        LogUtils.d(tag, "onViewCreated");
        spuId = getParams().getString("spuId");
        loadGoodDetails();
    }

    /**
     * 获取商品详情
     */
    private void loadGoodDetails() {
        repository.getGoodsDetail(spuId, new SimpleCallback<GoodDetailsResult>(stateHolder) {
            @Override
            public boolean checkData(ApiResponse<GoodDetailsResult> apiData) {
                // The server message is toasted on every response, success or not, before the base
                // class decides whether handleData runs.
                ToastUtils.showShort(apiData.message);
                return super.checkData(apiData);
            }

            @Override
            public void handleData(@Nullable GoodDetailsResult result) {
                if (result != null) {
                    goodDetails.setValue(result);
                    if (result.shop != null) {
                        shopId = result.shop.companyNo;
                    }
                    // The group-buy list is published only when salesType is 6; for other types
                    // grouponList keeps its previous value, which is null on the first load.
                    if (result.goods != null && result.goods.salesType == 6) {
                        grouponList.setValue(result.grouponList);
                    }
                    favorite.setValue(result.hasFav);
                }
            }
        });
    }

    /**
     * 刷新规格选择
     */
    public void refreshSelection() {
        // Nothing is rebuilt until both the detail and a sale type exist, so this must be called
        // again after either one changes.
        if (goodDetails.getValue() == null) {
            return;
        }
        if (saleType.getValue() == null) {
            return;
        }
        GoodDetailsResult details = goodDetails.getValue();
        //更新价格、获取spuid
        if ("customer".equalsIgnoreCase(saleType.getValue())) {
            if (details.goods != null) {
                price.setValue(details.goods.price);
                spuId = details.goods.spuId;
            }
        } else if ("group".equalsIgnoreCase(saleType.getValue())) {
            // Without a chosen deal, group mode keeps the previous price and spuId, but the spec
            // lists below are still rebuilt from the main goods.
            if (grouponBean.getValue() != null) {
                grouponNum.setValue(100);
                price.setValue(grouponBean.getValue().activityAmount);
                spuId = grouponBean.getValue().spuId;
            }
        } else {
            // Any sale type other than customer or group reads from bindGoods, and does nothing
            // when it is absent.
            if (details.bindGoods != null && details.bindGoods.goods != null) {
                price.setValue(details.bindGoods.goods.price);
                spuId = details.bindGoods.goods.spuId;
            }
        }

        //更新规格
        if ("customer".equalsIgnoreCase(saleType.getValue()) || "group".equalsIgnoreCase(saleType.getValue())) {
            // The price block runs first on purpose: the spec handlers stamp spuId onto each bean,
            // so they must see the spuId of the selected mode.
            handleSkuAttrs(details.skuAttr, details.attrs);
        } else {
            if (details.bindGoods != null) {
                handleSkuAttrs(details.bindGoods.skuAttr, details.bindGoods.attrs);
            }
        }
    }

    private void handleSkuAttrs(ArrayList<GoodDetailsResult.GoodSkuAttrBean> skuAttr, ArrayList<GoodDetailsResult.SpecListBean> attrs) {
        // A null skuAttr returns early, before the maps are cleared, so the previous maps and
        // published spec lists are left untouched.
        if (skuAttr == null) {
            return;
        }
        // Cleared so that switching sale mode cannot leave SKU ids, stock or thumbnails from the
        // other goods behind.
        skuIdMap.clear();
        availableNumMap.clear();
        thumbUrlMap.clear();
        for (GoodDetailsResult.GoodSkuAttrBean bean : skuAttr) {
            if (bean.specValue != null) {
                // A two-value SKU is stored under both concatenation orders, for example values
                // "12" and "34" give keys "1234" and "3412", so a lookup works whichever spec
                // comes first.
                if (bean.specValue.size() == 1) {
                    skuIdMap.put(bean.specValue.get(0), bean.skuId);
                } else if (bean.specValue.size() == 2) {
                    skuIdMap.put(bean.specValue.get(0) + bean.specValue.get(1), bean.skuId);
                    skuIdMap.put(bean.specValue.get(1) + bean.specValue.get(0), bean.skuId);
                }
                availableNumMap.put(bean.skuId, bean.availableNum);
                thumbUrlMap.put(bean.skuId, bean.thumbUrl);
            }
        }
        // Only one or two attributes are handled; with any other count the spec LiveData keep
        // their earlier values.
        if (attrs.size() == 1) {
            handleSingleSpec(attrs.get(0));
        } else if (attrs.size() == 2) {
            GoodDetailsResult.SpecListBean colorSpec = attrs.get(0);
            GoodDetailsResult.SpecListBean typeSpec = new GoodDetailsResult.SpecListBean();
            // The attribute whose specName equals "颜色" is placed first. If attrs holds [size, 颜色],
            // the loop gives colorSpec = 颜色 and typeSpec = size; if neither matches, colorSpec
            // stays attrs[0] and typeSpec ends as attrs[1], keeping the order.
            for (int i = 0; i < 2; i++) {
                if ("颜色".equalsIgnoreCase(attrs.get(i).specName)) {
                    colorSpec = attrs.get(i);
                } else {
                    typeSpec = attrs.get(i);
                }
            }
            // This rewrites the caller's list in place, which is the stored detail's attrs, so the
            // reordering persists; running it again yields the same order.
            attrs.clear();
            attrs.add(colorSpec);
            attrs.add(typeSpec);
            handleFirstSpec(attrs.get(0));
            buildSkuCombinations(attrs);
        }
    }

    /**
     * Fills each value of the only spec with its SKU id, the current spuId, stock and thumbnail,
     * then publishes the list as selectedSpecValues, which addToCart prefers.
     */
    private void handleSingleSpec(GoodDetailsResult.SpecListBean attrsBean) {
        specName.setValue(attrsBean.specName);
        List<GoodDetailsResult.SpecChildBean> datas = attrsBean.values;
        for (GoodDetailsResult.SpecChildBean bean : datas) {
            // A single value's valueId is itself the skuIdMap key; with no match the SKU id is
            // null and the bean keeps its own stock and thumbnail.
            String skuId = skuIdMap.get(bean.valueId);
            bean.skuId = skuId;
            bean.spuId = spuId;
            if (availableNumMap.containsKey(skuId) && availableNumMap.get(skuId) != null) {
                bean.availableNum = availableNumMap.get(skuId);
            }
            if (thumbUrlMap.containsKey(skuId) && thumbUrlMap.get(skuId) != null) {
                bean.thumbUrl = thumbUrlMap.get(skuId);
            }
            // The count resets on every refresh, so quantities chosen under another sale mode are
            // dropped.
            bean.selectNumber = 0;
        }
        selectedSpecValues.setValue(datas);
    }

    /**
     * Publishes the first spec's name and values unchanged; the second spec's name is published by
     * buildSkuCombinations.
     */
    private void handleFirstSpec(GoodDetailsResult.SpecListBean attrsBean) {
        specName.setValue(attrsBean.specName);
        firstSpecValues.setValue(attrsBean.values);
    }

    /**
     * Builds one item for every first-by-second value pair, for example 2 colours and 3 sizes give
     * 6 items, each carrying the SKU found under the concatenated ids.
     */
    private void buildSkuCombinations(ArrayList<GoodDetailsResult.SpecListBean> attrs) {
        GoodDetailsResult.SpecListBean colorSpec = attrs.get(0);
        GoodDetailsResult.SpecListBean typeSpec = attrs.get(1);
        secondSpecName.setValue(typeSpec.specName);

        List<GoodDetailsResult.SpecChildBean> items = new ArrayList<>();
        for (int i = 0; i < colorSpec.values.size(); i++) {
            String valueId = colorSpec.values.get(i).valueId;
            if (i == 0) {
                // The first value id of the first spec is published as firstValueId.
                firstValueId.setValue(valueId);
            }
            for (int j = 0; j < typeSpec.values.size(); j++) {
                GoodDetailsResult.SpecChildBean item = typeSpec.values.get(j);
                // This order, first id then second id, is always present as a key because
                // handleSkuAttrs stored both orders.
                String valueArrayId = valueId + item.valueId;
                GoodDetailsResult.SpecChildBean itemAdd = new GoodDetailsResult.SpecChildBean();
                // The item's valueId is the first spec's id while specValue is the second spec's
                // text, so each item records which first value it belongs to.
                itemAdd.valueId = valueId;
                String skuId = skuIdMap.get(valueArrayId);
                itemAdd.skuId = skuId;
                itemAdd.spuId = spuId;
                itemAdd.valueArrayId = valueArrayId;
                itemAdd.specValue = item.specValue;
                if (availableNumMap.containsKey(skuId) && availableNumMap.get(skuId) != null) {
                    itemAdd.availableNum = availableNumMap.get(skuId);
                }
                if (thumbUrlMap.containsKey(skuId) && thumbUrlMap.get(skuId) != null) {
                    itemAdd.thumbUrl = thumbUrlMap.get(skuId);
                }
                itemAdd.selectNumber = 0;
                items.add(itemAdd);
            }
            // After the last outer pass, the published list holds all of the combinations.
            secondSpecValues.setValue(items);
        }
    }

    /**
     * 加入购物或者直接购买
     */

    public void addToCart(boolean buyDirectly) {
        // Collects every spec value with a positive selectNumber as a CartItem for the current
        // shop. Group mode and buy-now only publish that list as JSON; adding to the cart merges
        // it with the cart stored under "localCart".
        List<CartItem> cartItemList = new ArrayList<>();
        List<GoodDetailsResult.SpecChildBean> values = new ArrayList<>();
        // The single-spec list is used when it is non-empty; otherwise the two-spec combinations
        // are used.
        if (selectedSpecValues.getValue() != null && selectedSpecValues.getValue().size() > 0) {
            values = selectedSpecValues.getValue();
        } else {
            if (secondSpecValues.getValue() != null) {
                values = secondSpecValues.getValue();
            }
        }
        // Used as a set of the skuIds chosen in this call, so the merge below can tell new items
        // from stored ones.
        selectedSkuMap.clear();
        for (GoodDetailsResult.SpecChildBean item : values) {
            if (item.selectNumber > 0) {
                CartItem cartItem = new CartItem();
                cartItem.quantity = item.selectNumber;
                cartItem.skuId = item.skuId;
                cartItem.companyNo=shopId;
                cartItem.selected = true;
                cartItem.spuId = item.spuId;
                selectedSkuMap.put(cartItem.skuId, cartItem.skuId);
                cartItemList.add(cartItem);
            }
        }
        // The empty-selection message depends on the mode: the group message for group mode, the
        // buy message for a direct buy, and the cart message otherwise.
        if (cartItemList.size() == 0) {
            String toast = "请选择加入购物袋的数量";
            if (saleType.getValue() != null && "group".equalsIgnoreCase(saleType.getValue())) {
                toast = "请选择团购数量";
            } else {
                if (buyDirectly) {
                    toast = "请选择购买数量";
                }
            }
            ToastUtils.showShort(toast);
            return;
        }
        // Group and direct purchases stop here, so they never touch the stored cart.
        if (saleType.getValue() != null && "group".equalsIgnoreCase(saleType.getValue())) {
            //团购提交
            groupBuyParams.setValue(JSON.toJSONString(cartItemList));
            addSuccess.setValue(true);
            return;
        }
        if (buyDirectly) {
            buyNowParams.setValue(JSON.toJSONString(cartItemList));
            addSuccess.setValue(true);
            return;
        }
        // The local cart is kept in MMKV as a JSON array of CartItem under "localCart".
        MMKV kv = MMKV.defaultMMKV();
        String localCart = kv.decodeString("localCart");
        if (!StringUtils.isEmpty(localCart)) {
            List<CartItem> localCartItems = JSON.parseArray(localCart, CartItem.class);
            if (localCartItems != null && localCartItems.size() > 0) {
                for (CartItem item : localCartItems) {
                    String localSku = selectedSkuMap.get(item.skuId);
                    LogUtils.d(tag + localSku + "<<>>" + item.spuId);
                    // Stored items with a zero quantity are dropped. A stored SKU that is not
                    // chosen now is appended, and one that is chosen adds its quantity, for
                    // example stored 2 plus chosen 3 gives 5.
                    if (item.quantity > 0) {
                        if (StringUtils.isEmpty(localSku)) {
                            cartItemList.add(item);
                        } else {
                            for (CartItem localCartItem : cartItemList) {
                                if (StringUtils.equals(localCartItem.skuId, item.skuId)) {
                                    localCartItem.quantity += item.quantity;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The merged list replaces the whole stored cart.
        kv.encode("localCart", JSON.toJSONString(cartItemList));
        ToastUtils.showShort("加入成功");
        addSuccess.setValue(true);
        // A ConfigValue of type 17 is posted on the default EventBus for its subscribers.
        ConfigValue configValue = new ConfigValue();
        configValue.type = 17;
        EventBus.getDefault().post(configValue);
    }

    /**
     * Does nothing until a favourite state has loaded; the request action follows the current
     * flag.
     */
    public void toggleFavorite() {
        if (favorite.getValue() == null) {
            return;
        }
        boolean currentStatus = favorite.getValue();
        if (currentStatus) {
            //取消收藏
            favParams.put("actionName", "goods.fav.remove");
        } else {
            //收藏
            favParams.put("actionName", "goods.fav.add");
        }
        favParams.put("spuId", spuId);
        repository.getGatewayString(favParams, new SimpleCallback<String>(stateHolder) {
            @Override
            public boolean checkData(ApiResponse<String> apiData) {
                ToastUtils.showShort(apiData.message);
                return super.checkData(apiData);
            }

            @Override
            public void handleData(String result) {
                // Flips to the opposite of the status captured before the request, not of the
                // flag's value at the moment the response arrives.
                favorite.setValue(!currentStatus);
            }
        });
    }

    /**
     * Sends shopId, which is only set after loadGoodDetails has returned a detail with a shop.
     */
    public void loadShopInfo() {
        repository.getServiceUser(shopId, new SimpleCallback<ChatInfo>(stateHolder) {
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

    /**
     * 下载图片
     */
    public void downloadFile(Activity activity, String imageUrl) {
        // Files are saved in the "download" folder at the root of external storage, under the name
        // from getImageFileName.
        String destPath = Environment.getExternalStorageDirectory() + File.separator + "download";
        repository.download(imageUrl, new File(destPath), getImageFileName(imageUrl), new Callback<File>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(@NonNull HttpRequest r, @NonNull Response<File> resp) {

            }

            @Override
            public void onFailure(@NonNull HttpRequest r, @NonNull HttpException err) {
                ToastUtils.showShort(err.getMessage());
            }

            @Override
            public void onComplete(@NonNull HttpRequest r, @NonNull Response<File> resp) {
                ToastUtils.showShort("下载成功");
                // Broadcasting a media scan for the saved file lets media apps index it.
                Uri uri = Uri.fromFile(resp.body);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }

            @Override
            public void onProgress(long uploadedBytes, long totalBytes) {

            }

            @Override
            public void onCancel(boolean active) {

            }

            @Override
            public boolean accepts(File resp) {
                return false;
            }
        });
    }

    /**
     * Takes the text after the last "/" and adds ".jpg" when the URL starts with "http"; for
     * example, a URL starting with http and ending in /img/p1 gives "p1.jpg". An empty URL gives
     * "".
     */
    private String getImageFileName(String downUrl) {
        String fileName = "";
        String[] split = downUrl.split("/");
        if (split.length > 0) {
            fileName = split[split.length - 1];
            if (downUrl.startsWith("http")) {
                fileName = fileName + ".jpg";
            }
        }
        return fileName;
    }
}
