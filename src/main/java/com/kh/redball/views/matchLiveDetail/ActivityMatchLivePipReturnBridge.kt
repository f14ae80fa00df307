/*
 * Hosts a target page in a task of its own and leads back to the source live room.
 * createLaunchIntent wraps the target intent, its options and an optional return intent into an
 * intent for this activity. onCreate starts the target once and stays under it. When the target
 * closes and the bridge is shown again, onRestart starts the return intent and finishes the
 * bridge. A flag kept in the saved state stops a recreated bridge from starting the target a
 * second time.
 */
package com.kh.redball.views.matchLiveDetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

/**
 * 画中画期间的跳转桥页：在新任务里打开目标页（避免目标页进入 PiP 任务），
 * 目标页返回到本页时再回到来源直播页并关闭自己。
 */
class ActivityMatchLivePipReturnBridge : Activity() {

    private var hasLaunchedTarget = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored true value means the target is already on top, so onCreate returns without
        // launching and waits for onRestart.
        hasLaunchedTarget = savedInstanceState?.getBoolean(KEY_LAUNCHED, false) ?: false
        if (hasLaunchedTarget) return
        val target = intent.getParcelableExtra<Intent>(EXTRA_TARGET_INTENT)
        if (target == null) {
            finish()
            return
        }
        // Set before the launch, so a failed start still counts as launched; the catch then
        // finishes the bridge anyway.
        hasLaunchedTarget = true
        try {
            startActivity(target, intent.getBundleExtra(EXTRA_TARGET_OPTIONS))
        } catch (e: Exception) {
            Log.w(TAG, "launch target failed: ${e.message}")
            finish()
        }
    }

    /**
     * Runs only when the bridge comes back after being stopped. It finishes even with no return
     * intent or when starting it throws.
     */
    override fun onRestart() {
        super.onRestart()
        // Back from the target page: return to the source live room, then close the bridge.
        intent.getParcelableExtra<Intent>(EXTRA_RETURN_INTENT)?.let { returnIntent ->
            try {
                startActivity(returnIntent)
            } catch (e: Exception) {
                Log.w(TAG, "return to source failed: ${e.message}")
            }
        }
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LAUNCHED, hasLaunchedTarget)
    }

    companion object {
        private const val TAG = "PipReturnBridge"
        private const val KEY_LAUNCHED = "launched"
        private const val EXTRA_TARGET_INTENT = "pip_bridge_target_intent"
        private const val EXTRA_TARGET_OPTIONS = "pip_bridge_target_options"
        private const val EXTRA_RETURN_INTENT = "pip_bridge_return_intent"

        fun createLaunchIntent(
            context: Context,
            targetIntent: Intent,
            options: Bundle?,
            sourceTaskId: Int,
            sourceActivityClass: Class<out Activity>,
            currentPlayDirection: Int,
            currentPlayPage: Int,
            sourceLiveId: String,
            sourceLiveGroupId: String,
            returnTargetIntent: Intent?
        ): Intent = Intent(context, ActivityMatchLivePipReturnBridge::class.java).apply {
            // With MULTIPLE_TASK, each bridge starts a fresh task instead of joining an existing
            // one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            // A copy of the target is stored, so later changes to the caller's intent do not reach
            // the extra.
            putExtra(EXTRA_TARGET_INTENT, Intent(targetIntent))
            options?.let { putExtra(EXTRA_TARGET_OPTIONS, it) }
            returnTargetIntent?.let { putExtra(EXTRA_RETURN_INTENT, it) }
            putExtra("sourceTaskId", sourceTaskId)
            putExtra("sourceActivity", sourceActivityClass.name)
            putExtra("currentPlayDirection", currentPlayDirection)
            putExtra("currentPlayPage", currentPlayPage)
            putExtra("liveId", sourceLiveId)
            putExtra("liveGroupId", sourceLiveGroupId)
        }
    }
}
