package demo.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {
    //1 获取私有属性
    public static Object getPrivateField(Object requestCode, String name) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the object's own runtime class, not superclasses; use the
        // overload with cls for inherited fields.
        Field field = requestCode.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(requestCode);
    }
    /**
     * cls must declare the field and requestCode must be an instance of it.
     */
    public static Object getPrivateField(Object requestCode, Class<?> cls, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(requestCode);
    }
    public static Object getStaticPrivateField(Class<?> cls,String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        // For a static field the object passed to get is ignored.
        return field.get(cls);
    }
    public static void setPrivateField(Object requestCode, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
        Field field = requestCode.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(requestCode,value);
    }

    //3 获取私有方法
    public static Object invokePrivateMethod(Object base, String methodName, Class[] classArr, Object... arr)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // classArr must match the declared parameter types exactly, and only the runtime class is
        // searched; exceptions thrown inside arrive wrapped in InvocationTargetException.
        Method method = base.getClass().getDeclaredMethod(methodName, classArr);
        method.setAccessible(true);
        return method.invoke(base, arr);
    }
}
