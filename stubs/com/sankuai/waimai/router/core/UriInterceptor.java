// A small working replacement of WMRouter (com.sankuai.waimai.router) for this project: a step run before a route starts.
package com.sankuai.waimai.router.core;

import androidx.annotation.NonNull;

public interface UriInterceptor {

    /** Calls callback.onNext() to go on, or callback.onComplete(code) (or nothing) to stop. */
    void intercept(@NonNull UriRequest request, @NonNull UriCallback callback);
}
