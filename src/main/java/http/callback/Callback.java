/*
 * Base for asynchronous listeners that records the Type the response body should be turned into.
 */
package http.callback;

import http.util.IoUtils;

import java.lang.reflect.Type;

public abstract class Callback<T> implements ResponseListener<T> {


    public Type responseType;

    public Type getResponseType() {
        return responseType;
    }

    /**
     * Derives the type through IoUtils from this object's runtime class.
     */
    public Callback() {
        // 从子类的泛型参数解析响应类型
        this.responseType = IoUtils.getGenericType(getClass());
    }

    /**
     * Copies another callback's type, so a wrapping callback handles the same body type.
     */
    public Callback(Callback callback) {
        this.responseType = callback.getResponseType();
    }


    public abstract boolean accepts(T target);
}
