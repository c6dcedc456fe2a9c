package app.share;

import com.alibaba.fastjson.JSONObject;

import com.google.gson.JsonElement;

public final class JsonUtils {
    public static boolean getBoolean(JsonElement json, String member) {
        // When get finds no member the result is false; use getBooleanOrDefault to choose another
        // default.
        JsonElement element = json.getAsJsonObject().get(member);
        return element != null ? element.getAsBoolean() : false;
    }

    public static boolean getBooleanOrDefault(JsonElement json, String member, boolean defaultVal) {
        JsonElement element = json.getAsJsonObject().get(member);
        return element != null ? element.getAsBoolean() : defaultVal;
    }

    public static float getFloat( JsonElement json, String member, float defaultVal) {
        JsonElement element = json.getAsJsonObject().get(member);
        return element == null ? defaultVal : element.getAsFloat();
    }

    public static int getInt( JsonElement json, String member, int defaultVal) {
        JsonElement element = json.getAsJsonObject().get(member);
        return element != null ? element.getAsInt() : defaultVal;
    }

    public static String getFastjsonString(JSONObject data, String key) {
        // Only an absent key gives ""; a key that is present keeps whatever getString returns for
        // it.
        if (data.containsKey(key)) {
            return data.getString(key);
        }
        return "";
    }

    public static String getJsonString(JsonElement data, String key) {
        // When isJsonObject() is false, "" is returned before getAsJsonObject() is reached.
        if (!data.isJsonObject()) {
            return "";
        }
        JsonElement json = data.getAsJsonObject().get(key);
        // A member that is present but fails isJsonPrimitive() also gives "", the same as an absent one.
        if (json != null && json.isJsonPrimitive()) {
            return json.getAsString();
        } else {
            return "";
        }
    }

}
