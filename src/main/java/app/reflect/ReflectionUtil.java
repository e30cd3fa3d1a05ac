/*
 * Reflection helpers: findField and findMethod look up members and make them accessible. The get,
 * set and invoke helpers use those members and send failures to ErrorReporter, returning null or
 * nothing instead of throwing checked exceptions.
 */
package app.reflect;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.report.ErrorReporter;

/**
 * 反射工具类
 */
public class ReflectionUtil {

    @Nullable
    public static Field findField(Class<?> clazz, String fieldName) {
        try {
            // getDeclaredField sees only fields declared on this exact class, not inherited ones;
            // a missing name prints a stack trace and yields null.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static Method findMethod(Class<?> clazz, String methodName) {
        // getMethods lists public methods, inherited ones included, and only the name is compared,
        // so with overloads whichever one is listed first is returned.
        Method[] methods = clazz.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(methodName)) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    @Nullable
    public static Object getFieldValue(@Nullable Field field, Object object) {
        try {
            // A null result can mean either a failure or a field that holds null.
            return field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.INSTANCE.report(e);
            return null;
        }
    }

    public static void setFieldValue(Field field, Object target,  Object fieldValue) {
        try {
            field.set(target, fieldValue);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.INSTANCE.report(e);
        }
    }

    public static void invokeMethod(Object object, Method method, Object... params) {
        if (method != null) {
            try {
                // The return value is discarded, and an IllegalArgumentException from wrong
                // arguments is not caught here.
                method.invoke(object, params);
            } catch (IllegalAccessException | InvocationTargetException e) {
                ErrorReporter.INSTANCE.report(e);
            }
        }
    }
}
