/*
 * Deferred action that only opens the activity's real-name authentication dialog.
 */
package com.kh.redball.views.live.cps

internal class ShowRealNameAuthDialogAction(
    private val cps: ActivityLiveCps
) : () -> Unit {
    override fun invoke() {
        cps.showRealNameAuthDialog()
    }
}
