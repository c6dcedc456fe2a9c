/*
 * Keeps one shared WeChat SDK handle, created with the application context from BaseApplication
 * and registered under this appId. Payment and sharing code reach the SDK through getInstance and
 * getApi, and use the install and version checks here before sending requests. It can also open a
 * mini program on a given order.
 */
package app.wechat.pay;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renvonia.lib.common.BaseApplication;

public class WxApiManager {
    private static WxApiManager instance;
    private IWXAPI api;
    private static final String appId="YOUR_WECHAT_APP_ID";
    /**
     * Runs once per singleton, so the handle is created and registered when getInstance is first
     * called.
     */
    private WxApiManager() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(BaseApplication.instance, appId, false);
        }
        api.registerApp(appId);
    }

    public static WxApiManager getInstance() {
        // Checks again under the class lock so two threads racing on the first call do not both
        // construct an instance.
        if (instance == null) {
            synchronized (WxApiManager.class) {
                if (instance == null) {
                    instance = new WxApiManager();
                }
            }
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        api.handleIntent(intent, iwxapiEventHandler);
    }

    public boolean isWechatInstalled() {
        // Reports false rather than throwing when no handle exists.
        return api != null && api.isWXAppInstalled();
    }

    // 微信支付所需的最低 SDK 版本
    public boolean isPaySupported() {
        return api != null && api.getWXAppSupportAPI() >= 570425345;
    }

    public void launchMiniProgram(String orderId) {
        if (api != null) {
            WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
            // The order id is appended to the page path as given, with no encoding.
            launchMiniProgramReq.path = "pages/pay/index?orderId=" + orderId;
            launchMiniProgramReq.userName = "YOUR_MINI_PROGRAM_ID";
            //拉起正式版
            launchMiniProgramReq.miniprogramType = 0;

            // Nothing is sent when the handle is null.
            api.sendReq(launchMiniProgramReq);
        }
    }

    public String getAppId(){
        return appId;
    }
}
