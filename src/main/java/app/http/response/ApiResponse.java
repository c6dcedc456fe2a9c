/*
 * Models the server's JSON envelope for fastjson: stat, code, message and a generic data payload,
 * exposed through ApiResult.
 */
package app.http.response;

import com.alibaba.fastjson.annotation.JSONField;

import com.blankj.utilcode.util.StringUtils;

public class ApiResponse<T> implements ApiResult<T> {

    @JSONField(name = "stat")
    public String status;
    @JSONField(name = "code")
    public String code;
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "data")
    public T data;

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // 当前正常的状态码
        return StringUtils.equals(status, "ok");
    }

    @Override
    public String getErrorCode() {
        return code;
    }

    @Override
    public String getErrorMsg() {
        return message;
    }
}
