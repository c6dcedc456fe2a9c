/*
 * String identifiers for order actions such as cancel, delete, logistics and group buying. Each
 * value is a camelCase word distinct from the others, so a value matches back to exactly one
 * constant.
 */
package app.mine.bean;

public class OrderActions {
    public static final String COMMEND_BUTTON = "commendButton";//售后按钮
    public static final String COMMEND_WATCH = "commendWatch";//售后查看
    public static final String CONTRACT_STATE = "contractState";//合作状态
    public static final String CONNECT_SHOP = "connectShop";//联系商家
    public static final String ORDER_CANCEL = "orderCancel";//取消订单
    public static final String ORDER_DELETE = "orderDelete";//删除订单
    public static final String ORDER_LOGISTIC = "orderLogistic";//查看物流
    public static final String ORDER_BUY = "orderBuy";//再去购买
    public static final String CONFIRM_RECEIVER = "confirmReceiver";//确认收货
    public static final String PAY_FIRST = "payFirst";//先去支付
    public static final String WATCH_BILL = "watchBill";//还款明细
    public static final String GROUP_DETAIL = "groupDetail";//拼团详情
    public static final String JOIN_GROUP = "joinGroup";//参加拼团
}
