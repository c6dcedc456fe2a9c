package app.base.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Type;

/**
 * Json对象转字符串和字符串转对象
 *
 */
public final class JsonUtil {
    /**
     * Lazily set to FastJsonParser on first use unless setParser ran first.
     */
    private static JsonParser parser;

    /**
     * 解析json串为bean对象
     *
     * @param json  json串
     * @param clazz clazz
     * @param <T>   泛型
     * @return 对象
     * @throws Exception 包含所有解析发生的异常
     */
    @Nullable
    public static <T> T fromJsonClass(@Nullable String json, @NonNull Class<T> clazz) throws Exception {
        // Null json yields null without touching the parser.
        T obj = null;
        if (json == null) {
            return obj;
        }

        // A String target returns the raw text unparsed, so "\"abc\"" comes back with its quotes.
        if (clazz == String.class) {
            obj = (T) json;
        } else {
            JsonParser parser = getParser();
            obj = parser.fromJsonToClass(json, clazz);
        }

        return obj;
    }

    /**
     * 解析json串为bean对象
     *
     * @param json json串
     * @param type type
     * @param <T>  泛型
     * @return 对象
     * @throws Exception 包含所有解析发生的异常
     */
    @Nullable
    public static <T> T fromJsonType(@Nullable String json, @NonNull Type type) throws Exception {
        T obj = null;
        if (json == null) {
            return obj;
        }

        // Only an exact String.class matches this shortcut, not a parameterized type.
        if (type == String.class) {
            obj = (T) json;
        } else {
            JsonParser parser = getParser();
            obj = parser.fromJson(json, type);
        }

        return obj;
    }

    /**
     * 安全转换json串为bean对象
     *
     * @param json  json串
     * @param clazz clazz
     * @param <T>   泛型
     * @return 对象
     */
    @Nullable
    public static <T> T fromJsonClassSafe(@Nullable String json, @NonNull Class<T> clazz) {
        try {
            return fromJsonClass(json, clazz);
        } catch (Exception e) {
            // Failures are printed and swallowed, so null means either null input or a parse
            // error.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 安全转换json串为bean对象
     *
     * @param json json串
     * @param type type
     * @param <T>  泛型
     * @return 对象
     */
    @Nullable
    public static <T> T fromJsonTypeSafe(@Nullable String json, @NonNull Type type) {
        try {
            return fromJsonType(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * setParser(null) makes the next call fall back to a new FastJsonParser.
     */
    private static JsonParser getParser() {
        if (parser == null) {
            parser = new FastJsonParser();
        }

        return parser;
    }

    /**
     * 自定义Json解析器
     *
     * @param parser Json解析器
     */
    public static void setParser(JsonParser parser) {
        JsonUtil.parser = parser;
    }

    /**
     * json字符串有效判断
     *
     * @param json json串
     * @return true - json字符串有效，false - json字符串无效
     */
    public static boolean isValidJson(@Nullable String json) {
        if (json == null) {
            return false;
        }

        // Always checked with fastjson directly, even after setParser installed another parser.
        try {
            return JSON.parseObject(json) != null;
        } catch (Exception e) {
            // Invalid input is logged with its text and reported as false, never thrown.
            LogUtils.d("JsonUtil - fromJson()，%s, %s", e.getMessage(), json);
        }

        return false;
    }


    /**
     * 将对象转换为json串
     *
     * @param bean 需要转换的对象
     * @return json串
     * @throws Exception 包含所有解析发生的异常
     */
    @Nullable
    public static String toJsonOrThrow(@Nullable Object bean) throws Exception {
        String result = null;
        if (bean == null) {
            return result;
        }

        // Strings are returned as is and treated as JSON already; "abc" is not wrapped into
        // "\"abc\"".
        if (bean instanceof String) {
            result = (String) bean;
        } else {
            JsonParser parser = getParser();
            result = parser.toJson(bean);
        }

        return result;
    }

    /**
     * 将对象转换为json串
     *
     * @param bean 需要转换的对象
     * @return json串
     */
    @Nullable
    public static String toJsonSafe(@Nullable Object bean) {
        // Null means null input or a serialization failure; callers cannot tell which.
        try {
            return toJsonOrThrow(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
