/*
 * Lets the user choose between a return-and-refund request and a refund-only request. Either
 * choice writes GOODS or FUND into the refundType of the RefundOrder held by CacheManager, then
 * opens /mine/applyRefunded. The cached order must therefore be set before this screen is used.
 */
package com.renvonia.module.mine.aftermarket;

import android.os.Bundle;
import android.view.View;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.databinding.MarketSelectServiceActivityBinding;

import app.common.util.CacheManager;
import app.common.model.RefundOrder;
import app.base.click.DebounceClickListener;
import com.sankuai.waimai.router.Router;

@RouterUri(path = "/mine/selectService")
public class SelectServiceActivity extends BizActivity {
    private MarketSelectServiceActivityBinding binding;
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            // The order is fetched on every click, and its refundType is then assigned. FUND is
            // the value the refund detail screen treats as refund-only.
            RefundOrder order = CacheManager.getInstance().getRefundOrder();
            if (v == binding.marketRefundCl) {
                //退货
                order.refundType = "GOODS";
            } else if (v == binding.marketRefundedCl) {
                //退款
                order.refundType = "FUND";
            }
            // Navigation runs for every click this listener receives, after refundType has been
            // set.
            Router.startUri(SelectServiceActivity.this, "/mine/applyRefunded");
        }
    };

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("售后");

        binding.marketRefundCl.setOnClickListener(clickListener);
        binding.marketRefundedCl.setOnClickListener(clickListener);
    }

    @Override
    public View getContentView() {
        binding = MarketSelectServiceActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
