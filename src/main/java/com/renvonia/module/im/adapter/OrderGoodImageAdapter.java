package com.renvonia.module.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.im.R;

import app.common.model.OrderDetail;
import app.common.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class OrderGoodImageAdapter extends BaseQuickAdapter<OrderDetail.OrderGoods, BaseViewHolder> {

    public OrderGoodImageAdapter() {
        super(R.layout.item_message_shop_good);
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, OrderDetail.OrderGoods goodBean) {
        ImageView goodImageView = baseViewHolder.getView(R.id.orderImageIv);
        ImageLoader.loadImage(goodBean.thumbUrl, goodImageView);
    }
}
