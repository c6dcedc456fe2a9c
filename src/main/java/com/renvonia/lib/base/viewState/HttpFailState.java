/*
 * Request outcome as code and message; the Biz base pages show content only when code is 200.
 */
package com.renvonia.lib.base.viewState;

import androidx.annotation.Keep;

@Keep
public class HttpFailState {
    public int code;
    public String message;

    public HttpFailState(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
