// A small working replacement of WMRouter (com.sankuai.waimai.router) for this project: an interceptor's answer.
package com.sankuai.waimai.router.core;

public interface UriCallback {

    void onNext();

    void onComplete(int resultCode);
}
