/*
 * Shows one order's details and lets the buyer act on it: pay the order or its first instalment,
 * cancel, delete, confirm receipt, contact the shop, open logistics, bill, contract, group-buy and
 * review pages, and request a refund per item. On each resume the view model's init is called, and
 * the view model publishes through LiveData; orderDetailLiveData drives bindOrderDetail, which
 * fills the views, chooses which action buttons show, starts one of two countdowns and copies a
 * summary into the orderDetail field. One debounced listener handles every button tap by comparing
 * view identity, mostly calling view-model methods whose results return through shopInfoLiveData,
 * deleteSuccessLiveData and paymentInfoLiveData. The binding from getContentView and the adapter
 * from afterViewBind must exist before any detail is bound.
 */
package com.renvonia.module.mine.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.pay.OrderPayFragment;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.widget.ShareWxFragment;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.OrderGoodAdapter;
import com.renvonia.module.mine.data.CartGoodBean;
import com.renvonia.module.mine.databinding.MineOrderDetailsActivityBinding;
import com.renvonia.module.mine.model.OrderDetailsViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.model.ChatInfo;
import app.common.model.RefundOrder;
import app.pay.PayResult;
import app.common.util.CacheManager;
import app.share.FormatUtils;
import app.ui.loadmore.TipDialog;
import app.mine.bean.OrderDetail;
import app.mine.bean.OrderSummary;
import app.mine.bean.TimeBean;
import app.core.module.mine.helper.CountdownFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
@RouterUri(
        path = {"/mine/orderDetails"}
)
public class OrderDetailsActivity extends BizActivity<OrderDetailsViewModel> {
    // Set once in getContentView; every view read or write in this class goes through it.
    private MineOrderDetailsActivityBinding binding;
    // The single timer shared by the pay and group countdowns; each start cancels the previous
    // one, and other order states and onDestroy cancel it too, so at most one timer writes into
    // orderDescTv.
    private CountDownTimer countDownTimer;
    // Copied from each bound detail; the copy, buy, logistics, contract and refund actions read
    // it.
    private String orderId;
    // Pay dialog for the whole order, built on the first buy tap and reused afterwards with the
    // order id it was built with.
    private OrderPayFragment orderPayFragment;
    // Pay dialog for the first bill plan, built once from a JSON list holding only firstPlanNo and
    // reused on later taps.
    private OrderPayFragment billPayFragment;
    // Taken from detail.bill when present and read by the watch-bill tap; a later detail without a
    // bill leaves the old value in place.
    private String billNo;
    private OrderGoodAdapter adapter;
    // Shop name and icon from the last detail that had shopInfo; sent to the chat screen as the
    // other side's display name and avatar.
    private String shopName;
    private String shopIcon;
    // Summary of the order (id, total price, creation time, goods thumbnails and names, total item
    // count) filled by bindOrderDetail and sent as JSON as the chat message when the shop is
    // contacted.
    private app.common.model.OrderDetail orderDetail = new app.common.model.OrderDetail();
    // One handler for every button registered in afterViewBind; it checks the tapped view against
    // each binding field in turn and runs only the first match.
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == OrderDetailsActivity.this.binding.orderBackIv) {
                OrderDetailsActivity.this.finish();
            } else {
                OrderPayFragment fragment;
                if (v == OrderDetailsActivity.this.binding.orderCopyTv) {
                    FormatUtils.copyToClipboard(OrderDetailsActivity.this.orderId, OrderDetailsActivity.this);
                } else if (v == OrderDetailsActivity.this.binding.orderBuyTv) {
                    // Buying only works once a detail has loaded; the dialog gets orderId, which
                    // bindOrderDetail set from that same detail.
                    if (OrderDetailsActivity.this.getViewModel() != null && ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue() != null) {
                        if (OrderDetailsActivity.this.orderPayFragment == null) {
                            OrderDetailsActivity.this.orderPayFragment = OrderPayFragment.newInstance(false, OrderDetailsActivity.this.orderId, false);
                        }

                        fragment = OrderDetailsActivity.this.orderPayFragment;
                        fragment.showDialog(OrderDetailsActivity.this);
                    }
                } else if (v == OrderDetailsActivity.this.binding.payFirstButtonTv) {
                    if (OrderDetailsActivity.this.getViewModel() != null && ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue() != null) {
                        // A payment already made for the first plan asks the view model for its
                        // info, which comes back through paymentInfoLiveData to handlePayResult;
                        // else the first plan is paid through the bill pay dialog.
                        if (!StringUtils.isEmpty(((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue().bill.firstPaymentNo)) {
                            ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).loadPaymentInfo(((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue().bill.firstPaymentNo);
                        } else {
                            if (OrderDetailsActivity.this.billPayFragment == null) {
                                List<String> billList = new ArrayList();
                                billList.add(((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue().bill.firstPlanNo);
                                OrderDetailsActivity.this.billPayFragment = OrderPayFragment.newInstance(true, JSON.toJSONString(billList), false);
                            }

                            fragment = OrderDetailsActivity.this.billPayFragment;
                            fragment.showDialog(OrderDetailsActivity.this);
                        }
                    }
                } else if (v == OrderDetailsActivity.this.binding.connectShopTv) {
                    ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).loadShopInfo();
                } else if (v == OrderDetailsActivity.this.binding.orderCancelTv) {
                    // Cancelling and deleting both ask first; the view model is called only from
                    // the confirm button, which also dismisses the dialog.
                    final TipDialog dialog = new TipDialog(OrderDetailsActivity.this);
                    dialog.setDescription("是否确认取消该订单？").setConfirmText("确定").setConfirmClickListener((view) -> {
                        this.onCancelOrderConfirm(dialog, view);
                    }).show();
                } else {
                    if (v == OrderDetailsActivity.this.binding.orderDeleteTv) {
                        final TipDialog dialog = new TipDialog(OrderDetailsActivity.this);
                        dialog.setDescription("是否确认删除该订单？").setConfirmText("删除").setConfirmClickListener((view) -> {
                            this.onDeleteOrderConfirm(dialog, view);
                        }).show();
                    } else if (v == OrderDetailsActivity.this.binding.orderLogisticsTv) {
                        // Logistics opens its activity through an explicit Intent, while the other
                        // targets here go through router paths.
                        Intent intent = new Intent(OrderDetailsActivity.this, LogisticsListActivity.class);
                        intent.putExtra("orderId", OrderDetailsActivity.this.orderId);
                        OrderDetailsActivity.this.startActivity(intent);
                    } else {
                        final TipDialog dialog;
                        // The receipt dialog is first set up with the plain confirm prompt and
                        // shown, then the same instance is set up again by bill state and shown
                        // again.
                        if (v == OrderDetailsActivity.this.binding.confirmReceiverTv) {
                            if (OrderDetailsActivity.this.getViewModel() != null && ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue() != null) {
                                OrderDetail orderDetail = ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue();
                                dialog = new TipDialog(OrderDetailsActivity.this);
                                dialog.setDescription("为保障您的售后权益，请收到商品确认无误后再确认收货？").setConfirmText("确认").setConfirmClickListener((view) -> {
                                    this.onReceiveConfirm(dialog, view);
                                }).show();
                                // For example, a bill with status "UNPAID" turns the confirm
                                // button into a link to the bill page; with no bill, or a bill
                                // whose status is "PAID", confirm calls confirmReceipt.
                                if (orderDetail.bill != null && !StringUtils.equals(orderDetail.bill.status, "PAID")) {
                                    dialog.setDescription("请先结清全部货款\n再确认收货").setConfirmText("去结清").setCancelText("知道了").setConfirmClickListener((view) -> {
                                        this.onSettleClick(dialog, orderDetail, view);
                                    }).show();
                                } else {
                                    dialog.setDescription("为保障您的售后权益，请收到商品确认无误后再确认收货？").setConfirmText("确认").setConfirmClickListener((view) -> {
                                        this.onReceiveConfirmNoCheck(dialog, view);
                                    }).show();
                                }
                            }
                        } else if (v == OrderDetailsActivity.this.binding.watchBillTv) {
                            // Opens the bill web page for the billNo field through the app's
                            // web-view route.
                            String webViewUrl = "https://h5.mall.example/shop/prod/index.html#/bill/detail?billNo=" + OrderDetailsActivity.this.billNo;
                            (new DefaultUriRequest(OrderDetailsActivity.this, "/evsaNix/webView")).putExtra("webViewUrl", webViewUrl).start();
                        } else if (v == OrderDetailsActivity.this.binding.contractStateTv) {
                            (new DefaultUriRequest(OrderDetailsActivity.this, "/mine/orderContract")).putExtra("orderId", OrderDetailsActivity.this.orderId).start();
                        } else {
                            String webViewUrl;
                            // Sharing builds a card from the group-buy info; e.g. totalInventory 3
                            // and activityAmount 19.9 give a title naming 3 items at 19.9 each. It
                            // reads the first goods picture, so it needs grouponInfo and at least
                            // one goods entry.
                            if (v == OrderDetailsActivity.this.binding.joinGroupButtonTv) {
                                GoodDetailsResult.GoodGoodBean shareGoodsBean = new GoodDetailsResult.GoodGoodBean();
                                if (((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue() != null) {
                                    OrderDetail orderDetail = ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue();
                                    OrderDetail.GrouponInfo grouponInfo = orderDetail.grouponInfo;
                                    shareGoodsBean.prodName = "拼满" + grouponInfo.totalInventory + "件，单件仅" + grouponInfo.activityAmount + "元，快来和我一起拼！";
                                    shareGoodsBean.desc = "找童装，上萌芽铺";
                                    shareGoodsBean.thumbUrl = orderDetail.goods.get(0).picUrl;
                                    shareGoodsBean.shareUrl = "https://h5.mall.example/shop/prod/index.html#/groupon/detail?grouponNo=" + orderDetail.grouponInfo.grouponNo;
                                    ShareWxFragment.newInstance(shareGoodsBean).showDialog(OrderDetailsActivity.this.getActivity());
                                }
                            } else if (v == OrderDetailsActivity.this.binding.groupDetailButtonTv && ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue() != null) {
                                webViewUrl = "https://h5.mall.example/shop/prod/index.html#/groupon/detail?grouponNo=" + ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).orderDetailLiveData.getValue().grouponInfo.grouponNo;
                                (new DefaultUriRequest(OrderDetailsActivity.this.getActivity(), "/evsaNix/webView")).putExtra("webViewUrl", webViewUrl).start();
                            }
                        }
                    }
                }
            }

        }

        // Confirm handler set by the second setup when there is no unpaid bill: closes the dialog,
        // then asks the view model to confirm receipt.
        private void onReceiveConfirmNoCheck(TipDialog awesomeDialog, View view) {
            awesomeDialog.dismiss();
            ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).confirmReceipt();
        }

        // Handler set by the first show of the receipt dialog; it does the same as
        // onReceiveConfirmNoCheck.
        private void onReceiveConfirm(TipDialog dialog, View view) {
            dialog.dismiss();
            ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).confirmReceipt();
        }

        // Uses the billNo of the detail captured when tapped, not the billNo field, to open the
        // bill page for settling.
        private void onSettleClick(TipDialog dialog, OrderDetail orderDetail, View view) {
            dialog.dismiss();
            String webViewUrl = "https://h5.mall.example/shop/prod/index.html#/bill/detail?billNo=" + orderDetail.bill.billNo;
            (new DefaultUriRequest(OrderDetailsActivity.this, "/evsaNix/webView")).putExtra("webViewUrl", webViewUrl).start();
        }

        // The outcome comes back through deleteSuccessLiveData, whose observer closes the screen
        // on true.
        private void onDeleteOrderConfirm(TipDialog dialog, View view) {
            dialog.dismiss();
            ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).deleteOrder();
        }

        private void onCancelOrderConfirm(TipDialog dialog, View view) {
            dialog.dismiss();
            ((OrderDetailsViewModel) OrderDetailsActivity.this.getViewModel()).cancelOrder();
        }
    };

    // Group-buy countdown: remaining is the still-needed item count from availableInventory, and
    // timeDown is seconds, e.g. 3600 gives 3,600,000 ms ticking once a second. Each tick rewrites
    // orderDescTv with that count and an hour:minute:second clock, and the end calls setup on the
    // view model.
    private void startGroupCountdown(final String remaining, long timeDown) {
        // Stops any running countdown first so two timers never write the same text view.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        // Seconds become milliseconds for CountDownTimer, with a one-second tick.
        this.countDownTimer = new CountDownTimer(timeDown * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick splits the remaining ms into hour, minute and second and rebuilds the
                // whole span, replacing the text from the last tick.
                TimeBean timeBean = CountdownFormatter.toTimeBean(millisUntilFinished);
                SpanUtils.with(OrderDetailsActivity.this.binding.orderDescTv).append("还差").append(remaining).setForegroundColor(Color.parseColor("#FF5F3D")).append("件成团，超时自动取消").append("\n").append("拼团剩余时间").append(CountdownFormatter.padTwoDigits(timeBean.getHour()) + ":" + CountdownFormatter.padTwoDigits(timeBean.getMinute()) + ":" + CountdownFormatter.padTwoDigits(timeBean.getSecond())).setForegroundColor(Color.parseColor("#C92E3E")).create();
            }

            // Once time is up, setup on the view model runs; any detail it publishes is bound
            // again through the observer.
            @Override
            public void onFinish() {
                (OrderDetailsActivity.this.getViewModel()).setup();
            }
        }.start();
    }

    // Goods list adapter: tapping a row opens the goods details, and tapping the after-sale view
    // inside a row starts a refund for that row.
    private void setupGoodsAdapter() {
        this.adapter = new OrderGoodAdapter(2);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            this.openGoodDetails(adapter, view, position);
        });
        this.adapter.addChildClickViewIds(new int[]{R.id.orderAfterSaleTv});
        this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.applyRefund(adapter, view, position);
        });
    }

    // Reads the spuId of the tapped row through the activity's adapter field, not the callback's
    // adapter argument.
    private void openGoodDetails(BaseQuickAdapter adapter, View view, int position) {
        (new DefaultUriRequest(this, "/evsaNix/goodDetails")).putExtra("spuId", ((OrderSummary.OrderGoods)this.adapter.getItem(position)).spuId).start();
    }

    // Builds a refund request with one RefundSku per sku of the tapped row, each carrying its
    // couldRefundNum, and sums those counts.
    private void applyRefund(BaseQuickAdapter adapter, View view, int position) {
        RefundOrder refundOrder = new RefundOrder();
        refundOrder.orderId = this.orderId;
        List<RefundOrder.RefundSku> skuList = new ArrayList();
        int refundNum = 0;

        // For example, skus with couldRefundNum 2 and 0 give a total of 2, and both skus go into
        // items, one with refundNum "0".
        for (CartGoodBean.GoodSkuBean sku : ((OrderSummary.OrderGoods)this.adapter.getData().get(position)).sku) {
            RefundOrder.RefundSku refundSku = new RefundOrder.RefundSku();
            refundSku.itemId = sku.itemId;
            refundSku.refundNum = String.valueOf(sku.couldRefundNum);
            refundNum += sku.couldRefundNum;
            skuList.add(refundSku);
        }

        // A total of 0 means nothing is left to refund: only a toast shows, and no request is
        // saved or route opened.
        if (refundNum == 0) {
            ToastUtils.showShort("该商品已全部申请退款");
        } else {
            refundOrder.items = JSON.toJSONString(skuList);
            // The adapter status comes from the order status set in bindOrderDetail; 2 or 4 mark
            // the request as type FUND and open applyRefunded, any other opens selectService with
            // refundType unset.
            if (this.adapter.getStatus() != 2 && this.adapter.getStatus() != 4) {
                Router.startUri(this, "/mine/selectService");
            } else {
                refundOrder.refundType = "FUND";
                Router.startUri(this, "/mine/applyRefunded");
            }

            // The request is handed over through CacheManager rather than as route extras, and is
            // saved after the route start call.
            CacheManager.getInstance().save(refundOrder);
        }
    }

    // Runs on every detail emission and rebuilds the whole screen from that one detail. Visibility
    // is reset on each run and later steps override earlier ones: countdown, group buttons, goods,
    // address, prices, base buttons, the status switch, the bill block and finally the stage flag.
    private void bindOrderDetail(OrderDetail orderDetail) {
        this.binding.orderStatusTv.setText(orderDetail.statusTip);
        // A positive timeDown on status 1 starts the pay countdown, except when contractState is
        // neither "PASS" nor "NONE", there is no group buy and the source is not "USER"; then a
        // fixed waiting-for-contract message shows and no timer starts.
        if (orderDetail.timeDown > 0L && orderDetail.status == 1) {
            if (!StringUtils.equals(orderDetail.contractState, "PASS") && !StringUtils.equals(orderDetail.contractState, "NONE") && orderDetail.grouponInfo == null && !StringUtils.equals(orderDetail.source, "USER")) {
                this.binding.orderDescTv.setText("等待商家上传合同,为保障双方利益，\n签署合同并上传审核后，买家再付款");
            } else {
                this.startPayCountdown(orderDetail.timeDown);
            }
        } else if (orderDetail.grouponInfo != null && StringUtils.equals(orderDetail.grouponInfo.status, "GROUPING")) {
            OrderDetail.GrouponInfo grouponInfo = orderDetail.grouponInfo;
            this.startGroupCountdown(grouponInfo.availableInventory, grouponInfo.limitGrouponSeconds);
        } else {
            // Any other state stops a running timer before showing statusDesc; otherwise its next
            // tick would overwrite that text.
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
                this.countDownTimer = null;
            }

            this.binding.orderDescTv.setText(orderDetail.statusDesc);
        }

        // Both group buttons start hidden and are shown by their own conditions; the status 1 case
        // of the switch below hides group detail again.
        this.binding.groupDetailButtonTv.setVisibility(View.GONE);
        this.binding.joinGroupButtonTv.setVisibility(View.GONE);
        if (orderDetail.grouponInfo != null && StringUtils.equals(orderDetail.grouponInfo.status, "GROUPING")) {
            this.binding.joinGroupButtonTv.setVisibility(View.VISIBLE);
        }

        if (orderDetail.grouponInfo != null && !StringUtils.isSpace(orderDetail.grouponInfo.grouponNo)) {
            this.binding.groupDetailButtonTv.setVisibility(View.VISIBLE);
        }

        // The group success time row and its divider show only when the group status is "SUCCESS".
        this.binding.groupOrderTimeTv.setVisibility(View.GONE);
        this.binding.groupOrderTimeView.setVisibility(View.GONE);
        this.binding.orderTimeLine.setVisibility(View.GONE);
        if (orderDetail.grouponInfo != null && StringUtils.equals(orderDetail.grouponInfo.status, "SUCCESS")) {
            this.binding.groupOrderTimeTv.setText(orderDetail.grouponInfo.grouponTime);
            this.binding.groupOrderTimeTv.setVisibility(View.VISIBLE);
            this.binding.groupOrderTimeView.setVisibility(View.VISIBLE);
            this.binding.orderTimeLine.setVisibility(View.VISIBLE);
        }

        // Sets the adapter status before setList so rows bind with the current order status; the
        // same loop fills the chat summary's goods.
        if (orderDetail.goods != null) {
            this.adapter.setStatus(orderDetail.status);
            if (orderDetail.grouponInfo != null) {
                this.adapter.setGroupPriceTip(orderDetail.grouponInfo.totalInventory);
            }

            this.adapter.setList(orderDetail.goods);
            List<app.common.model.OrderDetail.OrderGoods> list = new ArrayList();
            int totalNum = 0;

            // The summary keeps only picture and name per entry and sums buyNum, e.g. entries with
            // buyNum 2 and 3 give totalNum 5.
            for (OrderSummary.OrderGoods orderGoods : orderDetail.goods) {
                app.common.model.OrderDetail.OrderGoods goods = new app.common.model.OrderDetail.OrderGoods();
                goods.thumbUrl = orderGoods.picUrl;
                goods.productName = orderGoods.itemName;
                list.add(goods);
                totalNum += orderGoods.buyNum;
            }

            this.orderDetail.totalNum = totalNum;
            this.orderDetail.goods = list;
        }

        if (orderDetail.shopInfo != null) {
            this.binding.orderShopTv.setText(orderDetail.shopInfo.name);
            this.shopName = orderDetail.shopInfo.name;
            this.shopIcon = orderDetail.shopInfo.icon;
        }

        if (orderDetail.transport != null) {
            this.binding.orderAddressNameTv.setText(orderDetail.transport.buyerName);
            this.binding.orderAddressPhoneTv.setText(orderDetail.transport.buyerMobile);
            this.binding.orderAddressTv.setText(orderDetail.transport.buyerAddress);
        }

        // Each amount is the raw value prefixed with ¥, e.g. "99.00" shows as "¥99.00"; the
        // promotion amount is rounded by FormatUtils and shown as "-¥" plus that value.
        this.binding.orderMoneyTv.setText(String.format("%s%s", "¥", orderDetail.totalPrice));
        this.binding.orderFeeTv.setText(String.format("%s%s", "¥", orderDetail.freightAmount));
        this.binding.orderFinallyTv.setText(String.format("%s%s", "¥", orderDetail.amount));
        this.binding.rawPriceTv.setText(String.format("%s%s", "¥", orderDetail.rawAmount));
        this.binding.rawPriceTv.getPaint().setAntiAlias(true);
        // Strikes through the original price.
        this.binding.rawPriceTv.getPaint().setFlags(this.binding.rawPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        this.binding.promotionAmountTv.setText(String.format("-%s%s", "¥", FormatUtils.roundTwoDecimals(orderDetail.promotionAmount)));
        this.binding.orderNoTv.setText(orderDetail.orderId);
        // An empty buyer remark shows "无" (none).
        if (StringUtils.isEmpty(orderDetail.buyComment)) {
            this.binding.orderRemarkTv.setText("无");
        } else {
            this.binding.orderRemarkTv.setText(orderDetail.buyComment);
        }

        this.binding.orderTimeTv.setText(orderDetail.gmtCreate);
        // These copies feed the tap handlers and the chat summary sent when contacting the shop.
        this.orderId = orderDetail.orderId;
        this.orderDetail.orderId = orderDetail.orderId;
        this.orderDetail.totalPrice = orderDetail.totalPrice;
        this.orderDetail.tradeDate = orderDetail.gmtCreate;
        // Every action button is hidden first, so the switch below only turns on what this status
        // needs.
        this.binding.orderBuyTv.setVisibility(View.GONE);
        this.binding.orderLogisticsTv.setVisibility(View.GONE);
        this.binding.orderCancelTv.setVisibility(View.GONE);
        this.binding.confirmReceiverTv.setVisibility(View.GONE);
        this.binding.orderDeleteTv.setVisibility(View.GONE);
        this.binding.commendButtonTv.setVisibility(View.GONE);
        if (StringUtils.equals(orderDetail.contractState, "PASS")) {
            this.binding.contractStateTv.setVisibility(View.VISIBLE);
        } else {
            this.binding.contractStateTv.setVisibility(View.GONE);
        }

        // Status decides the buttons: 0 shows delete unless a group buy is still grouping; 1 shows
        // cancel and shows buy only for group buys, a contract in "PASS" or "NONE", or source
        // "USER"; 3, 5 and 6 show delete; 7 and 8 show confirm receipt and logistics; 9 and 10
        // show logistics and review.
        switch(orderDetail.status) {
            case 0:
                this.binding.orderDeleteTv.setVisibility(View.VISIBLE);
                if (orderDetail.grouponInfo != null && StringUtils.equals(orderDetail.grouponInfo.status, "GROUPING")) {
                    this.binding.orderDeleteTv.setVisibility(View.GONE);
                }
                break;
            case 1:
                this.binding.orderCancelTv.setVisibility(View.VISIBLE);
                this.binding.groupDetailButtonTv.setVisibility(View.GONE);
                if (orderDetail.grouponInfo != null || StringUtils.equals(orderDetail.contractState, "PASS") || StringUtils.equals(orderDetail.contractState, "NONE") || StringUtils.equals(orderDetail.source, "USER")) {
                    this.binding.orderBuyTv.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                this.binding.orderCancelTv.setVisibility(View.GONE);
                break;
            case 3:
            case 5:
            case 6:
                this.binding.orderDeleteTv.setVisibility(View.VISIBLE);
                break;
            // Status 4 and any value not listed leave every action button hidden.
            case 4:
            default:
                break;
            case 7:
            case 8:
                this.binding.confirmReceiverTv.setVisibility(View.VISIBLE);
                this.binding.orderLogisticsTv.setVisibility(View.VISIBLE);
                break;
            // With rateFlag 1 the review button reads "查看评价" and opens the review detail page; any
            // other value labels it "评价" and opens the submit page. The listener is replaced on
            // each bind and captures the chosen page.
            case 9:
                this.binding.orderLogisticsTv.setVisibility(View.VISIBLE);
                this.binding.commendButtonTv.setVisibility(View.VISIBLE);
                String url = "https://h5.mall.example/shop/prod/index.html#/evaluate/evaluateDetail?orderId=" + orderDetail.orderId;
                if (orderDetail.rateFlag == 1) {
                    this.binding.commendButtonTv.setText("查看评价");
                } else {
                    this.binding.commendButtonTv.setText("评价");
                    url = "https://h5.mall.example/shop/prod/index.html#/evaluate/submit?orderId=" + orderDetail.orderId;
                }

                String finalUrl = url;
                this.binding.commendButtonTv.setOnClickListener(new DebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        (new DefaultUriRequest(OrderDetailsActivity.this, "/evsaNix/webView")).putExtra("webViewUrl", finalUrl).start();
                    }
                });
                break;
            // Same review handling as status 9, with the delete button shown as well.
            case 10:
                this.binding.orderLogisticsTv.setVisibility(View.VISIBLE);
                this.binding.orderDeleteTv.setVisibility(View.VISIBLE);
                this.binding.commendButtonTv.setVisibility(View.VISIBLE);
                String url2 = "https://h5.mall.example/shop/prod/index.html#/evaluate/evaluateDetail?orderId=" + orderDetail.orderId;
                if (orderDetail.rateFlag == 1) {
                    this.binding.commendButtonTv.setText("查看评价");
                } else {
                    this.binding.commendButtonTv.setText("评价");
                    url2 = "https://h5.mall.example/shop/prod/index.html#/evaluate/submit?orderId=" + orderDetail.orderId;
                }

                String finalUrl2 = url2;
                this.binding.commendButtonTv.setOnClickListener(new DebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        (new DefaultUriRequest(OrderDetailsActivity.this, "/evsaNix/webView")).putExtra("webViewUrl", finalUrl2).start();
                    }
                });
        }

        // The first-instalment button starts hidden; only the bill block below can show it.
        this.binding.payFirstButtonTv.setVisibility(View.GONE);
        // With a bill the buy button is hidden for every status and the instalment rows show, e.g.
        // period 6 reads "6期" next to firstPeriodAmt. The first-instalment button shows only when
        // no period is paid, the bill is "UNPAID" and contractState is "PASS" or "NONE".
        if (orderDetail.bill != null) {
            if (1 == orderDetail.status) {
                this.binding.orderBuyTv.setVisibility(View.GONE);
            }

            this.billNo = orderDetail.bill.billNo;
            this.binding.orderStageTv.setText(String.format("%d期", orderDetail.bill.period));
            this.binding.orderPaymentTv.setText(String.format("%s%s", "¥", orderDetail.bill.firstPeriodAmt));
            this.binding.orderStageLine.setVisibility(View.VISIBLE);
            this.binding.orderPaymentView.setVisibility(View.VISIBLE);
            this.binding.orderPaymentTv.setVisibility(View.VISIBLE);
            if (orderDetail.bill.paidPeriod == 0 && StringUtils.equals(orderDetail.bill.status, "UNPAID") && (StringUtils.equals(orderDetail.contractState, "PASS") || StringUtils.equals(orderDetail.contractState, "NONE"))) {
                this.binding.payFirstButtonTv.setVisibility(View.VISIBLE);
            }

            this.binding.orderBuyTv.setVisibility(View.GONE);
            this.binding.billStatusCl.setVisibility(View.VISIBLE);
        } else {
            this.binding.billStatusCl.setVisibility(View.GONE);
        }

        // stageFlag 1 shows the watch-bill button and hides buy on status 1; any other value hides
        // watch-bill.
        if (orderDetail.stageFlag == 1) {
            if (1 == orderDetail.status) {
                this.binding.orderBuyTv.setVisibility(View.GONE);
            }

            this.binding.watchBillTv.setVisibility(View.VISIBLE);
        } else {
            this.binding.watchBillTv.setVisibility(View.GONE);
        }

    }

    // Handles payment info for an already-made first payment. For "ALIPAY" with non-empty payInfo
    // it opens the pay result page, passing paymentNo under the key "orderId", then reads qrCode
    // from the payInfo JSON and opens it with ACTION_VIEW; a parse failure is only printed, and
    // the result page has still been opened. "TRANSFER" opens the voucher web page, and any other
    // channel does nothing.
    private void handlePayResult(PayResult result) {
        if (!StringUtils.isEmpty(result.payInfo) && StringUtils.equals("ALIPAY", result.channel)) {
            (new DefaultUriRequest(this, "/mine/payResult")).putExtra("orderId", result.paymentNo).start();

            try {
                JSONObject jsonObject = new JSONObject(result.payInfo);
                String qrCode = jsonObject.getString("qrCode");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(qrCode);
                intent.setData(content_url);
                this.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (StringUtils.equals("TRANSFER", result.channel)) {
            String webViewUrl = "https://h5.mall.example/shop/prod/index.html#/payment/voucher?paymentNo=" + result.paymentNo;
            (new DefaultUriRequest(this.getContext(), "/evsaNix/webView")).putExtra("webViewUrl", webViewUrl).start();
        }

    }

    // Pay countdown: same timer handling as the group one, but the text shows hours and minutes
    // only, built from toTimeBeanCompact, and the end also calls setup on the view model.
    private void startPayCountdown(long timeDown) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        this.countDownTimer = new CountDownTimer(timeDown * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                TimeBean timeBean = CountdownFormatter.toTimeBeanCompact(millisUntilFinished);
                SpanUtils.with(OrderDetailsActivity.this.binding.orderDescTv).append("支付剩余时间 ").append(CountdownFormatter.padTwoDigits(timeBean.getHour()) + "时" + CountdownFormatter.padTwoDigits(timeBean.getMinute()) + "分钟").setForegroundColor(Color.parseColor("#C92E3E")).create();
            }

            @Override
            public void onFinish() {
                (OrderDetailsActivity.this.getViewModel()).setup();
            }
        }.start();
    }

    // Hides the base title bar and the status padding view, sets the status bar to light text
    // through ImmersionBar, attaches the shared click handler to every action button, then builds
    // the goods adapter that bindOrderDetail needs.
    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        this.getTitleBar().setVisibility(View.GONE);
        View state_padding_view = this.getRootView().findViewById(R.id.status_padding_view);
        state_padding_view.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarView(state_padding_view).statusBarDarkFont(false).init();
        this.binding.orderBackIv.setOnClickListener(this.clickListener);
        this.binding.orderBuyTv.setOnClickListener(this.clickListener);
        this.binding.orderCopyTv.setOnClickListener(this.clickListener);
        this.binding.connectShopTv.setOnClickListener(this.clickListener);
        this.binding.orderCancelTv.setOnClickListener(this.clickListener);
        this.binding.orderDeleteTv.setOnClickListener(this.clickListener);
        this.binding.orderLogisticsTv.setOnClickListener(this.clickListener);
        this.binding.confirmReceiverTv.setOnClickListener(this.clickListener);
        this.binding.watchBillTv.setOnClickListener(this.clickListener);
        this.binding.contractStateTv.setOnClickListener(this.clickListener);
        this.binding.payFirstButtonTv.setOnClickListener(this.clickListener);
        this.binding.joinGroupButtonTv.setOnClickListener(this.clickListener);
        this.binding.groupDetailButtonTv.setOnClickListener(this.clickListener);
        this.setupGoodsAdapter();
    }

    @Override
    public boolean isOpenImmerse() {
        return false;
    }

    // Inflates the view binding and stores it, so the binding field is first set here.
    @Override
    public View getContentView() {
        this.binding = MineOrderDetailsActivityBinding.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    // Stops the countdown so no tick writes to this screen's views after it is destroyed.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

    }

    // Calls init on every resume, not only on first creation, so coming back from any page opened
    // here runs it again.
    @Override
    public void onResume() {
        super.onResume();
        this.getViewModel().init();
    }

    // Wires the view model's outputs: a detail rebinds the screen, shop info opens chat, a delete
    // result closes the screen, and payment info goes to handlePayResult.
    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        ((OrderDetailsViewModel)this.getViewModel()).orderDetailLiveData.observe(this, (detail) -> {
            this.bindOrderDetail(detail);
        });
        ((OrderDetailsViewModel)this.getViewModel()).shopInfoLiveData.observe(this, new Observer<ChatInfo>() {
            @Override
            public void onChanged(ChatInfo result) {
                (new DefaultUriRequest(OrderDetailsActivity.this, "/talk/talkIM")).putExtra("imReceiverId", result.chatUserId).putExtra("chatId", result.chatId).putExtra("messageType", "ORDER").putExtra("chatMessage", JSON.toJSONString(OrderDetailsActivity.this.orderDetail)).putExtra("imUserName", OrderDetailsActivity.this.shopName).putExtra("imUserHead", OrderDetailsActivity.this.shopIcon).start();
            }
        });
        ((OrderDetailsViewModel)this.getViewModel()).deleteSuccessLiveData.observe(this, new Observer<Boolean>() {
            // Only true closes the screen; false leaves it open.
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    OrderDetailsActivity.this.finish();
                }

            }
        });
        ((OrderDetailsViewModel)this.getViewModel()).paymentInfoLiveData.observe(this, (payResult) -> {
            this.handlePayResult(payResult);
        });
    }
}
