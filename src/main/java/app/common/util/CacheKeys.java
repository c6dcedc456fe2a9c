/*
 * String keys for values kept in key-value storage; the token key is read from the default MMKV
 * instance by the login checks in LoginInterceptor and PageNavigator.
 */
package app.common.util;

public class CacheKeys {
    public static final String KEY_SP_TOKEN = "spToken";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_PHONE = "userPhone";
    public static final String KEY_HOME_KEY_WORD = "homeKeyWord";
    public static final String KEY_IM_TOKEN = "imToken";
    public static final String KEY_HOT_KEY_WORD = "hotKeyWord";
    public static final String KEY_PRIVACY_AGREE = "privacyAgree";
    public static final String KEY_LOCAL_CART = "localCart";
}
