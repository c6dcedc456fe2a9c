package com.renvonia.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

import app.common.util.CacheManager;
import com.blankj.utilcode.util.StringUtils;

/**
 * List of reasons whose single selection is held in the cached refund order's refundReason, not in the
 * adapter.
 */
public class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReasonAdapter() {
        super(R.layout.ui_linear_check);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        RhCheckBox rhCheckBox = helper.getView(R.id.reasonRb);
        // The box cannot toggle itself; its state comes only from comparing this item with
        // refundReason.
        rhCheckBox.setEnable(false);
        helper.setText(R.id.reasonCheckTv, item);
        if (StringUtils.equals(CacheManager.getInstance().getRefundOrder().refundReason, item))
            rhCheckBox.setState(true);
        else
            rhCheckBox.setState(false);
    }
}
