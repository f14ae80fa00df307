/*
 * Contract for a view that is handed one barrage model at a time to display.
 */
package com.kh.redball.base.live.view;

import com.kh.redball.base.live.model.TUIBarrageModel;

/**
  * 弹幕展示视图
 *
 */
public interface ITUIBarrageDisplayView {
    void receiveBarrage(TUIBarrageModel barrage);
}
