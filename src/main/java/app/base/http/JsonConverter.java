/*
 * Connects the HTTP client's Parser to JsonUtil, so request bodies and responses go through
 * whatever JSON parser JsonUtil currently holds, and parse errors are thrown to the caller.
 */
package app.base.http;

import app.base.json.JsonUtil;
import http.Parser;

import java.lang.reflect.Type;

public class JsonConverter implements Parser {
    @Override
    public String serialize(Object data) throws Exception {
        return JsonUtil.toJsonOrThrow(data);
    }

    @Override
    public <T> T deserialize(String response, Type type) throws Exception {
        return JsonUtil.fromJsonType(response, type);
    }

}
