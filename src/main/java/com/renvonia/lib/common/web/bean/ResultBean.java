/*
 * Builds the JSON reply strings for success, cancel and failure. Each reply is a code plus a text
 * payload, serialized by GsonUtils from this class's two fields.
 */
package com.renvonia.lib.common.web.bean;

import com.blankj.utilcode.util.GsonUtils;

public class ResultBean {

    public static final int SUCCESS_CODE = 0;

    public static final int STATE_CANCEL = 99;

    public static final int ERROR_CODE_OTHER = 9999;

    private int code;
    private String response;

    /**
     * The constructor is private, so instances come only from the three factories, and those
     * return JSON text rather than the object.
     */
    private ResultBean(int code, String response) {
        this.code = code;
        this.response = response;
    }

    /**
     * Example: success("ok") yields JSON whose code is 0 and whose response is "ok".
     */
    public static String success(String response) {
        ResultBean bean = new ResultBean(SUCCESS_CODE, response);
        return GsonUtils.toJson(bean);
    }

    public static String cancel(String properties) {
        ResultBean bean = new ResultBean(STATE_CANCEL, properties);
        return GsonUtils.toJson(bean);
    }

    public static String fail(String properties) {
        ResultBean bean = new ResultBean(ERROR_CODE_OTHER, properties);
        return GsonUtils.toJson(bean);
    }


    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Object getResponse() {
        return response;
    }
}
