/*
 * Turns a push-notification JSON payload into navigation. The payload type comes from extrasType,
 * read at the root or inside n_extras, and params are read the same way.
 * dispatchFromPayloadOrDeferLogin checks the login token. With a blank token it stores the payload
 * in local storage and opens login; otherwise openTargetForPayload routes to the live,
 * system-notice or solution opener. After login, scheduleTryConsumePendingAfterLogin finds a host,
 * and tryConsumePending reads, clears and opens the stored payload. buildMainIntent packs a
 * payload into an Intent for ActivityMain, where PushDirectIntentInterceptor reads it back under
 * the same key.
 */
package com.kh.redball.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.kh.redball.ActivityMain
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.mine.ActivitySystemNotify
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.baseGetLocal
import com.cyvaro.baselibrary.base.baseSaveLcoal
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.baseTopActivity

import java.util.LinkedHashMap
import java.util.Locale

import org.json.JSONObject

/**
 * 极光通知点击 extras 解析：按 extrasType 折叠 PiP 后打开对应页面。
 *
 * - [TYPE_LIVE] live_notice → 赛事直播详情或 [ActivityLive]，params：matchId、liveId、liveCategory、liveGroupId
 * - [TYPE_SYS] sys_notice → [ActivitySystemNotify]，params：msgId（省略时仅打开列表）
 * - [TYPE_SOLUTION] solution_notice → [ActivityPlanDetail]，params：solutionId
 *
 * 未登录时暂存 payload 并先进入登录页。
 */
object PushExtraNavigation {

    private const val TAG = "PushExtraNavigation"

    private const val LOG_TAG_RB_PUSH = "RB_PUSH"

    const val EXTRA_PUSH_PAYLOAD = "push_payload_json"

    private const val PREFS = "app"

    /**
     * Only one pending payload is kept; each save overwrites the previous one.
     */
    private const val KEY_PENDING_PUSH = "pending_push_payload_json"

    private const val TYPE_LIVE = "live_notice"
    private const val TYPE_SYS = "sys_notice"
    private const val TYPE_SOLUTION = "solution_notice"

    /**
     * True when the text parses as a JSON object with a non-blank extrasType at the root or in
     * n_extras; the type need not be a known one. For example {"n_extras":{"extrasType":"x"}}
     * gives true, while non-JSON text throws and gives false.
     */
    fun looksLikeTypedExtras(extras: String?): Boolean {
        if (extras.isNullOrBlank()) return false
        return try {
            val obj = JSONObject(extras)
            val nested = obj.optJSONObject("n_extras")?.optString("extrasType")?.trim().orEmpty()
            val typeAtRoot = obj.optString("extrasType").trim()
            typeAtRoot.isNotBlank() || nested.isNotBlank()
        } catch (_: Exception) {
            false
        }
    }

    fun savePendingPayloadJson(json: String) {
        val value = json.trim()
        // Blank input is ignored, so an already stored pending payload is kept rather than erased.
        if (value.isEmpty()) return
        baseSaveLcoal(PREFS, KEY_PENDING_PUSH, value)
        Log.d(TAG, "savePendingPayloadJson len=${value.length}")
    }

    fun clearPendingPayload() {
        baseSaveLcoal(PREFS, KEY_PENDING_PUSH, null)
    }

    /**
     * Reads without removing; a missing or blank stored value gives null.
     */
    fun peekPendingPayloadJson(): String? {
        return baseGetLocal(PREFS, KEY_PENDING_PUSH, String::class.java)?.trim()?.takeIf { it.isNotEmpty() }
    }

