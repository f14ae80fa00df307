// Stand-in for the Pangle ad SDK's application-context holder: the context given to
// TTAdSdk.init, or else the running process's Application.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAppContextHolder {

    private static volatile Context context;

    private TTAppContextHolder() {
    }

    public static void setContext(Context ctx) {
        if (ctx != null) context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            try {
                // The running Application, as the SDK's own start-up provider would have stored it.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) context = (Context) app;
            } catch (ReflectiveOperationException ignored) {
                // Not inside an Android process: no context.
            }
        }
        return context;
    }
}
