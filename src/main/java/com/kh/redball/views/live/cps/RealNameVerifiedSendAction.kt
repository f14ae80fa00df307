/*
 * Action run with freshly loaded member details. It stores them on the view model, then sends the
 * talk message when realNameFlag is "1". Otherwise it opens the real-name dialog.
 */
package com.kh.redball.views.live.cps

import com.kh.redball.data.BeanMemberDetailV2

internal class RealNameVerifiedSendAction(
    private val cps: ActivityLiveCps,
    private val latestMember: BeanMemberDetailV2,
    private val prefillAtCursor: String?,
    private val preferEmoji: Boolean
) : () -> Unit {
    override fun invoke() {
        cps.viewModel.memberDetailV2 = latestMember
        if (latestMember.realNameFlag == "1") {
            cps.sendTalkMessage(
                prefillAtCursor,
                false,
                preferEmoji
            )
        } else {
            cps.showRealNameAuthDialog()
        }
    }
}