    /** 未登录时暂存 payload 并跳登录，否则按类型打开目标页。 */
    fun dispatchFromPayloadOrDeferLogin(activity: Activity, json: String): Boolean {
        val trimmed = json.trim()
        if (trimmed.isEmpty()) return false
        Log.d(LOG_TAG_RB_PUSH, "dispatchFromPayloadOrDeferLogin enter len=${trimmed.length} host=${activity.javaClass.simpleName}")
        PushNotificationClickTracker.logIfPushClick(TAG, "dispatchFromPayloadOrDeferLogin", activity)
        Log.w("RB_PUSH_ENTRY", "dispatchFromPayloadOrDeferLogin payloadPrefix=${trimmed.take(160)}")
        PushPipRouteHelper.logContext("dispatchFromPayloadOrDeferLogin.enter", activity)

        // A non-blank root extrasType wins; a blank root value falls through to n_extras.
        // Malformed JSON ends the dispatch with false.
        val typeKey = try {
            val obj = JSONObject(trimmed)
            obj.optString("extrasType").trim().takeIf { it.isNotEmpty() }
                ?: obj.optJSONObject("n_extras")?.optString("extrasType")?.trim().orEmpty()
        } catch (e: Exception) {
            Log.w(TAG, "dispatchFromPayloadOrDeferLogin parse failed", e)
            return false
        }
        if (typeKey.isEmpty()) return false

        Log.d(
            TAG,
            "dispatchFromPayloadOrDeferLogin extrasType=$typeKey tokenBlank=${MyNetworkV2.token.isBlank()} payloadLen=${trimmed.length}"
        )
        Log.d(LOG_TAG_RB_PUSH, "dispatchFromPayloadOrDeferLogin extrasType=$typeKey tokenBlank=${MyNetworkV2.token.isBlank()}")

        // Deferring counts as handled, so true is returned even though no target page was opened
        // yet.
        if (MyNetworkV2.token.isBlank()) {
            savePendingPayloadJson(trimmed)
            baseStartActivity(ActivityLogin::class.java)
            return true
        }
        return openTargetForPayload(activity, trimmed)
    }

    fun tryConsumePending(activity: Activity): Boolean {
        // The token is checked first so the stored payload survives while the user is still logged
        // out.
        if (MyNetworkV2.token.isBlank()) return false
        val payload = peekPendingPayloadJson() ?: return false
        // Cleared before opening, so a payload whose open fails is not retried on the next call.
        clearPendingPayload()
        return openTargetForPayload(activity, payload)
    }

    fun scheduleTryConsumePendingAfterLogin() {
        // Posted to the main looper, so the lookup runs on the main thread after the current work.
        // It prefers a live ActivityMain and falls back to the top activity. The token is checked
        // again at run time.
        Handler(Looper.getMainLooper()).post {
            val host = findActivityMainForPush()
                ?: try {
                    baseTopActivity() as? Activity
                } catch (_: Exception) {
                    null
                }
            host ?: return@post
            if (MyNetworkV2.token.isBlank()) return@post
            tryConsumePending(host)
        }
    }

    private fun findActivityMainForPush(): Activity? {
        return try {
            BaseActivityStackManager.getStack().asReversed().firstOrNull {
                it is ActivityMain && !it.isFinishing && !it.isDestroyed
            } as? Activity
        } catch (_: Exception) {
            null
        }
    }

