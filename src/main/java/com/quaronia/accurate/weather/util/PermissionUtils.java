/*
 * Static checks of what the system has granted this app: usage-stats access, drawing overlays,
 * notification-listener access and background location, plus a foreground test. isAppInForeground
 * calls hasUsageStatsPermission first, and canDrawOverlays falls back to a reflective app-ops
 * lookup below API 23. The methods keep no state. The usage-stats, foreground and legacy overlay
 * paths catch exceptions and return false instead of throwing.
 */
package com.quaronia.accurate.weather.util;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.ObjectsCompat;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * 权限检查相关的工具类
 */
public final class PermissionUtils {

    /**
     * The class has only static methods and cannot be instantiated.
     */
    private PermissionUtils() {}

    /**
     * 检查前台进程
     *
     * @param context context
     * @return 已获得使用统计权限，或存在首个包名不是本应用的前台进程时返回true
     */
    public static boolean isAppInForeground(Context context) {
        // If usage-stats access is held, this returns true without looking at running processes.
        if (hasUsageStatsPermission(context)) {
            return true;
        } else {
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
                // A null or empty process list from the system means no foreground process can be
                // found, so the result is false.
                if (processInfoList == null || processInfoList.isEmpty()) {
                    return false;
                }
                for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        if (appProcess.pkgList != null && appProcess.pkgList.length > 0) {
                            // Only the first package of each foreground process is compared. The
                            // first process whose first package differs from this app's returns
                            // true, so if this app is the only foreground process the result is
                            // false.
                            if (!ObjectsCompat.equals(appProcess.pkgList[0], context.getPackageName())) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a null ActivityManager, is printed and then falls through
                // to false.
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * 检查悬浮窗权限
     *
     * @param context context
     * @return 检查结果。已获得权限则为true
     */
    public static boolean canDrawOverlays(Context context) {
        // Settings.canDrawOverlays exists only from API 23; older releases use the reflective
        // app-ops check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return isOverlayAllowedLegacy(context);
        }
    }

    /**
     * 检查使用统计权限
     *
     * @param context context
     * @return 检查结果。已获得权限则为true
     */
    public static boolean hasUsageStatsPermission(Context context) {
        boolean result = false;
        try {
            // Below API 22 nothing is checked and the result stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
                // MODE_DEFAULT defers to the ordinary permission grant. That grant is only checked
                // on API 23 and up; on older releases false remains.
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        result = context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
                    }
                } else {
                    // Any other mode counts only if it is exactly MODE_ALLOWED.
                    result = mode == AppOpsManager.MODE_ALLOWED;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 检查通知访问权限
     *
     * @param context context
     * @return 检查结果。已获得权限则为true
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        // Below API 22 the lookup is skipped and access is reported as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        }
        Set<String> strings = NotificationManagerCompat.getEnabledListenerPackages(context);
        // The result depends only on whether this app's package name is in the enabled-listener
        // set.
        if (strings.contains(context.getPackageName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查后台定位权限
     */
    public static boolean hasBackgroundLocationPermission(Context context) {
        // Only an explicit PERMISSION_GRANTED counts; any other answer returns false.
        return androidx.core.content.ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    private static boolean isOverlayAllowedLegacy(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOp is found by reflection using the (int, int, String) signature. It is invoked
            // with op code 24, the calling uid and the application's package name.
            Method checkOp = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            int resultCode = (int) checkOp.invoke(manager, 24, Binder.getCallingUid(), context
                    .getApplicationContext().getPackageName());
            return resultCode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignore) {
            // Any lookup or invocation failure is reported as no permission.
            return false;
        }
    }
}
