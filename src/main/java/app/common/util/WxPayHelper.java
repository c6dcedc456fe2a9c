/*
 * Starts a WeChat payment by building a PayReq from the given order fields and handing it to the
 * installed WeChat app through the OpenSDK.
 */
package app.common.util;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayHelper {

    public static void payWithWeChat(Context context, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, String packageValue) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, WxPayConstants.APP_ID);
        // Without the WeChat app there is nothing to send to, so a short toast is shown and no
        // request is made.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信客户端");
            return;
        }
        // The app id is registered before sending, and the request carries the same id.
        wxApi.registerApp(WxPayConstants.APP_ID);
        PayReq request = new PayReq();
        request.appId = WxPayConstants.APP_ID;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        // Every field is copied unchanged. This method computes nothing, so sign must already
        // match these exact values.
        request.sign = sign;
        wxApi.sendReq(request);
    }

}
