/*
 * Shows the merchant onboarding choices and routes each tap by the cached application state. The
 * five option views share one debounced listener that maps the tapped view to a shopType and
 * builds the shop-opening web page address from it. Depending on that state, the listener opens
 * the web view, shows a toast, or does nothing. Tapping the bottom bar asks the view model for
 * customer service chat details, and each emission of infoLiveData opens the chat screen, with
 * staleInfo keeping an already held value from reopening it.
 */
package com.renvonia.module.mine.apply;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.apply.model.ApplyEnterViewModel;
import com.renvonia.module.mine.databinding.ApplyEnterActivityBinding;

import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.base.click.DebounceClickListener;
import app.common.model.ChatInfo;
import app.common.util.CacheManager;

@RouterUri(path = "/mine/applyEnter")
public class ApplyEnterActivity extends BizActivity<ApplyEnterViewModel> {

    private ApplyEnterActivityBinding binding;

    /**
     * Holds the value infoLiveData had when observing began; the first delivery clears it, so it
     * suppresses at most one.
     */
    private ChatInfo staleInfo;

    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            // applyShopCl sends "mall", applyDesignCl sends "designer", and any other view keeps "mall".
            String shopType = "mall";
            if (v == binding.applyShopCl) {
                shopType = "mall";
            } else if (v == binding.applyFactoryCl) {
                shopType = "factory";
            } else if (v == binding.applyDesignCl) {
                shopType = "designer";
            } else if (v == binding.applyTerminalCl) {
                shopType = "purchase";
            } else if (v == binding.applyOneBuyerCl) {
                shopType = "channel";
            }
            // shopType is appended to the query by plain string joining.
            String url = "https://h5.shop.example/tjc/prod/index.html#/shop/open?shopType=" + shopType;

            // States 1 and 4 open the page, 2 only shows a toast, 3 depends on the earlier
            // application, and any other state does nothing.
            int applyStatus = CacheManager.getInstance().getState();
            if (applyStatus == 1 || applyStatus == 4) {
                LogUtils.d("ApplyEnterActivity", url);
                new DefaultUriRequest(ApplyEnterActivity.this, "/evsaNix/webView")
                        .putExtra("webViewUrl", url).start();
            } else if (applyStatus == 2) {
                ToastUtils.showShort("商家已认证成功,无需再认证");
            } else if (applyStatus == 3) {
                // Only the shop type already applied for can be reopened
                if (getViewModel().applyResultLiveData.getValue() != null
                        && getViewModel().applyResultLiveData.getValue().applyInfo != null) {
                    String type = getViewModel().applyResultLiveData.getValue().applyInfo.shopType;
                    if (shopType.equalsIgnoreCase(type)) {
                        LogUtils.d("ApplyEnterActivity", url);
                        new DefaultUriRequest(ApplyEnterActivity.this, "/evsaNix/webView")
                                .putExtra("webViewUrl", url).start();
                    } else {
                        // An unknown type puts an empty label between the fixed prefix and suffix.
                        String msg = "已申请" + ("mall".equalsIgnoreCase(type) ? "品牌商"
                                : "factory".equalsIgnoreCase(type) ? "贴牌商/工厂"
                                : "channel".equalsIgnoreCase(type) ? "一级采购" : "designer".equalsIgnoreCase(type) ? "设计师"
                                : "purchase".equalsIgnoreCase(type) ? "终端采购" : "") + "入驻";
                        ToastUtils.showLong(msg);
                    }
                }
            }
        }
    };


    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        // The chat screen opens each time infoLiveData emits after a bottom bar tap; a value
        // already held when observing starts is not reopened.
        staleInfo = getViewModel().infoLiveData.getValue();
        getViewModel().infoLiveData.observe(this, this::openCustomerService);
    }

    private void openCustomerService(ChatInfo result) {
        // The check is by reference, so an equal but new ChatInfo still opens the chat. Example:
        // with staleInfo A, the first delivery of A is skipped; a later emission of A opens the
        // chat, because staleInfo is null by then.
        if (staleInfo != null && result == staleInfo) {
            staleInfo = null;
            return;
        }
        staleInfo = null;
        // chatUserId goes out as the receiver id and chatId as the chat id, under a fixed display
        // name.
        new DefaultUriRequest(ApplyEnterActivity.this, "/talk/talkIM")
                .putExtra("imReceiverId", result.chatUserId)
                .putExtra("chatId", result.chatId)
                .putExtra("imUserName", "平台客服")
                .start();
    }

    @Override
    public View getContentView() {
        // binding has to be set here, since afterViewBind and the click listener read its views.
        binding = ApplyEnterActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        getTitleBar().setCenterTitle("我要入驻");
        binding.applyShopCl.setOnClickListener(clickListener);
        binding.applyFactoryCl.setOnClickListener(clickListener);
        binding.applyDesignCl.setOnClickListener(clickListener);
        binding.applyTerminalCl.setOnClickListener(clickListener);
        binding.applyOneBuyerCl.setOnClickListener(clickListener);
        binding.applyBottomLl.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                getViewModel().loadEnterInfo();
            }
        });
    }
}
