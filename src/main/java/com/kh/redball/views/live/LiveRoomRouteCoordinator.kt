/*
 * Decides where navigation from a live room should go, and builds and launches the Intents for it.
 * Targets are classified by the suffix of their component class name as live rooms, portrait live
 * rooms or the PiP return bridge. Those checks decide whether a jump made during
 * picture-in-picture is routed outside it or through the main live list. Match live carrier
 * Intents are built from match id, type and live id, and can be rebuilt later from the return
 * extras that expertHomeParamsFromMatchLiveCarrier stores. sanitizeTargetForPipRoute marks Intents
 * with EXTRA_FROM_LIVE_PIP_ROUTE, and applyExternalTaskFlagsIfFromLivePipRoute later reads that
 * mark to add the task flags back.
 */
package com.kh.redball.views.live

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.kh.redball.ActivityMain
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball

object LiveRoomRouteCoordinator {

    private const val TAG = "LiveRoomRouteCoordinator"

    /** [com.kh.redball.ActivityMain] 中直播列表 tab 的 index */
    const val LIVE_LIST_TAB_INDEX = 2

    /** 经 PiP 路由打开竖屏直播间时附带的标记，由目标页接管直播载体 */
    const val EXTRA_FORCE_LIVE_CARRIER_TAKEOVER = "extra_force_live_carrier_takeover"

    /** 专家主页返回赛事直播间所需的来源参数 */
    const val EXTRA_SOURCE_LIVE_ID_FOR_RETURN = "extra_source_live_id_for_return"
    /**
     * Stored as an Int and written only when positive; the reader treats 0 as missing.
     */
    const val EXTRA_SOURCE_MATCH_ID_FOR_RETURN = "extra_source_match_id_for_return"
    /**
     * Always written; the reader defaults it to -1, which selects the non-basketball page.
     */
    const val EXTRA_SOURCE_MATCH_TYPE_FOR_RETURN = "extra_source_match_type_for_return"
    const val EXTRA_SOURCE_LIVE_GROUP_ID_FOR_RETURN = "extra_source_live_group_id_for_return"

    /** 标记 Intent 来自 PiP 路由；后续跳转据此补回外部任务栈的 flags。 */
    const val EXTRA_FROM_LIVE_PIP_ROUTE = "extra_from_live_pip_route"

    /**
     * Matched with endsWith, so any class whose name ends with one of these counts; the portrait
     * check uses this list without the two landscape names.
     */
    private val liveRoomActivitySuffixes = setOf(
        "ActivityLive",
        "ActivityLiveCps",
        "ActivityLiveLandscape",
        "ActivityLiveLandscapeMatchDetail",
        "ActivityMatchLiveDetail",
        "ActivityMatchLiveDetailBasketball"
    )

    /**
     * The exclusions are checked before the suffixes, so a class named like ActivityChatLive is
     * rejected even though it ends with ActivityLive. A null Intent or a missing component gives
     * an empty name and returns false.
     */
    fun isLiveRoomIntent(intent: Intent?): Boolean {
        val className = intent?.component?.className.orEmpty()
        if (className.isBlank()) return false
        if (className.endsWith("ActivityRecharge") ||
            className.contains("Chat") ||
            className.contains("FansGroup")
        ) {
            return false
        }
        return isLiveRoomClassName(className)
    }

    /**
     * True only for a component ending in ActivityMatchLivePipReturnBridge; null input gives an
     * empty name and returns false.
     */
    fun isPipBridgeIntent(intent: Intent?): Boolean {
        val className = intent?.component?.className.orEmpty()
        return isPipBridgeClassName(className)
    }

    /** 竖屏直播间页面（不含横屏页），用于 PiP 点击后由目标页接管 */
    fun isPortraitLiveRoomIntent(intent: Intent?): Boolean {
        val className = intent?.component?.className.orEmpty()
        return className.endsWith("ActivityLive") ||
            className.endsWith("ActivityLiveCps") ||
            className.endsWith("ActivityMatchLiveDetail") ||
            className.endsWith("ActivityMatchLiveDetailBasketball")
    }

    /**
     * A missing extra, or a null Intent, yields an empty string rather than null.
     */
    fun targetLiveId(intent: Intent?): String =
        intent?.getStringExtra("liveId")?.trim().orEmpty()

