/*
 * Shows one after-sales refund in detail and lets the user act on it. The view model reloads the
 * detail on every onResume and publishes it through orderDetailLive. showRefundDetail then fills
 * the goods, proof-image and logistics lists, and picks which sections and progress-step icons to
 * show from refundType and refundStatus. A single debounced listener handles copying text, opening
 * the logistics entry screen and confirming cancellation. When cancelSuccessLive emits true, the
 * screen posts a ConfigValue of type 12 on EventBus so the refund list reloads, then closes; the
 * binding created in getContentView is read by every other method.
 */
package com.renvonia.module.mine.aftermarket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.BrowserActivity;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.RefundCardAdapter;
import com.renvonia.module.mine.adapter.RefundOrderGoodAdapter;
import com.renvonia.module.mine.adapter.TransportVerticalAdapter;
import com.renvonia.module.mine.aftermarket.model.RefundOrderViewModel;
import com.renvonia.module.mine.databinding.RefundedOrderDetailsActivityBinding;

import app.common.util.ConfigValue;
import app.base.click.DebounceClickListener;
import app.ui.loadmore.TipDialog;
import app.share.FormatUtils;
import app.mine.bean.RefundCardBean;
import app.mine.bean.RefundDetail;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@RouterUri(path = "/mine/refundedOrder")
public class  RefundOrderActivity extends BizActivity<RefundOrderViewModel> {
    private RefundedOrderDetailsActivityBinding binding;
    private RefundOrderGoodAdapter goodAdapter;
    private RefundCardAdapter cardAdapter;
    private TransportVerticalAdapter transportAdapter;
    /**
     * Refund number of the detail last shown. It is set only in showRefundDetail, so it stays null
     * until a detail with refundInfo arrives. It is the value the copy button and the logistics
     * entry screen receive.
     */
    private String orderId;

    /**
     * One debounced listener serves all five clickable views and tells them apart by comparing the
     * clicked view with the binding's fields by reference. A new button therefore needs both a
     * branch here and a setOnClickListener call in afterViewBind.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.orderCopyTv) {
                FormatUtils.copyToClipboard(orderId, RefundOrderActivity.this);
            } else if (v == binding.orderBackIv) {
                finish();
            } else if (v == binding.inputTransportTv) {
                // Opens the logistics entry screen with the current refund number; when the user
                // comes back, onResume reloads the detail so the new status is drawn.
                new DefaultUriRequest(RefundOrderActivity.this, "/mine/transportSubmit")
                        .putExtra("orderId", orderId)
                        .start();
            } else if (v == binding.revokeRefundedTv) {
                // Cancellation is requested only after confirmation in this dialog; its outcome
                // comes back through cancelSuccessLive, which onViewModelObserver watches.
                TipDialog tipDialog = new TipDialog(RefundOrderActivity.this);
                tipDialog.setTitle("撤销退款申请")
                        .setDescription("您将撤销本次申请，如果问题未解决，您还可以再次申请。确定撤销吗？")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new DebounceClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                getViewModel().cancelOrder();
                                // The dialog closes as soon as the request is sent, without
                                // waiting for the result.
                                tipDialog.dismiss();
                            }
                        }).show();
            } else if (v == binding.addressCopyTv) {
                // Joins the recipient line and the address line, then strips the recipient label
                // that showRefundDetail writes in front of the name, so the clipboard holds name,
                // phone and address.
                String copyText = binding.addressPhoneTv.getText().toString() + binding.addressAddressTv.getText().toString();
                FormatUtils.copyToClipboard(copyText.replace("收件人:", ""), RefundOrderActivity.this);
            }
        }
    };

    /**
     * Creates and attaches the three adapters. No layout manager is set here for the goods list;
     * proof images use a three-column grid and logistics records a vertical list.
     */
    private void initAdapters() {
        goodAdapter = new RefundOrderGoodAdapter(2);
        binding.recyclerView.setAdapter(goodAdapter);

        cardAdapter = new RefundCardAdapter();
        binding.cardRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.cardRv.setAdapter(cardAdapter);
        // Tapping a proof image opens it through onCardItemClick.
        cardAdapter.setOnItemClickListener((adapter, view, position) -> onCardItemClick(adapter, view, position));

        transportAdapter = new TransportVerticalAdapter();
        binding.transportRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.transportRecyclerView.setAdapter(transportAdapter);
    }


