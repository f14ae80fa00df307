package com.kh.redball.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.login.ActivityLogin
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 * Sender and receiver must use these exact keys; renaming one side silently stops the token
 * handoff.
 */
internal const val EXTRA_LIVE_PIP_BOOTSTRAP_TOKEN = "extra_live_pip_bootstrap_token"
internal const val EXTRA_LIVE_PIP_BOOTSTRAP_TOKEN_NAME = "extra_live_pip_bootstrap_token_name"

/**
 * Copies the caller's current token and token name (when non-empty) into this intent
 * before opening [ActivityLive].
 */
internal fun Intent.applyLivePipAuthBootstrapFromCaller(): Intent = apply {
    // Empty values are left out, so the receiving side keeps whatever token it already stored.
    baseGetToken().takeIf { it.isNotEmpty() }?.let { putExtra(EXTRA_LIVE_PIP_BOOTSTRAP_TOKEN, it) }
    baseGetTokenName().takeIf { it.isNotEmpty() }?.let { putExtra(EXTRA_LIVE_PIP_BOOTSTRAP_TOKEN_NAME, it) }
}

/** Saves the token and token name carried by [intent], then removes them from its extras. */
internal fun consumeLivePipAuthBootstrapFromIntent(intent: Intent?) {
    // Missing or empty extras leave the stored token and name unchanged.
    if (intent == null) return
    intent.getStringExtra(EXTRA_LIVE_PIP_BOOTSTRAP_TOKEN)?.takeIf { it.isNotEmpty() }?.let {
        baseSaveToken(it)
        // Removed after saving, so handling the same intent again saves nothing new.
        intent.removeExtra(EXTRA_LIVE_PIP_BOOTSTRAP_TOKEN)
    }
    intent.getStringExtra(EXTRA_LIVE_PIP_BOOTSTRAP_TOKEN_NAME)?.takeIf { it.isNotEmpty() }?.let {
        baseSaveTokenName(it)
        intent.removeExtra(EXTRA_LIVE_PIP_BOOTSTRAP_TOKEN_NAME)
    }
}

/**
 * Opens [ActivityLive] after verifying the user is logged in.
 * If not logged in, navigates to [ActivityLogin] and returns false.
 * Returns true if the live screen was opened.
 */
internal fun startActivityLiveIfLoggedIn(activity: Activity, liveId: String): Boolean {
    // Login is checked before the id, so a blank id without a token still opens login.
    if (MyNetworkV2.token.baseEmpty()) {
        baseStartActivity(ActivityLogin::class.java)
        return false
    }
    val safeLiveId = liveId.trim()
    // This return shows no screen, so false does not always mean login was shown.
    if (safeLiveId.isEmpty()) return false
    activity.startActivity(
        Intent(activity, ActivityLive::class.java)
            .apply {
                putExtra("liveId", safeLiveId)
                // CLEAR_TOP + SINGLE_TOP reuses an existing instance via onNewIntent instead of creating a duplicate.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
            .applyLivePipAuthBootstrapFromCaller(),
    )
    return true
}

/**
 * Variant of [startActivityLiveIfLoggedIn] for callers that only have a [Context].
 */
internal fun startActivityLiveIfLoggedInFromContext(context: Context, liveId: String): Boolean {
    if (MyNetworkV2.token.baseEmpty()) {
        baseStartActivity(ActivityLogin::class.java)
        return false
    }
    val safeLiveId = liveId.trim()
    if (safeLiveId.isEmpty()) return false
    context.startActivity(
        Intent(context, ActivityLive::class.java)
            .apply {
                putExtra("liveId", safeLiveId)
                // Android requires NEW_TASK when starting an activity from a context that is not
                // an Activity.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
            }
            .applyLivePipAuthBootstrapFromCaller(),
    )
    return true
}
