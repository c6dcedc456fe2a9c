/*
 * Binds each SpecChildBean to a row in ec_good_item_sku_two showing its spec value, its
 * selectNumber and its stock count. It keeps no state of its own, so changed counts appear only
 * after the adapter is notified.
 */
package com.renvonia.lib.common.sku;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import org.jetbrains.annotations.NotNull;

public class GoodSkuTwoAdapter extends BaseQuickAdapter<GoodDetailsResult.SpecChildBean, BaseViewHolder> {

    public GoodSkuTwoAdapter() {
        super(R.layout.ec_good_item_sku_two);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GoodDetailsResult.SpecChildBean item) {
        TextView skuSpecValueTv = holder.getView(R.id.skuSpecValueTv);
        skuSpecValueTv.setText(item.specValue);
        TextView skuNumberTv = holder.getView(R.id.skuNumberTv);
        skuNumberTv.setText(String.valueOf(item.selectNumber));

        TextView skuStoreNumberTv = holder.getView(R.id.storeNumberTv);//库存数量
        // Uses the default locale; for example, availableNum 12 gives "库存12".
        skuStoreNumberTv.setText(String.format("库存%d", item.availableNum));


    }


}
