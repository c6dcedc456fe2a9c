package app.pay;

/**
 * Answer of a payment submit or payment query. payInfo is a JSON string (ALIPAY: {qrCode}).
 */
public class PayResult {
    public String channel;
    public String orderId;
    public String paymentNo;
    public String payInfo;
}
