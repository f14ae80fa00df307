/*
 * Shows and edits the settings for a one-to-one chat with a single peer: muting messages, pinning
 * the conversation, and removing the peer from the friend list. onCreate reads the peer ID from
 * the intent, wires the two switches to the presenter, then calls loadSettings to fill them from
 * the current state. The shared suppressSwitchListeners flag keeps those loaded values from being
 * sent back as user changes. Deleting goes through a confirmation dialog, then performDelete; on
 * success cleanupConversationAndExitChat removes the conversation and closes the chat, and the
 * activity finishes with RESULT_OK.
 */
package com.kh.redball.views.fansgroup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.kh.redball.R
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback
import com.tencent.qcloud.tuikit.timcommon.util.TIMCommonUtil
import com.tencent.qcloud.tuikit.tuichat.presenter.FriendProfilePresenter
import com.cyvaro.baselibrary.base.applyJetpackEdgeToEdgeSystemBars

/**
 * 单聊会话设置：消息免打扰、置顶、删除好友。
 */
class ActivityFansPrivateChatSettings : AppCompatActivity() {

    private val presenter = FriendProfilePresenter()
    private lateinit var peerUserId: String
    private lateinit var switchMute: SwitchCompat
    private lateinit var switchPin: SwitchCompat
    /**
     * True only while loadSettings writes a switch value on the UI thread; the listeners check it
     * and skip the presenter call, so loading a value never echoes it back as a settings change.
     */
    private var suppressSwitchListeners = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyJetpackEdgeToEdgeSystemBars(this, true, true)
        setContentView(R.layout.activity_fans_private_chat_settings)
        findViewById<View>(R.id.fans_private_chat_settings_root)?.let { root ->
            applyFansImBottomInsets(root)
        }

        // A missing extra and an all-blank ID both end up empty after trimming, so either case
        // reaches the early finish below before any view or presenter work uses the ID.
        peerUserId = intent.getStringExtra(EXTRA_PEER_USER_ID)?.trim().orEmpty()
        if (peerUserId.isEmpty()) {
            Toast.makeText(this, R.string.fans_private_chat_settings_peer_missing, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        applyFansImTopBarInset(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        switchMute = findViewById(R.id.switch_mute)
        switchPin = findViewById(R.id.switch_pin)
        findViewById<TextView>(R.id.btn_delete_user).setOnClickListener {
            confirmDelete()
        }

        // Programmatic updates set suppressSwitchListeners so they are not sent back to the server
        switchMute.setOnCheckedChangeListener { _, checked ->
            if (suppressSwitchListeners) return@setOnCheckedChangeListener
            // The switch means "mute", while the presenter takes "has notification", so the value
            // is inverted: checked true sends false.
            presenter.setMessageHasNotification(peerUserId, !checked)
        }
        switchPin.setOnCheckedChangeListener { _, checked ->
            if (suppressSwitchListeners) return@setOnCheckedChangeListener
            presenter.pinConversation(peerUserId, checked)
        }

        loadSettings()
    }

    private fun loadSettings() {
        presenter.checkMessageHasNotification(peerUserId, object : TUIValueCallback<Boolean>() {
            override fun onSuccess(receive: Boolean?) {
                runOnUiThread {
                    suppressSwitchListeners = true
                    // A null result counts as notifications on, so the mute switch stays
                    // unchecked; for example, receive = false gives checked = true.
                    switchMute.isChecked = !(receive ?: true)
                    suppressSwitchListeners = false
                }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                runOnUiThread {
                    suppressSwitchListeners = true
                    // On failure the mute switch is set to unchecked rather than kept at its
                    // previous state.
                    switchMute.isChecked = false
                    suppressSwitchListeners = false
                }
            }
        })
        presenter.checkConversationPinned(peerUserId, object : TUIValueCallback<Boolean>() {
            override fun onSuccess(isPinned: Boolean?) {
                runOnUiThread {
                    suppressSwitchListeners = true
                    // Only an explicit true checks the switch; null or false shows the
                    // conversation as unpinned.
                    switchPin.isChecked = isPinned == true
                    suppressSwitchListeners = false
                }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                runOnUiThread {
                    suppressSwitchListeners = true
                    switchPin.isChecked = false
                    suppressSwitchListeners = false
                }
            }
        })
    }

    private fun confirmDelete() {
        // The delete runs only from the positive button; the negative button just dismisses the
        // dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.fans_private_chat_settings_delete_user)
            .setMessage(R.string.fans_private_chat_settings_delete_confirm)
            .setPositiveButton(com.tencent.qcloud.tuicore.R.string.sure) { _, _ ->
                performDelete()
            }
            .setNegativeButton(com.tencent.qcloud.tuicore.R.string.cancel, null)
            .show()
    }

    private fun performDelete() {
        V2TIMManager.getFriendshipManager().deleteFromFriendList(
            listOf(peerUserId),
            2,
            object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                // The per-user results are not inspected, so any success callback leads to
                // cleanup, RESULT_OK and finish, and cleanup runs first so the conversation is
                // gone before the screen closes.
                override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                    runOnUiThread {
                        cleanupConversationAndExitChat(peerUserId)
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    runOnUiThread {
                        // Shows the SDK's error description when there is one, otherwise the local
                        // fallback string, and the screen stays open.
                        Toast.makeText(
                            this@ActivityFansPrivateChatSettings,
                            desc ?: getString(R.string.fans_private_chat_settings_delete_failed),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            },
        )
    }

    /** 删除好友后一并删除会话并退出聊天窗口。 */
    private fun cleanupConversationAndExitChat(userId: String) {
        // Both services get this same map; the conversation ID is built from the user ID with the
        // group flag false, which matches "isGroupChat" below.
        val param = hashMapOf<String, Any>(
            "conversationId" to TIMCommonUtil.getConversationIdByID(userId, false),
            "chatId" to userId,
            "isGroupChat" to false,
        )
        // The conversation is deleted first, then the chat is exited, both with the same
        // parameters.
        TUICore.callService("TUIConversationService", "deleteConversation", param)
        TUICore.callService("TUIChatService", "exitChat", param)
    }

    companion object {
        /**
         * Intent extra key that callers must set to the peer's user ID; without it onCreate shows
         * a toast and finishes at once.
         */
        const val EXTRA_PEER_USER_ID = "redball_extra_private_chat_peer_user_id"
    }
}
