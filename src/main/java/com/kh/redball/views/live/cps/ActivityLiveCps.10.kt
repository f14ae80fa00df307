package com.kh.redball.views.live.cps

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
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(), LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost, LocalGiftEffectHost {

    private var isInPictureMode = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var suppressAutoPipForNextStartActivity = false
    private var suppressSystemPipUntilDestroy = false
    private var skipSystemPipOnNextLeaveHint = false
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null
    private var isUserIntoVid = false
    private var enteringPipFromLeaveHint = false
    private var currentGiftPopup: PopGift? = null
    companion object

    private fun redirectPushMatchLiveIfNeeded(): Boolean {
        val raw =
            intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return false
        Log.w(
            "RB_PUSH",
            "ActivityLiveCps.redirectPushMatchLiveIfNeeded JMessageExtra len=${raw.length} prefix=${raw.take(160)}",
        )

        val (categoryLong, matchIdLong) = extractLiveCategoryAndMatchIdFromJMessageExtra(intent)
        // An absent, unparsable or negative matchId leaves this room open instead of redirecting.
        if (matchIdLong <= 0L) return false

        // Only 1..Int.MAX_VALUE fits toInt() without overflow. A value such as 3000000000 is
        // logged and the redirect is abandoned.
        val matchId =
            matchIdLong.takeIf { it in 1L..Int.MAX_VALUE.toLong() }?.toInt()
                ?: run {
                    Log.w("RB_PUSH", "ActivityLiveCps.redirectPushMatchLiveIfNeeded matchId out of range: $matchIdLong")
                    return false
                }

        val liveCategoryType = categoryLong.resolveLiveCategoryType()
        val liveId = extractLiveIdFromJMessageExtra(intent)

        Log.w(
            "RB_PUSH",
            "ActivityLiveCps.redirectPushMatchLiveIfNeeded direct match detail type=$liveCategoryType id=$matchId liveId=$liveId",
        )
        baseStartMatchLiveDetailNeedLogin(
            liveCategoryType,
            matchId,
            null,
            liveId.ifEmpty { null },
            true,
            null,
        )
        // The match detail screen replaces this room; true tells the caller the intent was
        // consumed.
        finish()
        return true
    }

    private fun extractLiveIdFromJMessageExtra(intent: Intent): String {
        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        return try {
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params")
            // liveId is read from params, else from root; numbers become their toString().
            val liveId = params?.opt("liveId") ?: root.opt("liveId")
            liveId?.toString()?.trim().orEmpty()
        } catch (e: Exception) {
            Log.w("RB_PUSH", "extractLiveIdFromJMessageExtra failed rawLen=${raw.length}", e)
            ""
        }
    }

    private fun extractLiveCategoryAndMatchIdFromJMessageExtra(intent: Intent): Pair<String, Long> {
        // 数字或字符串形式的 matchId 转成 Long，无法解析时返回 0
        fun parseLongFromAny(value: Any?): Long {
            // opt() returns the JSONObject.NULL sentinel for a JSON null, so it is treated like a
            // missing value.
            if (value == null || value == JSONObject.NULL) return 0L
            return when (value) {
                is Number -> value.toLong()
                else -> {
                    val s = value.toString().trim()
                    if (s.isEmpty() || s.equals("null", ignoreCase = true)) 0L
                    else s.toLongOrNull() ?: s.replace(Regex("[^0-9]"), "").toLongOrNull() ?: 0L
                }
            }
        }

        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return "" to 0L
        return try {
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params")

            // Looked up in params, then n_extras, then root. optString gives "" for a missing key,
            // and ifBlank turns that into null so the next source is tried.
            val categoryAny =
                params?.optString("liveCategory")?.ifBlank { null }
                    ?: nExtras?.optString("liveCategory")?.ifBlank { null }
                    ?: root.optString("liveCategory")?.ifBlank { null }

            val category = categoryAny?.trim()?.lowercase().orEmpty()

            // opt() returns null only for a missing key. An explicit JSON null is JSONObject.NULL,
            // which stops the chain and parses to 0.
            val matchIdAny =
                params?.opt("matchId")
                    ?: nExtras?.opt("matchId")
                    ?: root.opt("matchId")

            val matchId = parseLongFromAny(matchIdAny)
            // Logged only when a value was present but gave 0, e.g. "abc" or a literal 0.
            if (matchId == 0L && matchIdAny != null) {
                Log.w(
                    "RB_PUSH",
                    "extractLiveCategoryAndMatchIdFromJMessageExtra parse fail liveCategory=$category matchIdAny=$matchIdAny rawPrefix=${raw.take(120)}",
                )
            }
            category to matchId
        } catch (e: Exception) {
            Log.w("RB_PUSH", "extractLiveCategoryAndMatchIdFromJMessageExtra failed rawLen=${raw.length}", e)
            "" to 0L
        }
    }

    var giftData: List<List<BeanLiveGiftV2>> = emptyList()
    private var isDlnaCasting = false

    private fun handleExit(source: String = "back") {
        Log.d(
            "RB_PIP",
            "[DEBUG] handleExit 入口 source=$source isInPictureMode=$isInPictureMode isInPip=$isInPictureInPictureMode isUserIntoVid=$isUserIntoVid isTaskRoot=$isTaskRoot taskId=$taskId"
        )
        // Exiting while in PiP removes the whole task, not just this activity.
        if (isInPictureMode) {
            Log.d("RB_PIP", "[DEBUG] handleExit 分支: 画中画模式 -> finishAndRemoveTask")
            finishAndRemoveTask()
            return
        }
        val pendingBack = pendingNavigationAfterPipIntent
        // A pending navigation back to main while not yet in PiP means an exit is already in
        // progress. A second exit cancels the pending PiP and closes directly.
        if (pendingBack != null && !isInPictureInPictureMode && isPendingNavLiveBackToMain(pendingBack)) {
            Log.w("RB_PIP", "[PiP] handleExit: 重复返回，取消待处理 PiP 并直接关闭 source=$source pending=${pendingNavigationAfterPipIntent?.component?.className}")
            // Kept in a local before the pending state is cleared below.
            val mainIntent = pendingNavigationAfterPipIntent
            clearPendingNavigationAfterPip("handleExit_repeat_while_pending_pip")
            enteringPipFromLeaveHint = false
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            if (isTaskRoot && mainIntent != null) {
                mainIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(mainIntent)
            }
            finish()
            return
        }
        val mainIntent = Intent(this, ActivityMain::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("selected_tab_index", 2)
        }
        // 投屏中退出直播：停止投屏，不进入 PiP，直接结束。
        if (isDlnaCasting) {
            // While casting, every PiP path is disabled until destroy, and casting stops without
            // resuming local playback.
            suppressSystemPipUntilDestroy = true
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            clearPendingNavigationAfterPip("handleExit_dlna_casting")
            stopDlnaCastIfNeeded("exit_live", resumeLocalPlayback = false)
            // Main is started only when this is the task root; otherwise finishing reveals the
            // previous activity.
            if (isTaskRoot) {
                startActivity(mainIntent)
            }
            finish()
            return
        }

        // 关闭按钮显式结束直播：不进入 PiP
        if (source == "close_button") {
            suppressSystemPipUntilDestroy = true
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            suppressAutoPipForNextStartActivity = true
            if (isTaskRoot) {
                // Prefer bringing the existing main task forward, and start a new main only if
                // that fails.
                val switchedToMain = bringMainTaskToFront("close_button")
                if (!switchedToMain) {
                    startActivity(mainIntent)
                }
            }
            finish()
            return
        }

        // 非直播中直接按原逻辑退出
        if (!isLiveOngoingForPip()) {
            Log.d("RB_PIP", "[PiP] handleExit: 非直播中/无播放地址，按原逻辑退出 source=$source")
            if (isTaskRoot) startActivity(mainIntent)
            finish()
            return
        }

        // The custom float path may consume the exit entirely.
        if (handleExitWithCustomFloatBack(source, mainIntent)) return

        // 退出直播时尝试进入系统 PiP
        clearPendingNavigationAfterPip("exit:$source")
        enteringPipFromLeaveHint = true
        val enterOk = tryEnterSystemPip("exit:$source")
        // Set to true before the request and then overwritten with its result, so it stays true
        // only when PiP entry succeeded.
        enteringPipFromLeaveHint = enterOk
        Log.d("RB_PIP", "[PiP] handleExit: request enterPiP source=$source enterOk=$enterOk pendingNav=${pendingNavigationAfterPipIntent?.component?.className}")

        if (enterOk) {
            // 已进入 PiP：切回主页
            skipSystemPipOnNextLeaveHint = true
            if (isTaskRoot) {
                val switchedToMain = bringMainTaskToFront("exit:$source")
                if (!switchedToMain) {
                    // Starting main here must not trigger auto PiP a second time.
                    suppressAutoPipForNextStartActivity = true
                    startActivity(mainIntent)
                }
            }
            Log.d("RB_PIP", "[PiP] handleExit: 已进入PiP，直播音视频流留在PiP，主任务按普通路径恢复 source=$source")
            return
        }

        Log.w("RB_PIP", "[PiP] handleExit: enterPiP 失败，回退 finish + startActivity source=$source")
        // If PiP failed, main may be asked to show the overlay permission hint for the custom
        // float.
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            mainIntent.putExtra("extra_show_live_float_overlay_permission_hint", true)
        }

        if (isTaskRoot) startActivity(mainIntent)
        finish()
        clearPendingNavigationAfterPip("exit_enter_failed:$source")
    }

    fun initAdapter() {
        binding.rcTalk.adapter=TalkAdapter(R.layout.item_talk,viewModel.talkListV2,talkClickListener(this))

    }
    fun sendFirstGift() {
        // 当前直播间未在播放时不发送
        if (!isCurrentLiveRoomPlaying()) return

        //小心心 1943595764858597387


        currentGiftPopup?.cancelComboMask()

        // The cooldown starts before the request, so it applies even when sending fails.
        startZanCooldown()
        baseLaunch {
            try {
                // Checked again inside the coroutine, since playback may have stopped after
                // launch.
                if (!isCurrentLiveRoomPlaying()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ActivityLiveCps, "当前直播未在播放", Toast.LENGTH_SHORT).show()
                    }
                    return@baseLaunch
                }
                val liveId = viewModel.liveId.toLongOrNull()
                if (liveId == null) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ActivityLiveCps, "直播间信息异常", Toast.LENGTH_SHORT).show()
                    }
                    return@baseLaunch
                }
                // A blank expertId is sent as null.
                val expertId = viewModel.beanLive.get()?.expertId?.takeIf { it.isNotBlank() }
                MyNetworkV2.giveGift(
                    expertId,
                    1943595764858597387L,
                    liveId,
                    1
                )
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "发送小心心礼物失败: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ActivityLiveCps, "发送失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun shouldShowSpecialEffectForGift(giftId: Long): Boolean {
        val pop = currentGiftPopup
        // While the gift popup is showing, it decides; otherwise the cached gift pages are
        // searched.
        if (pop != null && pop.isShowing) {
            return pop.shouldShowSpecialEffectForGiftId(giftId)
        }
        val fromCache = giftData.asSequence()
            .flatMap { it.asSequence() }
            .firstOrNull { it.giftId == giftId }
            ?.showSpecialEffect
        // Only "1" enables the effect. An unknown gift or a missing flag gives false.
        return fromCache == "1"
    }

}
