/*
 * Lists courier companies with a single-choice check. selectedPosition holds the chosen row, and
 * each bind checks the box only for the row at that layout position.
 */
package com.renvonia.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

import app.mine.bean.ExpressInfo;

/**
 * 物流公司列表
 */
public class ExpressAdapter extends BaseQuickAdapter<ExpressInfo, BaseViewHolder> {

    /**
     * -1 matches no layout position, so nothing is checked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;// 默认都不选择

    public ExpressAdapter() {
        super(R.layout.ui_linear_check);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExpressInfo item) {
        RhCheckBox cbReason=helper.getView(R.id.reasonRb);
        cbReason.setEnable(false);
        helper.setText(R.id.reasonCheckTv,item.expressCompany);
        if (selectedPosition == helper.getLayoutPosition()) {
            cbReason.setState(true);
        } else {
            cbReason.setState(false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row so that both the old and the new choice update.
        notifyDataSetChanged();
    }
}
