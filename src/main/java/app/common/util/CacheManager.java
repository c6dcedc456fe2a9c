/*
 * One process-wide instance holds two kinds of state. Each persistent getter and setter reads or
 * writes a key in MMKV's default instance, which is looked up on every call. The refund draft and
 * the type titles live in fields and are lost with the process. clearCache only drops the refund
 * draft; it leaves MMKV values and typeTitles untouched.
 */
package app.common.util;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import app.common.model.HotWords;
import app.common.model.RefundOrder;

/**
 * App-wide state shared between pages. Login, auth and user values are kept in MMKV, so a logout
 * (MMKV clearAll) resets them; the refund being filled in is kept in memory.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private RefundOrder refundOrder;
    private HashMap<String, String> typeTitles = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * MMKV is looked up on each call instead of being held in a field, so creating INSTANCE does
     * not touch MMKV.
     */
    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * 0 while there is no token; otherwise the last state set, 1 by default.
     */
    public int getLoginState() {
        // Example: with a token saved and setLoginState never called, the result is 1. After
        // setToken with an empty string, the result is 0 whatever loginState holds.
        return StringUtils.isEmpty(mmkv().decodeString(CacheKeys.KEY_SP_TOKEN)) ? 0 : mmkv().decodeInt("loginState", 1);
    }

    public void setLoginState(int state) {
        mmkv().encode("loginState", state);
    }

    public void setToken(String token) {
        mmkv().encode(CacheKeys.KEY_SP_TOKEN, token);
    }

    public int getAuthStatus() {
        return mmkv().decodeInt("authStatus", 0);
    }

    public void setAuthStatus(int status) {
        mmkv().encode("authStatus", status);
    }

    public int getState() {
        return mmkv().decodeInt("state", 0);
    }

    public void setState(int state) {
        mmkv().encode("state", state);
    }

    public String getKeyword() {
        // Returns an empty string, not null, when nothing is saved.
        return mmkv().decodeString(CacheKeys.KEY_HOME_KEY_WORD, "");
    }

    public void setSearchKeyword(String keyword) {
        mmkv().encode(CacheKeys.KEY_HOME_KEY_WORD, keyword);
    }

    public String getUserName() {
        return mmkv().decodeString("userName", "");
    }

    public void setUserName(String userName) {
        mmkv().encode("userName", userName);
    }

    public void setPhone(String phone) {
        mmkv().encode(CacheKeys.KEY_USER_PHONE, phone);
    }

    public HotWords getHotWords() {
        String json = mmkv().decodeString("hotWords");
        // Returns null when no hot words were ever saved or the saved string is empty; otherwise
        // fastjson parses the string saved by saveHotWords.
        return StringUtils.isEmpty(json) ? null : JSON.parseObject(json, HotWords.class);
    }

    public void saveHotWords(HotWords hotWords) {
        mmkv().encode("hotWords", JSON.toJSONString(hotWords));
    }

    public HashMap<String, String> getTypeTitles() {
        return typeTitles;
    }

    public void setFactoryTypes(HashMap<String, String> factoryTypes) {
        // Replaces the map reference, so callers that got the old map from getTypeTitles keep
        // seeing the old contents.
        typeTitles = factoryTypes;
    }

    public RefundOrder getRefundOrder() {
        // Creates an empty draft on first use so callers can fill it in without a null check.
        // After clearCache, the next call starts a fresh one.
        if (refundOrder == null) {
            refundOrder = new RefundOrder();
        }
        return refundOrder;
    }

    public void save(RefundOrder order) {
        // Stores the reference as given. Passing null means the next getRefundOrder creates a new
        // empty draft.
        refundOrder = order;
    }

    public void clearCache() {
        refundOrder = null;
    }
}
