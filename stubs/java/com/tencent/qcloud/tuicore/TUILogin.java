// Stand-in for TUIKit's TUILogin: logs in and out through the IM SDK stand-in (initialising it for the
// app id when needed), keeps the user id and nickname, passes kicked-offline and signature-expired
// events on to TUILoginListeners and raises TUICore's login events.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TUILogin {
    private static final List<TUILoginListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile String userId;
    private static volatile String nickName;
    private static boolean sdkListenerAdded;

    private static final V2TIMSDKListener SDK_LISTENER = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            for (TUILoginListener l : LISTENERS) {
                l.onKickedOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (TUILoginListener l : LISTENERS) {
                l.onUserSigExpired();
            }
        }

        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            if (info != null) {
                nickName = info.getNickName();
            }
        }
    };

    private TUILogin() {
    }

    public static void login(Context context, int sdkAppId, final String userId, String userSig, final TUICallback callback) {
        if (context != null) {
            ServiceInitializer.appContext = context.getApplicationContext();
        }
        ensureSdkListener();
        if (!V2TIMManager.getInstance().initSDK(context, sdkAppId, null)) {
            if (callback != null) {
                callback.onError(6013, "sdk init failed");
            }
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUILogin.userId = userId;
                loadNickName(userId);
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", null);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    private static synchronized void ensureSdkListener() {
        if (!sdkListenerAdded) {
            V2TIMManager.getInstance().addIMSDKListener(SDK_LISTENER);
            sdkListenerAdded = true;
        }
    }

    private static void loadNickName(final String id) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(id),
                new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> list) {
                        if (list != null && !list.isEmpty() && id.equals(userId)) {
                            nickName = list.get(0).getNickName();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    public static void logout(final V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = null;
                nickName = null;
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", null);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void addLoginListener(TUILoginListener listener) {
        ensureSdkListener();
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static String getUserId() {
        return userId;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getNickName() {
        return nickName;
    }

    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }
}
