/*
 * Callbacks reporting whether a group note message was sent or failed.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface MessageSendListener {
    void onMessageSendSuccess(V2TIMMessage message);

    void onMessageSendFailed(V2TIMMessage message);
}
