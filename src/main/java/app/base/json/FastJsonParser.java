/*
 * JsonParser backed by fastjson's JSON class. Each method returns null for null input without
 * calling fastjson, and parse errors are thrown to the caller.
 */
package app.base.json;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

public class FastJsonParser implements JsonParser {
    @Override
    public String toJson(Object bean) throws Exception {
        if (bean != null) {
            return JSON.toJSONString(bean);
        }
        return null;
    }

    @Override
    public <T> T fromJson(String json, Type type) throws Exception {
        if (json != null) {
            // The Type form keeps generic arguments, for example a List of String.
            return JSON.parseObject(json, type);
        }

        return null;
    }

    @Override
    public <T> T fromJsonToClass(String json, Class<T> clazz) throws Exception {
        if (json != null) {
            return JSON.parseObject(json, clazz);
        }

        return null;
    }
}
