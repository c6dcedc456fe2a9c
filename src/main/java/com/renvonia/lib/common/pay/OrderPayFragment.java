/*
 * Bottom-sheet dialog that lets the user pick a payment channel for an order and start the
 * payment. The view model loads pay info, which this fragment shows as the amount and the channel
 * list, with the first channel preselected. Tapping a channel updates selectedChannel, and the
 * confirm button passes it to OrderPayViewModel.pay. Results come back through payResultLiveData
 * and, depending on the channel, open an Alipay QR link or a transfer voucher page. getContentView
 * must run before afterViewBind, because binding is created there and every listener compares
 * views against it.
 */
package com.renvonia.lib.common.pay;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.databinding.MineOrderPayFragmentBinding;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.base.click.DebounceClickListener;
import app.common.util.ConfigValue;
import app.pay.PayInfoBean;
import app.pay.PayResult;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.share.FormatUtils;
import app.share.SpanUtils2;
import app.ui.loadmore.TipDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayFragment extends TempDialogFragment<OrderPayViewModel> {
    private MineOrderPayFragmentBinding binding;
    private String selectedChannel;
    private PayChannelsAdapter payChannelsAdapter;
    /**
     * Read from the arguments in afterViewBind; when true, cancelling routes to the order list
     * before the dialog closes.
     */
    private boolean jumpResult = false;

    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.closePv) {
                TipDialog tipDialog = new TipDialog(requireActivity());
                tipDialog.setDescription("是否取消支付？")
                        .setConfirmText("继续支付")
                        .setConfirmClickListener((view) -> tipDialog.dismiss())
                        .setCancelText("狠心取消")
                        .setCancelClickListener(new DebounceClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                tipDialog.dismiss();
                                // Type 6 is posted both here and after a transfer starts, so
                                // subscribers get the same signal whether the user gave up or went
                                // on to the voucher page.
                                ConfigValue configValue = new ConfigValue();
                                configValue.type = 6;
                                EventBus.getDefault().post(configValue);
                                if (jumpResult)
                                    new DefaultUriRequest(requireActivity(), "/mine/orderList").start();
                                dismiss();
                            }
                        }).show();
            } else if (v == binding.payConfirmTv) {
                getViewModel().pay(getContext(), selectedChannel);
                // WXPAY gets no server reply here, because the view model only routes to the pay
                // result page, so the dialog closes at once; for other channels it stays open
                // until onPayResult dismisses it.
                if (StringUtils.equals(selectedChannel, "WXPAY"))
                    dismiss();
            }
        }
    };

    /**
     * orderId and fromBill are the keys OrderPayViewModel.setup reads through getParams;
     * jumpResult is read only by this fragment.
     */
    public static OrderPayFragment newInstance(boolean isBill, String orderId, boolean jumpResult) {
        OrderPayFragment fragment = new OrderPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("jumpResult", jumpResult);
        bundle.putBoolean("fromBill", isBill);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onChannelClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        payChannelsAdapter.setSelectedPosition(position);
        selectedChannel = payChannelsAdapter.getItem(position).code;
    }

    private void onPayInfoLoaded(PayInfoBean bean) {
        // The amount text is formatted from the bean's prepayId field and prefixed with ¥.
        String payMoney = FormatUtils.formatPrice(bean.prepayId);
        binding.payMoneyTv.setText(SpanUtils2.createHighlightText(17, 27, 1, "¥" + payMoney, UICompatUtils.getColor(requireContext(), R.color.color_01)));
        List<PayInfoBean.PayChannel> payChannels1 = bean.channels;
        // Preselecting index 0 matches PayChannelsAdapter's initial selectedPosition of 0, so the
        // tick and selectedChannel agree before any click; with no channels, selectedChannel stays
        // null and pay only shows a toast.
        if (payChannels1 != null && payChannels1.size() > 0) {
            selectedChannel = bean.channels.get(0).code;
            payChannelsAdapter.setList(bean.channels);
        }
    }

    private void onPayResult(PayResult result) {
        // Alipay results need a non-empty payInfo JSON; its qrCode value is opened with an
        // ACTION_VIEW intent after the result page is started. If parsing fails, the stack trace
        // is printed and the dialog stays open.
        if (!StringUtils.isEmpty(result.payInfo) && StringUtils.equals("ALIPAY", result.channel)) {
            new DefaultUriRequest(requireActivity(), "/mine/payResult").putExtra("orderId", result.orderId).start();
            try {
                JSONObject object = new JSONObject(result.payInfo);
                String qrCode = object.getString("qrCode");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(qrCode);
                intent.setData(content_url);
                startActivity(intent);
                dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (StringUtils.equals("TRANSFER", result.channel)) {
            String url = "https://h5.app.example/tjc/prod/index.html#/payment/voucher?paymentNo=" + result.paymentNo;
            new DefaultUriRequest(getContext(), "/evsaNix/webView").putExtra("webViewUrl", url).start();
            ConfigValue configValue = new ConfigValue();
            configValue.type = 6;
            EventBus.getDefault().post(configValue);
            dismiss();
        }
    }

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        binding.closePv.setOnClickListener(clickListener);
        binding.payConfirmTv.setOnClickListener(clickListener);

        // The adapter is created once and reused when the view is rebuilt, so its list and
        // selection carry over.
        if (payChannelsAdapter == null)
            payChannelsAdapter = new PayChannelsAdapter();

        binding.recyclerView.setAdapter(payChannelsAdapter);

        if (getArguments() != null) jumpResult = getArguments().getBoolean("jumpResult", false);
        payChannelsAdapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                onChannelClick(baseQuickAdapter, view, position));
    }

    @Override
    public View getContentView() {
        binding = MineOrderPayFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps cannot close the sheet, so leaving goes through the
            // close button and its confirmation dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The sheet is pinned to the bottom at full width with a fixed 380dp height, over
                // a transparent window background.
                params.height = SizeUtils.dp2px(380.0f);
                window.setAttributes(params);
                window.setWindowAnimations(R.style.BottomInAndOutStyle);
            }
        }
    }

    @Override
    public void onViewModelObserver() {
        // Both observers use the fragment as lifecycle owner, so updates arrive only while it is
        // at least started.
        getViewModel().payInfoLiveData.observe(this, payInfoBean -> onPayInfoLoaded(payInfoBean));
        getViewModel().payResultLiveData.observe(this, payResult -> onPayResult(payResult));
    }
}
