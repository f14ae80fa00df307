/*
 * Sends one fan-club gift to an expert, then refreshes the group list. The request is tagged with
 * the group id as batchId and refType "1". After a successful send with a non-blank group id, it
 * starts a join retry for that group. Any exception is shown in a dialog instead.
 */
package com.kh.redball.views.expert.model

import android.app.AlertDialog
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.ExpertGroupItemV2

internal suspend fun ModelActivityExpertHome.sendFanClubGift(
    giftId: String,
    groupInfo: ExpertGroupItemV2,
    expertId: String,
) {
    try {
        // A gift id that is not numeric returns silently, with no request, toast or dialog.
        val giftIdLong = giftId.toLongOrNull() ?: return
        val groupIdTrim = groupInfo.id?.trim().orEmpty()
        // A blank group id is sent as a null batchId rather than an empty string.
        val groupIdArg = groupIdTrim.ifEmpty { null }
        val count = 1
        MyNetworkV2.giveChatGiftWithResponse(
            giftId = giftIdLong,
            expertId = expertId,
            count = count,
            batchId = groupIdArg,
            refType = "1",
        )
        showToastShort("赠送成功")
        if (groupIdTrim.isNotEmpty()) {
            // The retry runs only when a group id exists, and starts with 0 as its third argument.
            retryJoinGroupAfterGift(groupInfo, groupIdTrim, 0)
        }
        getGroupList()
    } catch (e: Exception) {
        val errorMessage = e.message ?: "赠送失败"
        // The dialog is posted on the UI thread. If mActivity is null, nothing is shown.
        mActivity?.runOnUiThread {
            AlertDialog.Builder(mActivity)
                .setMessage(errorMessage)
                .setPositiveButton("确定", null)
                .show()
        }
    }
}
