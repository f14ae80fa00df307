/*
 * Checks intents for push data and writes log lines. probeIntent tries three intent extras in a
 * fixed order and reads an extrasType from the first non-blank one through extrasTypeOf.
 * logJPushReceiverOpened logs the receiver side from the push SDK's NotificationMessage.
 * logIfPushClick logs each host activity and skips intents without push data.
 */
package com.kh.redball.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.NotificationMessage

import org.json.JSONObject

/**
 * 推送点击链路日志：记录通知点击从 Receiver 到各承载页的经过，只打日志，不改变跳转。
 */
object PushNotificationClickTracker {

    private const val TAG = "RB_PUSH_CLICK"

    private const val KEY_PUSH_PAYLOAD = "push_payload_json"
    private const val KEY_JMESSAGE = "JMessageExtra"
    private const val KEY_JPUSH_EXTRAS = "jpush_extras"

    /** Intent 携带的推送信息：来源 extra 的名字与其中的 extrasType（没有时为 null）。 */
    data class Probe(val source: String?, val extrasType: String?)

    fun probeIntent(intent: Intent?): Probe {
        intent ?: return Probe(null, null)
        /**
         * The list order sets priority: when both push_payload_json and JMessageExtra are present,
         * only push_payload_json is reported.
         */
        for (key in listOf(KEY_PUSH_PAYLOAD, KEY_JMESSAGE, KEY_JPUSH_EXTRAS)) {
            val value = intent.getStringExtra(key)?.trim().orEmpty()
            if (value.isNotEmpty()) return Probe(key, extrasTypeOf(value))
        }
        return Probe(null, null)
    }

    fun logJPushReceiverOpened(context: Context, message: NotificationMessage) {
        val extras = message.notificationExtras?.trim().orEmpty()
        Log.d(
            TAG,
            "[JPushReceiver] opened notificationId=${message.notificationId} msgId=${message.msgId} " +
                "extrasType=${extrasTypeOf(extras)} extrasLen=${extras.length} package=${context.packageName}"
        )
    }

    /** 仅当 Intent 带推送 extras 时记录一行。 */
    fun logIfPushClick(tag: String, where: String, activity: Activity, intent: Intent? = activity.intent) {
        val probe = probeIntent(intent)
        if (probe.source == null) return
        Log.d(
            TAG,
            "[$tag/$where] host=${activity.javaClass.simpleName}(task=${activity.taskId}) " +
                "source=${probe.source} extrasType=${probe.extrasType}"
        )
    }

    private fun extrasTypeOf(extras: String): String? {
        if (extras.isEmpty()) return null
        return try {
            val obj = JSONObject(extras)
            // A top-level extrasType wins. A missing or blank one falls back to the same key
            // inside the n_extras object, and a blank value there gives null.
            obj.optString("extrasType").trim().takeIf { it.isNotEmpty() }
                ?: obj.optJSONObject("n_extras")?.optString("extrasType")?.trim()?.takeIf { it.isNotEmpty() }
        } catch (_: Exception) {
            // A payload that is not a JSON object ends here as null, so a bad payload cannot make
            // logging throw.
            null
        }
    }
}
