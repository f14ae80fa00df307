/*
 * Sends one unit of a backpack gift to the fans group through MyNetworkV2, then tries to rejoin
 * the group's IM chat and reports the outcome in toasts. A gift id that does not parse as a Long
 * only produces a toast, and nothing is sent. Exceptions thrown before the join request, including
 * from the gift call, are caught and their message is shown.
 */
package com.kh.redball.views.fansgroup

import com.kh.redball.base.MyNetworkV2
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.withContext

 /**
  * The group id and runOnUiThread come from the receiver, while the toasts use the chat parameter
  * as their context.
  */
 suspend  fun ActivityFansGroupChat.sendClubGift(giftId: String, chat: ActivityFansGroupChat) {
    try {
        val giftIdLong = giftId.toLongOrNull()
        if (giftIdLong == null) {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                android.widget.Toast.makeText(chat, "礼物参数错误", android.widget.Toast.LENGTH_SHORT).show()
            }
            return
        }
        // A null group id becomes an empty team id, and the gift request is still sent with it.
        val teamIdForGift = fansGroupIdForDebug?.trim().orEmpty()
        MyNetworkV2.giveGroupGiftWithResponse(
            backpackId = giftIdLong,
            teamId = teamIdForGift,
            num = 1,
            sendType = "1"
        )
        // 发送成功后，重新加入群聊（如果已加入则会返回错误，按成功处理）
        val targetGroupId = fansGroupIdForDebug?.trim()
        if (!targetGroupId.isNullOrEmpty()) {
            // The joinGroup call is asynchronous, so this function returns before its callback
            // runs. Failures reported to onError never reach the surrounding catch.
            V2TIMManager.getInstance().joinGroup(
                targetGroupId,
                "",
                object : V2TIMCallback {
                    override fun onSuccess() {
                        runOnUiThread {
                            android.widget.Toast.makeText(chat, "已重新加入群聊", android.widget.Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        runOnUiThread {
                            val descLower = (desc ?: "").lowercase()
                            // The already-member case is recognised by its lower-cased description
                            // text rather than by the error code.
                            if (descLower.contains("already group member")) {
                                // 已在群内视为赠送成功
                                android.widget.Toast.makeText(chat, "赠送成功", android.widget.Toast.LENGTH_SHORT).show()
                            } else {
                                android.widget.Toast.makeText(
                                    chat,
                                    "入群失败: ${desc ?: "未知错误"}",
                                    android.widget.Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            )
        } else {
            // With no group id, success is reported as soon as the gift request returns without
            // throwing.
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                android.widget.Toast.makeText(chat, "赠送成功", android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            android.widget.Toast.makeText(
                chat,
                e.message ?: "操作失败",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
