/*
 * Runs the settings screen, where a user can log out, open the account-deletion and about pages,
 * open web pages, clear the cache, change nickname and avatar, and copy a recommend code. Every
 * clickable view shares one debounced listener, which tells the views apart by comparing them with
 * the binding's fields. User data reaches the screen through the view model's userLiveData
 * observer. Nickname changes also come in as EventBus ConfigValue events, which patch both the
 * label and the held user. Cache size is measured and deleted on IO threads, and their callbacks
 * write the result back to catchSizeTv.
 */
package com.renvonia.module.mine.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.databinding.MineSetActivityBinding;
import com.renvonia.module.mine.model.SetViewModel;

import app.common.model.UserCenter;
import app.common.picture.PictureImageEngine;
import core.app.lib.biz.util.CacheConfig;
import app.common.util.CacheManager;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.common.util.PageNavigator;
import app.ui.loadmore.TipDialog;
import app.share.FormatUtils;
import app.base.click.DebounceClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetActivity extends BizActivity<SetViewModel> {
    /**
     * Assigned in getContentView; every handler and observer below reads it, so they rely on that
     * having run first.
     */
    private MineSetActivityBinding binding;

    /**
     * Overriding onSingleClick rather than onClick lets the debounce base class drop rapid repeat
     * taps. The view is matched by reference, so a view that was never given this listener in
     * afterViewBind never reaches any branch.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.setLoginOutTv) {
                // Logout writes login state 0, wipes the default MMKV store, blanks the token,
                // posts a ConfigValue of type 3 for subscribers, then opens main tab 0.
                CacheManager.getInstance().setLoginState(0);
                MMKV.defaultMMKV().clearAll();
                CacheManager.getInstance().setToken("");
                ConfigValue configValue = new ConfigValue();
                configValue.type = 3;
                EventBus.getDefault().post(configValue);
                PageNavigator.openMainTab(SetActivity.this, 0);

            } else if (v == binding.codeCopyTv) {
                // Copies the text currently shown in the label, which showUserInfo filled, not a
                // value held in the view model.
                FormatUtils.copyToClipboard(binding.recommendCodeTv.getText().toString(), SetActivity.this);

            } else if (v == binding.clearCacheTv) {
                // Deletion runs on an IO thread so large caches do not block the UI; only
                // onSuccess and onFail touch views.
                ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        // On success onSuccess writes a fixed "0.000KB" rather than measuring again. On
                        // failure onFail only toasts, so the old size stays on screen.
                        FileUtils.delete(CacheConfig.cacheDir);
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        ToastUtils.showShort("清除缓存成功");
                        binding.catchSizeTv.setText("0.000KB");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort("清除缓存失败");
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            } else if (v == binding.logoffAccountTv) {
                Intent intent = new Intent(SetActivity.this, LogoffAccountActivity.class);
                startActivity(intent);

            } else if (v == binding.privateRl) {
                // The privacy and user-agreement rows both open the router's web view page and
                // pass only the address in the webViewUrl extra.
                new DefaultUriRequest(SetActivity.this, "/evsaNix/webView")
                        .putExtra("webViewUrl", "https://files.vendor.example/app/protocol/private.html").start();

            } else if (v == binding.userRl) {
                new DefaultUriRequest(SetActivity.this, "/evsaNix/webView")
                        .putExtra("webViewUrl", "https://files.vendor.example/app/protocol/user.html").start();

            } else if (v == binding.aboutRl) {
                Intent intent = new Intent(getContext(), AboutUsActivity.class);
                startActivity(intent);

            } else if (v == binding.jumpWebView) {
                // Whatever the user typed is passed as the address unchanged; an empty field sends
                // an empty string.
                String ap = binding.urlEditText.getText().toString();
                new DefaultUriRequest(SetActivity.this, "/evsaNix/webView")
                        .putExtra("webViewUrl", ap).start();

            } else if (v == binding.shopBankRl) {
                String ap = "https://web.vendor.example/app/prod/index.html#/shop/bank";
                new DefaultUriRequest(SetActivity.this, "/evsaNix/webView")
                        .putExtra("webViewUrl", ap).start();

            } else if (v == binding.editNameCl) {
                // Editing is ignored when logged out (state 0) or before the view model has
                // delivered a user, since the edit page needs that user.
                if (CacheManager.getInstance().getLoginState() == 0) {
                    return;
                }
                if (getViewModel().userLiveData == null || getViewModel().userLiveData.getValue() == null) {
                    return;
                }
                // The whole current user object goes across as a JSON string under the data extra.
                new DefaultUriRequest(SetActivity.this, "/mine/editName")
                        .putExtra("data", JSON.toJSONString(getViewModel().userLiveData.getValue())).start();

            } else if (v == binding.mainHeaderCl) {
                // With read-storage permission already granted the picker opens straight away.
                // Otherwise a dialog explains the request first.
                if (PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                    openAvatarPicker(SetActivity.this);
                } else {
                    TipDialog dialog = new TipDialog(SetActivity.this);
                    dialog.setTitle("申请读取相册权限")
                            .setDescription("用于读取用户相册,展示用户头像。拒绝或取消授权不影响服务")
                            .setConfirmText("去开启")
                            .setCancelText("取消")
                            .setConfirmClickListener(new DebounceClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // Confirming opens the picker and then closes the dialog.
                                    openAvatarPicker(SetActivity.this);
                                    dialog.dismiss();
                                }
                            }).show();

                }
            }
        }
    };

    /**
     * Static bridge so that code holding only an activity reference can start the avatar flow.
     */
    public static void openAvatarPicker(SetActivity activity) {
        activity.selectAvatarImage();
    }

    /**
     * Fills the header only while logged in; with state 0 the views keep whatever they showed
     * before.
     */
    private void showUserInfo(UserCenter.UserInfo userBean) {
        if (CacheManager.getInstance().getLoginState() != 0) {
            binding.recommendCodeTv.setText(userBean.recommendCode);
            ImageLoader.loadRoundedImageWithPlaceholder(userBean.userImgUrl, binding.mineHeaderIv, 27, R.drawable.mine_ic_user_header);
            // isSpace treats null, empty and whitespace-only codes alike, so the copy button shows
            // only for a real code.
            if (StringUtils.isSpace(userBean.recommendCode)) {
                binding.codeCopyTv.setVisibility(View.GONE);
            } else {
                binding.codeCopyTv.setVisibility(View.VISIBLE);
            }
            binding.nickNameTv.setText(userBean.nickName);
        }
    }

    /**
     * Avatar picking is skipped entirely when logged out.
     */
    private void selectAvatarImage() {
        if (CacheManager.getInstance().getLoginState() == 0) {
            return;
        }
        // The upload token is requested before the gallery opens, so it can arrive while the user
        // is still choosing.
        getViewModel().loadUploadToken();
        PictureSelector.create(SetActivity.this).openGallery(PictureMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(PictureImageEngine.getInstance())
                .isCamera(true).maxSelectNum(1).isPageStrategy(true)
                .recordVideoSecond(60).videoMaxSecond(61)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // maxSelectNum(1) allows one pick, so only the first item is uploaded; a
                        // null or empty result (nothing chosen) does nothing.
                        if (result != null && result.size() != 0) {
                            getViewModel().uploadAvatar(result.get(0));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        EventBus.getDefault().register(this);
        getTitleBar().setCenterTitle("设置");
        // Hidden until showUserInfo finds a non-blank recommend code.
        binding.codeCopyTv.setVisibility(View.GONE);
        String appVersion = AppUtils.getAppVersionName();
        binding.setVersionTv.setText(String.format("v%s", appVersion));
        binding.setLoginOutTv.setOnClickListener(clickListener);
        binding.logoffAccountTv.setOnClickListener(clickListener);
        binding.privateRl.setOnClickListener(clickListener);
        binding.userRl.setOnClickListener(clickListener);
        binding.aboutRl.setOnClickListener(clickListener);
        binding.jumpWebView.setOnClickListener(clickListener);
        binding.codeCopyTv.setOnClickListener(clickListener);
        binding.editNameCl.setOnClickListener(clickListener);
        // The shop bank row shows only when the launching intent sets isRecommendType to true; a
        // missing flag reads as false.
        boolean isRecommendType = getParams(getIntent()).getBoolean("isRecommendType");
        if (isRecommendType) {
            binding.shopBankRl.setVisibility(View.VISIBLE);
        } else {
            binding.shopBankRl.setVisibility(View.GONE);
        }
        // Logged-out users get no logout or account-deletion entries.
        if (CacheManager.getInstance().getLoginState() == 0) {
            binding.setLoginOutTv.setVisibility(View.GONE);
            binding.logoffAccountTv.setVisibility(View.GONE);
        }

        // 后台计算缓存目录大小
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // getSize returns an already formatted size string, which goes straight into the
                // label.
                return FileUtils.getSize(CacheConfig.cacheDir);
            }

            @Override
            public void onSuccess(String result) {
                // Failures are ignored in onFail, so the label then keeps its layout text.
                binding.catchSizeTv.setText(result);
            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onCancel() {

            }
        });
        binding.clearCacheTv.setOnClickListener(clickListener);
        binding.shopBankRl.setOnClickListener(clickListener);
        binding.mainHeaderCl.setOnClickListener(clickListener);
    }

    @Override
    public View getContentView() {
        binding = MineSetActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called for an instance that never reached the
        // register call in afterViewBind.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the label can be set directly even when the
     * post came from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        // 13：昵称已修改
        if (event.type == 13) {
            // The held user takes the new name too: an avatar saved later sends it back with the image.
            String nickName = event.stringValue;
            binding.nickNameTv.setText(nickName);
            // Skipped when no user has been loaded yet; the label still changes.
            if (getViewModel().userLiveData.getValue() != null) getViewModel().userLiveData.getValue().nickName = nickName;
        }
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        // Every emission, including later reloads, repaints the header through showUserInfo.
        getViewModel().userLiveData.observe(this, userInfo -> showUserInfo(userInfo));
    }
}
