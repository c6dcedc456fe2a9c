package com.yingna.common.http.exception;

/**
 * A failed request: errorCode is the engine's code (-1 network, -16 empty body, -17 parse, ...).
 */
public class HttpException extends Exception {

    private final int errorCode;

    public HttpException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
