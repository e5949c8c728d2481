/*
 * Base type whose subclasses supply a Context; shouldShowRationale uses it to reach the
 * PackageManager and ask, by reflection, whether a permission rationale should be shown.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 权限检查的基类型
 */

public abstract class PermissionChecker {

    /**
     * @return 获取上下文
     */
    public abstract Context getContext();

    /**
     * 检查申请权限的请求是否需要向用户显示理由说明
     * 该方法只在 API 23 及以上版本有效，低于 API 23 直接返回 false
     *
     * @param permission 对应的权限
     * @return 是否需要提供给用户请求权限的理由
     */
    public final boolean shouldShowRationale(String permission) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }

        PackageManager pm = getContext().getPackageManager();
        try {
            // The method is looked up by name on the runtime class; if it is absent, cannot be
            // invoked or throws, the exception is swallowed and the result falls through to false.
            Method method = pm.getClass()
                    .getMethod("shouldShowRequestPermissionRationale", String.class);
            if (!method.isAccessible())
                method.setAccessible(true);

            return (Boolean) method.invoke(pm, permission);
        } catch (Exception ignored) {
            // ignore
        }
        return false;
    }

}
