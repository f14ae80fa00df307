/*
 * Zero-argument callback object that only opens the activity's real-name auth dialog.
 */
package com.kh.redball.views.live

class ShowRealNameAuthAction(
    private val activity: ActivityLive
) : () -> Unit {
    override fun invoke() {
        activity.showRealNameAuthDialog()
    }
}
