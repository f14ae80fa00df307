/*
 * When the first gift fails, stops the zan cooldown and shows a short toast.
 */
package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.showToastShort

internal fun ActivityLive.failFirstGift() {
    stopZanCooldown()
    showToastShort("liveId无效")
}
