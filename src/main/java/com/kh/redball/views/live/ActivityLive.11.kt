package com.kh.redball.views.live

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.base.resolveLiveCategoryType
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private var isUserIntoVid = false
    private var isDlnaCasting = false
    private var currentGiftPopup: PopGift? = null
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null
    private var enteringPipFromLeaveHint = false
    private var isInPictureMode = false
    private var skipSystemPipOnNextLeaveHint = false
    private var suppressAutoPipForNextStartActivity = false
    private var suppressSystemPipUntilDestroy = false

    var giftData: List<List<BeanLiveGiftV2>> = emptyList()

    companion object

    /**
     * 推送跳入直播间时，若 params 中带有可用的 matchId，直接跳转“赛事直播详情”并关闭当前页。
     */
    private fun redirectPushMatchLiveIfNeeded(): Boolean {
        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return false
        Log.w("RB_PUSH", "ActivityLive.redirectPushMatchLiveIfNeeded JMessageExtra len=${raw.length} prefix=${raw.take(160)}")

        val (liveCategory, matchId) = extractLiveCategoryAndMatchIdFromJMessageExtra(intent)
        // Zero also covers a missing or unparsable id, so no redirect happens and the live room
        // opens normally.
        if (matchId <= 0L) return false
        // The detail screen takes an Int id, so a value such as 3000000000 is rejected and the
        // live room stays open.
        val matchIdInt = matchId.takeIf { it in 1..Int.MAX_VALUE }?.toInt()
            ?: run {
                Log.w("RB_PUSH", "ActivityLive.redirectPushMatchLiveIfNeeded matchId out of range: $matchId")
                return false
            }
        val liveType = resolveLiveCategoryType(liveCategory)

        val liveIdForFloat = extractLiveIdFromJMessageExtra(intent)
        Log.w(
            "RB_PUSH",
            "ActivityLive.redirectPushMatchLiveIfNeeded direct match detail type=$liveType id=$matchIdInt liveId=$liveIdForFloat"
        )
        baseStartMatchLiveDetailNeedLogin(
            type = liveType,
            id = matchIdInt,
            floatTitle = null,
            floatLiveKey = liveIdForFloat.ifEmpty { null },
            showFloatPromptIfNeeded = true,
            null
        )
        // Finished after starting the detail screen so the live room does not stay behind it.
        finish()
        return true
    }

    private fun extractLiveIdFromJMessageExtra(intent: Intent): String {
        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        return try {
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            // params is taken from the root first and from n_extras second. liveId falls back to
            // the root when params lacks it.
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params")
            val liveId = params?.opt("liveId") ?: root.opt("liveId")
            liveId?.toString()?.trim().orEmpty()
        } catch (e: Exception) {
            Log.w("RB_PUSH", "extractLiveIdFromJMessageExtra failed rawLen=${raw.length}", e)
            ""
        }
    }

    /**
     * 兼容 stringify/实体等脏数据，解析 params.liveCategory 与 params.matchId。
     */
    private fun extractLiveCategoryAndMatchIdFromJMessageExtra(intent: Intent): Pair<String, Long> {
        fun parseLongFromAny(any: Any?): Long {
            if (any == null || any == JSONObject.NULL) return 0L
            // Fractional numbers are truncated, so 12.9 gives 12.
            if (any is Number) return any.toLong()
            val s = any.toString().trim()
            if (s.isEmpty() || s.equals("null", ignoreCase = true)) return 0L
            // A plain parse is tried first, so "-5" gives -5. Otherwise every non-digit is
            // stripped, so "\"123\"" gives 123 and "12a3" gives 123. Text with no digits gives 0.
            return s.toLongOrNull()
                ?: s.replace(Regex("[^0-9]"), "").toLongOrNull()
                ?: 0L
        }

        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return "" to 0L

        return try {
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params")

            // Lookup order is params, then n_extras, then root, skipping blank values. The result
            // is trimmed and lowercased, or empty when none is found.
            val liveCategory = (params?.optString("liveCategory")?.takeIf { it.isNotBlank() }
                ?: nExtras?.optString("liveCategory")?.takeIf { it.isNotBlank() }
                ?: root.optString("liveCategory").takeIf { it.isNotBlank() })
                ?.trim()
                ?.lowercase().orEmpty()

            val matchIdAny = params?.opt("matchId")
                ?: nExtras?.opt("matchId")
                ?: root.opt("matchId")

            val matchId = parseLongFromAny(matchIdAny)
            // Logs only when a matchId key was present but gave 0. A missing key stays silent.
            if (matchId == 0L && matchIdAny != null) {
                Log.w(
                    "RB_PUSH",
                    "extractLiveCategoryAndMatchIdFromJMessageExtra parse fail liveCategory=$liveCategory matchIdAny=$matchIdAny rawPrefix=${raw.take(120)}"
                )
            }
            liveCategory to matchId
        } catch (e: Exception) {
            Log.w("RB_PUSH", "extractLiveCategoryAndMatchIdFromJMessageExtra failed rawLen=${raw.length}", e)
            "" to 0L
        }
    }

    /**
     * 退出直播间（系统返回键/关闭按钮通用）
     * 直播中会尝试进入 PiP 并切换到首页节目单 tab；
     * 进入 PiP 失败时，回退为 finish + startActivity(ActivityMain)。
     */
    private fun handleExit(source: String = "back") {
        Log.d(
            "RB_PIP",
            "[DEBUG] handleExit 入口 source=$source isInPictureMode=$isInPictureMode isInPip=$isInPictureInPictureMode " +
                "isUserIntoVid=$isUserIntoVid isTaskRoot=$isTaskRoot taskId=$taskId"
        )

        // 已处于直播 PiP 时，直接接管本次退出，不再额外 enterPiP。
        if (isInPictureMode) {
            Log.d("RB_PIP", "[DEBUG] handleExit 分支: 画中画模式 -> finishAndRemoveTask")
            finishAndRemoveTask()
            return
        }

        // Repeat-back guard:
        // while a "back to main" navigation is still pending on PiP entry, drop it and close directly.
        val pendingNav = pendingNavigationAfterPipIntent
        // A second exit while a back-to-main navigation is still waiting for PiP entry cancels the
        // PiP and closes. A pending intent of another kind falls through to the normal exit flow.
        if (pendingNav != null && !isInPictureInPictureMode && isPendingNavLiveBackToMain(pendingNav)) {
            val pendingClassName = pendingNav.component?.className
            Log.w(
                "RB_PIP",
                "[PiP] handleExit: 重复返回，取消待处理 PiP 并直接关闭 source=$source pending=$pendingClassName"
            )
            // Snapshot taken before clearing, because clearing drops the field and the snapshot is
            // the intent started below.
            val pendingIntentSnapshot = pendingNavigationAfterPipIntent
            clearPendingNavigationAfterPip("handleExit_repeat_while_pending_pip")
            enteringPipFromLeaveHint = false
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            if (isTaskRoot && pendingIntentSnapshot != null) {
                pendingIntentSnapshot.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(pendingIntentSnapshot)
            }
            finish()
            return
        }

        val mainIntent = Intent(this, ActivityMain::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("selected_tab_index", 2)
        }

        // While casting, system PiP is disabled until destroy. The cast is stopped without
        // resuming local playback, so leaving does not reopen a local player.
        if (isDlnaCasting) {
            suppressSystemPipUntilDestroy = true
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            clearPendingNavigationAfterPip("handleExit_dlna_casting")
            stopDlnaCastIfNeeded(reason = "exit_live", resumeLocalPlayback = false)
            if (isTaskRoot) {
                startActivity(mainIntent)
            }
            finish()
            return
        }

        if (source == "close_button") {
            suppressSystemPipUntilDestroy = true
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            // Keeps the following startActivity from triggering auto PiP through onUserLeaveHint.
            suppressAutoPipForNextStartActivity = true
            if (isTaskRoot) {
                if (!bringMainTaskToFront(source = "close_button")) {
                    startActivity(mainIntent)
                }
            }
            finish()
            return
        }

        // 非直播中不进 PiP
        if (!isLiveOngoingForPip()) {
            Log.d("RB_PIP", "[PiP] handleExit: 非直播中/无播放地址，按原逻辑退出 source=$source")
            // Main is started only when this is the task root. Otherwise finishing reveals the
            // existing back stack.
            if (isTaskRoot) {
                startActivity(mainIntent)
            }
            finish()
            return
        }

        // 若走了自定义悬浮窗后退逻辑，则由其接管本次退出。
        if (handleExitWithCustomFloatBack(source, mainIntent)) {
            return
        }

        // 按钮退出也走同一套 enterPip 流程
        clearPendingNavigationAfterPip(reason = "exit:$source")
        enteringPipFromLeaveHint = true
        val enterOk = tryEnterSystemPip("exit:$source")
        // Set to true before the call so the PiP entry path already sees a leave-hint entry in
        // progress, then reset to the real result, so it stays false when PiP could not be
        // entered.
        enteringPipFromLeaveHint = enterOk

        Log.d("RB_PIP", "[PiP] handleExit: request enterPiP source=$source enterOk=$enterOk pendingNav=${pendingNavigationAfterPipIntent?.component?.className}")

        if (!enterOk) {
            // 进入 PiP 失败，回退：finish 当前页 + 跳转主界面
            Log.w("RB_PIP", "[PiP] handleExit: enterPiP 失败，回退 finish + startActivity source=$source")
            // Asks the main screen to show the overlay permission hint when the custom float still
            // needs that permission.
            if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                mainIntent.putExtra(
                    "extra_show_live_float_overlay_permission_hint",
                    true
                )
            }
            if (isTaskRoot) {
                startActivity(mainIntent)
            }
            finish()
            // Runs after finish so any pending navigation left by the failed attempt is dropped.
            clearPendingNavigationAfterPip(reason = "exit_enter_failed:$source")
            return
        }

        // 成功：切到首页节目单 tab (index=2)，并跳过下一次 onUserLeaveHint 的 enterPiP
        skipSystemPipOnNextLeaveHint = true
        // 当前实例是 task root 时，优先把主页面任务拉到前台，失败再 startActivity。
        if (isTaskRoot && !bringMainTaskToFront(source = "exit:$source")) {
            // 通过 suppressAutoPipForNextStartActivity 抑制 onUserLeaveHint 的自动 PiP
            suppressAutoPipForNextStartActivity = true
            startActivity(mainIntent)
        }

        Log.d("RB_PIP", "[PiP] handleExit: 已进入PiP，直播音视频流留在PiP，主任务按普通路径恢复 source=$source")
    }

    fun initAdapter() {
        binding.rcTalk.adapter = TalkAdapter(
            R.layout.item_talk,
            viewModel.talkListV2,
            TalkItemHandler(this)
        )
    }

    private fun sendFirstGift() {
        if (!isCurrentLiveRoomPlaying()) return
        currentGiftPopup?.cancelComboMask()
        // The cooldown starts before the request, so it applies even when sending fails.
        startZanCooldown()
        baseLaunch {
            try {
                // Checked again inside the coroutine because playback may have stopped since the
                // first check.
                if (!isCurrentLiveRoomPlaying()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ActivityLive, "直播未在进行中", Toast.LENGTH_SHORT).show()
                    }
                    return@baseLaunch
                }
                // A non-numeric live id sends nothing and only shows a toast.
                val liveAreaId = viewModel.getLiveId().toLongOrNull()
                if (liveAreaId != null) {
                    val liveInfo = viewModel.beanLive.get()
                    // A blank expertId is passed as null.
                    val liveStarId = liveInfo?.expertId?.takeIf { it.isNotBlank() }
                    MyNetworkV2.giveGift(liveStarId, 1943595764858597387L, liveAreaId, 1)
                } else {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ActivityLive, "直播间信息异常", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                Log.e("ActivityLive", "发送小心心礼物失败: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ActivityLive, "发送失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun shouldShowSpecialEffectForGift(giftId: Long): Boolean {
        val popup = currentGiftPopup
        // While the gift popup is showing, its own decision wins. Otherwise every page of giftData
        // is searched. An unknown id gives false, and only "1" enables the effect.
        if (popup != null && popup.isShowing == true) {
            return popup.shouldShowSpecialEffectForGiftId(giftId)
        }
        return giftData.asSequence()
            .flatMap { it.asSequence() }
            .firstOrNull { it.giftId == giftId }
            ?.showSpecialEffect == "1"
    }

}
