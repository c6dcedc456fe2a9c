/*
 * Keeps a shopping cart as a JSON list of CartItem in MMKV under "localCart". The UI selects or
 * removes items by company or spuId. After each change the whole list goes to
 * MallApi.getCartItems, and the grouped shops and settlement info that come back are published
 * through LiveData. Every mutator edits cartItems in place and then calls refreshCart, which
 * records each item's selection in selectionMap before the request. The reply handler either
 * restores that record or copies the server's selection back, depending on selectionSynced. setup
 * and notifyShown reload the list from storage, and notifyHidden writes it back, as every reply
 * also does.
 */
package com.renvonia.module.mine.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.tab.BaseTabViewModel;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.data.CartGoodBean;

import com.blankj.utilcode.util.StringUtils;
import app.http.callback.SimpleCallback;
import shared.mall.lib.common.cart.CartItem;
import app.common.util.ConfigValue;
import d.h.b.d.model.api.MallApi;
import app.mine.bean.CartResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartViewModel extends BaseTabViewModel {

    private MallApi cartRepository;

    public MutableLiveData<List<CartResponse.CartShop>> cartGroups = new MutableLiveData<>();
    /**
     * Local working copy of the cart. loadLocalCart replaces it with a freshly parsed list
     * whenever storage holds a non-empty string, so other code should not keep a reference to an
     * older list.
     */
    public List<CartItem> cartItems = new ArrayList<>();
    public MutableLiveData<CartResponse.CartSettle> cartSummary = new MutableLiveData<>();
    public MutableLiveData<Boolean> allSelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> anySelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    private MMKV storage = MMKV.defaultMMKV();
    /**
     * When true, refreshCart's reply keeps the selections recorded in selectionMap instead of
     * taking them from the server; no code in this class sets it.
     */
    public boolean selectionSynced = false;
    /**
     * Map from spuId to its selected flag, rebuilt at the start of each refreshCart; when two
     * items share a spuId, the later item's flag wins.
     */
    private HashMap<String, Boolean> selectionMap = new HashMap<>();

    /**
     * Posts a ConfigValue of type 17 after a company or a single good is removed. deleteSelected
     * does not post it.
     */
    private void postCartChangedEvent() {
        ConfigValue cc = new ConfigValue();
        cc.type = 17;
        EventBus.getDefault().post(cc);
    }
    /**
     * Replaces cartItems with the stored list. A missing or empty string leaves the current list
     * as it is.
     */
    private void loadLocalCart() {
        String json = storage.decodeString("localCart");
        LogUtils.d("LocalCart>>>Cart" + json);
        if (!StringUtils.isEmpty(json)) {
            cartItems = JSON.parseArray(json, CartItem.class);
        }
    }

    /**
     * Sets the flag on every item whose companyNo matches, then refreshes so the server recomputes
     * groups and totals.
     */
    public void selectCompany(String companyNo, boolean isSelected) {
        if (cartItems.size() == 0) {
            return;
        }

        for (CartItem item : cartItems) {
            if (StringUtils.equals(companyNo, item.companyNo)) {
                item.selected = isSelected;
            }
        }

        refreshCart(true);
    }

    /**
     * Keyed by spuId, so every line with that spuId changes together.
     */
    public void selectGoods(String spuId, boolean isSelected) {
        if (cartItems.size() == 0) {
            return;
        }

        for (CartItem item : cartItems) {
            if (StringUtils.equals(spuId, item.spuId)) {
                item.selected = isSelected;
            }
        }
        refreshCart(true);
    }

    @Override
    public void setup() {
        if (cartRepository == null)
            cartRepository = new MallApi();
        loadLocalCart();
        refreshCart(true);
    }

    @Override
    public void notifyHidden() {
        super.notifyHidden();
        LogUtils.d("LocalCart>>>Cart隐藏");
        String json = JSON.toJSONString(cartItems);
        storage.encode("localCart", json);
    }

    @Override
    public void notifyShown() {
        super.notifyShown();
        loadLocalCart();
        refreshCart(true);
    }

    /**
     * Sets every item to the same flag; an empty cart returns at once without a refresh.
     */
    public void selectAll(boolean isSelected) {
        if (cartItems.size() == 0) {
            return;
        }
        for (CartItem item : cartItems) {
            item.selected = isSelected;
        }
        refreshCart(true);
    }

    /**
     * Removes only items of this company that are also selected, so unselected items of the
     * company stay. It then persists, refreshes and posts the change event.
     */
    public void removeCompany(String companyNo) {
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).selected && StringUtils.equals(companyNo, cartItems.get(i).companyNo)) {
                // Stepping i back keeps the element that shifts into slot i from being skipped.
                // For example, removing index 1 of [a,b,c] moves c to index 1, and i-- followed by
                // i++ revisits index 1.
                cartItems.remove(i);
                //如果继续删除，这里需要还原一下计数
                i--;
            }
        }
        LogUtils.d("MMMM>>>>>" + cartItems.size());
        String json = JSON.toJSONString(cartItems);
        storage.encode("localCart", json);
        refreshCart(true);
        postCartChangedEvent();
    }

    /**
     * Unlike removeCompany, this removes every item with this spuId whether or not it is selected.
     */
    public void removeGoods(String spuId) {
        for (int i = 0; i < cartItems.size(); i++) {
            if (StringUtils.equals(spuId, cartItems.get(i).spuId)) {
                cartItems.remove(i);
                //如果继续删除，这里需要还原一下计数
                i--;
            }
        }
        String json = JSON.toJSONString(cartItems);
        storage.encode("localCart", json);
        refreshCart(true);
        postCartChangedEvent();
    }

    /**
     * Removes all selected items. If at least one was removed, it unchecks the given select-all
     * box, persists and refreshes; otherwise it only shows a toast asking the user to choose goods
     * to delete.
     */
    public void deleteSelected(RhCheckBox cartAllCheckRb) {
        if (cartItems.size() == 0) {
            return;
        }

        boolean deleted = false;
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).selected) {
                deleted = true;
                cartItems.remove(i);
                //如果继续删除，这里需要还原一下计数
                i--;
            }
        }

        if (deleted) {
            cartAllCheckRb.setState(false);
            String json = JSON.toJSONString(cartItems);
            storage.encode("localCart", json);
            refreshCart(true);
        } else {
            ToastUtils.showShort("请选择要删除的商品");
        }
    }

    /**
     * Returns a JSON array of the selected items of one company, or an empty string when none
     * match, so callers can test for emptiness before using it.
     */
    public String getSelectedJson(String companyNo) {
        List<CartItem> list = new ArrayList<>();

        for (CartItem item : cartItems) {
            if (item.selected && StringUtils.equals(companyNo, item.companyNo)) {
                list.add(item);
            }
        }

        if (list.size() == 0) return "";
        return JSON.toJSONString(list);
    }

    /**
     * Publishes isEmpty, records the selection, then asks the server to price the whole cart. With
     * an empty cart and hideLoading true it stops before the request, so cartGroups and
     * cartSummary keep their last values. Every caller in this class passes true.
     */
    public void refreshCart(boolean hideLoading) {
        if (cartItems.size() == 0) {
            isEmpty.setValue(true);
        } else {
            isEmpty.setValue(false);
        }

        selectionMap.clear();
        for (CartItem bean : cartItems) {
            selectionMap.put(bean.spuId, bean.selected);
        }

        if (cartItems.size() == 0 && hideLoading) return;

        cartRepository.getCartItems(JSON.toJSONString(cartItems), new SimpleCallback<CartResponse>(stateHolder) {
            @Override
            public void handleData(@Nullable CartResponse data) {
                // Persists cartItems before the loop below changes any flag, so the stored copy
                // holds the selection as sent, not as returned.
                notifyHidden();
                if (data != null && data.cartList != null) {

                    boolean any = false;
                    // all starts true and any starts false. An unselected good clears all and its
                    // shop's select flag, and a selected good sets any. An empty cartList
                    // therefore yields all=true and any=false.
                    boolean all = true;

                    for (CartResponse.CartShop shop : data.cartList) {
                        shop.select = true;
                        for (CartGoodBean bean : shop.items) {
                            // The restore path needs selectionSynced plus a recorded, non-null
                            // flag for a non-null spuId; every other good takes the server's flag.
                            if (selectionSynced && selectionMap.containsKey(bean.spuId) && selectionMap.get(bean.spuId) != null && bean.spuId != null) {
                                // keep the selection recorded before the request
                                bean.selected = selectionMap.get(bean.spuId);
                                if (bean.selected) any = true;
                            } else {
                                // copy the returned selection into the local cart
                                for (CartItem item : cartItems) {
                                    // Copies the server's flag onto every local item with this
                                    // spuId. On this path, any is raised only by goods that match
                                    // a local item.
                                    if (StringUtils.equals(item.spuId, bean.spuId)) {
                                        boolean itemIsSelected = bean.selected;
                                        item.selected = itemIsSelected;
                                        if (item.selected) any = true;
                                    }
                                }
                            }

                            if (!bean.selected) {
                                shop.select = false;
                                if (all) all = false;
                            }
                        }
                    }

                    anySelected.setValue(any);
                    allSelected.setValue(all);
                    cartGroups.setValue(data.cartList);
                }

                // Settlement info is published independently of cartList, so a reply can update
                // totals without groups.
                if (data != null && data.settleInfo != null) {
                    cartSummary.setValue(data.settleInfo);
                }
            }
        });
    }


}
