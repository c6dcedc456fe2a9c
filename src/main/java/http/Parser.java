/*
 * Converts objects to strings and back, using a reflected Type for the result; both directions may
 * throw.
 */
package http;

import java.lang.reflect.Type;

public interface Parser {


    /**
     * 序列化
     */
    String serialize(Object body) throws Exception;

    /**
     * 反序列化
     */
    <T> T deserialize(String json, Type requestType) throws Exception;
}
