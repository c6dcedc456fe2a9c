package com.yingna.common.http;

/**
 * What a request does; OkHttpEngine picks the response handling by it.
 */
public enum Action {
    GET, POST, UPLOAD, DOWNLOAD
}
