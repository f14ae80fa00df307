/*
 * Sends and decodes an in-app broadcast that asks a live-stream carrier to hand over to a new
 * owner. The sender trims the target live ID, skips blank ones and stamps the send time. Both the
 * sender and the parser use the same private extra keys and action. The parser returns null for a
 * null intent, a different action or a blank live ID, and fills absent text fields with empty
 * strings.
 */
package com.kh.redball.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * 直播承载通道接管信号。
 *
 * 在本应用包内广播接管请求（目标直播 ID、下一个持有者、原因、是否停止已有承载通道、发送时间），
 * 并提供对应的 IntentFilter 与广播解析。
 */
object LiveStreamCarrierTakeoverSignal {

    /**
     * These keys are shared by the sender and the parser, so renaming one changes what both sides
     * read and write.
     */
    private const val EXTRA_TARGET_LIVE_ID = "extra_target_live_id"
    private const val EXTRA_NEXT_OWNER = "extra_next_owner"
    private const val EXTRA_REASON = "extra_reason"
    private const val EXTRA_SENT_AT = "extra_sent_at"
    private const val EXTRA_STOP_ANY_EXISTING_CARRIER = "extra_stop_any_existing_carrier"

    const val ACTION = "com.kh.redball.action.LIVE_STREAM_CARRIER_TAKEOVER"

    data class Payload(
        val targetLiveId: String,
        val nextOwner: String,
        val reason: String,
        val stopAnyExistingCarrier: Boolean,
        val sentAt: Long
    )

    fun intentFilter(): IntentFilter = IntentFilter(ACTION)

    fun sendMainContainerTakeover(
        context: Context,
        targetLiveId: String,
        nextOwner: String,
        reason: String,
        stopAnyExistingCarrier: Boolean = true
    ) {
        val normalizedLiveId = targetLiveId.trim()
        /**
         * A live ID that is blank after trimming sends nothing; the parser would reject such an ID
         * anyway.
         */
        if (normalizedLiveId.isEmpty()) return
        val intent = Intent(ACTION).apply {
            // Setting the package limits delivery to receivers inside this app's own package.
            setPackage(context.packageName)
            putExtra(EXTRA_TARGET_LIVE_ID, normalizedLiveId)
            putExtra(EXTRA_NEXT_OWNER, nextOwner)
            putExtra(EXTRA_REASON, reason)
            putExtra(EXTRA_STOP_ANY_EXISTING_CARRIER, stopAnyExistingCarrier)
            // The time is in epoch milliseconds; when it is absent, the parser reports 0.
            putExtra(EXTRA_SENT_AT, System.currentTimeMillis())
        }
        context.applicationContext.sendBroadcast(intent)
    }

    fun parse(intent: Intent?): Payload? {
        // Broadcasts for any other action are ignored, so one receiver can share this filter with
        // other actions.
        if (intent == null || intent.action != ACTION) return null
        val liveId = intent.getStringExtra(EXTRA_TARGET_LIVE_ID)?.trim().orEmpty()
        if (liveId.isEmpty()) return null
        return Payload(
            targetLiveId = liveId,
            nextOwner = intent.getStringExtra(EXTRA_NEXT_OWNER).orEmpty(),
            reason = intent.getStringExtra(EXTRA_REASON).orEmpty(),
            stopAnyExistingCarrier = intent.getBooleanExtra(EXTRA_STOP_ANY_EXISTING_CARRIER, true),
            sentAt = intent.getLongExtra(EXTRA_SENT_AT, 0L)
        )
    }
}
