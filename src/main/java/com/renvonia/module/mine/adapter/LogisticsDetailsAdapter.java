/*
 * Binds each delivery step of a shipment to a timeline row that shows the step's time and
 * description. The row layout is fixed in the constructor, and convert styles each row by its
 * position in the list.
 */
package com.renvonia.module.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.mine.R;

import app.mine.bean.DeliverInfo;

import org.jetbrains.annotations.NotNull;

public class LogisticsDetailsAdapter extends BaseQuickAdapter<DeliverInfo.DeliverStep, BaseViewHolder> {

    public LogisticsDetailsAdapter() {
        super(R.layout.logistics_details_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DeliverInfo.DeliverStep bean) {
        helper
                .setText(R.id.packageTimeTv, bean.infoTime)
                .setText(R.id.packageDescTv, bean.infoDesc);
        TextView packageTimeTv = helper.getView(R.id.packageTimeTv);
        TextView packageDescTv = helper.getView(R.id.packageDescTv);
        ImageView packageLeftIv = helper.getView(R.id.packageLeftIv);
        packageTimeTv.setText(bean.infoTime);
        packageDescTv.setText(bean.infoDesc);
        // Position 0 gets the highlighted icon and theme colors, and every other position gets the
        // gray icon and one fixed color. Both branches set the icon and both text colors, so a
        // recycled row never keeps the look of the position it showed before.
        if (helper.getLayoutPosition() == 0) {
            packageLeftIv.setBackgroundResource(R.drawable.mine_ic_add_address);
            packageTimeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_05));
            packageDescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_01));
        } else {
            packageLeftIv.setBackgroundResource(R.drawable.mine_ic_gray_address);
            packageTimeTv.setTextColor(Color.parseColor("#999999"));
            packageDescTv.setTextColor(Color.parseColor("#999999"));
        }
    }
}
