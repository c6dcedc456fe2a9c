package app.base.json;

import java.lang.reflect.Type;

/**
 * Pluggable JSON backend behind JsonUtil; implementations may throw anything, and the Safe methods
 * in JsonUtil turn that into null.
 */
public interface JsonParser {
    /**
     * 将类转换为json
     *
     * @param bean 需要转换的类
     * @return json串
     * @throws Exception 包含所有解析发生的异常
     */
    String toJson(Object bean) throws Exception;

    /**
     * 将json转换为指定类型的对象。
     * 任何发生的异常都会在Exception中抛出。
     *
     * @param json json串
     * @param type 返回类型
     * @param <T>  泛型类型
     * @return 返回泛型类型
     * @throws Exception 包含所有解析发生的异常
     */
    <T> T fromJson(String json, Type type) throws Exception;

    /**
     * 将json转换为指定类型的对象。
     * 任何发生的异常都会在Exception中抛出。
     *
     * @param json  json串
     * @param clazz 返回类型
     * @param <T>   泛型类型
     * @return 返回泛型类型
     * @throws Exception 包含所有解析发生的异常
     */
    <T> T fromJsonToClass(String json, Class<T> clazz) throws Exception;
}
