package core.app.lib.biz.util;

import com.blankj.utilcode.util.Utils;

/**
 * Where the app caches files (Glide's images among them); the settings screen sizes and clears it.
 */
public class CacheConfig {
    public static String cacheDir = Utils.getApp().getCacheDir().getAbsolutePath();
}
