/*
 * Helpers that pass results to IUIKitCallback. Both callback helpers do nothing for a null
 * callback, and every error carries the module name "TUIGroupNote". checkAbility runs an
 * experimental IM query and maps its answer to a Boolean.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public class CallbackUtils {
    private static final String MODULE = "TUIGroupNote";

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static void callbackOnError(IUIKitCallback<?> callback, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(MODULE, errCode, errMsg);
        }
    }

    /**
     * Asks the IM service whether the app's plan has bought the given ability; a failed query answers
     * through onError.
     */
    public static void checkAbility(long ability, IUIKitCallback<Boolean> callback) {
        V2TIMManager.getInstance().callExperimentalAPI("checkCommercialAbility", ability, new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only a result equal to Boolean.TRUE counts as bought. Null or a value of any
                // other type gives false.
                callbackOnSuccess(callback, Boolean.TRUE.equals(result));
            }

            @Override
            public void onError(int code, String desc) {
                callbackOnError(callback, code, desc);
            }
        });
    }
}
