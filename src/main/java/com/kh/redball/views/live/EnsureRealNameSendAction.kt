/*
 * Callback run with a freshly fetched member record: it stores the record in the view model, then
 * sends the message or opens the real-name dialog.
 */
package com.kh.redball.views.live

import com.kh.redball.data.BeanMemberDetailV2

/**
 * 查看发言实名标识后的发送动作（实名则发送，非实名则打开实名弹框）
 */
class EnsureRealNameSendAction(
    private val activity: ActivityLive,
    private val latestMember: BeanMemberDetailV2,
    private val prefillAtCursor: String,
    private val preferEmoji: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.memberDetailV2 = latestMember
        // Only the exact string "1" counts as verified.
        if (latestMember.realNameFlag == "1") {
            activity.sendTalkMessage(prefillAtCursor, false, preferEmoji)
        } else {
            activity.showRealNameAuthDialog()
        }
    }
}
