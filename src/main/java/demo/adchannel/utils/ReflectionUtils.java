package demo.adchannel.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Static helpers that read, write or invoke members regardless of their access modifier by calling
 * setAccessible(true). Lookups use getDeclaredField/getDeclaredMethod, so only members declared
 * directly on the given class are found, not inherited ones. The instance-based overloads use
 * instance.getClass(), so a member declared in a superclass needs the overload that takes the
 * declaring class. A null instance fails with NullPointerException before any lookup. A missing
 * name throws NoSuchFieldException or NoSuchMethodException. Reading a static field ignores the
 * object argument, so passing the Class is accepted. Exceptions thrown by an invoked method arrive
 * wrapped in InvocationTargetException.
 */
public class ReflectionUtils {

    /**
     * 根据字段名获取对象的私有字段值
     *
     * @param instance  对象实例
     * @param fieldName 字段名称
     * @return 字段值
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    public static Object getPrivateField(Object instance, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // 获取对象的字节码文件
        Class<?> clazz = instance.getClass();

        // 获取对象的成员变量
        Field field = clazz.getDeclaredField(fieldName);

        // 设置私有成员变量可访问
        field.setAccessible(true);

        // 获取成员变量的值
        return field.get(instance);
    }

    /**
     * 根据字段名获取对象在指定类中声明的私有字段值
     *
     * @param instance  对象实例
     * @param superClass    声明该字段的类
     * @param fieldName 字段名称
     * @return 字段值
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    public static Object getPrivateField(Object instance, Class<?> superClass, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // 获取成员变量
        Field field = superClass.getDeclaredField(fieldName);

        // 设置可访问
        field.setAccessible(true);

        // 获取成员变量值
        return field.get(instance);
    }

    /**
     * 获取类的静态私有字段值
     *
     * @param clazz     类对象
     * @param fieldName 字段名称
     * @return 字段值
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    public static Object getStaticPrivateField(Class<?> clazz, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // 获取对象的成员变量
        Field field = clazz.getDeclaredField(fieldName);

        // 设置私有成员变量可访问
        field.setAccessible(true);

        // 获取成员变量的值
        return field.get(clazz);
    }


    /**
     * 设置对象的私有字段值
     *
     * @param instance   对象实例
     * @param fieldName  字段名称
     * @param fieldValue 字段值
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    public static void setPrivateField(Object instance, String fieldName, Object fieldValue) throws NoSuchFieldException, IllegalAccessException {
        // 获取对象的字节码文件
        Class<?> clazz = instance.getClass();

        // 获取对象的成员变量
        Field field = clazz.getDeclaredField(fieldName);

        // 设置私有成员变量可访问
        field.setAccessible(true);

        // 设置成员变量的值
        field.set(instance, fieldValue);
    }

    /**
     * 执行私有方法
     *
     * @param instance       对象实例
     * @param methodName     方法名称
     * @param parameterTypes 方法参数类型
     * @param parameters     方法参数
     * @return 执行结果
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    public static Object invokePrivateMethod(Object instance, String methodName, Class[] parameterTypes, Object... parameters) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // 获取对象的字节码文件
        Class<?> clazz = instance.getClass();

        // 获取对象的方法
        Method method = clazz.getDeclaredMethod(methodName, parameterTypes);

        // 设置私有方法可访问
        method.setAccessible(true);

        // 执行方法并返回结果
        return method.invoke(instance, parameters);
    }

}
