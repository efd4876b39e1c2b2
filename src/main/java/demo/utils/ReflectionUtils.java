package demo.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {
    //获取私有属性
    public static Object getPrivateField(Object instance, String name) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the object's own runtime class, not superclasses; use the
        // overload with cls for inherited fields.
        Field field = instance.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(instance);
    }
    /**
     * cls must declare the field and instance must be an instance of it.
     */
    public static Object getPrivateField(Object instance, Class<?> cls, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(instance);
    }
    public static Object getStaticPrivateField(Class<?> cls,String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        // For a static field the object passed to get is ignored.
        return field.get(cls);
    }
    public static void setPrivateField(Object instance, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
        Field field = instance.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(instance,value);
    }

    //获取私有方法
    public static Object invokePrivateMethod(Object instance, String methodName, Class[] parameterTypes, Object... parameters)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // parameterTypes must match the declared parameter types exactly, and only the runtime class is
        // searched; exceptions thrown inside arrive wrapped in InvocationTargetException.
        Method method = instance.getClass().getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method.invoke(instance, parameters);
    }
}
