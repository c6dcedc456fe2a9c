/*
 * Static wrappers over PictureSelector that open the camera for images or the gallery, each
 * loading thumbnails through PictureImageEngine and delivering the picks to the given listener.
 */
package com.renvonia.lib.common.web;

import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.renvonia.lib.common.R;

import app.common.picture.PictureImageEngine;

public class PictureSelectHelp {

    /**
     * 调用相机
     */
    public static void camera(FragmentActivity activity, OnResultCallbackListener listener) {
        PictureSelector.create(activity)
           .openCamera(PictureMimeType.ofImage())
           .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
           .imageEngine(PictureImageEngine.getInstance())
           .forResult(listener);
    }

    /**
     * 从相册选择
     */
    public static void select(FragmentActivity context, int mode, int maxSelect, boolean isCamera, OnResultCallbackListener listener) {
        // mode picks the media kind to list, maxSelect caps how many can be picked and isCamera
        // shows a capture button; recording stops at 60 seconds while videoMaxSecond sets a
        // 61-second limit for videos chosen from the list.
        PictureSelector.create(context)
           .openGallery(mode)
           .theme(R.style.picture_WeChat_style)
           .isWeChatStyle(true)
           .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//图片列表方向
           .imageEngine(PictureImageEngine.getInstance())
           .isCamera(isCamera)// 是否显示拍照按钮
           .maxSelectNum(maxSelect)
           .isPageStrategy(true)// 分页模式
           .recordVideoSecond(60)//录视频最大秒数
           .videoMaxSecond(61)
           .forResult(listener);
    }

}
