// Stand-in for TUIKit's friend profile presenter: a one-to-one chat's do-not-disturb and pin settings,
// kept by the IM stand-in on the "c2c_<userId>" conversation.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;

import java.util.Collections;

public class FriendProfilePresenter {
    private static final int RECEIVE_MESSAGE = 0;
    private static final int RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    public void setMessageHasNotification(String userId, boolean hasNotification) {
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(Collections.singletonList(userId),
                hasNotification ? RECEIVE_MESSAGE : RECEIVE_NOT_NOTIFY_MESSAGE, null);
    }

    public void pinConversation(String userId, boolean pin) {
        V2TIMManager.getConversationManager().pinConversation("c2c_" + userId, pin, null);
    }

    public void checkMessageHasNotification(String userId, final TUIValueCallback<Boolean> callback) {
        read(userId, callback, false);
    }

    public void checkConversationPinned(String userId, final TUIValueCallback<Boolean> callback) {
        read(userId, callback, true);
    }

    private void read(String userId, final TUIValueCallback<Boolean> callback, final boolean pinned) {
        V2TIMManager.getConversationManager().getConversation("c2c_" + userId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                callback.onSuccess(pinned ? conversation.isPinned() : conversation.getRecvOpt() == RECEIVE_MESSAGE);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}
