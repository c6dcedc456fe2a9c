/*
 * Holds the outcome of one request: status code, reason, headers, body, the originating request
 * and any HttpException.
 */
package http;

import com.yingna.common.http.exception.HttpException;

import http.request.HttpRequest;

import java.util.Map;

/**
 * 响应
 *
 */
public class Response<T> {

    public T body;


    public HttpException exception;

    public Response() {
    }

    /**
     * True only for a 2xx code with no exception: 204 with a null exception succeeds, 200 with an
     * exception does not, and the default code 0 never does.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300 && exception == null;
    }


    /**
     * 状态码
     */
    public int code;

    /**
     * 原因
     */
    public String reason;

    /**
     * 头部
     */
    public Map<String, String> headers;


    public HttpRequest request;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public Response(int code) {
        this.code = code;
        this.reason = reason;
    }

    public Response(T body) {

        this.body = body;
    }
}
