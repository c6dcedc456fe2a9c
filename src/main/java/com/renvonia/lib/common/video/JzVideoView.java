package com.renvonia.lib.common.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.renvonia.lib.common.R;

import app.common.util.ImageLoader;
import app.common.media.MediaPlayerEngine;

/**
 * 基于JzvdStd的视频播放控件
 *
 */
public class JzVideoView extends JzvdStd {

    public JzVideoView(Context context) {
        super(context);
    }

    public JzVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据播放状态更新控件显示
     */
    @Override
    public void S0() {
        int state = O;
        if (state == 5) {
            c0.setVisibility(View.VISIBLE);
            c0.setImageResource(R.drawable.ic_media_stop);
            V0.setVisibility(View.GONE);
        } else if (state == 8) {
            c0.setVisibility(View.INVISIBLE);
            V0.setVisibility(View.GONE);
        } else if (state == 7) {
            c0.setVisibility(View.VISIBLE);
            c0.setImageResource(R.drawable.jz_click_replay_selector);
            V0.setVisibility(View.VISIBLE);
        } else {
            c0.setImageResource(R.drawable.ic_media_player);
            V0.setVisibility(View.GONE);
        }
    }

    public void loadVideo(String mediaUrl, String coverUrl) {
        S(mediaUrl, "", 0, MediaPlayerEngine.class);
        // coverUrl loads into Q0 on its own.
        ImageLoader.loadImage(coverUrl, Q0);
        // A static call on Jzvd rather than on this view.
        Jzvd.setVideoImageDisplayType(Jzvd.J);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_jz_video;
    }

    @Override
    public void s(Context context) {
        super.s(context);
        // Assigned after super.s(context), so this value replaces whatever super.s set.
        Jzvd.I = true;
    }

}
