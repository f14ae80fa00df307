/*
 * Wraps the activity's zan cooldown stop as a suspending invokable task.
 */
package com.kh.redball.views.live.cps

internal class StopZanCooldownAction(
    private val activity: ActivityLiveCps,
) {
    suspend operator fun invoke() {
        activity.stopZanCooldown()
    }
}
