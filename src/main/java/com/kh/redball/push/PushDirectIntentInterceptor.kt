/*
 * Reroutes a push-notification launch away from picture-in-picture or floating-window state, so
 * the target page opens from ActivityMain instead of on top of the PiP task. tryIntercept first
 * takes the payload from the launch Intent, then checks the PiP conditions, then strips the
 * payload extras from the Intent. It then hands a block to
 * PushPipDismissHelper.runAfterDismissingPip. That block looks for a live ActivityMain on the
 * BaseActivityStackManager stack and dispatches through PushExtraNavigation there; if none is
 * found, it starts ActivityMain with the payload.
 */
package com.kh.redball.push

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.kh.redball.ActivityMain
import com.cyvaro.baselibrary.base.BaseActivityStackManager

/**
 * 极光点击进业务页 Intent 早期拦截：若当前在浮窗/PiP 或与 PiP 同 task，则折叠 PiP 后开 [ActivityMain] 承载。
 */
object PushDirectIntentInterceptor {

    private const val TAG = "RB_PUSH_ENTRY"

    private const val KEY_JMESSAGE = "JMessageExtra"
    private const val KEY_JPUSH_EXTRAS = "jpush_extras"

    /**
     * @return true 表示已接管
     */
    fun tryIntercept(activity: Activity, intent: Intent? = activity.getIntent()): Boolean {
        // ActivityMain is the host that reroutes lead to, so it is never intercepted; returning
        // false leaves normal handling to the caller.
        if (activity is ActivityMain) return false
        if (activity.isFinishing || activity.isDestroyed) return false

        // The payload is checked before the PiP state, so launches that carry no usable push
        // payload are never rerouted.
        val payload = extractPushPayload(intent) ?: return false
        if (!shouldRerouteAwayFromPip(activity)) return false

        Log.w(TAG, "[PushDirectIntentInterceptor] intercept ${activity.javaClass.simpleName}" +
                "(task=${activity.taskId},pip=${activity.isInPictureInPictureMode}) payloadLen=${payload.length} " +
                "extrasType=${PushNotificationClickTracker.probeIntent(intent).extrasType}")

        // After this, extractPushPayload on the same Intent returns null, so a later tryIntercept
        // with it returns false instead of dispatching a second time.
        clearPushExtras(intent)

        // Captured now so the fallback start below does not need the intercepted activity to still
        // be alive when the block runs.
        val appContext = activity.applicationContext
        val mainHost = findActivityMainForPush() ?: activity

        PushPipDismissHelper.runAfterDismissingPip(mainHost, "PushDirectIntentInterceptor") {
            // Looked up again inside the block because the stack may have changed between
            // scheduling and running it.
            val host = findActivityMainForPush()
            if (host != null && !host.isFinishing && !host.isDestroyed) {
                PushExtraNavigation.dispatchFromPayloadOrDeferLogin(host, payload)
            } else {
                appContext.startActivity(PushExtraNavigation.buildMainIntent(appContext, payload))
            }
        }

        return true
    }

    /**
     * 是否应把极光跳转转交给 [ActivityMain]，而不是在当前 PiP task 内开叠页。
     */
    private fun shouldRerouteAwayFromPip(activity: Activity): Boolean {
        // Any one of the three conditions is enough to reroute.
        if (PushPipDismissHelper.isActivePipOrFloatSession()) {
            return true
        }
        if (activity.isInPictureInPictureMode) {
            return true
        }
        return isInSameTaskAsPipCarrier(activity)
    }

    /**
     * True when some other live activity in the same task is in PiP; the activity itself is
     * already covered by the check before this one. A failure while reading the stack counts as
     * false.
     */
    private fun isInSameTaskAsPipCarrier(activity: Activity): Boolean {
        return try {
            BaseActivityStackManager.getStack().any { other ->
                !other.isFinishing && !other.isDestroyed &&
                    other.taskId == activity.taskId &&
                    other !== activity &&
                    other.isInPictureInPictureMode
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Keys are tried in a fixed order, and the first value that is non-empty after trimming and
     * passes looksLikeTypedExtras wins. For example, a push_payload_json of "{}" has no
     * extrasType, so the JMessageExtra value is tried next.
     */
    private fun extractPushPayload(intent: Intent?): String? {
        if (intent == null) return null
        intent.getStringExtra(PushExtraNavigation.EXTRA_PUSH_PAYLOAD)?.trim()?.let {
            if (it.isNotEmpty() && PushExtraNavigation.looksLikeTypedExtras(it)) return it
        }
        intent.getStringExtra(KEY_JMESSAGE)?.trim()?.let {
            if (it.isNotEmpty() && PushExtraNavigation.looksLikeTypedExtras(it)) return it
        }
        intent.getStringExtra(KEY_JPUSH_EXTRAS)?.trim()?.let {
            if (it.isNotEmpty() && PushExtraNavigation.looksLikeTypedExtras(it)) return it
        }
        return null
    }

    private fun clearPushExtras(intent: Intent?) {
        intent ?: return
        intent.removeExtra(PushExtraNavigation.EXTRA_PUSH_PAYLOAD)
        intent.removeExtra(KEY_JMESSAGE)
        intent.removeExtra(KEY_JPUSH_EXTRAS)
    }

    internal fun findActivityMainForPush(): Activity? {
        return try {
            // Searches the stack in reversed order, so the last-added live ActivityMain is
            // returned; stack errors yield null.
            BaseActivityStackManager.getStack().asReversed().firstOrNull {
                !it.isFinishing && !it.isDestroyed && it is ActivityMain
            } as? Activity
        } catch (_: Exception) {
            null
        }
    }
}
