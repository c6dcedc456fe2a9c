package app.share;

import com.alibaba.fastjson.JSONObject;

import d.c.c.k_2;

public final class JsonUtils {
    public static boolean getBoolean(k_2 json, String member) {
        // When D finds no member the result is false; use getBooleanOrDefault to choose another
        // default.
        k_2 element = json.m().D(member);
        return element != null ? element.d() : false;
    }

    public static boolean getBooleanOrDefault(k_2 json, String member, boolean defaultVal) {
        k_2 element = json.m().D(member);
        return element != null ? element.d() : defaultVal;
    }

    public static float getFloat( k_2 json, String member, float defaultVal) {
        k_2 element = json.m().D(member);
        return element == null ? defaultVal : element.i();
    }

    public static int getInt( k_2 json, String member, int defaultVal) {
        k_2 element = json.m().D(member);
        return element != null ? element.j() : defaultVal;
    }

    public static String getFastjsonString(JSONObject data, String key) {
        // Only an absent key gives ""; a key that is present keeps whatever getString returns for
        // it.
        if (data.containsKey(key)) {
            return data.getString(key);
        }
        return "";
    }

    public static String getJsonString(k_2 data, String key) {
        // When u() is false, "" is returned before m() is reached.
        if (!data.u()) {
            return "";
        }
        k_2 json = data.m().D(key);
        // A member that is present but fails v() also gives "", the same as an absent one.
        if (json != null && json.v()) {
            return json.r();
        } else {
            return "";
        }
    }

}
