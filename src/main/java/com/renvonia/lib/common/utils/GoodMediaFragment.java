/*
 * Shows one product media item, either a still image or a video, inside a tab page. getInstance
 * stores the media bean and a JSON string in the arguments; afterViewBind reads them back, shows
 * the image view or the video view, and wires an image tap to BrowserActivity with that JSON. The
 * fragment stays registered on the default EventBus while it lives, and it pauses or releases
 * video when hidden, paused or told to by a config event.
 */
package com.renvonia.lib.common.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;

import com.renvonia.lib.common.BrowserActivity;
import com.renvonia.lib.common.databinding.EcGoodMediaFragmentBinding;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.tab.BaseTabFragment;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.util.ImageLoader;
import app.common.util.ConfigValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务媒体
 *
 */
public class GoodMediaFragment extends BaseTabFragment {
    private EcGoodMediaFragmentBinding binding;

    /**
     * json is passed through untouched to BrowserActivity; an empty or null value makes the image
     * tap do nothing.
     */
    public static GoodMediaFragment getInstance(GoodDetailsResult.GoodMediaBean bean, String json) {
        GoodMediaFragment fragment = new GoodMediaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putString("json", json);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        // EventBus rejects a second register call for the same subscriber, so this check lets
        // afterViewBind run more than once on one instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = requireArguments();
        // Relies on "data" set by getInstance and on binding already created in getContentView;
        // without "data" r is null and the mediaType check below throws.
        final GoodDetailsResult.GoodMediaBean r = (GoodDetailsResult.GoodMediaBean) getParams(bundle)
                                                          .getSerializable("data");
        // Matched case-insensitively; any other type, including null, is treated as video, and the
        // same URL is then passed as both video and cover.
        if ("PIC_MEDIA".equalsIgnoreCase(r.mediaType)) {
            ImageLoader.loadImage(r.mediaUrl, binding.mediaImageView);
            binding.mediaImageView.setVisibility(View.VISIBLE);
            binding.jzVideoView.setVisibility(View.GONE);
        } else {
            binding.mediaImageView.setVisibility(View.GONE);
            binding.jzVideoView.setVisibility(View.VISIBLE);
            binding.jzVideoView.loadVideo(r.mediaUrl, r.mediaUrl);
            binding.jzVideoView.fullscreenButton.setVisibility(View.GONE);
        }
        // 点击图片打开大图浏览页
        binding.mediaImageView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Read at tap time, and an empty string stops the tap before an Intent is built.
                String json = getParams(requireArguments()).getString("json");
                if (StringUtils.isEmpty(json)) {
                    return;
                }
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                intent.putExtra("json", json);
                intent.putExtra("url", r.mediaUrl);
                startActivity(intent);
            }
        });
    }

    @Override
    public View getContentView() {
        binding = EcGoodMediaFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            binding.jzVideoView.onStatePause();
        }
    }

    /**
     * activity切后台
     */
    @Override
    public void onPause() {
        super.onPause();
        // releaseAllVideos is static, so this stops every Jzvd player, not only this fragment's.
        Jzvd.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        // Only type 16 pauses, and only while the engine reports playing; onStatePause then brings
        // the controls in line.
        if (event.type == 16) {
            if (binding.jzVideoView.mediaInterface.isPlaying()) {
                binding.jzVideoView.mediaInterface.pause();
                binding.jzVideoView.onStatePause();
            }
        }
    }
}
