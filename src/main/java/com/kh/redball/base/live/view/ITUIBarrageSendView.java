/*
 * Contract for a view that is handed one barrage model at a time to send.
 */
package com.kh.redball.base.live.view;

import com.kh.redball.base.live.model.TUIBarrageModel;

/**
 * 弹幕发送视图
 *
 */
public interface ITUIBarrageSendView {
    void sendBarrage(TUIBarrageModel barrage);
}
