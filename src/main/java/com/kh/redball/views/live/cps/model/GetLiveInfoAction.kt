/*
 * Deferred call that runs model.getLiveInfo with the needInit flag fixed when it is built.
 */
package com.kh.redball.views.live.cps.model

internal class GetLiveInfoAction(
    private val model: ModelActivityLiveCps,
    private val needInit: Boolean
) : () -> Unit {
    override fun invoke() {
            model.getLiveInfo(needInit)
    }
}
