// Stand-in for the LiteAV SDK's application-context holder: the running process's Application.
package com.tencent.liteav.base;

import android.content.Context;

public final class ContextUtils {

    private static volatile Context applicationContext;

    private ContextUtils() {
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) applicationContext = (Context) app;
            } catch (ReflectiveOperationException ignored) {
                // Not inside an Android process: no context.
            }
        }
        return applicationContext;
    }
}
