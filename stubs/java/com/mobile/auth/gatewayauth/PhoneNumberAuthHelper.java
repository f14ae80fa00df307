// Stand-in for the carrier one-tap sign-in SDK: no carrier gateway can be reached, so every
// check and token request answers "unavailable" (onTokenFailed) and the app falls back to its own
// login screen. Results arrive on the main thread, asynchronously, as with the real SDK.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;
    /** Result code for "this device cannot use carrier sign-in". */
    public static final String CODE_UNAVAILABLE = "600025";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private ActivityResultListener activityResultListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
        failToken();
    }

    public void accelerateLoginPage(int timeoutMs, final PreLoginResultListener preLoginListener) {
        if (preLoginListener == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                preLoginListener.onTokenFailed("", unavailableJson());
            }
        });
    }

    public void getLoginToken(Context context, int timeoutMs) {
        failToken();
    }

    /** No login page is ever shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    private void failToken() {
        final TokenResultListener l = listener;
        if (l == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onTokenFailed(unavailableJson());
            }
        });
    }

    private static String unavailableJson() {
        try {
            return new JSONObject()
                    .put("code", CODE_UNAVAILABLE)
                    .put("msg", "carrier one-tap sign-in is not available on this device")
                    .put("vendorName", "")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
