package route;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The generated route tables (package com.alibaba.android.arouter.routes), registered by class
 * name through LogisticsCenter.register(String), the path arouter's auto-register plugin uses, so
 * that no dex file has to be scanned to find them. Called before ARouter.init: init's own service
 * look-up (the interceptor service of arouter-api's tables) needs them in place. A table whose
 * class is not in the build is skipped (register's own error log needs the logger init sets).
 */
public class RouteTables {

    public static final String PREFIX = "com.alibaba.android.arouter.routes.ARouter$$";

    /** arouter-api's own tables first, then the app's roots and provider groups. */
    public static final String[] NAMES = {
            "Root$$arouterapi", "Providers$$arouterapi",
            "Root$$ktMain", "Providers$$ktConsultation", "Providers$$alionekeylogin"
    };

    public static void registerAll() {
        for (String name : NAMES) {
            register(PREFIX + name);
        }
    }

    /** Registers one root, provider or interceptor table; false when its class is not in the build. */
    public static boolean register(String className) {
        try {
            Class.forName(className, false, RouteTables.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return false;
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, className);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("arouter-api has no register(String)", e);
        }
    }
}
