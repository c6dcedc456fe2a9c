package lib.base.core.ui.mvvm.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericTypeUtils {

    /**
     * The class given as the index-th type argument of the nearest generic superclass of obj's
     * class, or null.
     */
    public static Class getGenericClass(Object obj, int index) {
        Class<?> type = obj.getClass();
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[index];
                if (argument instanceof Class) {
                    return (Class) argument;
                }
                if (argument instanceof ParameterizedType) {
                    return (Class) ((ParameterizedType) argument).getRawType();
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }
}
