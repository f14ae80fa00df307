/*
 * Reacts to an invalid live id by stopping the zan cooldown and showing a short toast.
 */
package com.kh.redball.views.live.cps

import com.cyvaro.baselibrary.base.showToastShort

internal class InvalidLiveIdAction(
    private val activity: ActivityLiveCps,
) {
    suspend operator fun invoke() {
        activity.stopZanCooldown()
        showToastShort("liveId无效")
    }
}
