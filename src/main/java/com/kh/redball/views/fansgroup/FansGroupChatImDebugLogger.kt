/*
 * Debug logger that watches one IM group at a time. attach registers a V2TIM advanced message
 * listener filtered to that group id and requests recent group history; each received, modified or
 * historical message is written as a single Log.e line. The object holds the listener and the
 * watched group id as shared state. attach always calls detach first, so a second attach moves
 * logging to the new group instead of adding another listener. Until detach runs, the listener
 * stays registered with the global message manager.
 */
package com.kh.redball.views.fansgroup

import android.util.Log
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 调试：在 IM 群会话内同时打印「历史拉取」与「V2 高级监听」解析结果。
 */
object FansGroupChatImDebugLogger {

    const val TAG = "IM_FANS_GROUP_CHAT"
    /**
     * Longest text logged per field; for example, a 5000-character value is cut to its first 3500
     * characters, followed by a note carrying len=5000.
     */
    private const val LOG_MAX = 3500

    private var advancedListener: V2TIMAdvancedMsgListener? = null
    private var watchedGroupId: String? = null

    @JvmStatic
    fun attach(groupId: String?) {
        val gid = groupId?.trim().orEmpty()
        // A blank id logs an error and returns before detach, so any listener that is already
        // attached keeps watching its old group.
        if (gid.isEmpty()) {
            Log.e(TAG, "attach skipped: empty groupId（请确认 Intent 里 TUIChat.CHAT_ID）")
            return
        }
        // Removes any earlier listener before the watched id changes, so at most one listener from
        // this object is registered at a time.
        detach()
        watchedGroupId = gid

        val listener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                if (msg == null) return
                // Messages whose groupID differs from the watched id are dropped, including
                // messages with no group id.
                if (msg.groupID != watchedGroupId) return
                logLine("recv_new", msg)
            }

            override fun onRecvMessageModified(msg: V2TIMMessage?) {
                if (msg == null) return
                if (msg.groupID != watchedGroupId) return
                logLine("modified", msg)
            }
        }
        advancedListener = listener
        // Registration is global on the message manager, so the listener receives messages from
        // every conversation until it is removed; the filters above narrow them down.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener)
        Log.e(TAG, ">>> attached advanced listener + fetch history, groupId=$gid")
        fetchRecentHistory(gid)
    }

    @JvmStatic
    fun detach() {
        val l = advancedListener
        // With no listener attached, only the watched id is cleared and nothing is logged.
        if (l == null) {
            watchedGroupId = null
            return
        }
        // Any failure while removing the listener is swallowed, so the fields below are still
        // cleared.
        runCatching {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(l)
        }
        advancedListener = null
        watchedGroupId = null
        Log.e(TAG, "<<< detached listener")
    }

    private fun fetchRecentHistory(groupId: String) {
        // Requests up to 40 messages of the group with no anchor message; results arrive
        // asynchronously through the callback.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(
            groupId,
            40,
            null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    // A null list and an empty list are both reported as empty.
                    if (messages.isNullOrEmpty()) {
                        Log.e(TAG, "[history] empty groupId=$groupId")
                        return
                    }
                    Log.e(TAG, "[history] count=${messages.size} groupId=$groupId")
                    messages.forEach { logLine("history", it) }
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "[history] load failed code=$code desc=$desc groupId=$groupId")
                }
            },
        )
    }

    private fun logLine(source: String, msg: V2TIMMessage) {
        val type = msg.elemType
        val sb = StringBuilder()
        sb.append("[").append(source).append("] ")
        sb.append("msgId=").append(msg.msgID)
        sb.append(" seq=").append(msg.seq)
        sb.append(" elemType=").append(type)
        sb.append(" groupID=").append(msg.groupID)
        sb.append(" sender=").append(msg.sender)
        sb.append(" nick=").append(msg.nickName)
        when (type) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                sb.append(" text=").append(truncate(msg.textElem?.text))
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val c = msg.customElem
                // Null data gives an empty string through orEmpty, and zero-length data also gives
                // an empty string; the byte-count placeholder is used only if decoding throws.
                val dataStr = c?.data?.let { bytes ->
                    if (bytes.isEmpty()) {
                        ""
                    } else {
                        try {
                            String(bytes, Charsets.UTF_8)
                        } catch (_: Exception) {
                            "<bytes:${bytes.size}>"
                        }
                    }
                }.orEmpty()
                sb.append(" custom.data=").append(truncate(dataStr))
                sb.append(" custom.description=").append(truncate(c?.description))
                val extBytes = c?.extension
                // The extension is appended only when it has bytes, so messages without one keep
                // the line shorter.
                if (extBytes != null && extBytes.isNotEmpty()) {
                    val extStr = String(extBytes, Charsets.UTF_8)
                    sb.append(" custom.ext=").append(truncate(extStr))
                }
            }
            else -> {
                sb.append(" (no text/custom detail)")
            }
        }
        val cloud = msg.cloudCustomData
        // Blank cloud custom data is left out of the line entirely.
        if (!cloud.isNullOrBlank()) {
            sb.append(" cloudCustomData=").append(truncate(cloud))
        }
        Log.e(TAG, sb.toString())
    }

    private fun truncate(s: String?): String {
        if (s.isNullOrEmpty()) return ""
        // A string of exactly 3500 characters is returned unchanged; only longer ones are cut and
        // given the length suffix.
        return if (s.length <= LOG_MAX) s else s.substring(0, LOG_MAX) + "…(truncated,len=${s.length})"
    }
}