    /**
     * Opens the tapped proof image in BrowserActivity under the json extra. The extra is a JSON
     * array built from a list holding only that card's URL, so a single URL becomes a one-element
     * array.
     */
    private void onCardItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<String> urls = new ArrayList<>();
        RefundCardBean item = (RefundCardBean) cardAdapter.getItem(position);
        urls.add(item.url);
        Intent intent = new Intent(getContext(), BrowserActivity.class);
        intent.putExtra("json", JSON.toJSONString(urls));
        startActivity(intent);
    }

    /**
     * Renders one refund detail. Goods are replaced only when the list is non-null, and when
     * refundInfo is null nothing but the goods list is touched. With refundInfo present, it fills
     * the text fields and builds the image cards. It then hides every optional section and
     * switches back on only what the type and status call for, so those sections from an earlier
     * status do not stay visible after a reload.
     */
    private void showRefundDetail(RefundDetail bean) {
        if (bean.goods != null) {
            goodAdapter.setList(bean.goods);
        }

        //申请记录
        RefundDetail.RefundInfo refundInfo = bean.refundInfo;

        if (refundInfo != null) {
            // From here on, the copy button and the logistics entry screen act on this refund
            // number.
            orderId = refundInfo.refundNo;

            binding.orderStatusTv.setText(refundInfo.refundStatusStr);
            binding.orderDescTv.setText(refundInfo.refundStatusDesc);
            binding.orderNoTv.setText(refundInfo.refundNo);
            binding.refundedReasonTv.setText(refundInfo.refundReason);
            binding.refundedNumberTv.setText(refundInfo.refundNum);
            // The amount is shown as given with a yen sign in front, e.g. 12.50 becomes ¥12.50; no
            // number formatting is applied.
            binding.refundedMoneyTv.setText(String.format("%s%s", "¥", refundInfo.refundAmount));
            binding.problemMoneyTv.setText(refundInfo.refundDescribe);
            List<String> pics = refundInfo.picList;
            // Each picture URL becomes a card of type 1. With no pictures, the proof header and
            // the grid are hidden together.
            if (pics != null && pics.size() > 0) {
                List<RefundCardBean> cardBeanList = new ArrayList<>();
                for (String pic : refundInfo.picList) {
                    RefundCardBean cardBean = new RefundCardBean();
                    cardBean.type = 1;
                    cardBean.url = pic;
                    cardBeanList.add(cardBean);
                }
                cardAdapter.setList(cardBeanList);

                binding.refundedProofView.setVisibility(View.VISIBLE);
                binding.cardRv.setVisibility(View.VISIBLE);
            } else {
                binding.refundedProofView.setVisibility(View.GONE);
                binding.cardRv.setVisibility(View.GONE);
            }
            String status = refundInfo.refundStatus;
            //物流
            List<RefundDetail.ExpressInfo> transportBeanList = bean.transport;
            // The logistics list is replaced only when the response has records; an empty or
            // missing list leaves the adapter's current rows as they are.
            if (transportBeanList != null && transportBeanList.size() > 0) {
                transportAdapter.setList(bean.transport);
            }

            //回寄地址
            binding.refundDeliverLl.setVisibility(View.GONE);
            //物流信息
            binding.transportCl.setVisibility(View.GONE);
            // Every call starts with these sections hidden. The branches below re-show only those
            // that match the refund type and status, so a status that matches no branch leaves all
            // of them hidden, progress bar included.
            binding.refundedBottomLl.setVisibility(View.GONE);
            //进度条
            binding.stepCheckBoxLl.setVisibility(View.GONE);
            binding.stepCheckInfoLl.setVisibility(View.GONE);
            //退款金额
            binding.refundSuccessMoneyTv.setVisibility(View.GONE);

            // FUND, compared case-insensitively, selects the three-step refund-only flow; any
            // other refundType, null included, falls to the five-step return-and-refund flow.
            // Status strings are matched case-sensitively. In both flows, steps before the
            // status's position get mine_ic_refunded_one, the step at that position gets
            // mine_ic_refunded_three, and later steps get mine_ic_refunded_two.
            if ("FUND".equalsIgnoreCase(refundInfo.refundType)) {
                //仅退款
                binding.stepCheckBoxLl.setPadding(SizeUtils.dp2px(52.0F), 0, SizeUtils.dp2px(52.0F), 0);
                binding.stepThreeLineView.setVisibility(View.GONE);
                binding.stepFourIv.setVisibility(View.GONE);
                binding.stepFourLineView.setVisibility(View.GONE);
                binding.stepFiveIv.setVisibility(View.GONE);

                binding.applyFourTv.setVisibility(View.GONE);
                binding.applyFiveTv.setVisibility(View.GONE);

                binding.applyOneTv.setText("提交申请");
                binding.applyTwoTv.setText("商家处理");
                binding.applyThreeTv.setText("退款成功");
                // Both audit outcomes put the flow at step two, and a rejected refund is drawn the
                // same way as an approved one.
                if (StringUtils.equals("AUDIT_PASS", status)
                        || StringUtils.equals("AUDIT_REJECT", status)) {
                    binding.stepCheckBoxLl.setVisibility(View.VISIBLE);
                    binding.stepCheckInfoLl.setVisibility(View.VISIBLE);

                    binding.stepOneIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepTwoIv.setBackgroundResource(R.drawable.mine_ic_refunded_three);
                    binding.stepThreeIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                } else if (StringUtils.equals("SUCCESS", status)) {
                    binding.stepCheckBoxLl.setVisibility(View.VISIBLE);
                    binding.stepCheckInfoLl.setVisibility(View.VISIBLE);

                    binding.stepOneIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepTwoIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepThreeIv.setBackgroundResource(R.drawable.mine_ic_refunded_three);
                    binding.refundSuccessMoneyTv.setVisibility(View.VISIBLE);
                    binding.refundSuccessMoneyTv.setText(String.format("%s%s", "¥", refundInfo.refundAmount));
                } else if (StringUtils.equals("REQUEST", status)) {
                    binding.stepCheckBoxLl.setVisibility(View.VISIBLE);
                    binding.stepCheckInfoLl.setVisibility(View.VISIBLE);

                    binding.stepOneIv.setBackgroundResource(R.drawable.mine_ic_refunded_three);
                    binding.stepTwoIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.stepThreeIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);

                    binding.refundedBottomLl.setVisibility(View.VISIBLE);
                }
            } else {
                //退货退款
                binding.applyOneTv.setText("提交申请");
                binding.applyTwoTv.setText("商家处理");
                binding.applyThreeTv.setText("寄回商品");
                binding.applyFourTv.setText("商家退款");
                binding.applyFiveTv.setText("退款成功");
                // Both audit outcomes sit at step two, but only AUDIT_PASS reveals the return
                // address block.
                if (StringUtils.equals("AUDIT_PASS", status)
                        || StringUtils.equals("AUDIT_REJECT", status)) {
                    binding.stepCheckBoxLl.setVisibility(View.VISIBLE);
                    binding.stepCheckInfoLl.setVisibility(View.VISIBLE);

                    binding.stepOneIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepTwoIv.setBackgroundResource(R.drawable.mine_ic_refunded_three);
                    binding.stepThreeIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.stepFourIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.stepFiveIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);

                    if (StringUtils.equals("AUDIT_PASS", status)) {
                        binding.refundDeliverLl.setVisibility(View.VISIBLE);
                        // Without an address object, the block is still made visible but its text
                        // is not set here.
                        if (bean.address != null) {
                            // The recipient label written here is the prefix the address copy
                            // button strips again.
                            binding.addressPhoneTv.setText(String.format("收件人: %s  %s", bean.address.name, bean.address.cell));
                            // Province, city, area and street are concatenated with no separator
                            // between them.
                            binding.addressAddressTv.setText(bean.address.provinceName + bean.address.cityName + bean.address.areaName + bean.address.address);
                        }
                    }
                } else if (StringUtils.equals("DELIVER", status)) {
                    binding.stepCheckBoxLl.setVisibility(View.VISIBLE);
                    binding.stepCheckInfoLl.setVisibility(View.VISIBLE);

                    binding.stepOneIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepTwoIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepThreeIv.setBackgroundResource(R.drawable.mine_ic_refunded_three);
                    binding.stepFourIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.stepFiveIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.transportCl.setVisibility(View.VISIBLE);
                } else if (StringUtils.equals("CONFIRM", status)) {
                    binding.stepCheckBoxLl.setVisibility(View.VISIBLE);
                    binding.stepCheckInfoLl.setVisibility(View.VISIBLE);

                    binding.stepOneIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepTwoIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepThreeIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepFourIv.setBackgroundResource(R.drawable.mine_ic_refunded_three);
                    binding.stepFiveIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.transportCl.setVisibility(View.VISIBLE);
                } else if (StringUtils.equals("SUCCESS", status)) {
                    binding.stepCheckBoxLl.setVisibility(View.VISIBLE);
                    binding.stepCheckInfoLl.setVisibility(View.VISIBLE);

                    binding.stepOneIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepTwoIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepThreeIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepFourIv.setBackgroundResource(R.drawable.mine_ic_refunded_one);
                    binding.stepFiveIv.setBackgroundResource(R.drawable.mine_ic_refunded_three);
                    binding.refundSuccessMoneyTv.setVisibility(View.VISIBLE);
                    binding.refundSuccessMoneyTv.setText(String.format("%s%s", "¥", refundInfo.refundAmount));
                    binding.transportCl.setVisibility(View.VISIBLE);
                } else if (StringUtils.equals("REQUEST", status)) {
                    binding.stepCheckBoxLl.setVisibility(View.VISIBLE);
                    binding.stepCheckInfoLl.setVisibility(View.VISIBLE);

                    binding.stepOneIv.setBackgroundResource(R.drawable.mine_ic_refunded_three);
                    binding.stepTwoIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.stepThreeIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.stepFourIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);
                    binding.stepFiveIv.setBackgroundResource(R.drawable.mine_ic_refunded_two);

                    binding.refundedBottomLl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        // The stock title bar and the status-bar spacer are hidden. ImmersionBar is then given
        // that spacer view and set to light status-bar text.
        getTitleBar().setVisibility(View.GONE);
        //沉浸式
        View status = getRootView().findViewById(R.id.status_padding_view);
        status.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarView(status).statusBarDarkFont(false).init();

        // Every clickable view shares clickListener, whose branches must match this set.
        binding.orderCopyTv.setOnClickListener(clickListener);
        binding.orderBackIv.setOnClickListener(clickListener);
        binding.inputTransportTv.setOnClickListener(clickListener);
        binding.revokeRefundedTv.setOnClickListener(clickListener);
        binding.addressCopyTv.setOnClickListener(clickListener);

        // The adapters must exist before showRefundDetail runs, because it calls setList on all
        // three without null checks.
        initAdapters();
    }

    @Override
    public boolean isOpenImmerse() {
        // Returns false; status-bar styling for this screen is set up by the ImmersionBar call in
        // afterViewBind.
        return false;
    }

    @Override
    public View getContentView() {
        // binding is assigned only here, and every other method reads it, so they all rely on this
        // running first.
        binding = RefundedOrderDetailsActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the detail after the user returns from the logistics
        // entry screen or any other screen.
        getViewModel().initData();
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().cancelSuccessLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value acts. Type 12 is the value the refund list screen listens for
                // to reload from page one, and this screen then closes.
                if (aBoolean) {
                    //撤销成功，通知售后列表刷新
                    ConfigValue configValue = new ConfigValue();
                    configValue.type = 12;
                    EventBus.getDefault().post(configValue);

                    finish();
                }
            }
        });

        // Each new detail value redraws the whole screen through showRefundDetail.
        getViewModel().orderDetailLive.observe(this, bean -> showRefundDetail(bean));
    }
}
