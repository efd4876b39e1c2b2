/*
 * Combines the framework's navigation-bar resource with a system property read through reflection,
 * since android.os.SystemProperties is not public API.
 */
package demo.utils;

import android.app.Activity;
import android.content.res.Resources;

import java.lang.reflect.Method;

public class AndroidWorkaround {
    /**
     * 设备是否有虚拟导航栏: 系统配置 config_showNavigationBar, 可被 qemu.hw.mainkeys 覆盖(1 为实体按键)
     */
    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        Resources rs = activity.getResources();
        // getIdentifier returns 0 when the resource is absent, which leaves the default false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            String navBarOverride = (String) get.invoke(null, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            // If the reflective lookup fails, the error is printed and the resource value is
            // returned.
            e.printStackTrace();
        }
        return hasNavigationBar;
    }
}
