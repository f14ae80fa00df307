// Stand-in for the Tencent IM SDK v2 entry point (the served 5.1.62 lacks what the app calls). It
// runs an in-process message service (see IMServer): init, login with the user id and signature the
// app got from its server, logout, login status, joining and quitting groups, profiles and the SDK,
// simple-message and group listeners. Callbacks come on the main looper, as with the real SDK.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final IMServer server = IMServer.INSTANCE;
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    private boolean initialized;
    private int sdkAppID;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    // ---- init and session ----

    /** Repeated calls with the same app id are no-ops, so connection events are raised once. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        synchronized (this) {
            if (initialized && this.sdkAppID == sdkAppID) {
                return true;
            }
            initialized = true;
            this.sdkAppID = sdkAppID;
        }
        server.post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnectSuccess();
            }
        });
        return true;
    }

    public void unInitSDK() {
        synchronized (this) {
            initialized = false;
            sdkAppID = 0;
            loginStatus = V2TIM_STATUS_LOGOUT;
            loginUser = null;
        }
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * The signature cannot be checked against the app's secret here, so any non-empty one is taken.
     * Logging in as another user replaces the current one.
     */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                IMServer.fail(callback, IMServer.ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (TextUtils.isEmpty(userID)) {
                IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "invalid userID");
                return;
            }
            if (TextUtils.isEmpty(userSig)) {
                IMServer.fail(callback, IMServer.ERR_USER_SIG_INVALID, "userSig invalid");
                return;
            }
            if (loginStatus == V2TIM_STATUS_LOGINED && userID.equals(loginUser)) {
                IMServer.ok(callback);
                return;
            }
            loginStatus = V2TIM_STATUS_LOGINING;
            loginUser = userID;
        }
        server.user(userID);
        server.post(() -> {
            synchronized (V2TIMManager.this) {
                // A logout (or another login) that came in meanwhile wins.
                if (loginStatus != V2TIM_STATUS_LOGINING || !userID.equals(loginUser)) {
                    if (callback != null) {
                        callback.onError(IMServer.ERR_SDK_NOT_LOGGED_IN, "login interrupted");
                    }
                    return;
                }
                loginStatus = V2TIM_STATUS_LOGINED;
            }
            if (callback != null) {
                callback.onSuccess();
            }
            V2TIMConversationManager.INSTANCE.notifySyncFinished();
        });
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginStatus = V2TIM_STATUS_LOGOUT;
            loginUser = null;
        }
        IMServer.ok(callback);
    }

    public synchronized String getLoginUser() {
        return loginStatus == V2TIM_STATUS_LOGOUT ? null : loginUser;
    }

    synchronized String getLoginUserIfLoggedIn() {
        return loginStatus == V2TIM_STATUS_LOGINED ? loginUser : null;
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    /** Seconds since the epoch. */
    public long getServerTime() {
        return IMServer.now();
    }

    /**
     * Paid abilities of the IM plan (by ability number). None is bought in this stand-in, so every ability check
     * answers false; only tests add to it.
     */
    public static final java.util.Set<Long> PAID_ABILITIES = new java.util.HashSet<>();

    /**
     * Known: the component usage report (there is nowhere to send it, so it just succeeds) and
     * "checkCommercialAbility" (param: the ability number; answers whether the plan has bought it).
     */
    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        if ("reportTUIComponentUsage".equals(api)) {
            IMServer.ok(callback, null);
        } else if ("checkCommercialAbility".equals(api) && param instanceof Long) {
            IMServer.ok(callback, PAID_ABILITIES.contains(param));
        } else {
            // Any other api name, or checkCommercialAbility with a param that is not a Long, fails
            // with invalid parameters, whereas the SDK accepts further experimental APIs.
            IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "unsupported api: " + api);
        }
    }

    // ---- profiles ----

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = IMServer.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        if (info == null) {
            IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        // Only nickName and faceUrl are stored; other profile fields set in info are ignored,
        // unlike the SDK, which saves them.
        synchronized (server) {
            IMServer.User u = server.user(me);
            if (info.nickName != null) {
                u.nickName = info.nickName;
            }
            if (info.faceUrl != null) {
                u.faceUrl = info.faceUrl;
            }
        }
        final V2TIMUserFullInfo updated = server.userInfo(me);
        IMServer.ok(callback);
        server.post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onSelfInfoUpdated(updated);
            }
        });
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (IMServer.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                if (!TextUtils.isEmpty(id)) {
                    out.add(server.userInfo(id));
                }
            }
        }
        IMServer.ok(callback, out);
    }

    // ---- listeners ----

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    List<V2TIMSimpleMsgListener> simpleListeners() {
        return simpleListeners;
    }

    List<V2TIMGroupListener> groupListeners() {
        return groupListeners;
    }

    // ---- groups ----

    /** An unknown group is made on first join; joining a group twice fails with 10013, except a live room. */
    public void joinGroup(final String groupID, String message, V2TIMCallback callback) {
        final String me = IMServer.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "invalid groupID");
            return;
        }
        final V2TIMGroupMemberInfo joined;
        synchronized (server) {
            // The message argument and the group's add option are ignored, so every join is
            // admitted at once; the SDK sends an application to auth groups, refuses forbid groups
            // and fails for a group that does not exist.
            IMServer.Group g = server.groupForJoin(groupID);
            if (g.members.containsKey(me)) {
                if (g.isAVChatRoom()) {
                    IMServer.ok(callback);
                } else {
                    IMServer.fail(callback, IMServer.ERR_ALREADY_GROUP_MEMBER, "already group member");
                }
                return;
            }
            IMServer.Member m = new IMServer.Member();
            m.userID = me;
            g.members.put(me, m);
            if (!g.isAVChatRoom()) {
                server.conv(me, IMServer.GROUP_PREFIX + groupID, true);
            }
            joined = server.memberInfo(g, m);
        }
        IMServer.ok(callback);
        server.post(() -> {
            List<V2TIMGroupMemberInfo> list = Collections.singletonList(joined);
            for (V2TIMGroupListener l : groupListeners) {
                l.onMemberEnter(groupID, list);
            }
        });
        V2TIMConversationManager.INSTANCE.notifyChanged(me, IMServer.GROUP_PREFIX + groupID);
    }

    public void quitGroup(final String groupID, V2TIMCallback callback) {
        String me = IMServer.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        final V2TIMGroupMemberInfo left;
        synchronized (server) {
            IMServer.Group g = server.group(groupID);
            if (g == null) {
                IMServer.fail(callback, IMServer.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            IMServer.Member m = g.members.remove(me);
            if (m == null) {
                IMServer.fail(callback, IMServer.ERR_NOT_GROUP_MEMBER, "not group member");
                return;
            }
            left = server.memberInfo(g, m);
        }
        IMServer.ok(callback);
        server.post(() -> {
            for (V2TIMGroupListener l : groupListeners) {
                l.onMemberLeave(groupID, left);
            }
        });
    }
}