    /**
     * Example: while in PiP, a recharge page gives true, but ActivityLiveLandscape or the bridge
     * gives false. Outside PiP it is always false.
     */
    fun shouldRouteOutsidePip(intent: Intent?, isInPictureInPicture: Boolean): Boolean =
        intent != null && isInPictureInPicture && !isPipBridgeIntent(intent) && !isLiveRoomIntent(intent)

    /**
     * shouldRouteSubPageViaMainList negates this, so for a non-null Intent exactly one of the two
     * is true.
     */
    fun shouldSkipAutoPipForNavigation(intent: Intent?): Boolean =
        isLiveRoomIntent(intent) || isPipBridgeIntent(intent)

    /**
     * 非直播间、非 PiP 桥接页的跳转经由 [ActivityMain] 直播列表承接。
     */
    fun shouldRouteSubPageViaMainList(intent: Intent?): Boolean =
        intent != null && !shouldSkipAutoPipForNavigation(intent)

    /**
     * 打开 [com.kh.redball.ActivityMain] 直播列表 tab 的兜底 Intent。
     */
    fun createMainListFallbackIntent(context: Context): Intent =
        Intent(context, ActivityMain::class.java).apply {
            // REORDER_TO_FRONT raises an existing ActivityMain instead of stacking a new one; with
            // SINGLE_TOP, a Main already on top gets the Intent through onNewIntent.
            addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("selected_tab_index", LIVE_LIST_TAB_INDEX)
        }

    /**
     * 打开直播列表主 tab：优先前置主 task，失败时 startActivity 兜底。
     *
     * @param preserveLiveCarrierInStack 为 true 时前置失败也不启动 Main，直接返回 false。
     */
    fun openLiveListTab(
        context: Context,
        source: String,
        preserveLiveCarrierInStack: Boolean = false
    ): Boolean {
        // When the task is moved, the fallback Intent and its tab extra are never sent, so this
        // path does not change the selected tab itself.
        if (bringMainTaskToFront(context, "$source:openLiveListTab")) {
            Log.d(TAG, "$source: openLiveListTab via moveToFront preserveLiveCarrier=$preserveLiveCarrierInStack")
            return true
        }
        // Lets the caller keep the PiP carrier's task intact instead of starting Main on top of
        // it.
        if (preserveLiveCarrierInStack) {
            Log.w(TAG, "$source: openLiveListTab skip start Main while PiP carrier must stay alive")
            return false
        }
        // Any exception from startActivity is logged and reported as false.
        return try {
            context.startActivity(createMainListFallbackIntent(context))
            Log.d(TAG, "$source: openLiveListTab via startActivity")
            true
        } catch (error: Exception) {
            Log.w(TAG, "$source: openLiveListTab failed", error)
            false
        }
    }

    /**
     * Builds the expert home parameters. expertId is trimmed and "jump" is fixed at 0. A blank
     * live id, a match id of 0 or less, and a blank group id are left out; matchType is always
     * present. Example: matchId 0 drops the match id key, so buildReturnToMatchLiveCarrierIntent
     * later returns null.
     */
    fun expertHomeParamsFromMatchLiveCarrier(
        expertId: String,
        liveId: String,
        matchId: Int,
        matchType: Int,
        liveGroupId: String = ""
    ): Map<String, Any> {
        return buildMap<String, Any> {
            put("expertId", expertId.trim())
            put("jump", 0)
            liveId.trim().takeIf { it.isNotEmpty() }?.let { put(EXTRA_SOURCE_LIVE_ID_FOR_RETURN, it) }
            if (matchId > 0) put(EXTRA_SOURCE_MATCH_ID_FOR_RETURN, matchId)
            put(EXTRA_SOURCE_MATCH_TYPE_FOR_RETURN, matchType)
            liveGroupId.trim().takeIf { it.isNotEmpty() }?.let { put(EXTRA_SOURCE_LIVE_GROUP_ID_FOR_RETURN, it) }
        }
    }

