/*
 * Customizes the JzvdStd player with its own layout, start-button images chosen by the player's
 * state code, a loadVideo helper that sets the source with MediaPlayerEngine and loads a poster
 * image, and a static flag set during init.
 */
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
    public void updateStartImage() {
        int state = this.state;
        // Codes 5, 8 and 7 each get their own button setup and replay label; any other state shows
        // the player icon and hides the replay label, leaving the button's visibility as it was.
        if (state == 5) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.ic_media_stop);
            replayTextView.setVisibility(View.GONE);
        } else if (state == 8) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == 7) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.ic_media_player);
            replayTextView.setVisibility(View.GONE);
        }
    }

    public void loadVideo(String mediaUrl, String coverUrl) {
        setUp(mediaUrl, "", 0, MediaPlayerEngine.class);
        // coverUrl loads into posterImageView on its own.
        ImageLoader.loadImage(coverUrl, posterImageView);
        // setVideoImageDisplayType here and WIFI_TIP_DIALOG_SHOWED in init are static, so they
        // change every Jzvd player in the process, not only this one.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_jz_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Assigned after super.init(context), so this value replaces whatever super.init set.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
    }

}
