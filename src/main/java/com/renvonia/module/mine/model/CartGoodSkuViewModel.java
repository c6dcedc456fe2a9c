/*
 * Lets the user set quantities per SKU of one product and merges the result into a locally stored
 * cart kept as JSON under the MMKV key "localCart". setup reads "spuId", requests the product
 * detail and seeds cartNumMap from any quantities passed in "skuList". When the detail arrives,
 * applyDetail indexes SKUs by spec value ids. It then builds either one list of single-spec values
 * or a parent list plus a flattened parent×child list, each item prefilled with its SKU, stock,
 * thumbnail and current quantity. addToCart gathers the items whose quantity is above zero from
 * whichever list is in use, merges them with the stored cart, writes it back and posts a type 17
 * refresh event.
 */
package com.renvonia.module.mine.model;

import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.temp.TempViewModel;
import com.renvonia.module.mine.data.CartGoodBean;

import shared.mall.lib.common.cart.CartItem;
import app.common.util.ConfigValue;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.MallApi;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartGoodSkuViewModel extends TempViewModel {
    private MallApi repo;
    private String spuId;
    /**
     * Taken from the shop's companyNo and stamped on every cart item; it stays null if the detail
     * had no shop.
     */
    private String shopId;
    public MutableLiveData<String> price = new MutableLiveData<>();
    public MutableLiveData<String> specName = new MutableLiveData<>();
    public MutableLiveData<String> secondSpecName = new MutableLiveData<>();


    public MutableLiveData<List<GoodDetailsResult.SpecChildBean>> firstSpecValues = new MutableLiveData<>();
    public MutableLiveData<List<GoodDetailsResult.SpecChildBean>> secondSpecValues = new MutableLiveData<>();
    /**
     * Value id of the first parent value, so the screen can start with that parent selected.
     */
    public MutableLiveData<String> firstValueId = new MutableLiveData<>();

    /**
     * Maps a spec value id, or two value ids joined in either order, to a SKU id; for values "a"
     * and "b", both "ab" and "ba" map to the same SKU.
     */
    private ArrayMap<String, String> skuIdMap = new ArrayMap<>();

    //加入购物车，默认数量
    private ArrayMap<String, Integer> cartNumMap = new ArrayMap<>();
    //可用库存，也就是剩余可售总量
    private ArrayMap<String, Integer> stockMap = new ArrayMap<>();
    //选择数量大于0的sku
    private HashMap<String, String> selectedSkuMap = new HashMap<>();
    /**
     * SKU id to thumbnail URL, filled together with stockMap from the same attribute entries.
     */
    private HashMap<String, String> thumbMap = new HashMap<>();
    public MutableLiveData<Boolean> addedToCart = new MutableLiveData<>();
    /**
     * Single-spec item list; addToCart reads it first and falls back to secondSpecValues only when
     * it is empty or unset.
     */
    public MutableLiveData<List<GoodDetailsResult.SpecChildBean>> specValues = new MutableLiveData<>();


    private void loadDetail() {

        repo.getGoodsDetail(spuId, new SimpleCallback<GoodDetailsResult>(stateHolder) {
            @Override
            public void onData(@Nullable GoodDetailsResult data) {
                if (data != null) {
                    if (data.shop != null) {
                        shopId = data.shop.companyNo;
                    }
                    applyDetail(data);
                }

            }
        });

    }

    private void applySingleSpec(GoodDetailsResult.SpecListBean spec) {
        specName.setValue(spec.specName);
        List<GoodDetailsResult.SpecChildBean> childBeanList = spec.values;
        for (GoodDetailsResult.SpecChildBean valueItem : childBeanList) {

            String tempSkuId = skuIdMap.get(valueItem.valueId);
            valueItem.skuId = tempSkuId;
            valueItem.spuId = spuId;
            // Stock and thumbnail are only overwritten when a value exists for the SKU; otherwise
            // the item keeps what the response gave it.
            if (stockMap.containsKey(tempSkuId) && stockMap.get(tempSkuId) != null) {
                valueItem.availableNum = stockMap.get(tempSkuId);
            }

            if (thumbMap.containsKey(tempSkuId) && thumbMap.get(tempSkuId) != null) {
                valueItem.thumbUrl = thumbMap.get(tempSkuId);
            }

            // Prefilled with the quantity already in the cart for this SKU, so reopening the
            // picker shows the earlier choice; an unknown SKU starts at 0.
            if (cartNumMap.get(tempSkuId) == null) {
                valueItem.selectNumber = 0;
            } else {
                valueItem.selectNumber = cartNumMap.get(tempSkuId);
            }

        }

        // The response's own value objects are changed in place and then published.
        specValues.setValue(childBeanList);
    }


    private void postRefreshEvent() {
        ConfigValue value = new ConfigValue();
        value.type = 17;
        EventBus.getDefault().post(value);
    }


    private void applySpec(GoodDetailsResult.SpecListBean firstSpec) {
        specName.setValue(firstSpec.specName);
        firstSpecValues.setValue(firstSpec.values);
    }


    private void applyTwoSpecs(ArrayList<GoodDetailsResult.SpecListBean> specs) {
        GoodDetailsResult.SpecListBean parentSpec = specs.get(0);
        GoodDetailsResult.SpecListBean childSpec = specs.get(1);
        secondSpecName.setValue(childSpec.specName);
        // One entry per parent and child pair: with 2 parents and 3 children this yields 6 items.
        // Each item keeps the parent's id in valueId and the child's label in specValue.
        List<GoodDetailsResult.SpecChildBean> tempValues = new ArrayList<>();
        for (int i = 0; i < parentSpec.values.size(); i++) {
            GoodDetailsResult.SpecChildBean firstItem = parentSpec.values.get(i);
            String parentValueId = firstItem.valueId;
            if (i == 0) {
                firstValueId.setValue(parentValueId);
            }
            for (int j = 0; j < childSpec.values.size(); j++) {
                GoodDetailsResult.SpecChildBean child = childSpec.values.get(j);
                // Parent id followed by child id; the lookup works whichever spec came first in
                // the attribute data, because applyDetail stored both orders.
                String whichSkuId = parentValueId + child.valueId;
                GoodDetailsResult.SpecChildBean beanItem = new GoodDetailsResult.SpecChildBean();
                beanItem.valueId = parentValueId;
                String tempSkuId = skuIdMap.get(whichSkuId);
                beanItem.skuId = tempSkuId;
                beanItem.spuId = spuId;
                beanItem.valueArrayId = whichSkuId;
                beanItem.specValue = child.specValue;

                if (stockMap.containsKey(tempSkuId) && stockMap.get(tempSkuId) != null) {
                    beanItem.availableNum = stockMap.get(tempSkuId);
                }

                if (thumbMap.containsKey(tempSkuId) && thumbMap.get(tempSkuId) != null) {
                    beanItem.thumbUrl = thumbMap.get(tempSkuId);
                }

                if (cartNumMap.get(tempSkuId) == null) {
                    beanItem.selectNumber = 0;
                } else {
                    beanItem.selectNumber = cartNumMap.get(tempSkuId);
                }


                tempValues.add(beanItem);
            }
            // Published after every parent, each time with the same growing list, so observers may
            // fire several times; the final value holds every pair.
            secondSpecValues.setValue(tempValues);
        }

    }


    private void applyDetail(GoodDetailsResult data) {
        if (data.goods != null) {
            price.setValue(data.goods.price);
        }

        List<GoodDetailsResult.GoodSkuAttrBean> skuAttr = data.skuAttr;
        // Without SKU attributes only the price is published, and no spec lists are built.
        if (skuAttr == null) {
            return;
        }
        for (GoodDetailsResult.GoodSkuAttrBean item : skuAttr) {
            if (item.specValue != null) {
                if (item.specValue.size() == 1) {
                    skuIdMap.put(item.specValue.get(0), item.skuId);
                } else if (item.specValue.size() == 2) {
                    skuIdMap.put(item.specValue.get(0) + item.specValue.get(1), item.skuId);
                    skuIdMap.put(item.specValue.get(1) + item.specValue.get(0), item.skuId);
                }
                // Recorded for any SKU with spec values, including ones with three or more values,
                // which get no skuIdMap key.
                stockMap.put(item.skuId, item.availableNum);
                thumbMap.put(item.skuId, item.thumbUrl);
            }
        }

        // Only one or two specs are handled; any other count publishes no spec lists.
        if (data.attrs.size() == 1) {
            //只有一个规格
            applySingleSpec(data.attrs.get(0));

        } else if (data.attrs.size() == 2) {
            GoodDetailsResult.SpecListBean keySpec = data.attrs.get(0);
            GoodDetailsResult.SpecListBean valueSpec = data.attrs.get(1);

            // The spec whose name equals the literal (case-insensitively) becomes the parent:
            // attrs [size, that spec] gives parent = that spec and child = size. If both match,
            // index 1 wins.
            for (int i = 0; i < 2; i++) {
                if ("颜色".equalsIgnoreCase(data.attrs.get(i).specName)) {
                    keySpec = data.attrs.get(i);
                    valueSpec = data.attrs.get(1 - i);
                }
            }

            // data.attrs is rewritten in place so that index 0 is the parent, which is the order
            // applySpec and applyTwoSpecs read.
            data.attrs.clear();
            data.attrs.add(keySpec);
            data.attrs.add(valueSpec);

            applySpec(data.attrs.get(0));
            applyTwoSpecs(data.attrs);
        }


    }


    @Override
    public void setup() {
        if (repo == null) {
            repo = new MallApi();
        }
        spuId = getParams().getString("spuId");
        loadDetail();
        // An unchecked cast of the serialized argument; when it is absent no quantities are seeded
        // and every item starts at 0.
        ArrayList<CartGoodBean.GoodSkuBean> skuList = (ArrayList<CartGoodBean.GoodSkuBean>) getParams().getSerializable("skuList");

        if (skuList != null) {
            for (CartGoodBean.GoodSkuBean bean : skuList) {
                // If a SKU appears twice in the list, its later entry's quantity wins.
                cartNumMap.put(bean.skuId, bean.buyNum);
            }
        }

    }


    public void addToCart() {
        List<CartItem> cartItems = new ArrayList<>();

        List<GoodDetailsResult.SpecChildBean> skuBeans = new ArrayList<>();

        if (specValues.getValue() != null && specValues.getValue().size() > 0) {
            //只有一个规格
            skuBeans = specValues.getValue();

        } else if (secondSpecValues.getValue() != null) {
            //有两个规格
            skuBeans = secondSpecValues.getValue();
        }

        // Cleared on each call so it only holds SKUs chosen in this call; the merge below uses it
        // to skip stored duplicates.
        selectedSkuMap.clear();
        for (GoodDetailsResult.SpecChildBean bean : skuBeans) {
            if (bean.selectNumber > 0) {
                CartItem item = new CartItem();
                item.quantity = bean.selectNumber;
                item.skuId = bean.skuId;
                item.companyNo = shopId;
                item.selected = true;
                item.spuId = bean.spuId;

                cartItems.add(item);
                selectedSkuMap.put(item.skuId, item.skuId);
            }
        }

        // Nothing with a quantity above zero means only a toast: the stored cart is not touched
        // and no event is posted.
        if (cartItems.size() == 0) {
            ToastUtils.showShort("请选择加入购物袋的数量");
            return;
        }

        MMKV kv = MMKV.defaultMMKV();
        String originCartListStr = kv.decodeString("localCart");
        if (!StringUtils.isEmpty(originCartListStr)) {
            List<CartItem> originCartItems = JSON.parseArray(originCartListStr, CartItem.class);
            for (CartItem cartItem : originCartItems) {
                String isSelectedId = selectedSkuMap.get(cartItem.skuId);
                LogUtils.d(tag + isSelectedId + "<<>>" + cartItem.spuId);
                // A stored item is kept only if its quantity is positive, its SKU is not among the
                // new picks, and it belongs to another product. Every stored line of this product
                // is therefore replaced. For example, stored [X sku1×2, Y sku9×1] plus a new pick
                // of X sku2×1 gives [X sku2×1, Y sku9×1].
                if (cartItem.quantity > 0 && StringUtils.isEmpty(isSelectedId) && !StringUtils.equals(cartItem.spuId, spuId)) {
                    cartItems.add(cartItem);
                }
            }

        }

        // New picks are written first, followed by the kept stored items, replacing the previous
        // JSON entirely.
        kv.encode("localCart", JSON.toJSONString(cartItems));
        addedToCart.setValue(true);
        // Type 17 is posted only after the write, so listeners that reread "localCart" see the new
        // contents.
        postRefreshEvent();

    }
}
