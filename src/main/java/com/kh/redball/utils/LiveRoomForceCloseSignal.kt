/*
 * Builds and reads an in-app broadcast that asks live rooms to close. send puts a target id, a
 * reason and the send time onto an intent limited to this package. Receivers register with
 * intentFilter() and turn each received intent back into a Payload with parse.
 */
package com.kh.redball.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

object LiveRoomForceCloseSignal {
    const val ACTION = "com.kh.redball.action.LIVE_ROOM_FORCE_CLOSE"

    private const val EXTRA_TARGET_LIVE_ID = "extra_target_live_id"
    private const val EXTRA_REASON = "extra_reason"
    private const val EXTRA_SENT_AT = "extra_sent_at"

    data class Payload(
        val targetLiveId: String,
        val reason: String,
        val sentAt: Long
    )

    fun intentFilter(): IntentFilter {
        return IntentFilter(ACTION)
    }

    /**
     * The default empty targetLiveId is sent as "", and any other id is sent trimmed.
     */
    fun send(context: Context, reason: String, targetLiveId: String = "") {
        val intent = Intent(ACTION).apply {
            // Setting the package restricts delivery to receivers inside this app.
            `package` = context.packageName
            putExtra(EXTRA_TARGET_LIVE_ID, targetLiveId.trim())
            putExtra(EXTRA_REASON, reason)
            putExtra(EXTRA_SENT_AT, System.currentTimeMillis())
        }
        context.applicationContext.sendBroadcast(intent)
    }

    fun parse(intent: Intent?): Payload? {
        // Returns null for a null intent or any other action. Missing extras become "" for strings
        // and 0 for sentAt.
        if (intent?.action != ACTION) return null
        return Payload(
            targetLiveId = intent.getStringExtra(EXTRA_TARGET_LIVE_ID)?.trim().orEmpty(),
            reason = intent.getStringExtra(EXTRA_REASON).orEmpty(),
            sentAt = intent.getLongExtra(EXTRA_SENT_AT, 0L)
        )
    }
}
