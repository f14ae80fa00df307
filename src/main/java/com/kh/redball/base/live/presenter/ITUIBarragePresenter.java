package com.kh.redball.base.live.presenter;

import com.kh.redball.base.live.model.TUIBarrageModel;

/**
 * Sends barrages (chat lines) of a live room.
 */
public interface ITUIBarragePresenter {
    void sendBarrage(TUIBarrageModel model, TUIBarrageCallBack.BarrageSendCallBack callback);

    void destroyPresenter();
}
