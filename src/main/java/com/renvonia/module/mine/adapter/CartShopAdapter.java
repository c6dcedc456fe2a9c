/*
 * Renders cart shops; each row holds the shop name, freight fee, remark, a styled total and a
 * nested CartGoodAdapter for that shop's goods. The no-argument constructor leaves editMode true
 * and the listener-taking constructor sets it false. In edit mode the shop checkbox and balance
 * block are hidden, bottomCl is shown and the goods are built in their read-only mode. Child
 * clicks from the nested goods list come back through onItemChildClick, which opens the good
 * detail route or reports a checkbox tap to GoodCheckListener.
 */
package com.renvonia.module.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.data.CartGoodBean;

import com.blankj.utilcode.util.SizeUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.mine.bean.CartResponse;
import app.mine.bean.ShopInfo;

import org.jetbrains.annotations.NotNull;

public class CartShopAdapter extends BaseQuickAdapter<CartResponse.CartShop, BaseViewHolder> {

    private CartGoodAdapter.GoodClickListener goodCallBack;
    private GoodCheckListener checkCallBack;

    /**
     * 是否显示编辑
     */
    private boolean editMode = true;


    public CartShopAdapter() {
        super(R.layout.cart_item_shop);
    }

    public CartShopAdapter(CartGoodAdapter.GoodClickListener callBack) {
        super(R.layout.cart_item_shop);
        editMode = false;
        this.goodCallBack = callBack;
    }

    /**
     * 回调上层,处理不同情况
     */
    private void notifyGoodClick(String spuId) {
        // goodCallBack is set only by the listener-taking constructor.
        goodCallBack.onGoodClick(spuId);
    }

    public void setCheckCallBack(GoodCheckListener checkCallBack) {
        this.checkCallBack = checkCallBack;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CartResponse.CartShop item) {
        ConstraintLayout bottomCl = helper.getView(R.id.bottomCl);
        ConstraintLayout balanceMoneyCl = helper.getView(R.id.balanceMoneyCl);
        //店铺模块
        ShopInfo shop = item.shop;
        if (shop != null) {
            helper.setText(R.id.cartShopNameTv, shop.shopName);
        }
        //运费
        if (item.trans != null) {
            helper.setText(R.id.yunFeiTv, "¥" + item.trans.fee);
        }
        helper.setText(R.id.tipDescTv, item.remark);
        RhCheckBox cartShopCb = helper.getView(R.id.cartShopCb);
        // The checkbox is disabled so a tap does not flip it; it only mirrors item.select.
        cartShopCb.setEnable(false);
        cartShopCb.setState(item.select);
        if (editMode) {
            cartShopCb.setVisibility(View.GONE);
            bottomCl.setVisibility(View.VISIBLE);
            balanceMoneyCl.setVisibility(View.GONE);
        } else {
            cartShopCb.setVisibility(View.VISIBLE);
            bottomCl.setVisibility(View.GONE);
            balanceMoneyCl.setVisibility(View.VISIBLE);
        }

        if (item.items != null) {
            RecyclerView cartGoodRv = helper.getView(R.id.cartGoodRv);
            //商品adapter
            CartGoodAdapter cartGoodAdapter = new CartGoodAdapter(editMode, spuId -> notifyGoodClick(spuId));
            cartGoodRv.setAdapter(cartGoodAdapter);
            CartResponse.GoodsActivity goodsActivity = item.goodsActivity;
            if (goodsActivity != null) {
                // The limit is set before setList so the goods rows bind with the group-buy label
                // already known; without an activity the label stays hidden.
                cartGoodAdapter.setGroupLimit(goodsActivity.activityNum);
            }
            cartGoodAdapter.setList(item.items);
            // leftCl and the goods checkbox are the only child views whose clicks reach
            // onItemChildClick.
            cartGoodAdapter.addChildClickViewIds(R.id.leftCl, R.id.cartShopGoodCb);
            cartGoodAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(cartGoodAdapter, adapter, view, position));
        } else {
            RecyclerView cartGoodRv = helper.getView(R.id.cartGoodRv);
            // Clearing the adapter keeps a recycled row from showing another shop's goods.
            cartGoodRv.setAdapter(null);
        }

        // Builds one styled line, "不含运费  共计 ¥" followed by settleInfo.totalAmount, with nothing
        // after the ¥ when settleInfo is null.
        SpanUtils.with(helper.getView(R.id.shopMoneyTotalTv))
                .setFontSize(SizeUtils.dp2px(12.0F))
                .setForegroundColor(UICompatUtils.getColor(getContext(), R.color.color_02))
                .append("不含运费")
                .append("  共计 ")
                .append("¥")
                .setFontSize(SizeUtils.dp2px(14.0F))
                .setForegroundColor(UICompatUtils.getColor(getContext(), R.color.color_05))
                .append(item.settleInfo == null ? "" : item.settleInfo.totalAmount)
                .setFontSize(SizeUtils.dp2px(14.0F))
                .setForegroundColor(UICompatUtils.getColor(getContext(), R.color.color_05))
                .setBold()
                .create();

        TextView cartMoneyConfirmTv = helper.getView(R.id.cartMoneyConfirmTv);
        // The settle button's text, background and white text color are reset on every bind.
        cartMoneyConfirmTv.setText("结算");
        cartMoneyConfirmTv.setBackgroundResource(R.drawable.ui_shape_main_color_2);
        cartMoneyConfirmTv.setTextColor(Color.parseColor("#FFFFFF"));

    }

    private void onItemChildClick(CartGoodAdapter cartGoodAdapter, BaseQuickAdapter adapter, View view, int position) {
        //商品库存点击
        if (view.getId() == R.id.leftCl && !editMode) {
            DefaultUriRequest navigator = new DefaultUriRequest(getContext(), "/evsaNix/goodDetails");
            //跳转详情
            navigator.putExtra("spuId", cartGoodAdapter.getItem(position).spuId).start();
        }
        //商品选中按钮
        else if (view.getId() == R.id.cartShopGoodCb) {
            CartGoodBean go = (CartGoodBean) cartGoodAdapter.getItem(position);
            if (checkCallBack != null) {
                // The row's current selected value, before any change, is reported with its spuId;
                // this adapter never flips it itself.
                checkCallBack.onGoodCheckChanged(go.spuId, go.selected);
            }
        }
    }


    public interface GoodCheckListener {

        void onGoodCheckChanged(String spuId, boolean selected);
    }


}
