// A small working replacement of WMRouter (com.sankuai.waimai.router) for this project: a route request (context and path).
package com.sankuai.waimai.router.core;

import android.content.Context;

public class UriRequest {

    private final Context mContext;
    private final String mPath;

    public UriRequest(Context context, String path) {
        mContext = context;
        mPath = path;
    }

    public Context getContext() {
        return mContext;
    }

    public String getPath() {
        return mPath;
    }
}