    /**
     * Adds no launch flags; the launch helpers add them. "id" and "type" are always written, while
     * the live and group ids are written only when non-blank after trimming.
     */
    fun buildOpenMatchLiveCarrierIntent(
        context: Context,
        matchId: Int,
        matchType: Int,
        liveId: String,
        liveGroupId: String,
        jumpToChat: Boolean = false,
        resumeFromPip: Boolean = false
    ): Intent {
        // matchType 1 为篮球
        val targetClass = if (matchType == 1) {
            // Any other type, including the -1 default from the return path, goes to the generic
            // detail page.
            ActivityMatchLiveDetailBasketball::class.java
        } else {
            ActivityMatchLiveDetail::class.java
        }
        return Intent(context, targetClass).apply {
            putExtra("id", matchId)
            putExtra("type", matchType)
            liveId.trim().takeIf { it.isNotEmpty() }?.let { putExtra("liveId", it) }
            liveGroupId.trim().takeIf { it.isNotEmpty() }?.let { putExtra("liveGroupId", it) }
            if (jumpToChat) putExtra("jumpToChat", true)
            if (resumeFromPip) {
                putExtra(
                    "extra_resume_from_pip_bridge",
                    true
                )
            }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing carrier instance and finishes the activities
     * above it. NEW_TASK is required because the launchers start from the application context.
     */
    private fun applyExpandMatchLiveCarrierLaunchFlags(targetIntent: Intent, resumeFromPip: Boolean) {
        targetIntent.addFlags(
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // The resume extra is only ever added, never removed, so passing false keeps one already
        // set by buildOpenMatchLiveCarrierIntent.
        if (resumeFromPip) {
            targetIntent.putExtra(
                "extra_resume_from_pip_bridge",
                true
            )
        }
    }

    /** 以 PiP 恢复方式前置赛事直播载体页。 */
    fun launchExpandMatchLiveCarrier(context: Context, targetIntent: Intent) {
        // Copies the Intent, so the caller's instance keeps its original flags and extras.
        val launchIntent = Intent(targetIntent).apply {
            applyExpandMatchLiveCarrierLaunchFlags(this, resumeFromPip = true)
        }
        Log.d(
            TAG,
            "launchExpandMatchLiveCarrier: target=${launchIntent.component?.className} " +
                "liveId=${launchIntent.getStringExtra("liveId")}"
        )
        context.applicationContext.startActivity(launchIntent)
    }

    /** 打开赛事直播载体页（非 PiP 小窗恢复）。 */
    fun launchOpenMatchLiveCarrier(context: Context, targetIntent: Intent) {
        // Same flags as the expand launch, but adds no resume extra of its own.
        val launchIntent = Intent(targetIntent).apply {
            applyExpandMatchLiveCarrierLaunchFlags(this, resumeFromPip = false)
        }
        Log.d(
            TAG,
            "launchOpenMatchLiveCarrier: target=${launchIntent.component?.className} " +
                "liveId=${launchIntent.getStringExtra("liveId")}"
        )
        context.applicationContext.startActivity(launchIntent)
    }

    /**
     * 根据来源参数构建返回赛事直播间的目标 Intent；参数不全时返回 null。
     */
    fun buildReturnToMatchLiveCarrierIntent(context: Context, sourceIntent: Intent): Intent? {
        // The group id is not trimmed here, because the builder trims it.
        val liveId = sourceIntent.getStringExtra(EXTRA_SOURCE_LIVE_ID_FOR_RETURN)?.trim().orEmpty()
        val matchId = sourceIntent.getIntExtra(EXTRA_SOURCE_MATCH_ID_FOR_RETURN, 0)
        val matchType = sourceIntent.getIntExtra(
            EXTRA_SOURCE_MATCH_TYPE_FOR_RETURN,
            -1
        )
        // Example: live "L1" with match 0 returns null; live "L1" with match 88 and no type opens
        // the generic page with jumpToChat and the resume extra set.
        if (liveId.isEmpty() || matchId <= 0) return null
        return buildOpenMatchLiveCarrierIntent(
            context = context,
            matchId = matchId,
            matchType = matchType,
            liveId = liveId,
            liveGroupId = sourceIntent.getStringExtra(EXTRA_SOURCE_LIVE_GROUP_ID_FOR_RETURN).orEmpty(),
            jumpToChat = true,
            resumeFromPip = true
        )
    }

    /**
     * 专家头像在赛事直播上下文/PiP 返回场景下，关注入口改为返回赛事直播间。
     */
    fun shouldExpandExistingMatchLiveFromExpertAvatar(
        sourceIntent: Intent,
        targetLiveId: String
    ): Boolean {
        // Returns true whenever the target live is in system PiP, whatever the source extras say.
        // Otherwise the source live id must equal the trimmed target and the source match id must
        // be positive. Example: source "A" with match 12 and target " A " gives true; target "B"
        // gives false unless B is in PiP.
        val liveId = targetLiveId.trim()
        if (liveId.isEmpty()) return false
        if (isMatchLiveInSystemPip(liveId)) return true
        val sourceLiveId = sourceIntent.getStringExtra(EXTRA_SOURCE_LIVE_ID_FOR_RETURN)
            ?.trim()
            .orEmpty()
        if (sourceLiveId.isEmpty() || sourceLiveId != liveId) return false
        return sourceIntent.getIntExtra(EXTRA_SOURCE_MATCH_ID_FOR_RETURN, 0) > 0
    }

    /**
     * A blank id returns false without reading the snapshot. Otherwise either the state or the
     * carrier reporting PictureInPicture is enough.
     */
    fun isMatchLiveInSystemPip(liveId: String): Boolean {
        val trimmedLiveId = liveId.trim()
        if (trimmedLiveId.isEmpty()) return false
        val snapshot = LiveVideoStreamFlowManager.snapshot()
        return snapshot.liveId == trimmedLiveId &&
            (
                snapshot.state == LiveVideoStreamFlowManager.State.PictureInPicture ||
                    snapshot.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture
                )
    }

    /**
     * 清除 NEW_TASK / MULTIPLE_TASK 并标记来自 PiP 路由；竖屏直播间额外标记由目标页接管。
     */
    fun sanitizeTargetForPipRoute(targetIntent: Intent): Intent {
        // Works on a copy. The AND with the inverted mask clears only these two bits. Example:
        // NEW_TASK | CLEAR_TOP becomes CLEAR_TOP.
        return Intent(targetIntent).apply {
            flags = flags and
                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK).inv()
            putExtra(EXTRA_FROM_LIVE_PIP_ROUTE, true)
            // Landscape live pages get only the route marker, not the takeover marker.
            if (isPortraitLiveRoomIntent(this)) {
                putExtra(EXTRA_FORCE_LIVE_CARRIER_TAKEOVER, true)
            }
        }
    }

    /**
     * Mutates targetIntent in place, unlike sanitizeTargetForPipRoute, which copies. A null source
     * or a missing marker leaves the target untouched and returns false.
     */
    fun applyExternalTaskFlagsIfFromLivePipRoute(
        sourceIntent: Intent?,
        targetIntent: Intent
    ): Boolean {
        if (sourceIntent?.getBooleanExtra(EXTRA_FROM_LIVE_PIP_ROUTE, false) == true) {
            targetIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            return true
        }
        return false
    }

    /**
     * The blank guard returns early; the callers pass names already defaulted to empty.
     */
    private fun isLiveRoomClassName(className: String): Boolean {
        if (className.isBlank()) return false
        return liveRoomActivitySuffixes.any { suffix -> className.endsWith(suffix) }
    }

    private fun isPipBridgeClassName(className: String): Boolean {
        if (className.isBlank()) return false
        return className.endsWith("ActivityMatchLivePipReturnBridge")
    }

    /**
     * Picks the first app task whose base Intent, base activity or top activity exactly equals
     * ActivityMain's class name, which is stricter than the suffix matching used elsewhere. No
     * match returns false.
     */
    fun bringMainTaskToFront(context: Context, source: String): Boolean {
        return runCatching {
            // This return is non-local because runCatching is inline, so a missing service or task
            // list exits with false without logging.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
            val appTasks = activityManager.appTasks ?: return false
            val mainClassName = ActivityMain::class.java.name
            appTasks.firstOrNull { task ->
                runCatching {
                    val info = task.taskInfo
                    val baseClass = info.baseIntent?.component?.className.orEmpty()
                    val baseActivityClass = info.baseActivity?.className.orEmpty()
                    val topClass = info.topActivity?.className.orEmpty()
                    baseClass == mainClassName ||
                        baseActivityClass == mainClassName ||
                        topClass == mainClassName
                }.getOrDefault(false)
            }?.let { task ->
                val info = task.taskInfo
                Log.d(
                    TAG,
                    "$source: moveToFront mainTask baseIntent=${info.baseIntent?.component?.className} " +
                        "baseActivity=${info.baseActivity?.className} topActivity=${info.topActivity?.className}"
                )
                // Any exception here is caught by the outer runCatching, logged, and reported as
                // false.
                task.moveToFront()
                true
            } ?: false
        }.onFailure { error ->
            Log.w(TAG, "$source: bringMainTaskToFront failed", error)
        }.getOrDefault(false)
    }
}
