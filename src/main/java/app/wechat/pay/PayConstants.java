/*
 * Holds the user-facing payment error messages and the channel names used by the payment code.
 */
package app.wechat.pay;

public interface PayConstants {
    String payInfoErrorMessage="支付信息为空";
    String wechatNotInstalledMessage="您未安装微信";
    String payChannelMissingMessage="无支付渠道";
    String wechatVersionErrorMessage="微信版本过低，请更新后再试";

    /**
     * Channel identifiers as plain strings.
     */
    interface PayChannel {
        String wechatChannel = "wechat";
        String alipayChannel = "alipay";
    }
}
