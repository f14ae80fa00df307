/*
 * Turns a push's extras string into navigation for a notification click, in the same order as the
 * receiver. Typed extras come first, then a non-blank "scheme" deep link, then ActivityMain
 * carrying the trimmed extras. buildClickIntent only returns an Intent for a caller to launch,
 * while dispatchClick navigates from an existing activity.
 */
package com.kh.redball.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.kh.redball.ActivityMain

import org.json.JSONObject

object PushClickNavigation {

    private const val EXTRA_JPUSH_EXTRAS = "jpush_extras"

    fun buildClickIntent(context: Context, extras: String): Intent {
        val trimmed = extras.trim()
        if (PushExtraNavigation.looksLikeTypedExtras(trimmed)) {
            return PushExtraNavigation.buildMainIntent(context, trimmed)
        }
        val deepLink = parseDeepLink(trimmed)
        return if (deepLink.isNullOrBlank()) {
            Intent(context, ActivityMain::class.java).apply {
                putExtra(EXTRA_JPUSH_EXTRAS, trimmed)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                putExtra(EXTRA_JPUSH_EXTRAS, trimmed)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * Unlike buildClickIntent, extras without a deep link go to
     * PushExtraNavigation.dispatchFromPayloadOrDeferLogin rather than to an ActivityMain intent.
     * The deep-link intent gets no NEW_TASK because it starts from an activity.
     */
    fun dispatchClick(activity: Activity, extras: String) {
        val trimmed = extras.trim()
        if (PushExtraNavigation.looksLikeTypedExtras(trimmed)) {
            PushExtraNavigation.dispatchFromPayloadOrDeferLogin(activity, trimmed)
            return
        }
        val deepLink = parseDeepLink(trimmed)
        if (deepLink.isNullOrBlank()) {
            PushExtraNavigation.dispatchFromPayloadOrDeferLogin(activity, trimmed)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                putExtra(EXTRA_JPUSH_EXTRAS, trimmed)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Follows the same rule as the receiver's parser, but takes trimmed non-null input and drops
     * parse errors without logging.
     */
    private fun parseDeepLink(extras: String): String? {
        if (extras.isBlank()) return null
        return try {
            val json = JSONObject(extras)
            val scheme = json.optString("scheme")
            scheme.takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            null
        }
    }
}
