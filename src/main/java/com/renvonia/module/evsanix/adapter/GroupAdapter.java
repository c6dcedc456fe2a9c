/*
 * Renders each GrouponBean as an option row whose label, badge and colours depend on activityNum,
 * and whose button style depends on two adapter-wide settings. setJoinedNum and setSaleDown only
 * store those settings, and convert reads them on every bind. convert also writes its result back
 * into item.buy, so the beans carry the flag for other code to read. The setters do not refresh
 * the list, so rows already on screen change only when they are bound again.
 */
package com.renvonia.module.evsanix.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.module.evsanix.R;

import app.share.ShapeViewFactory;

public class GroupAdapter extends BaseQuickAdapter<GoodDetailsResult.GrouponBean, BaseViewHolder> {

    /**
     * This is the threshold compared with each row's activityNum. With the default of 0, every row
     * whose activityNum is 1 or more ends up with buy set to false.
     */
    private int joinedNum = 0;
    /**
     * When this is true, every row's button is drawn grey, whatever its buy flag is.
     */
    private boolean saleDown = false;

    public GroupAdapter() {
        super(R.layout.ec_group_item);
    }

    /**
     * String.format below formats %d using the default locale, and this annotation silences the
     * lint warning about that.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodDetailsResult.GrouponBean item) {
        holder.setText(R.id.activityNumTv, "满" + item.activityNum + "件");
        // Only the "¥" sign gets size 16, in sp because the second argument is true. The amount
        // appended after it keeps the view's own text size.
        SpanUtils.with(holder.getView(R.id.activityAmountTv))
                .append("¥")
                .setFontSize(16, true)
                .append(item.activityAmount)
                .create();
        TextView joinTV = holder.getView(R.id.openGroupTv);
        TextView groupIconIv = holder.getView(R.id.groupIconIv);
        RelativeLayout groupIconRl = holder.getView(R.id.groupIconRl);
        TextView activityNumTv = holder.getView(R.id.activityNumTv);
        // An activityNum of exactly 1 takes the first styling. Any other value, including 0 or a
        // negative number, takes the second branch, where the number is formatted into the button
        // label; for example, 3 gives a label containing 3.
        if (item.activityNum == 1) {
            joinTV.setText("单独购买");
            groupIconIv.setText("单");
            groupIconIv.setBackgroundColor(Color.parseColor("#111111"));
            groupIconRl.setBackgroundResource(R.drawable.ui_shape_stroke_black_2);
            activityNumTv.setTextColor(Color.parseColor("#111111"));
        } else {
            joinTV.setText(String.format("开%d件团", item.activityNum));
            groupIconIv.setText("拼");
            groupIconIv.setBackgroundColor(Color.parseColor("#FE8889"));
            groupIconRl.setBackgroundResource(R.drawable.ui_shape_stroke_main_color_2);
            activityNumTv.setTextColor(Color.parseColor("#FF5672"));
        }
        // For example, with joinedNum set to 3, rows with an activityNum of 1, 2 or 3 get buy
        // true, and a row with 5 gets buy false.
        if (item.activityNum <= joinedNum) {
            item.buy = true;
        } else {
            item.buy = false;
        }
        // saleDown is checked before buy, so a list marked this way shows only grey buttons. buy
        // is still written first, so the bean's flag stays current either way.
        if (saleDown) {
            joinTV.setBackgroundResource(R.drawable.ui_shape_gray_24);
            joinTV.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Within a buyable row, activityNum 1 gets a stroke drawable built in code, and every
            // other count gets the ui_shape_group resource.
            if (item.buy) {
                if (item.activityNum == 1) {
                    joinTV.setBackground(ShapeViewFactory.createStrokeDrawable(Color.parseColor("#111111"), 24, 0.5f));
                    joinTV.setTextColor(Color.parseColor("#111111"));
                } else {
                    joinTV.setBackgroundResource(R.drawable.ui_shape_group);
                    joinTV.setTextColor(Color.parseColor("#FF3859"));
                }
            } else {
                joinTV.setBackgroundResource(R.drawable.ui_shape_gray_24);
                joinTV.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * This only stores the flag; it takes effect on rows the next time they are bound.
     */
    public void setSaleDown(boolean saleDown) {
        this.saleDown = saleDown;
    }

    public void setJoinedNum(int joinedNum) {
        this.joinedNum = joinedNum;
    }

}
