/*
 * Binds each good of an order to a refund row with a checkbox, image, quantity, name and price,
 * plus a nested list of its specs where the user picks how many of each to refund. Taps on a
 * spec's minus and plus views change selectNumber on that spec object directly. The chosen counts
 * therefore live in the beans passed to setList, not in the adapter.
 */
package com.renvonia.module.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.data.CartGoodBean;

import app.common.util.ImageLoader;
import app.mine.bean.OrderSummary;

public class RefundGoodAdapter extends BaseQuickAdapter<OrderSummary.OrderGoods, BaseViewHolder> {

    public RefundGoodAdapter() {
        super(R.layout.mine_refund_good_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderSummary.OrderGoods bean) {

        RhCheckBox cartShopGoodCb = helper.getView(R.id.refundCheckBox);
        cartShopGoodCb.setEnable(false);
        cartShopGoodCb.setState(bean.check);
        ImageView orderGoodIv = helper.getView(R.id.orderGoodIv);

        ImageLoader.loadRoundedImage(bean.picUrl, orderGoodIv, 6);
        helper.setText(R.id.orderGoodNumberTv, "x " + bean.buyNum)
                .setText(R.id.orderGoodNameTv, bean.itemName)
                .setText(R.id.orderGoodPriceTv, "¥" + bean.finalPrice);


        // A new spec adapter is made on every bind, so the listener below always edits this good's
        // own specs.
        RefundGoodSkuAdapter skuAdapter = new RefundGoodSkuAdapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        if (bean.sku != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(skuAdapter);
            skuAdapter.setList(bean.sku);
            skuAdapter.addChildClickViewIds(R.id.skuMinusFl, R.id.skuAddFl);
            skuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Minus stops at zero and shows the toast 不能再减了 (cannot reduce further).
                if (view.getId() == R.id.skuMinusFl) {
                    CartGoodBean.GoodSkuBean item = skuAdapter.getItem(position);
                    if (item.selectNumber == 0) {
                        ToastUtils.showShort("不能再减了");
                    } else {
                        item.selectNumber--;
                        // Only the changed spec row is rebound to show the new count.
                        skuAdapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.skuAddFl) {
                    CartGoodBean.GoodSkuBean item = skuAdapter.getItem(position);
                    // Plus stops once selectNumber equals buyNum minus refundNum, the count still
                    // refundable. For example, 5 bought with 2 already refunded allows at most 3.
                    if (item.buyNum - item.refundNum == item.selectNumber) {
                        ToastUtils.showShort("不能超过最大可退数量");
                    } else {
                        item.selectNumber++;

                        skuAdapter.notifyItemChanged(position);
                    }
                }

            });
        }
    }
}
