package com.renvonia.lib.common.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 应用模块
 *
 */
@GlideModule
public class YiAppGlideModule extends AppGlideModule {
}
