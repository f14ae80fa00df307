/*
 * Finishes a suspended kick-check step after the IM SDK reports on inserting a tip message. On
 * success, the returned message is built into a chat bean, appended to the classic TUIChat message
 * list and scrolled into view. On failure, the tip text is shown as a toast instead. Both paths
 * resume the continuation with Unit, so the awaiting coroutine carries on whether the insert
 * worked or not.
 */
package com.kh.redball.views.fansgroup

import android.util.Log
import android.widget.Toast
import com.kh.redball.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class KickCheckInsertCallback(
    private val chat: ActivityFansGroupChat,
    private val currentGroupImId: String,
    private val msgType: String,
    private val cont: CancellableContinuation<Unit>,
    private val tipMsg: String,
) : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        Log.d(chat.TAG, "[kickCheck] insert success: groupId=$currentGroupImId msgType=$msgType")
        if (message != null) {
            // The list update is only posted to the UI thread, and the continuation is resumed
            // straight after posting, so the caller may continue before the bean appears.
            chat.runOnUiThread {
                val fragment = chat.supportFragmentManager.findFragmentById(R.id.chat_fragment_container)
                val baseFragment = fragment as? TUIBaseChatFragment
                val messageLayout =
                    baseFragment?.getChatView()?.getMessageLayout() ?: return@runOnUiThread
                val recyclerAdapter = messageLayout.getAdapter()
                if (recyclerAdapter is MessageAdapter) {
                    val bean = ChatMessageBuilder.buildMessage(message)
                    if (bean != null) {
                        recyclerAdapter.getDataSource().add(bean)
                        // The bean was appended at the end, so the new item is the last one. For
                        // example, with 5 items after the add, position 4 is both notified and
                        // scrolled to.
                        recyclerAdapter.notifyItemInserted(recyclerAdapter.getItemCount() - 1)
                        messageLayout.scrollToPosition(recyclerAdapter.getItemCount() - 1)
                    }
                }
            }
        }
        cont.resume(Unit)
    }

    override fun onError(code: Int, desc: String?) {
        Log.e(chat.TAG, "[kickCheck] insert failed: code=$code desc=$desc")
        chat.runOnUiThread {
            Toast.makeText(chat, tipMsg, Toast.LENGTH_SHORT).show()
        }
        cont.resume(Unit)
    }
}
