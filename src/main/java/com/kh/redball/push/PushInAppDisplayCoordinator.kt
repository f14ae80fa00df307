/*
 * Decides how each arriving JPush notification is shown: it derives a dedupe key and drops the
 * message if PushShownStore already holds that key, or if the same key, title and content arrived
 * within the debounce window. Otherwise it moves to the main thread and tries an in-app banner on
 * the topmost resumed activity. If there is no such activity, or the banner fails, it waits
 * FALLBACK_DELAY_MS and then posts a system notification. PushShownStore is the shared record: the
 * banner callback, finding a matching active notification, and a successful post all mark the key,
 * and each later stage checks it again.
 */
package com.kh.redball.push

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.jpush.android.api.NotificationMessage
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import org.json.JSONObject

/**
 * 收到极光推送后的展示协调：优先应用内横幅，无法展示时延迟投递系统通知。
 */
object PushInAppDisplayCoordinator {

    const val LOG_TAG = "RB_PUSH_BANNER"

    /** 延迟后再检查是否需要投递系统通知 */
    private const val FALLBACK_DELAY_MS = 1500L

    /**
     * Window in which a repeat of the same fingerprint is dropped, measured on the elapsedRealtime
     * clock.
     */
    private const val DEBOUNCE_MS = 800L

    /**
     * Both the immediate banner attempt and the delayed fallback run on this main-thread handler,
     * so activity lifecycle state is read on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Fingerprint of the last dispatch that was not debounced; it is compared and updated together
     * under the lock in shouldDebounce.
     */
    @Volatile
    private var lastDispatchFingerprint: String = ""

    @Volatile
    private var lastDispatchElapsedMs: Long = 0L

    fun onNotificationArrived(context: Context, message: NotificationMessage) {
        val appContext = context.applicationContext
        // A blank or missing title or content gets default text, so the banner and the fingerprint
        // always have a non-empty value.
        val title = message.notificationTitle?.trim().orEmpty().ifBlank { "消息" }
        val content = message.notificationContent?.trim().orEmpty().ifBlank { "你有一条新消息" }
        val extras = message.notificationExtras?.trim().orEmpty()
        val dedupeKey = resolveDedupeKey(message, title, content, extras)

        Log.d(
            LOG_TAG,
            "onNotificationArrived dedupeKey=$dedupeKey title=$title content.len=${content.length}"
        )

        // This first check runs on the caller's thread; it is repeated on the main thread because
        // the key can be marked before the posted task runs.
        if (PushShownStore.contains(dedupeKey)) {
            Log.d(LOG_TAG, "skip: already shown dedupeKey=$dedupeKey")
            return
        }
        if (shouldDebounce(dedupeKey, title, content)) {
            Log.d(LOG_TAG, "skip: debounce dedupeKey=$dedupeKey")
            return
        }

        mainHandler.post {
            tryShowInAppOrScheduleFallback(
                context = appContext,
                dedupeKey = dedupeKey,
                title = title,
                content = content,
                extras = extras
            )
        }
    }

    private fun tryShowInAppOrScheduleFallback(
        context: Context,
        dedupeKey: String,
        title: String,
        content: String,
        extras: String
    ) {
        // An earlier queued task or banner may have marked this key since the post.
        if (PushShownStore.contains(dedupeKey)) {
            return
        }

        val activity = findResumedActivity()
        if (activity != null) {
            // The key is marked only when this callback runs; a true return by itself does not
            // mark it.
            val shown = PushInAppBanner.show(activity, title, content, extras) {
                PushShownStore.markShown(dedupeKey)
            }
            if (shown) {
                Log.d(LOG_TAG, "displayed=in_app_banner dedupeKey=$dedupeKey")
                return
            }
            Log.d(
                LOG_TAG,
                "in_app_banner failed activity=${activity.javaClass.simpleName}, schedule fallback"
            )
        } else {
            Log.d(LOG_TAG, "no resumed activity, schedule fallback dedupeKey=$dedupeKey")
        }

        // Reached both when no activity is resumed and when the banner returned false.
        scheduleSystemFallback(context, dedupeKey, title, content, extras)
    }

