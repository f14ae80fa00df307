/*
 * Callback for a barrage operation: success carries a code, message and the model, while failure
 * carries only a code and message.
 */
package com.kh.redball.base.live.view;

import com.kh.redball.base.live.model.TUIBarrageModel;

/**
  * 监听接口
 *
 */
public interface ITUIBarrageListener {
    void onSuccess(int code, String msg, TUIBarrageModel barrage);

    void onFailed(int code, String msg);
}
