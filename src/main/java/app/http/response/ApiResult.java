package app.http.response;

/**
 * Response formats implement this so the callbacks can route on success and error code.
 */
public interface ApiResult<T> {
    /**
     * 获取具体的业务数据
     *
     * @return T
     */
    T getData();

    /**
     * 该次服务请求是否成功
     *
     * @return boolean
     */
    boolean isSuccess();

    /**
     * 获取服务器错误码
     *
     * @return String
     */
    String getErrorCode();

    /**
     * 获取服务器错误信息
     *
     * @return string
     */
    String getErrorMsg();
}