    private fun scheduleSystemFallback(
        context: Context,
        dedupeKey: String,
        title: String,
        content: String,
        extras: String
    ) {
        // The checks run FALLBACK_DELAY_MS later, so a key marked during the delay, for example by
        // the banner callback, cancels the post.
        mainHandler.postDelayed({
            if (PushShownStore.contains(dedupeKey)) {
                Log.d(LOG_TAG, "fallback skip: marked shown dedupeKey=$dedupeKey")
                return@postDelayed
            }
            // An active system notification with the same title and content counts as shown, and
            // the key is marked so that repeats are skipped.
            if (PushNotificationFallback.hasMatchingActiveNotification(context, title, content)) {
                PushShownStore.markShown(dedupeKey)
                Log.d(LOG_TAG, "fallback skip: system notification already active dedupeKey=$dedupeKey")
                return@postDelayed
            }
            val posted = PushNotificationFallback.postIfNeeded(
                context = context,
                dedupeKey = dedupeKey,
                title = title,
                content = content,
                extras = extras
            )
            if (posted) {
                PushShownStore.markShown(dedupeKey)
                Log.d(LOG_TAG, "displayed=system_fallback dedupeKey=$dedupeKey")
            } else {
                // The key stays unmarked, so a later arrival of the same message can try again.
                Log.w(LOG_TAG, "fallback not posted dedupeKey=$dedupeKey")
            }
        }, FALLBACK_DELAY_MS)
    }

    /**
     * Walks the stack from the last index down, skips finishing or destroyed activities, and
     * returns only a LifecycleOwner whose state is RESUMED; other activities are never chosen.
     */
    private fun findResumedActivity(): Activity? {
        if (BaseActivityStackManager.stack.isEmpty()) return null
        for (index in BaseActivityStackManager.stack.indices.reversed()) {
            val activity = BaseActivityStackManager.stack[index]
            if (activity.isFinishing || activity.isDestroyed) continue
            if (activity is LifecycleOwner &&
                activity.lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                return activity
            }
        }
        return null
    }

    /**
     * Example: the same fingerprint at t=1000 and then t=1500 is debounced (500 < 800). The
     * timestamp is not refreshed on a debounce, so a third arrival at t=1900 (900 after 1000)
     * passes.
     */
    private fun shouldDebounce(dedupeKey: String, title: String, content: String): Boolean {
        val fingerprint = "$dedupeKey|$title|$content"
        val now = SystemClock.elapsedRealtime()
        // Holding the lock makes the compare and the update one step when notifications arrive on
        // several threads.
        synchronized(this) {
            if (fingerprint == lastDispatchFingerprint && now - lastDispatchElapsedMs < DEBOUNCE_MS) {
                return true
            }
            lastDispatchFingerprint = fingerprint
            lastDispatchElapsedMs = now
            return false
        }
    }

    /**
     * Priority order: msgId in extras, then a reflective getter, then notificationId if positive
     * ("nid_"), and last a hash of title, content and extras ("fp_").
     */
    private fun resolveDedupeKey(
        message: NotificationMessage,
        title: String,
        content: String,
        extras: String
    ): String {
        parseMsgIdFromExtras(extras)?.let { return it }
        readMessageIdField(message)?.let { return it }
        if (message.notificationId > 0) return "nid_${message.notificationId}"
        return "fp_${(title + "|" + content + "|" + extras).hashCode()}"
    }

    /**
     * The first non-empty value wins, in this order: top-level msgId, params.msgId,
     * n_extras.msgId, n_extras.params.msgId. Extras that are not valid JSON give null.
     */
    private fun parseMsgIdFromExtras(extras: String): String? {
        if (extras.isBlank()) return null
        return try {
            val json = JSONObject(extras)
            readJsonId(json, "msgId").takeIf { it.isNotEmpty() }
                ?: json.optJSONObject("params")?.let { readJsonId(it, "msgId") }?.takeIf { it.isNotEmpty() }
                ?: json.optJSONObject("n_extras")?.let { nExtras ->
                    readJsonId(nExtras, "msgId").takeIf { it.isNotEmpty() }
                        ?: nExtras.optJSONObject("params")?.let { readJsonId(it, "msgId") }?.takeIf { it.isNotEmpty() }
                }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * A numeric id is converted with toLong, so 123.0 yields "123". A missing key yields an empty
     * string, which callers treat as absent.
     */
    private fun readJsonId(json: JSONObject, key: String): String {
        if (!json.has(key)) return ""
        return when (val value = json.opt(key)) {
            null -> ""
            is Number -> value.toLong().toString()
            is String -> value.trim()
            else -> value.toString().trim()
        }
    }

    /**
     * Tries each getter name by reflection; a missing method or a failed call is swallowed, and a
     * null or blank result moves on to the next name.
     */
    private fun readMessageIdField(message: NotificationMessage): String? {
        for (methodName in listOf("getMsgId", "getMessageId")) {
            try {
                val method = message.javaClass.getMethod(methodName)
                val value = method.invoke(message)
                when (value) {
                    null -> Unit
                    is Number -> return value.toLong().toString()
                    else -> {
                        val text = value.toString().trim()
                        if (text.isNotEmpty()) return text
                    }
                }
            } catch (_: Exception) {
            }
        }
        return null
    }
}
