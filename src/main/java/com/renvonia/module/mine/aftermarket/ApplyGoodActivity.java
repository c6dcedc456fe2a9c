/*
 * Lets the user pick which goods of an order go into a refund request, and writes the choice as
 * JSON onto the RefundOrder taken from CacheManager. That order's refundType, read once when the
 * activity is built, decides the adapter: "FUND" uses RefundFundAdapter with whole-item toggling,
 * and any other value uses RefundGoodAdapter, where a per-sku selectNumber also counts. Goods
 * arrive through the view model's goodsList and go to whichever adapter afterViewBind created, so
 * showOrderGoods and submitGoods must test refundType the same way. Submitting with nothing chosen
 * shows a toast and keeps the screen open.
 */
package com.renvonia.module.mine.aftermarket;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.ui.databinding.UiRecyclerBottomButtonBinding;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.RefundFundAdapter;
import com.renvonia.module.mine.adapter.RefundGoodAdapter;
import com.renvonia.module.mine.aftermarket.model.ApplyGoodViewModel;
import com.renvonia.module.mine.data.CartGoodBean;

import app.base.click.DebounceClickListener;
import app.common.util.CacheManager;
import app.common.model.RefundOrder;
import app.mine.bean.OrderSummary;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = "/mine/applyGood")
public class ApplyGoodActivity extends BizActivity<ApplyGoodViewModel> {

    private RefundFundAdapter fundAdapter;
    private RefundGoodAdapter goodAdapter;
    /**
     * Fetched at construction; submitGoods hands its result back by writing items onto this
     * object, not by returning a value.
     */
    private RefundOrder applyInfo = CacheManager.getInstance().getRefundOrder();
    private UiRecyclerBottomButtonBinding binding;
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.bottomSubmitText) {
                submitGoods();
            }
        }
    };

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("选择商品");
        // binding is assigned in getContentView, which has to run before this method or these
        // calls fail.
        binding.bottomSubmitText.setText("确定");
        binding.bottomSubmitText.setOnClickListener(clickListener);
        // Only the adapter for the current type is created and the other stays null, which is why
        // later code repeats this exact test.
        if (StringUtils.equals(applyInfo.refundType, "FUND")) {
            setupFundAdapter();
        } else {
            setupGoodAdapter();
        }
    }

    @Override
    public View getContentView() {
        binding = UiRecyclerBottomButtonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void setupFundAdapter() {
        fundAdapter = new RefundFundAdapter();
        binding.recyclerView.setAdapter(fundAdapter);
        //点击效果事件
        fundAdapter.addChildClickViewIds(
                R.id.cartShopGoodCb
        );
        fundAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderSummary.OrderGoods goodBean = fundAdapter.getItem(position);
            // Toggling works only while quantity is left to refund; with buyNum 3 and refundNum 3
            // a toast appears instead.
            if (goodBean.buyNum > goodBean.refundNum) {
                goodBean.check = !goodBean.check;
                fundAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort("该商品已全部退货");
            }
        });
    }

    private void setupGoodAdapter() {
        goodAdapter = new RefundGoodAdapter();
        binding.recyclerView.setAdapter(goodAdapter);
        //点击效果事件
        goodAdapter.addChildClickViewIds(
                R.id.refundCheckBox,
                R.id.refundAllTv
        );
        goodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderSummary.OrderGoods goodBean = goodAdapter.getItem(position);
            // Goods without a sku list ignore the click and their row is not refreshed.
            if (goodBean.sku == null) {
                return;
            }
            // Both registered child views get this same behavior. The loop flips check at most
            // once, on the first sku with quantity left, since allCan then turns false. With skus
            // (bought 2, refunded 2) and (bought 3, refunded 1), the first is skipped and the
            // second toggles; if no sku has any left, check stays as it was.
            boolean allCan = true;
            for (CartGoodBean.GoodSkuBean temp : goodBean.sku) {
                if (temp.buyNum > temp.refundNum && allCan) {
                    allCan = false;
                    goodBean.check = !goodBean.check;
                }
            }
            goodAdapter.notifyItemChanged(position);
        });
    }


    private void showOrderGoods(List<OrderSummary.OrderGoods> orderGoodBeans) {
        if (StringUtils.equals(applyInfo.refundType, "FUND")) {
            fundAdapter.setList(orderGoodBeans);
        } else {
            goodAdapter.setList(orderGoodBeans);
        }
    }

    private void submitGoods() {
        List<RefundOrder.RefundSku> data = new ArrayList<>();
        if (StringUtils.equals(applyInfo.refundType, "FUND")) {
            for (OrderSummary.OrderGoods goodTemp : fundAdapter.getData()) {
                if (goodTemp.check) {
                    // Every sku of a checked good is sent with its whole remainder, e.g. bought 5,
                    // refunded 2 gives "3"; skus are not filtered by that remainder here.
                    if (goodTemp.sku != null && goodTemp.sku.size() > 0) {
                        for (CartGoodBean.GoodSkuBean skuBean : goodTemp.sku) {
                            RefundOrder.RefundSku refundSku = new RefundOrder.RefundSku();
                            refundSku.itemId = skuBean.itemId;
                            refundSku.refundNum = String.valueOf(skuBean.buyNum - skuBean.refundNum);
                            data.add(refundSku);
                        }
                    }
                }
            }
        } else {
            for (OrderSummary.OrderGoods goodTemp : goodAdapter.getData()) {
                if (goodTemp.sku != null && goodTemp.sku.size() > 0) {
                    for (CartGoodBean.GoodSkuBean skuBean : goodTemp.sku) {
                        RefundOrder.RefundSku refundSku = new RefundOrder.RefundSku();
                        refundSku.itemId = skuBean.itemId;
                        // A checked good with quantity left sends the full remainder; otherwise a
                        // positive selectNumber is sent. E.g. bought 4, refunded 1 on a checked
                        // good gives "3", an unchecked good with selectNumber 2 gives "2", and a
                        // sku matching neither is left out.
                        if (goodTemp.check && skuBean.buyNum - skuBean.refundNum > 0) {
                            refundSku.refundNum = String.valueOf(skuBean.buyNum - skuBean.refundNum);
                            data.add(refundSku);
                        } else if (skuBean.selectNumber > 0) {
                            refundSku.refundNum = String.valueOf(skuBean.selectNumber);
                            data.add(refundSku);
                        }
                    }
                }
            }
        }
        if (data.size() == 0) {
            ToastUtils.showShort("请选择商品");
        } else {
            // Stored as a JSON string of itemId/refundNum pairs, with refundNum as text.
            applyInfo.items = JSON.toJSONString(data);
            finish();
        }
    }

    /**
     * Each goodsList value replaces the whole list in the adapter chosen for the refund type.
     */
    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        (getViewModel()).goodsList.observe(this, orderGoodBeans -> showOrderGoods(orderGoodBeans));
    }
}
