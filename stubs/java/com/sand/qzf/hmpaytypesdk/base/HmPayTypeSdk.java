// Stand-in for the Sand cashier payment SDK: there is no payment service to reach, so every
// cashier payment ends unpaid; the result callback gets a "cancelled" result on the main thread.
package com.sand.qzf.hmpaytypesdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class HmPayTypeSdk {

    public interface PayResultCallback {
        void onResult(Object result);
    }

    private static final HmPayTypeSdk INSTANCE = new HmPayTypeSdk();

    private HmPayTypeSdk() {
    }

    public static HmPayTypeSdk getInstance() {
        return INSTANCE;
    }

    public void cashierPay(Activity activity, String payData, final PayResultCallback callback) {
        if (callback == null) return;
        final String result;
        try {
            result = new JSONObject()
                    .put("resultCode", "cancel")
                    .put("paid", false)
                    .put("msg", "payment not made: no payment service in this build")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
