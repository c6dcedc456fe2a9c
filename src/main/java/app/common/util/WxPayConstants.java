/*
 * WeChat app id used by WxPayHelper, plus the string keys under which the pay code, message,
 * result and an extra action are passed.
 */
package app.common.util;

public class WxPayConstants {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String KEY_PAY_CODE = "wx_pay_code";
    public static final String KEY_PAY_MESSAGE = "wx_pay_message";
    public static final String KEY_PAY_RESULT = "wx_pay_result";

    public static final String KEY_EXTRA_ACTION = "extrta_action";
}
