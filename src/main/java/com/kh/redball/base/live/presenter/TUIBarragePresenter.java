/*
 * Sends a live-room chat line as an IM text message to one group and puts the sender's details, as
 * JSON, into the message's cloud custom data. sendBarrage checks the text and the group id first
 * and reports either failure through the callback with code -1. After destroyPresenter, results of
 * sends still in flight are dropped.
 */
package com.kh.redball.base.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kh.redball.base.live.model.TUIBarrageModel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * Sends a barrage as a text message to the room's IM group. The sender's details (nickname,
 * levels, fan group, ...) travel as the message's cloudCustomData, where the room reads them back.
 */
public class TUIBarragePresenter implements ITUIBarragePresenter {

    private final String mGroupId;
    /**
     * Set once by destroyPresenter and never reset; read by the send callbacks.
     */
    private boolean mDestroyed;

    public TUIBarragePresenter(Context context, String groupId) {
        mGroupId = groupId;
    }

    @Override
    public void sendBarrage(final TUIBarrageModel model, final TUIBarrageCallBack.BarrageSendCallBack callback) {
        if (model == null || TextUtils.isEmpty(model.message)) {
            if (callback != null) callback.onFailed(-1, "弹幕内容为空");
            return;
        }
        if (TextUtils.isEmpty(mGroupId)) {
            if (callback != null) callback.onFailed(-1, "直播间群组无效");
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(model.message);
        if (model.extInfo != null && !model.extInfo.isEmpty()) {
            // A null or empty extInfo sends no custom data.
            message.setCloudCustomData(new Gson().toJson(model.extInfo));
        }
        V2TIMManager.getMessageManager().sendMessage(message, null, mGroupId, 0, false,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        // Success reports code 0, an empty desc and the model that was passed in,
                        // not the sent message.
                        if (!mDestroyed && callback != null) callback.onSuccess(0, "", model);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (!mDestroyed && callback != null) callback.onFailed(code, desc);
                    }
                });
    }

    @Override
    public void destroyPresenter() {
        mDestroyed = true;
    }
}
