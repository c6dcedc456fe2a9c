/*
 * Shows a refund's images in a list that has two item types: type 0 uses the add-card layout and
 * type 1 the image-card layout.
 */
package com.renvonia.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import app.common.util.ImageLoader;
import app.mine.bean.RefundCardBean;

import org.jetbrains.annotations.NotNull;

public class RefundCardAdapter extends BaseMultiItemQuickAdapter<RefundCardBean, BaseViewHolder> {

    public RefundCardAdapter() {
        addItemType(0, R.layout.refund_card_add);
        addItemType(1, R.layout.refund_card_image);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RefundCardBean bean) {
        // Only type 1 rows need binding, which loads the url through loadRoundedImage with the
        // value 4. Type 0 rows show their layout unchanged.
        if (bean.getItemType() == 1) {
            ImageView refundCardIv = helper.getView(R.id.refundCardIv);
            ImageLoader.loadRoundedImage(bean.url, refundCardIv, 4);
        }
    }
}
