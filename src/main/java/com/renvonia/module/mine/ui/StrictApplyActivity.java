/*
 * Shows the strict-selection application screen, whose single button requests the platform's
 * customer-service chat details and opens the chat page with them. The MineApi client is created
 * on first use and reused for later taps. Each response's message is toasted before the base class
 * checks the response. Non-null chat data opens the talk route with receiver id, chat id and a
 * fixed display name.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.databinding.MineStrictApplyActivityBinding;

import app.common.model.ChatInfo;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.common.util.LoginInterceptor;
import app.base.click.DebounceClickListener;
import d.h.b.d.model.api.MineApi;
import com.sankuai.waimai.router.common.DefaultUriRequest;

@RouterUri(path = "/mine/strictApply", interceptors = {LoginInterceptor.class})
public class StrictApplyActivity extends BizActivity {
    private MineStrictApplyActivityBinding binding;
    private MineApi platformService;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("严选申请");
        // Debounced, so rapid taps do not send several requests.
        binding.connectServiceTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPlatformService();
            }
        });
    }

    @Override
    public View getContentView() {
        binding = MineStrictApplyActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void getPlatformService() {
        // Created lazily and kept in the field, so repeat taps reuse one client.
        if (platformService == null) {
            platformService = new MineApi();
        }
        platformService.getPlatformService(new SimpleCallback<ChatInfo>() {
            @Override
            public boolean checkData(ApiResponse<ChatInfo> response) {
                // The message is toasted for every response, successful or not, before the base
                // class validation decides whether handleData runs.
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable ChatInfo data) {
                // A null payload opens nothing; the user then sees only the toast.
                if (data != null) {
                    new DefaultUriRequest(StrictApplyActivity.this, "/talk/talkIM")
                            .putExtra("imReceiverId", data.chatUserId)
                            .putExtra("chatId", data.chatId)
                            .putExtra("imUserName", "平台客服").start();
                }
            }
        });
    }
}
