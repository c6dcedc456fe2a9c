/*
 * Declares the four outcomes a WeChat payment attempt reports back to callers.
 */
package app.wechat.pay;

public interface PayCallback {

    //支付成功
    void onSuccess(String payResp);

    // 支付失败
    void onFail(String payResp);

    // 支付出错
    void onError(String payResp);

    // 支付取消
    void onCancel();
}
