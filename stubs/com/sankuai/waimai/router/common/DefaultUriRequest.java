// A small working replacement of WMRouter (com.sankuai.waimai.router) for this project: a route request with extras.
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.os.Bundle;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.core.UriRequest;

public class DefaultUriRequest extends UriRequest {

    final Bundle extras = new Bundle();
    Integer requestCode;

    public DefaultUriRequest(Context context, String path) {
        super(context, path);
    }

    public DefaultUriRequest putExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public DefaultUriRequest putExtra(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public DefaultUriRequest putExtra(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public DefaultUriRequest putExtra(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    /** Started with startActivityForResult when the context is an Activity. */
    public DefaultUriRequest activityRequestCode(int code) {
        requestCode = code;
        return this;
    }

    public void start() {
        Router.getRootHandler().startUri(this);
    }
}
