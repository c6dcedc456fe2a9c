/*
 * Route path constants handed to DefaultUriRequest. A path reaches a page only when a handler is
 * registered under exactly the same string, so a value here and the path its page registers must
 * change together. The shown navigation code uses the phone-login, search, home-search and
 * category-result paths.
 */
package app.common.util;

public class RoutePaths {
    /**
     * The first segment groups each route by module, such as main, evsaNix, mine, home or talk.
     */
    public static final String ROUTE_MAIN_ACTIVITY = "/main/mainActivity";

    /**
     * The evsaNix paths cover the web view and the detail pages.
     */
    public static final String ROUTE_WEB_VIEW = "/evsaNix/webView";
    public static final String ROUTE_GOOD_DETAILS = "/evsaNix/goodDetails";
    public static final String ROUTE_FACTORY_DETAILS = "/evsaNix/factoryDetails";
    public static final String ROUTE_DESIGN_DETAILS = "/evsaNix/designDetails";
    /**
     * The mine group holds the order, address, follow, account, refund and login pages. Its
     * entries are mixed in with the home and talk groups below, so look them up by name, not by
     * position.
     */
    public static final String ROUTE_ORDER_DETAILS = "/mine/orderDetails";
    public static final String ROUTE_ADDRESS_LIST = "/mine/addressList";
    public static final String ROUTE_ADDRESS_ADD = "/mine/addressAdd";
    public static final String ROUTE_ADDRESS_EDIT = "/mine/addressEdit";
    public static final String ROUTE_CONFIRM_ORDER = "/mine/confirmOrder";
    public static final String ROUTE_GOOD_FOLLOW = "/mine/goodFollow";
    public static final String ROUTE_SHOP_FOLLOW = "/mine/shopFollow";
    public static final String ROUTE_STRICT_APPLY = "/mine/strictApply";
    public static final String ROUTE_GOOD_BROWSER = "/mine/goodBrowser";
    /**
     * The home group holds the search pages and the category results; openSearch, openHomeSearch
     * and openJumpUrl start these.
     */
    public static final String ROUTE_HOME_SEARCH = "/home/homeSearch";
    public static final String ROUTE_SEARCH = "/home/search";
    public static final String ROUTE_CATEGORY_RESULT = "/home/categoryResult";
    /**
     * The talk group holds the chat and friend pages.
     */
    public static final String ROUTE_TALK_IM = "/talk/talkIM";
    public static final String ROUTE_FRIEND = "/talk/friend";
    public static final String ROUTE_ORDER_LIST = "/mine/orderList";
    public static final String ROUTE_LOGIN_CODE = "/mine/loginCode";
    /**
     * Every login redirect in LoginInterceptor and PageNavigator targets this path.
     */
    public static final String ROUTE_LOGIN_PHONE = "/mine/loginPhone";
    public static final String ROUTE_PAY_RESULT = "/mine/payResult";
    public static final String ROUTE_ORDER_CONTRACT = "/mine/orderContract";
    public static final String ROUTE_APPLY_ENTER = "/mine/applyEnter";
    public static final String ROUTE_WITHDRAW = "/mine/withdraw";
    public static final String ROUTE_SELECT_SERVICE = "/mine/selectService";
    public static final String ROUTE_UNPAY_ORDER = "/mine/unPayOrder";
    public static final String ROUTE_ACCOUNT_MONTH = "/mine/accountMonth";
    public static final String ROUTE_ACCOUNT_DETAIL = "/mine/accountDetail";
    public static final String ROUTE_ACCOUNT_RECOMMEND = "/mine/accountRecommend";
    public static final String ROUTE_EDIT_NAME = "/mine/editName";
    public static final String ROUTE_TRANSPORT_SUBMIT = "/mine/transportSubmit";
    public static final String ROUTE_APPLY_GOOD = "/mine/applyGood";
    public static final String ROUTE_REFUNDED_ORDER_LIST = "/mine/refundedOrderList";
    public static final String ROUTE_REFUNDED_ORDER = "/mine/refundedOrder";
    public static final String ROUTE_APPLY_REFUNDED = "/mine/applyRefunded";
}
