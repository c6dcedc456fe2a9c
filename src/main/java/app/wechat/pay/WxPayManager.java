/*
 * Starts WeChat payments and relays their outcomes to a caller's PayCallback. A call to pay stores
 * the caller's callback, checks that WeChat is installed and recent enough, and otherwise ends at
 * once through onCancel with a toast. When both checks pass, it copies PayInfo into a PayReq and
 * sends it through the shared SDK handle. The four callback methods forward to whichever callback
 * the latest pay call stored and do nothing when none has been set.
 */
package app.wechat.pay;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WxPayManager implements PayCallback {

    private static WxPayManager instance;
    /**
     * Only one callback is kept, so starting a second payment replaces the first caller's
     * listener.
     */
    private PayCallback callback;

    public static WxPayManager getInstance() {
        if (instance == null) {
            synchronized (WxPayManager.class) {
                if (instance == null) {
                    instance = new WxPayManager();
                }
            }
        }
        return instance;
    }
    private WxPayManager() {
    }

    public void pay(PayInfo wxPayInfo, PayCallback callBack) {
        // Stored before the checks so the early onCancel calls below reach this caller.
        this.callback = callBack;
        // The package value is always set to this fixed string, whatever the server JSON supplied.
        wxPayInfo.package_="Sign=WXPay";

        if (!WxApiManager.getInstance().isWechatInstalled()) {
            ToastUtils.showShort(PayConstants.wechatNotInstalledMessage);
            // Returns without sending a request, so the caller sees only a cancel.
            onCancel();
            return;
        }

        if (!WxApiManager.getInstance().isPaySupported()) {
            // 微信版本过低
            onCancel();
            ToastUtils.showShort(PayConstants.wechatVersionErrorMessage);
            return;
        }
        PayReq req = new PayReq();
        // The app id comes from the shared manager, not from PayInfo.
        req.appId = WxApiManager.getInstance().getAppId();
        req.partnerId = wxPayInfo.partnerid;
        req.prepayId = wxPayInfo.prepayid;
        req.packageValue = wxPayInfo.package_;
        req.nonceStr = wxPayInfo.noncestr;
        req.timeStamp = wxPayInfo.timestamp;
        req.sign = wxPayInfo.sign;
        // The outcome is not returned here; it reaches the caller only when one of the PayCallback
        // methods below is invoked.
        WxApiManager.getInstance().getApi().sendReq(req);
    }

    @Override
    public void onSuccess(String payResp) {
        if (callback!=null)
            callback.onSuccess(payResp);
    }

    @Override
    public void onFail(String payResp) {
        if (callback!=null)
            callback.onFail(payResp);
    }

    @Override
    public void onError(String payResp) {
        if (callback!=null)
            callback.onError(payResp);
    }

    @Override
    public void onCancel() {
        if (callback!=null)
            callback.onCancel();
    }
}
