package com.kh.redball.base.live.presenter;

import com.kh.redball.base.live.model.TUIBarrageModel;

/**
 * Callbacks of the barrage presenter.
 */
public class TUIBarrageCallBack {

    /** Result of sending one barrage to the room's IM group. */
    public interface BarrageSendCallBack {
        void onSuccess(int code, String desc, TUIBarrageModel model);

        void onFailed(int code, String error);
    }
}
