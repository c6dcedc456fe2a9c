/*
 * Builds a refund application from a reason, a problem description and photos, on top of the goods
 * and amounts the view model loads. The RefundOrder from CacheManager holds the request being
 * built. A "GOODS" type shows a goods row that routes to the goods-selection screen, and after the
 * reason dialog closes, refundReason is re-read from that order. initData runs on every onResume,
 * so the summary reloads through refundInfoLive whenever the screen returns. Submitting checks
 * reason and description locally, stores the description on the cached order, and leaves when
 * submitSuccess emits true.
 */
package com.renvonia.module.mine.aftermarket;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.module.mine.adapter.OrderGoodAdapter;
import com.renvonia.module.mine.adapter.RefundCardAdapter;
import com.renvonia.module.mine.aftermarket.model.ApplyRefundViewModel;
import com.renvonia.module.mine.databinding.ApplyRefundedActivityBinding;
import com.renvonia.module.mine.fragment.ReasonAndExpressFragment;

import app.base.click.DebounceClickListener;
import app.common.util.CacheManager;
import app.common.model.RefundOrder;
import app.mine.bean.RefundCardBean;
import app.mine.bean.RefundInitResult;
import com.sankuai.waimai.router.Router;
import com.blankj.utilcode.util.StringUtils;

/**
 * 申请退款/申请退货
 */

@RouterUri(path = "/mine/applyRefunded")
public class ApplyRefundedActivity extends BizActivity<ApplyRefundViewModel> {

    private OrderGoodAdapter orderGoodAdapter;
    private RefundCardAdapter refundCardAdapter;
    private RefundOrder applyInfo;
    private ApplyRefundedActivityBinding binding;
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.applyNumberCl) {
                Router.startUri(
                        ApplyRefundedActivity.this,
                        "/mine/applyGood"
                );
            } else if (v == binding.reasonTv) {
                TempDialogFragment fragment = ReasonAndExpressFragment.newInstance(1);
                // The label is refreshed from applyInfo.refundReason when the dialog is dismissed;
                // no value is passed back through this listener.
                fragment.setOnDismissListener(() -> refreshReasonText());
                fragment.showDialog(ApplyRefundedActivity.this);
            } else if (v == binding.refundedSubmitTv) {
                submitRefund();
            }
        }

        private void refreshReasonText() {
            binding.refundReasonTv.setText(applyInfo.refundReason);
        }
    };

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        // Read here rather than at construction; submitRefund later sets refundDesc on the order
        // it gets from CacheManager.
        applyInfo = CacheManager.getInstance().getRefundOrder();
        if (StringUtils.isEmpty(applyInfo.refundReason)) {
            binding.refundReasonTv.setText("请选择");
        } else {
            binding.refundReasonTv.setText(applyInfo.refundReason);
        }

        // Any other type, including null, counts as refund-only and hides the goods row.
        if ("GOODS".equalsIgnoreCase(applyInfo.refundType)) {
            getTitleBar().setCenterTitle("退货退款");
            binding.applyInfoCl.setVisibility(View.VISIBLE);
        } else {
            binding.applyInfoCl.setVisibility(View.GONE);
            getTitleBar().setCenterTitle("仅退款");
        }
        binding.applyNumberCl.setOnClickListener(clickListener);
        binding.reasonTv.setOnClickListener(clickListener);
        binding.refundedSubmitTv.setOnClickListener(clickListener);

        setupAdapters();
    }

    @Override
    public View getContentView() {
        binding = ApplyRefundedActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void setupAdapters() {
        orderGoodAdapter = new OrderGoodAdapter(3);
        binding.recyclerView.setAdapter(orderGoodAdapter);

        refundCardAdapter = new RefundCardAdapter();
        binding.cardRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.cardRecyclerView.setAdapter(refundCardAdapter);
        // A type-0 card is inserted first as the add-photo entry, so position 0 is never a photo.
        RefundCardBean cardBean = new RefundCardBean();
        cardBean.type = 0;
        refundCardAdapter.addData(cardBean);

        refundCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 第0项为添加图片入口
            if (position == 0) {
                int current = refundCardAdapter.getItemCount();
                // The entry counts toward the limit of 6: the entry plus two photos gives
                // itemCount 3, so 3 more may be picked; at 6 items remain is 0.
                int remain = 6 - current;
                getViewModel().selectImages(ApplyRefundedActivity.this, remain);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, e.g. after the goods screen closes, so goods and
        // amounts are requested again.
        getViewModel().initData();
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        (getViewModel()).refundInfoLive.observe(this, refundInitResult -> showRefundInfo(refundInitResult));
        (getViewModel()).imageLive.observe(this, refundCardBean -> {
            // Each emitted image is appended after the existing cards.
            updateRefundCard(refundCardBean);
        });
        getViewModel().submitSuccess.observe(this, aBoolean -> onRefundFinished(aBoolean));
    }

    private void showRefundInfo(RefundInitResult refundBean) {
        if (refundBean.goods != null) {
            orderGoodAdapter.setList(refundBean.goods);
        }
        // The int cast drops any fractional part before formatting, so a count of 2.0 shows as 2.
        binding.refundNumberTv.setText(String.format("%s件", (int) refundBean.refundNum));
        binding.refundedMoneyTv.setText(String.format("¥%s", refundBean.refundAmount));
        binding.refundedTipTv.setText(String.format("%s%s，含发货运费%s", "¥", refundBean.refundAmount, refundBean.totalFreightAmt));
    }

    private void updateRefundCard(RefundCardBean refundCardBean) {
        refundCardAdapter.addData(refundCardBean);
    }

    private void onRefundFinished(Boolean aBoolean) {
        // Only true closes the screen; false leaves the form open for another try.
        if (aBoolean) {
            finish();
        }
    }

    private void submitRefund() {
        // The reason is checked before the description, so at most one toast shows per tap.
        if (StringUtils.isEmpty(applyInfo.refundReason)) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        String problem = binding.problemEt.getText().toString().trim();
        if (StringUtils.isEmpty(problem)) {
            ToastUtils.showShort("请填写问题描述");
            return;
        }
        // The trimmed description is stored on the cached order first, because submitRefund takes
        // no arguments.
        CacheManager.getInstance().getRefundOrder().refundDesc = problem;
        getViewModel().submitRefund();
    }
}
