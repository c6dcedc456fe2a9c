// A small working replacement of WMRouter (com.sankuai.waimai.router) for this project: the router entry point.
package com.sankuai.waimai.router;

import android.content.Context;

import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.sankuai.waimai.router.common.DefaultUriRequest;

public class Router {

    private static DefaultRootUriHandler sRootHandler;

    public static void init(DefaultRootUriHandler rootHandler) {
        sRootHandler = rootHandler;
    }

    public static DefaultRootUriHandler getRootHandler() {
        return sRootHandler;
    }

    public static void startUri(Context context, String path) {
        new DefaultUriRequest(context, path).start();
    }
}