    private fun openTargetForPayload(activity: Activity, json: String): Boolean {
        return try {
            val root = JSONObject(json)
            val nExtras = root.optJSONObject("n_extras")
            val typeKey = root.optString("extrasType").trim().takeIf { it.isNotEmpty() }
                ?: nExtras?.optString("extrasType")?.trim().orEmpty()
            // Missing params become an empty object, so the openers read empty strings instead of
            // failing.
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params") ?: JSONObject()
            Log.d(LOG_TAG_RB_PUSH, "openTargetForPayload extrasType=$typeKey params=$params host=${activity.javaClass.simpleName}")
            PushPipRouteHelper.logContext("openTargetForPayload", activity, typeKey)
            // Unknown types return false; the three known openers return true once their
            // navigation is scheduled or skipped.
            when (typeKey) {
                TYPE_LIVE -> openLive(activity, params)
                TYPE_SYS -> openSystemNotify(activity, params)
                TYPE_SOLUTION -> openSolutionDetail(activity, params)
                else -> {
                    Log.w(TAG, "unknown extrasType=$typeKey")
                    false
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "openTargetForPayload failed json=$json", e)
            false
        }
    }

    private fun openSystemNotify(activity: Activity, params: JSONObject): Boolean {
        val msgId = jsonValueToString(params, "msgId")
        val extras = LinkedHashMap<String, Any>()
        if (msgId.isNotEmpty()) {
            // The id is passed only when present; without it the notice list opens with no
            // highlight.
            extras["highlightMessageId"] = msgId
        }
        val host = activity
        PushPipDismissHelper.runAfterDismissingPip(host, "openSystemNotify") {
            baseStartActivityNeedLogin(ActivitySystemNotify::class.java, extras)
        }
        return true
    }

    private fun openSolutionDetail(activity: Activity, params: JSONObject): Boolean {
        val solutionId = jsonValueToString(params, "solutionId")
        // A missing solutionId still returns true, so the push counts as handled without any
        // navigation.
        if (solutionId.isEmpty()) {
            Log.w(TAG, "solution_notice missing solutionId")
            return true
        }
        Log.d(TAG, "openSolutionDetail solutionId=$solutionId host=${activity.javaClass.simpleName}")
        val host = activity
        val extras = mapOf("solutionId" to solutionId)
        PushPipDismissHelper.runAfterDismissingPip(host, "openSolutionDetail") {
            baseStartActivityNeedLogin(ActivityPlanDetail::class.java, extras)
        }
        return true
    }

    private fun openLive(activity: Activity, params: JSONObject): Boolean {
        val matchId = jsonValueToString(params, "matchId")
        // A non-numeric matchId becomes 0, which fails the range check below and falls through to
        // the liveId branch.
        val matchIdLong = matchId.toLongOrNull() ?: 0L
        val liveId = jsonValueToString(params, "liveId")
        val liveCategory = params.optString("liveCategory").trim().lowercase(Locale.ROOT)
        Log.d(LOG_TAG_RB_PUSH, "openLive liveCategory=$liveCategory liveId=$liveId matchId=$matchId")

        // Matching uses the lowercased text, so "Basketball_CBA" becomes "basketball_cba" and
        // gives type 1. When both words appear, basketball wins; any other category gives 0.
        val isFootball = liveCategory.contains("football") || liveCategory == "足球"
        val isBasketball = liveCategory.contains("basketball") || liveCategory == "篮球"
        val type = if (isBasketball) 1 else if (isFootball) 0 else 0
        val liveGroupId = jsonValueToString(params, "liveGroupId")

        val host = activity
        PushPipDismissHelper.runAfterDismissingPip(host, "openLive") {
            // The match id must be a positive value that fits in an Int. For example, 3000000000
            // exceeds 2147483647, so the liveId route is used instead.
            if (matchIdLong > 0 && matchIdLong <= Int.MAX_VALUE) {
                baseStartMatchLiveDetailNeedLogin(
                    type = type,
                    id = matchIdLong.toInt(),
                    liveGroupId = liveGroupId.takeIf { it.isNotEmpty() },
                    liveId = liveId.takeIf { it.isNotEmpty() }
                )
            } else if (liveId.isNotEmpty()) {
                baseStartActivityNeedLogin(
                    ActivityLive::class.java,
                    mapOf("liveId" to liveId)
                )
            } else {
                Log.w(TAG, "live_notice missing liveId (and no matchId)")
            }
        }
        // Returns true even when neither id is present, because that case is only detected inside
        // the deferred block.
        return true
    }

    /**
     * Numbers are converted with toLong, so 12.7 becomes "12"; strings are trimmed; an absent key
     * or a failed read gives "".
     */
    private fun jsonValueToString(json: JSONObject, key: String): String {
        if (!json.has(key)) return ""
        val value = try {
            json.get(key)
        } catch (_: Exception) {
            null
        } ?: return ""
        return when (value) {
            is Number -> value.toLong().toString()
            is String -> value.trim()
            else -> value.toString().trim()
        }
    }

    /** 将 payload 写入启动 [ActivityMain] 的 Intent。 */
    fun buildMainIntent(context: Context, payloadJson: String): Intent {
        return Intent(context, ActivityMain::class.java).apply {
            putExtra(EXTRA_PUSH_PAYLOAD, payloadJson)
            // NEW_TASK is needed when the context is not an Activity, as with the application
            // context used by the interceptor. CLEAR_TOP means an existing ActivityMain in the
            // task is reused, and the activities above it are removed.
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
    }
}
