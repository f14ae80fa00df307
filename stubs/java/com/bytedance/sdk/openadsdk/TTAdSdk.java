// Stand-in for the Pangle (CSJ) ad SDK: init and start succeed, but no ad is ever served;
// every load answers "no ad" so the app's own fallback runs.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

import java.util.List;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdConfig config;
    private static volatile boolean initSuccess;
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static final IMediationManager MEDIATION_MANAGER = new IMediationManager() {
        @Override
        public void preload(android.app.Activity activity, List<com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo> infos,
                            int parallelNum, int requestIntervalS) {
            // Nothing to preload: the stand-in has no ad inventory.
        }
    };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        if (context != null) {
            TTAppContextHolder.setContext(context.getApplicationContext());
        }
        config = adConfig;
    }

    public static void start(final Callback callback) {
        final boolean ok = config != null;
        initSuccess = ok;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(4000, "TTAdSdk.init was not called before start");
                }
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** The mediation manager exists once start() has succeeded, as with the real SDK. */
    public static IMediationManager getMediationManager() {
        return initSuccess ? MEDIATION_MANAGER : null;
    }
}
