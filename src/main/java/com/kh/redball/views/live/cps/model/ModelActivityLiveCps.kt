/*
 * Backs the live-room screen: it holds observable fields bound to the layout and drives the room
 * lifecycle against the network, IM and counter services. getLiveInfo loads member info, fetches
 * the room detail, blocks entry on a bad joinStatus, binds stats and fan-club state, loads banned
 * words, starts counter polling and chat, then routes by business state to the activity's overlays
 * or to playback. Counters reach the UI three ways: the detail snapshot, a 12-second poll, and a
 * pushed listener filtered by group id. The heartbeat job and the poll job are shared state that
 * stopHeartbeat cancels together, and startHeartbeat needs beanLive already set to find a visit
 * session id. Fan-club status is reconciled from authUser, the room detail, popup callbacks and
 * pushed level payloads.
 */
package com.kh.redball.views.live.cps.model

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.base.baseGetLiveZanVibrator
import com.kh.redball.base.baseGetUserId
import com.kh.redball.common.DebugConfig
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanTopThreeAudienceV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.LiveSimpleIndicatorV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.applyUserLevelPayloadToAuthUser
import com.kh.redball.data.calculateLiveHeatValue
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopFanClub
import com.kh.redball.utils.LiveCounter
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.businessState
import com.kh.redball.views.live.cps.ActivityLiveCps
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.cyvaro.baselibrary.base.baseAddLog
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBottonNoCancelButton
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Stack
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

/**
 * Model behind ActivityLiveCps. Many methods cast mActivity with as ActivityLiveCps, which throws
 * ClassCastException for any other activity; a few use as? and skip the call instead. Fields are
 * observable, so the bound layout follows every set or notifyChange.
 */
class ModelActivityLiveCps : MBaseModel<ActivityLiveCpsBinding>() {
    
    /**
     * Room id set by the caller before getLiveInfo runs. getLiveInfo, the top-product fetch and
     * the foreground refresh trim it, while toggleFollow, the heartbeat and the leave notice send
     * it as stored.
     */
    var liveId = ""
    /**
     * Periodic heartbeat coroutine; startHeartbeat replaces it, and stopHeartbeat cancels it and
     * sets it to null.
     */
    private var heartbeatJob: Job? = null
    /**
     * Counter polling coroutine. startCounterRefresh launches it only when it is not active, and
     * stopHeartbeat cancels it as well, so every path that stops the heartbeat also stops polling.
     */
    private var counterRefreshJob: Job? = null
    /**
     * Cached member info. ensureMemberDetailLoaded fetches only while it is null, and
     * getMemberDetailV2 overwrites it, writing null on error so the next room load fetches again.
     */
    var memberDetailV2: BeanMemberDetailV2? = null
    /**
     * Set in initData; goZan calls it through ?., so no vibration happens before then.
     */
    var vibrator: Vibrator? = null
    var talkListV2 = ObservableArrayList<BeanImMessageV2>()
    var zan = ObservableField<String>()
    var inRoomStack = Stack<V2TIMGroupMemberInfo>()
    var beanLive = ObservableField<LiveRoomInfoV2>()
    /**
     * Banned-word list of the current room. loadInitialForbiddenWords replaces it and falls back
     * to a fresh empty instance on failure, so the previous room's list is not kept.
     */
    var forbiddenWordsV2 = BeanLiveForbiddenWordsV2()

    /**
     * Counters are kept as strings for binding and written from three sources: the room detail,
     * the 12-second poll and the pushed counter listener. Whichever arrives last is shown.
     */
    var fansCount = ObservableField<String>("0")
    var popularityRank = ObservableField<String>("0")
    var onlineCount = ObservableField<String>("0")
    /** 直播间热气值 */
    var heatValue = ObservableField<String>("0")

    var likeCount = ObservableField<String>("0")
    var endLiveDuration = ObservableField<String>("--")
    var endViewersCount = ObservableField<String>("--")
    /**
     * Raw gift income. On poll and push, heatValue is derived from it through
     * calculateLiveHeatValue; from the room detail, heatValue is copied from the detail's own
     * field instead.
     */
    internal var currentGiftIncome: Long = 0  // 记录当前礼物收益值

    /**
     * Follow flag for the button, set from authUser.isFollow when a detail or level payload
     * arrives and from the follow response.
     */
    var followStatus = ObservableField<Boolean>(false)
    
    /**
     * True when the effective fan-club status is "1" or "2"; popup callbacks and the join/quit
     * handlers also set it directly.
     */
    var hasJoinedFanClub = ObservableField<Boolean>(false)
    
    var fanClubLevelName = ObservableField<String>()

    /**
     * Local fan-club status code. updateFanClubStatus reads it to keep a local join ("1") that the
     * server has not reported yet, and onFanClubClick turns it into the popup's queryType.
     */
    var fansGroupStatus = ObservableField<String>()

    /**
     * Written only by initDebugSwitch, which copies the current DebugConfig flag.
     */
    var debugLiveBackground = ObservableField<Boolean>(false)

    var isInPictureMode = ObservableField<Boolean>(false)

    @Deprecated("群组状态管理已迁移到LiveIMManager")
    var isJoiningGroup = false

    @Deprecated("群组状态管理已迁移到LiveIMManager")
    var hasJoinedGroup = false

    /**
     * Heartbeats go out every 90 000 ms, the first one a full interval after startHeartbeat.
     */
    private val heartbeatInterval = 90 * 1000L
    private val counterRefreshInterval = 12000L  // 12秒，用于定时刷新计数器

    /**
     * Created on the first fan-club click and reused after that; setupFanClubCallbacks wires its
     * callbacks only at creation.
     */
    private var popFanClub: PopFanClub? = null

    /**
     * Downloads each gift's effect file into the app's files directory when the gift-animation
     * setting is on. Each file is named by the text after the last "/" in its URL and is skipped
     * if a file of that name already exists. Downloads run one after another because collect
     * suspends until each flow completes.
     */
    fun predownloadGiftEffects() {
        if (!baseGetLiveGiftAnimation(true)) {
            return
        }
        baseLaunch {
            try {
                // 使用缓存获取礼物列表
                val beanLiveGifts = MyNetworkV2.getLiveGiftListCached()
                val cacheDir = mActivity.filesDir.absolutePath

                beanLiveGifts.forEach { gift ->
                    // 获取格式化后的礼物特效URL
                    val formattedUrl = gift.formattedGiftEffect
                    if (formattedUrl.baseNotEmpty()) {
                        val fileName = formattedUrl.split("/").last()
                        val outputFile = File("$cacheDir/$fileName")

                        if (outputFile.exists()) {
                            return@forEach
                        }

                        // A failed download is logged in catch, which ends that flow normally, so
                        // the loop goes on with the next gift.
                        RxHttp.get(formattedUrl)
                            .toDownloadFlow("$cacheDir/$fileName", false)
                            .catch { error ->
                                Log.e("GiftPredownload", "[$fileName] 预下载失败: ${error.message}")
                                error.printStackTrace()
                            }
                            .collect { }
                    }
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLiveCps", "预下载礼物动效失败: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据 authUser / liveInfo 的粉丝团状态刷新本地粉丝团按钮状态与等级名称
     */
     internal fun updateFanClubStatus() {
        val liveInfo = beanLive.get()
        val authUser = liveInfo?.authUser

        Log.d(
            "ModelActivityLiveCps",
            "[updateFanClubStatus] liveInfo是否为null: ${liveInfo == null}"
        )
        if (liveInfo != null) {
            Log.d(
                "ModelActivityLiveCps",
                "[updateFanClubStatus] liveInfo.expertId: ${liveInfo.expertId}"
            )
            Log.d(
                "ModelActivityLiveCps",
                "[updateFanClubStatus] liveInfo.liveRoomId: ${liveInfo.liveRoomId}"
            )
            Log.d(
                "ModelActivityLiveCps",
                "[updateFanClubStatus] liveInfo.fansGroupStatus (顶层): ${liveInfo.fansGroupStatus}",

                )
        }
        Log.d(
            "ModelActivityLiveCps",
            "[updateFanClubStatus] authUser是否为null: ${authUser == null}"
        )
        if (authUser != null) {
            Log.d(
                "ModelActivityLiveCps",
                "[updateFanClubStatus] authUser.fansGroupLevelName: ${authUser.fansGroupLevelName}",
            )
        }

        // 优先使用 authUser.fansGroupStatus，如果为空则使用 liveInfo.fansGroupStatus
        // fans_group_status字段：1、2 视为已加入，其余视为未加入
        val statusValue = authUser?.fansGroupStatus ?: liveInfo?.fansGroupStatus
        val serverStatus = statusValue ?: "0"
        // 未加入时清除等级信息
        if (serverStatus != "1" && serverStatus != "2" && authUser != null) {
            // This runs only for a not-joined status and wipes the fields on authUser itself, so
            // the fallback below yields null and later readers of authUser see no level either.
            authUser.fansGroupLevelCode = null
            authUser.fansGroupLevelName = null
        }
        // 检查 fansGroupLevelName 是否有值（非 null 且非空字符串），否则使用 fansGroupLevelCode 作为降级
        val levelNameFromAuthUser = authUser?.fansGroupLevelName?.takeIf { it.isNotBlank() }
        // Blank values count as missing: a blank name with code "L3" gives "L3", and both blank
        // gives null.
        val levelCodeFromAuthUser = authUser?.fansGroupLevelCode?.takeIf { it.isNotBlank() }
        val levelName = levelNameFromAuthUser ?: levelCodeFromAuthUser

        // 服务端未返回已加入、但本地已登记加入时，保留本地的加入状态
        val effectiveStatus =
            if (serverStatus != "1" && fansGroupStatus.get() == "1" && hasJoinedFanClub.get() == true) {
                // Reached when the server value is anything but "1", including "2", while both
                // local fields say joined. "1" is kept so a join just completed locally is not
                // undone by an older detail.
                Log.d(
                    "ModelActivityLiveCps",
                    "[updateFanClubStatus] 服务端返回=$serverStatus 但本地已加入，保留 fansGroupStatus=1",
                )
                "1"
            } else {
                serverStatus
            }

        // 更新UI状态
        hasJoinedFanClub.set(effectiveStatus == "1" || effectiveStatus == "2")
        fanClubLevelName.set(levelName)

        Log.d(
            "ModelActivityLiveCps",
            "[updateFanClubStatus] authUser.fansGroupStatus: ${authUser?.fansGroupStatus}",
        )
        Log.d(
            "ModelActivityLiveCps",
            "[updateFanClubStatus] liveInfo.fansGroupStatus (顶层，可能为null): ${liveInfo?.fansGroupStatus}",
        )
        Log.d(
            "ModelActivityLiveCps",
            "[updateFanClubStatus] 最终使用的 statusValue: $statusValue, 有效值: $effectiveStatus",
        )
        val oldStatus = fansGroupStatus.get()
        // Only a real change of fansGroupStatus also fires beanLive.notifyChange, so repeated
        // calls with the same status do not re-render bindings that watch beanLive.
        if (effectiveStatus != oldStatus) {
            fansGroupStatus.set(effectiveStatus)
            Log.d(
                "ModelActivityLiveCps",
                "[updateFanClubStatus] fansGroupStatus 值变化: 旧=$oldStatus 新=$effectiveStatus，触发 UI 刷新",
            )
            beanLive.notifyChange()
        } else {
            Log.d(
                "ModelActivityLiveCps",
                "[updateFanClubStatus] fansGroupStatus 值未变化=$serverStatus，跳过 UI 刷新",
            )
        }
    }

    /** 刷新按钮相关的ObservableField，触发UI更新 */
    fun refreshButtonUI() {
        // Unlike set, notifyChange fires even when values are unchanged, so bindings re-read these
        // four fields and beanLive. Callers use it after changing authUser fields in place, which
        // no set would report.
        followStatus.notifyChange()
        hasJoinedFanClub.notifyChange()
        fanClubLevelName.notifyChange()
        fansGroupStatus.notifyChange()
        // 同时触发 beanLive 的变更通知
        beanLive.notifyChange()
    }

    /**
     * Applies a pushed level payload to the current authUser. A payload with a null userId is
     * taken as the current user's; one with any other id is dropped. Nothing happens until
     * beanLive and its authUser exist.
     */
    fun applyUserLevelUpdate(payload: UserLevelPayloadV2) {
        val live = beanLive.get() ?: return
        val authUser = live.authUser ?: return
        val currentUserId = authUser.userId
        val payloadUserId = payload.userId
        if (payloadUserId != null && payloadUserId != currentUserId) {
            return
        }
        applyUserLevelPayloadToAuthUser(authUser, payload)
        // followStatus is re-read from authUser after the payload is applied, then fan-club state
        // is recomputed from the updated fields.
        followStatus.set(authUser.isFollow ?: false)
        updateFanClubStatus()

        refreshButtonUI()
    }

    /** 初始化调试开关状态 */
    fun initDebugSwitch() {
        val isDebugEnabled = DebugConfig.isLiveBackgroundDebugEnabled()
        debugLiveBackground.set(isDebugEnabled)
    }

    /**
     * Top three spenders by position; a slot with no entry holds null.
     */
    var visitor1 = ObservableField<BeanTopThreeAudienceV2>()
    var visitor2 = ObservableField<BeanTopThreeAudienceV2>()
    var visitor3 = ObservableField<BeanTopThreeAudienceV2>()

    /**
     * Binds the initial follow and fan-club state from whatever beanLive holds. If it is not yet
     * set, followStatus keeps false and updateFanClubStatus resolves status "0", moving
     * fansGroupStatus from null to "0".
     */
    override fun initData() {
        super.initData()
        vibrator = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        
        val live = beanLive.get()
        live?.authUser?.let { authUser ->
            followStatus.set(authUser.isFollow ?: false)
        }
        updateFanClubStatus()

        // 初始化调试开关状态
        initDebugSwitch()
    }

    /**
     * Refreshes member info through the cache (forceRefresh false) without waiting for the result.
     */
    fun refreshUserInfo() {
        getMemberDetailV2(false)
    }

    /**
     * Loads the room and decides what to show. With needInit true, used for first entry, it also
     * adds the notice message, starts playback when PLAYING and runs the extra calls. With false,
     * used by the "fail" retry, it stops after refreshing the business components. All steps run
     * in order in one coroutine, so a throwing network step skips the rest and lands in the
     * failure handler.
     */
    fun getLiveInfo(needInit: Boolean = true) {
        val normalizedLiveId = liveId.trim()
        Log.d("RB_DEBUG_ONLINE", "getLiveInfo: needInit=$needInit liveId=$normalizedLiveId")
        val perfStart = SystemClock.elapsedRealtime()
        var perfLast = perfStart
        // Logs elapsed time per stage. Example: stages reached at 0, 120 and 450 ms log fromLast
        // 0, 120 and 330, and fromStart 0, 120 and 450.
        fun perf(stage: String) {
            val now = SystemClock.elapsedRealtime()
            Log.d(
                "RB_LIVE_PERF",
                "ModelActivityLiveCps.getLiveInfo:$stage liveId=$normalizedLiveId needInit=$needInit fromStart=${now - perfStart}ms fromLast=${now - perfLast}ms"
            )
            perfLast = now
        }
        perf("enter")
        // A blank id shows a dialog whose confirm finishes the activity; no request is made.
        if (normalizedLiveId.isEmpty()) {
            Log.e("ModelActivityLiveCps", "直播间ID无效: $liveId")
            baseShowMaterDialogMessageWithSureBottonNoCancelButton(
                "错误",
                "直播间参数无效，请重新进入"
            ) {
                mActivity.finish()
            }
            return
        }
        baseLaunch({
            perf("ensureMemberDetailLoaded_enter")
            // Member info is awaited before the detail request and skipped when already cached.
            ensureMemberDetailLoaded()
            perf("ensureMemberDetailLoaded_done")

            perf("getLiveDetail_enter")
            val detail = MyNetworkV2.getLiveDetail(normalizedLiveId)
            perf("getLiveDetail_done")
            // A missing or blank joinStatus counts as "ok".
            val joinStatus = detail.joinStatus?.takeIf { it.isNotBlank() } ?: "ok"
            // false means a dialog is already showing; the room is not bound and nothing below
            // runs.
            if (!handleLiveJoinStatus(joinStatus)) {
                perf("joinStatus_blocked:$joinStatus")
                return@baseLaunch
            }
            perf("bindLiveDetail_enter")
            // Must come before the later steps. preparePlayingUiModulesForCurrentLive reads
            // beanLive, so without binding first it would return early or act on the previous
            // room.
            bindLiveDetail(detail)
            perf("bindLiveDetail_done")

            perf("loadForbiddenWords_enter")
            loadInitialForbiddenWords(normalizedLiveId)
            perf("loadForbiddenWords_done")

            perf("prepareEntrySideEffects_enter")
            // For ENDED this stops the heartbeat and polling; for any other state it starts
            // polling and chat.
            prepareLiveRoomEntrySideEffectsAfterInfoSuccess(detail)
            perf("prepareEntrySideEffects_done")

            // 非首次进入时只刷新业务组件，不启动播放
            if (!needInit) {
                // Refresh path: a PLAYING room shows its components, but playback is left as it
                // is.
                perf("applyComponents_refresh_enter")
                applyLiveRoomBusinessComponents(detail, startPlaybackWhenPlaying = false)
                perf("applyComponents_refresh_done")
                return@baseLaunch
            }
            try {
                // Notice failures are ignored, and a null description shows a default welcome
                // text.
                perf("addNotice_enter")
                (mActivity as ActivityLiveCps).addNoticeMsg(detail.description ?: "欢迎来到直播间")
                perf("addNotice_done")
            } catch (_: Exception) {}
            try {
                perf("applyComponents_play_enter")
                applyLiveRoomBusinessComponents(detail, startPlaybackWhenPlaying = true)
                perf("applyComponents_play_done")
            } catch (e: Exception) {
                // The retry passes true; needInit is always true at this point because the false
                // path returned above.
                baseShowMaterDialogMessageWithSureBottonNoCancelButton(
                    "错误",
                    "播放器启动失败，请重试",
                ) {
                    if (needInit) getLiveInfo(true)
                }
                return@baseLaunch
            }
            try {
                perf("misc_enter")
                baseGetUserId()
                getCarList()
                perf("misc_done")
            } catch (_: Exception) {}
        }) {
            // Failure handler for the whole block. It only logs, so the screen keeps whatever was
            // bound before.
            perf("error")
            Log.e("ModelActivityLiveCps", "获取直播间信息失败: ${it.message}")
        }
    }

    /**
     * Loads member info once per model; a non-null cache returns at once.
     */
    private suspend fun ensureMemberDetailLoaded() {
        if (memberDetailV2 != null) {
            return
        }
        memberDetailV2 = UserManagerV2.getUserInfo(false)
    }

    /**
     * Maps a trimmed joinStatus to user-facing text, with a generic message for unknown values.
     * Shared by the entry dialogs and the foreground block.
     */
    private fun messageForLiveJoinStatus(joinStatus: String): String {
        return when (joinStatus.trim()) {
            "pay" -> "未付费，无法进入直播间"
            "fail" -> "加入直播间失败"
            "kick" -> "你已被踢出直播间"
            "black" -> "你已被拉入黑名单"
            "not_exist" -> "直播间不存在"
            "not_login" -> "未登录，请先登录"
            else -> "无法进入直播间"
        }
    }

    /**
     * 处理加入状态字段joinStatus
     * @return true表示可以继续初始化直播间，false表示显示错误提示并阻断后续处理
     */
    private fun handleLiveJoinStatus(joinStatus: String): Boolean {
        // Every status other than "ok" shows a dialog and returns false. All of them finish the
        // activity on confirm except "fail", which retries with getLiveInfo(false) instead.
        // Matching uses the trimmed value, so " ok " also passes.
        when (joinStatus.trim()) {
            "ok" -> {
                // 允许加入，继续后续处理
                return true
            }
            "kick" -> {
                Log.w("ModelActivityLiveCps", "joinStatus为kick，用户被踢出")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", "您已被踢出直播间") {
                    mActivity.finish()
                }
                return false
            }
            "black" -> {
                Log.w("ModelActivityLiveCps", "joinStatus为black，用户被拉黑")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", "您已被拉入黑名单，无法进入直播间") {
                    mActivity.finish()
                }
                return false
            }
            "not_exist" -> {
                Log.w("ModelActivityLiveCps", "joinStatus为not_exist，直播间不存在")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", "直播间不存在") {
                    mActivity.finish()
                }
                return false
            }
            "pay", "not_login" -> {
                val message = messageForLiveJoinStatus(joinStatus)
                Log.w("ModelActivityLiveCps", "joinStatus=$joinStatus，按不可进入处理: $message")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", message) {
                    mActivity.finish()
                }
                return false
            }
            "fail" -> {
                // 加入直播间失败，显示重试对话框
                Log.w("ModelActivityLiveCps", "joinStatus为fail，显示重试对话框")
                // The only branch that uses the dialog variant not named NoCancelButton; its
                // confirm retries instead of finishing.
                baseShowMaterDialogMessageWithSureBotton(
                    "错误",
                    "${messageForLiveJoinStatus(joinStatus)}，是否重试？"
                ) {
                    // 重试时传递false，避免重复添加运营提示
                    getLiveInfo(false)
                }
                return false
            }
            else -> {
                Log.w("ModelActivityLiveCps", "joinStatus为未知状态: $joinStatus，按不可进入处理")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton(
                    "提示",
                    messageForLiveJoinStatus(joinStatus)
                ) {
                    mActivity.finish()
                }
                return false
            }
        }
    }

    /**
     * Publishes the detail as the current room and derives counters, the follow flag and fan-club
     * state from it. The PiP aspect-ratio refresh uses as?, so it is skipped for another activity
     * type instead of throwing.
     */
    private fun bindLiveDetail(liveDetail: LiveRoomInfoV2) {
        beanLive.set(liveDetail)
        (mActivity as? ActivityLiveCps)?.refreshLivePipAspectRatioFromLiveInfo("bindLiveDetail")
        applyLiveStatsFromDetail(liveDetail)
        if (liveDetail.authUser != null) {
            followStatus.set(liveDetail.authUser?.isFollow ?: false)
        } else {
            followStatus.set(false)
        }
        updateFanClubStatus()
    }

    /**
     * A failure here does not stop room loading; the list falls back to empty.
     */
    private suspend fun loadInitialForbiddenWords(normalizedLiveId: String) {
        try {
            forbiddenWordsV2 = MyNetworkV2.getLiveForbiddenWords(normalizedLiveId)
        } catch (e: Exception) {
            Log.e("ModelActivityLiveCps", "获取违禁词失败: ${e.message}")
            forbiddenWordsV2 = BeanLiveForbiddenWordsV2()
        }
    }

    /**
     * For every state except ENDED, this starts polling (a no-op while a poll is running) and
     * calls initTalk, whose failure is only logged. For PENDING, PAUSED and UNKNOWN,
     * applyLiveRoomBusinessComponents then calls stopHeartbeat, which cancels this poll again.
     */
    private fun prepareLiveRoomEntrySideEffectsAfterInfoSuccess(liveDetail: LiveRoomInfoV2) {
        if (liveDetail.businessState() == LiveRoomBusinessState.ENDED) {
            stopHeartbeat(shouldNotifyLeave = false)
            return
        }

        Log.d("RB_DEBUG_ONLINE", "prepareLiveRoomEntrySideEffectsAfterInfoSuccess: 开始")
        startCounterRefresh()

        try {
            (mActivity as ActivityLiveCps).initTalk()
        } catch (e: Exception) {
            Log.e("ModelActivityLiveCps", "初始化聊天失败: ${e.message}", e)
        }
    }

    /**
     * Runs only for PLAYING. The popup appears only when the returned product is both marked top
     * and online, and any failure is just logged.
     */
    private suspend fun loadTopProductIfPlaying(liveDetail: LiveRoomInfoV2) {
        if (liveDetail.businessState() != LiveRoomBusinessState.PLAYING) {
            return
        }
        try {
            val trimmedLiveId = liveId.trim()
            val topProduct = MyNetworkV2.getLiveTopProducts(trimmedLiveId)
            if (topProduct != null && topProduct.isTop && topProduct.isOnline) {
                (mActivity as ActivityLiveCps).showTopProductsPopupV2(listOf(topProduct))
            }
        } catch (e: Exception) {
            Log.e("ModelActivityLiveCps", "获取置顶产品异常: ${e.message}", e)
        }
    }

    /**
     * Works on the room in beanLive, not on a passed detail, and only while it is PLAYING. It
     * loads the gift list and starts effect predownload, then fetches the top product in its own
     * coroutine whose failure handler does nothing.
     */
    fun preparePlayingUiModulesForCurrentLive() {
        val live = beanLive.get() ?: return
        if (live.businessState() != LiveRoomBusinessState.PLAYING) {
            return
        }
        try {
            (mActivity as ActivityLiveCps).getGivtList(null)
            predownloadGiftEffects()
        } catch (e: Exception) {
            Log.e("ModelActivityLiveCps", "初始化直播中UI模块失败: ${e.message}", e)
        }
        baseLaunch({
            loadTopProductIfPlaying(live)
        }) { }
    }

    /**
     * Routes the room by businessState. Every non-PLAYING state calls stopHeartbeat without a
     * leave notice, which also stops counter polling; PLAYING never starts the heartbeat here.
     */
    private fun applyLiveRoomBusinessComponents(
        liveDetail: LiveRoomInfoV2,
        startPlaybackWhenPlaying: Boolean,
    ) {
        when (liveDetail.businessState()) {
            LiveRoomBusinessState.PENDING -> {
                stopHeartbeat(shouldNotifyLeave = false)
                (mActivity as ActivityLiveCps).showPendingReservationOverlay(liveDetail)
            }

            LiveRoomBusinessState.PLAYING -> {
                val activity = mActivity as ActivityLiveCps
                // Resets the end-of-live stats so values from an earlier ended state are not
                // shown.
                endLiveDuration.set("--")
                endViewersCount.set("--")
                activity.showPlayingLiveRoomComponents(liveDetail)
                if (startPlaybackWhenPlaying) {
                    // Playback starts at once only if the IM manager already reports membership in
                    // the room's group; otherwise the activity keeps a pending request to start
                    // after the IM join. runOnUiThread runs startPlay immediately on the main
                    // thread and posts it from any other thread.
                    if (isLiveImSessionReadyForPlayback(liveDetail)) {
                        activity.clearPendingStartPlaybackAfterImJoin()
                        activity.runOnUiThread { activity.startPlay() }
                    } else {
                        activity.requestStartPlaybackAfterImJoin(liveDetail)
                        Log.d(
                            "ModelActivityLiveCps",
                            "直播中状态已展示，等待IM进房成功后再启流: liveGroupId=${liveDetail.liveGroupId}",
                        )
                    }
                }
                // Runs whether or not playback was requested, so the refresh path also reloads the
                // gift list.
                preparePlayingUiModulesForCurrentLive()
            }

            LiveRoomBusinessState.PAUSED -> {
                stopHeartbeat(shouldNotifyLeave = false)
                (mActivity as ActivityLiveCps).showPausedLiveOverlay(liveDetail)
            }

            LiveRoomBusinessState.ENDED -> {
                // Stops the heartbeat, the poll and the counter listener but keeps the page open,
                // then shows the end overlay filled from the detail.
                handleEndedLiveRoomWithoutLeavingPage("business_state_ended")
                (mActivity as ActivityLiveCps).hidePendingReservationOverlay()
                // 用 detail 兜底时长/在线人数
                showEndedOverlayWithDetailFallback(liveDetail)
            }

            LiveRoomBusinessState.UNKNOWN -> {
                Log.w(
                    "ModelActivityLiveCps",
                    "未知liveRoomStatus=${liveDetail.liveRoomStatus}，不启动播放器",
                )
                // An unknown status gets an exception overlay and no playback.
                stopHeartbeat(shouldNotifyLeave = false)
                (mActivity as ActivityLiveCps).showLiveRoomStatusExceptionOverlay(liveDetail)
            }
        }
    }

    /**
     * 业务收口：停心跳、停计数轮询、解绑计数 listener，不退出页面。
     */
    fun handleEndedLiveRoomWithoutLeavingPage(reason: String) {
        // The stops run synchronously here; the launched block below only logs the reason.
        stopHeartbeat(shouldNotifyLeave = false)
        removeLiveCounterListener()
        baseLaunch({
            Log.d(
                "RB_COUNTER",
                "handleEndedLiveRoomWithoutLeavingPage: reason=$reason (停心跳/计数/listener，不退出页)",
            )
        }) {
            Log.e("RB_COUNTER", "handleEndedLiveRoomWithoutLeavingPage: reason=$reason ${it.message}")
        }
    }

    /**
     * A null or blank group id returns false, so such rooms always take the wait-for-IM path and
     * never start playback directly.
     */
    private fun isLiveImSessionReadyForPlayback(liveDetail: LiveRoomInfoV2): Boolean {
        val groupId = liveDetail.liveGroupId?.takeIf { it.isNotBlank() } ?: return false
        return LiveIMManager.getInstance().isInGroup(groupId)
    }

    /**
     * Handles a like tap at (x, y). It draws a favor animation on giftPanel, vibrates for 50 ms
     * when the setting is on, and adds 1 to the group's like counter. The counter callback ignores
     * its result, so likeCount changes only through the listener or the poll.
     */
    fun goZan(x: Float, y: Float) {
        try {
            // Logs x minus half the panel width, clamped at 0; x = 300 with width 200 logs 200.
            baseAddLog("${max(0f, (x - binding.giftPanel.width / 2)).toInt()} ---- $y")
            binding.giftPanel.addFavor(x.toInt(), y.toInt())
            try {
                val liveZanVibrator = baseGetLiveZanVibrator(true)
                // API 26 and later use VibrationEffect; older devices use the plain duration
                // overload.
                if (liveZanVibrator && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator?.vibrate(
                        VibrationEffect.createOneShot(
                            50, // 震动毫秒数
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else if (liveZanVibrator) {
                    vibrator?.vibrate(50)
                }
            } catch (_: Exception) {}
            
            // Without a group id no like is counted, although the animation above has already run.
            val live = beanLive.get()
            val groupId = live?.liveGroupId
            if (!groupId.isNullOrEmpty()) {
                LiveCounter.increaseLikeCount(groupId, 1, object : LiveCounter.CounterCallback {
                    override fun onSuccess(result: Map<String, Long>) {
                    }
                    
                    override fun onError(code: Int, message: String) {
                    }
                })
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Sends the same request as follow; the response's isFollow decides the new state.
     */
    fun cancelFollow() {
        toggleFollow()
    }

    /**
     * Opens or closes the fan-club popup. A missing room or expert id shows a toast, and a click
     * while the popup is showing only dismisses it. queryType is the local status as an int: "1"
     * gives 1, "2" gives 2, and null or non-numeric gives 0.
     */
    fun onFanClubClick() {
        // 从 liveInfo 获取 liveRoomId 和 expertId
        val live = beanLive.get()
        val liveRoomId = live?.liveRoomId
        val expertId = live?.expertId
        
        if (liveRoomId.isNullOrEmpty()) {
            showToastShort("直播间信息获取失败")
            return
        }
        
        if (expertId.isNullOrEmpty()) {
            showToastShort("主播信息获取失败")
            return
        }
        
        if (popFanClub?.isShowing == true) {
            popFanClub?.dismiss()
            return
        }

        // 根据本地粉丝团状态计算 queryType
        val status = fansGroupStatus.get() ?: "0"
        Log.d("ModelActivityLiveCps", "[onFanClubClick] fansGroupStatus.get(): ${fansGroupStatus.get()}")
        Log.d("ModelActivityLiveCps", "[onFanClubClick] status (处理后): $status")
        val queryType = status.toIntOrNull() ?: 0
        Log.d("ModelActivityLiveCps", "[onFanClubClick] 计算出的 queryType: $queryType")
        Log.d("ModelActivityLiveCps", "[onFanClubClick] liveRoomId: $liveRoomId, expertId: $expertId")

        // 弹窗不存在时创建，已存在则复用
        if (popFanClub == null) {
            Log.d("ModelActivityLiveCps", "[onFanClubClick] 创建新的弹窗实例，queryType: $queryType")
            // The queryType given at creation is also sent on every click through setQueryContext
            // below, so a reused popup sees the latest status.
            popFanClub = PopFanClub(mActivity as Activity, liveRoomId, expertId, queryType)
            setupFanClubCallbacks()
        } else {
            Log.d("ModelActivityLiveCps", "[onFanClubClick] 复用现有弹窗实例")
        }
        
        // 每次点击都更新弹窗的查询参数，确保 queryType 是最新的
        popFanClub?.setQueryContext(liveRoomId, expertId, queryType)
        popFanClub?.show()
    }

    /**
     * Opens the expert's home page on the VIP tab; a missing expert id shows a toast instead.
     */
    fun onVipClick() {
        val live = beanLive.get()
        val expertId = live?.expertId ?: ""
        if (expertId.isEmpty()) {
            showToastShort("主播信息获取失败")
            return
        }
        baseStartActivity(ActivityExpertHome::class.java, mapOf(
            "expertId" to expertId,
            "jump" to ActivityExpertHome.ExpertTab.VIP.index
        ))
    }

    /**
     * Join and exit both open the same popup as onFanClubClick.
     */
    fun onJoinFanClubClick() {
        onFanClubClick()
    }

    fun onExitFanClubClick() {
        onFanClubClick()
    }

    /**
     * Wired once per popup instance. A status change maps "joined" to "1" and every other value to
     * "0", so status "2" never comes from here. The level name is userLevel as text, or null when
     * absent. A light-up success is handled as a join.
     */
    private fun setupFanClubCallbacks() {
        popFanClub?.onStatusChangeCallback = { fanGroupId, liveRoomId, oldStatus, newStatus, fanGroupInfo ->
            hasJoinedFanClub.set(newStatus == "joined")
            fansGroupStatus.set(if (newStatus == "joined") "1" else "0")
            fanClubLevelName.set(fanGroupInfo?.userLevel?.toString())
            beanLive.notifyChange()
        }
        
        popFanClub?.onJoinSuccessCallback = { fanGroupId, liveRoomId, fanGroupInfo ->
            Log.d("ModelActivityLiveCps", "加入粉丝团成功: $fanGroupId")
            executeOnFanClubJoinedSuccess()
        }
        
        popFanClub?.onQuitSuccessCallback = { fanGroupId, liveRoomId ->
            Log.d("ModelActivityLiveCps", "退出粉丝团成功: $fanGroupId")
            executeOnFanClubQuitSuccess()
        }

        popFanClub?.onLightUpSuccessCallback = { fanGroupId, liveRoomId, fanGroupInfo ->
            Log.d("ModelActivityLiveCps", "点亮粉丝团成功: $fanGroupId")
            executeOnFanClubJoinedSuccess() // 点亮成功同样视为加入成功
        }
        
        popFanClub?.onDismissCallback = { _, _, _ -> }
    }
    
    /**
     * 执行加入粉丝团成功后的所有操作（统一函数）
     * 包括：更新状态、更新UI；等级信息由后端推送的 user_level 消息更新
     */
    private fun executeOnFanClubJoinedSuccess() {
        Log.d("MAL_fanClub", "executeOnFanClubJoinedSuccess 开始")
        // 更新粉丝团状态
        beanLive.get()?.authUser?.fansGroupStatus = "1"
        // authUser.fansGroupStatus was set to "1" just above, so a later updateFanClubStatus reads
        // joined from authUser instead of reverting to the server's earlier value.
        hasJoinedFanClub.set(true)
        fansGroupStatus.set("1")
        
        // 注意：不在本地设置等级信息，等待 user_level IM 消息推送来更新等级
        
        // 刷新UI
        beanLive.notifyChange()
        refreshButtonUI()
        Log.d("MAL_fanClub", "加入粉丝团（通过送礼），等待 user_level IM 推送更新等级数据")
    }
    
    /**
     * 执行退出粉丝团成功后的所有操作（统一函数）
     * 包括：更新状态、清除等级信息、刷新UI
     */
    private fun executeOnFanClubQuitSuccess() {
        // Clearing the level fields and status on authUser keeps a later updateFanClubStatus from
        // restoring them; a server check follows at the end.
        val authUser = beanLive.get()?.authUser
        if (authUser != null) {
            authUser.fansGroupLevelCode = null
            authUser.fansGroupLevelName = null
            authUser.fansGroupLevelIcon = null
            authUser.fansGroupLevelColor = null
            authUser.fansGroupStatus = "0"
        }
        hasJoinedFanClub.set(false)
        fanClubLevelName.set(null)
        fansGroupStatus.set("0")
        beanLive.notifyChange()
        refreshButtonUI()
        refreshFanClubStatusAfterOperation()
    }
    
    /**
     * 退出粉丝团后刷新用户的粉丝团状态
     */
    private fun refreshFanClubStatusAfterOperation() {
        // The expertFavInfo response is not stored. updateFanClubStatus then re-reads the current
        // beanLive on the main thread, but only if the snapshot taken before the request had an
        // authUser. Failures are only logged.
        val live = beanLive.get()
        val expertId = live?.expertId
        
        if (!expertId.isNullOrBlank()) {
            baseLaunch {
                try {
                    MyNetworkV2.expertFavInfo(expertId)
                    
                    withContext(Dispatchers.Main) {
                        if (live?.authUser != null) {
                            updateFanClubStatus()
                            refreshButtonUI()
                        }
                    }
                    
                } catch (e: Exception) {
                    // 静默失败，不影响主流程
                    Log.e("ModelActivityLiveCps", "刷新粉丝团状态异常: ${e.message}")
                }
            }
        } else {
            Log.w(
                "ModelActivityLiveCps",
                "[refreshFanClubStatusAfterOperation] expertId 为空，跳过刷新",
            )
        }
    }

    /**
     * Fetches the room's spender ranking. Fewer than three entries leave the remaining slots null,
     * and any failure leaves all slots unchanged.
     */
    fun updateTopThreeAudience() {
        val liveInfo = beanLive.get() ?: return
        val roomId = liveInfo.liveRoomId
        if (!roomId.isNullOrEmpty()) {
            baseLaunch {
                try {
                    val response = MyNetworkV2.liveExpenseTop(roomId)
                    withContext(Dispatchers.Main) {
                        visitor1.set(response.data.getOrNull(0))
                        visitor2.set(response.data.getOrNull(1))
                        visitor3.set(response.data.getOrNull(2))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 使用IM Socket数据更新Top3音浪用户头像
     * @param topThreeData IM Socket推送的Top3用户数据列表
     */
    fun updateTopThreeFromIM(topThreeData: List<BeanTopThreeAudienceV2>) {
        try {
            // 更新前3个位置的数据，没有数据的位置置空

            Log.d("RB_LIVE","updateTopThreeFromIM: 收到${topThreeData.size}条 data=${topThreeData.map{"${it.userId}:${it.avatar?.take(20)}"}}")

            // 当前各位置的 userId
            val currentVisitor1Id = visitor1.get()?.userId
            val currentVisitor2Id = visitor2.get()?.userId
            val currentVisitor3Id = visitor3.get()?.userId

            Log.d("RB_LIVE","updateTopThreeFromIM: 当前 visitor1=$currentVisitor1Id visitor2=$currentVisitor2Id visitor3=$currentVisitor3Id")

            // 新数据各位置的 userId
            val newVisitor1Id = topThreeData.getOrNull(0)?.userId
            val newVisitor2Id = topThreeData.getOrNull(1)?.userId
            val newVisitor3Id = topThreeData.getOrNull(2)?.userId

            // 如果当前位置的 userId 和新数据的 userId 相同，就不触发回调
            if (currentVisitor1Id != newVisitor1Id) {
                visitor1.set(topThreeData.getOrNull(0))
            }
            if (currentVisitor2Id != newVisitor2Id) {
                visitor2.set(topThreeData.getOrNull(1)
                )
            }
            if (currentVisitor3Id != newVisitor3Id) {
                visitor3.set(topThreeData.getOrNull(2)
                )
            }

            val after1 = visitor1.get()?.userId
            val after2 = visitor2.get()?.userId
            val after3 = visitor3.get()?.userId

            Log.d("RB_LIVE","updateTopThreeFromIM: 更新后 visitor1=$after1 visitor2=$after2 visitor3=$after3")

        } catch (e: Exception) {
            Log.e("[MODEL_ACTIVITY_LIVE]", "更新Top3头像失败: ${e.message}")
            e.printStackTrace()
        }
    }

    fun exitLive() {

    }

    fun getCarList(){

    }


    fun follow() {
        toggleFollow()
    }
    
    /**
     * Flips the follow state on the server after checking login, authUser and liveId. Unfollowing
     * clears the joined flag and level name locally but leaves fansGroupStatus; following
     * recomputes fan-club state from beanLive. A null response shows an error dialog, and an
     * exception is logged and rethrown to the baseLaunch failure handler, which is empty.
     */
    fun toggleFollow() {
        val userId = baseGetUserId()
        val live = beanLive.get()
        val authUser = live?.authUser
        
        if (userId.isNullOrEmpty()) {
            Log.e("ModelActivityLiveCps", "toggleFollow: 用户未登录")
            return
        }
        
        if (authUser == null) {
            Log.e("ModelActivityLiveCps", "toggleFollow: authUser为空")
            return
        }
        
        if (liveId.isEmpty()) {
            Log.e("ModelActivityLiveCps", "toggleFollow: liveId为空")
            return
        }
        
        val currentStatus = followStatus.get() ?: false
        
        baseLaunch({
            try {
                val response = MyNetworkV2.liveFollowOrCancel(liveId)
                
                if (response != null) {
                    followStatus.set(response.isFollow)
                    if (!response.isFollow) {
                        hasJoinedFanClub.set(false)
                        fanClubLevelName.set(null)
                    } else {
                        updateFanClubStatus()
                    }
                    refreshButtonUI()
                    showToastShort(if (response.isFollow) "关注成功" else "取消关注成功")
                } else {
                    Log.e("ModelActivityLiveCps", "toggleFollow: 接口返回数据为空")
                    baseShowMaterDialogMessageWithSureBottonNoCancelButton(
                        "操作失败",
                        "操作失败，请稍后重试"
                    ) {}
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLiveCps", "toggleFollow: 网络异常 ${e.message}")
                e.printStackTrace()
                throw e
            }
        }) { }
    }
    
    /**
     * 获取会员详细信息
     * @param forceRefresh 是否强制刷新（绕过缓存），默认为false（使用缓存）
     */
    fun getMemberDetailV2(forceRefresh: Boolean = false) {
        UserManagerV2.safeGetUserInfo(
            forceRefresh,
            { memberDetail ->
                memberDetailV2 = memberDetail
            },
            { error ->
                memberDetailV2 = null
            }
        )
    }

    /**
     * 获取直播间计数（获取最新直播间数据）
     */
    fun getLiveCounterData() {
        val live = beanLive.get()
        val groupId = live?.liveGroupId?.trim() ?: ""
        val currentOnline = onlineCount.get()
        if (groupId.isEmpty()) {
            Log.d("RB_DEBUG_ONLINE", "getLiveCounterData: groupId为空, 跳过 currentOnline=$currentOnline")
            return
        }
        Log.d("RB_DEBUG_ONLINE", "getLiveCounterData: 开始调用 groupId=$groupId currentOnline=$currentOnline")
        baseLaunch({
            try {
                val response = MyNetworkV2.getLiveCounterData(groupId)
                if (response != null) {
                    Log.d("RB_DEBUG_ONLINE", "getLiveCounterData: 获取到数据 onlineCount=${response.onlineCount}")
                    onlineCount.set(response.onlineCount.toString())
                    fansCount.set(response.fansCount.toString())
                    likeCount.set(response.likeCount.toString())
                    popularityRank.set(response.getEffectivePopularityRank().toString())
                    currentGiftIncome = response.giftIncome
                    heatValue.set(calculateLiveHeatValue(response.giftIncome).toString())
                } else {
                    Log.w("RB_DEBUG_ONLINE", "getLiveCounterData: 返回数据为空 groupId=$groupId")
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLiveCps", "获取直播间计数失败: ${e.message}", e)
            }
        }) { }
    }

    /**
     * With no current group id, every change is accepted. Otherwise the incoming id, untrimmed,
     * must equal the trimmed current id exactly.
     */
    private fun isTargetLiveGroup(changedGroupId: String): Boolean {
        val currentGroupId = beanLive.get()?.liveGroupId?.trim() ?: ""
        if (currentGroupId.isEmpty()) {
            return true
        }
        return changedGroupId == currentGroupId
    }


    /**
     * Copies counters from the detail; heatValue is taken from the detail's field rather than
     * computed from giftIncome.
     */
    internal fun applyLiveStatsFromDetail(liveDetail: LiveRoomInfoV2) {
        fansCount.set(liveDetail.fansCount.toString())
        popularityRank.set(liveDetail.effectivePopularityRank.toString())
        onlineCount.set(liveDetail.onlineCount.toString())
        currentGiftIncome = liveDetail.giftIncome.toLong()
        heatValue.set(liveDetail.heatValue.toString())
        likeCount.set(liveDetail.likeCount.toString())
        Log.d(
            "RB_DEBUG_ONLINE",
            "applyLiveStatsFromDetail: onlineCount=${onlineCount.get()} rawApi=${liveDetail.onlineCount}",
        )
    }

    /**
     * 开始计数器轮询（每隔 [counterRefreshInterval] 调用 getLiveCounterData）
     */
    private fun startCounterRefresh() {
        // A poll that is already active is kept, so repeated room loads do not stack loops.
        if (counterRefreshJob?.isActive == true) {
            return
        }
        
        // Each tick calls getLiveCounterData, which launches its own coroutine, so cancelling this
        // loop does not cancel a request already in flight. The loop also ends once the activity
        // is finishing or destroyed.
        counterRefreshJob = baseLaunch {
            try {
                // 启动后先等待一个 [counterRefreshInterval] 再开始轮询
                delay(counterRefreshInterval)
                while (true) {
                    if (mActivity.isFinishing || mActivity.isDestroyed) {
                        break
                    }
                    Log.d("RB_DEBUG_ONLINE", "轮询触发 getLiveCounterData (${counterRefreshInterval}ms)")
                    getLiveCounterData()
                    delay(counterRefreshInterval)
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLiveCps", "计数器轮询异常: ${e.message}", e)
            }
        }
    }

    /**
     * Attaches liveCounterListener; it is detached when the room ends and when a foreground check
     * blocks entry.
     */
    fun setLiveCounterListener() {
        LiveCounter.initGroupCounterListener(liveCounterListener)
    }

    fun removeLiveCounterListener() {
        LiveCounter.removeGroupCounterListener()
    }

    /**
     * Receives pushed counter updates. Each typed callback drops changes for other groups through
     * isTargetLiveGroup, and the generic onCounterChanged ignores every change.
     */
    private val liveCounterListener = object : LiveCounter.LiveCounterListener {
        override fun onCounterChanged(groupId: String, key: String, newValue: Long) {
        }

        override fun onFansCountChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            fansCount.set(newValue.toString())
        }

        override fun onPopularityRankChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            popularityRank.set(newValue.toString())
        }

        override fun onOnlineCountChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            Log.d("RB_DEBUG_ONLINE", "listener onOnlineCountChanged: groupId=$groupId newValue=$newValue")
            onlineCount.set(newValue.toString())
        }

        override fun onLikeCountChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            likeCount.set(newValue.toString())
        }

        override fun onGiftIncomeChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            // Heat is derived here the same way as in the poll, so both paths give the same value
            // for the same income.
            currentGiftIncome = newValue
            heatValue.set(calculateLiveHeatValue(newValue).toString())
        }
    }

    fun updateComment() {
    }

    /**
     * Starts the periodic heartbeat for the current room. It calls stopHeartbeat first, which also
     * cancels counter polling and clears visitSessionId; polling restarts only through
     * prepareLiveRoomEntrySideEffectsAfterInfoSuccess. beanLive must already be set, since the
     * session id comes from authUser and then from the room itself.
     */
    fun startHeartbeat() {
        stopHeartbeat(false) // 先停止可能存在的计时器

        // 从liveInfo中获取visitSessionId
        val live = beanLive.get()
        val visitSessionId = live?.authUser?.visitSessionId ?: live?.visitSessionId

        if (!visitSessionId.isNullOrEmpty()) {
            // Stored in the field so each round reads it afresh. stopHeartbeat nulls it, and a
            // loop still running then sends nothing.
            this.visitSessionId = visitSessionId

            // 使用协程实现周期性心跳
            heartbeatJob = baseLaunch {
                try {
                    // 首次延迟 [heartbeatInterval]
                    delay(heartbeatInterval)

                    // 循环发送心跳
                    while (true) {
                        if (mActivity.isFinishing || mActivity.isDestroyed) {
                            break
                        }

                        // 每轮读取当前会话ID，停止心跳后即不再发送
                        this@ModelActivityLiveCps.visitSessionId?.let { sessionId ->
                            try {
                                // A failed heartbeat is logged and the loop keeps going.
                                MyNetworkV2.liveHeartbeat(liveId, sessionId)
                                Log.d("ModelActivityLiveCps", "直播间心跳发送成功: liveId=$liveId, sessionId=$sessionId")
                            } catch (e: Exception) {
                                Log.e("ModelActivityLiveCps", "直播间心跳发送失败: ${e.message}", e)
                            }
                        }

                        // 等待 [heartbeatInterval]
                        delay(heartbeatInterval)
                    }
                } catch (e: Exception) {
                    Log.e("ModelActivityLiveCps", "心跳定时器异常: ${e.message}", e)
                }
            }

            Log.d("ModelActivityLiveCps", "直播间心跳定时器已启动，间隔: ${heartbeatInterval}ms")
        } else {
            Log.e("ModelActivityLiveCps", "启动心跳失败: visitSessionId 为空, liveId=$liveId")
        }
    }

    /**
     * Cancels the heartbeat and the counter poll. The session and room ids are copied first so the
     * optional leave notice still has them after visitSessionId is cleared. The notice is sent, in
     * its own coroutine, only when asked for and when both ids are present.
     */
    fun stopHeartbeat(shouldNotifyLeave: Boolean = false) {
        // 停止心跳协程
        val visitSessionId = visitSessionId
        val liveId = liveId
        heartbeatJob?.cancel()
        heartbeatJob = null

        // 停止计数器轮询协程
        counterRefreshJob?.cancel()
        counterRefreshJob = null

        if (shouldNotifyLeave && liveId.isNotEmpty() && !visitSessionId.isNullOrEmpty()) {
            // 异步发送退出直播间通知，不阻塞主线程
            baseLaunch {
                try {
                    MyNetworkV2.liveExit(liveId, visitSessionId)
                } catch (e: Exception) {
                    Log.e("ModelActivityLiveCps", "直播间退出通知接口调用失败: ${e.message}", e)
                }
            }
        }
        this.visitSessionId = null
        Log.d("ModelActivityLiveCps", "直播间心跳定时器已停止")
    }
    
    /**
     * Session id of the current visit; set by startHeartbeat and cleared by every stopHeartbeat.
     */
    private var visitSessionId: String? = null

    /**
     * 应用回到前台时：重拉直播间详情，按新状态刷新业务组件，必要时恢复播放与心跳。
     */
    fun refreshLiveRoomStatusFromServerForForeground() {
        // The state before the request decides what restarts. Example: previous PAUSED, now
        // PLAYING with the IM group joined and a play URL: playback starts and so does the
        // heartbeat. Previous PLAYING: components refresh without restarting playback or the
        // heartbeat. prepareLiveRoomEntrySideEffectsAfterInfoSuccess runs on every refresh, so
        // initTalk is called each time.
        if (liveId.isBlank()) {
            return
        }
        Log.d("RB_DEBUG_ONLINE", "refreshLiveRoomStatusFromServerForForeground: 开始刷新")
        val previousState = beanLive.get()?.let { it.businessState() }
        baseLaunch({
            try {
                val trimmedLiveId = liveId.trim()
                val detail = MyNetworkV2.getLiveDetail(trimmedLiveId) ?: return@baseLaunch
                val joinStatus = detail.joinStatus?.trim()?.takeIf { it.isNotEmpty() } ?: "ok"
                // Any status but "ok" blocks here, including "fail", which on first entry offers a
                // retry instead.
                if (joinStatus != "ok") {
                    withContext(Dispatchers.Main) {
                        handleForegroundLiveJoinStatusBlocked(joinStatus)
                    }
                    return@baseLaunch
                }
                // Binding runs on the main thread and repeats bindLiveDetail's steps, plus a
                // button refresh.
                withContext(Dispatchers.Main) {
                    beanLive.set(detail)
                    (mActivity as? ActivityLiveCps)?.refreshLivePipAspectRatioFromLiveInfo("foreground_liveDetail")
                    applyLiveStatsFromDetail(detail)
                    if (detail.authUser != null) {
                        followStatus.set(detail.authUser?.isFollow ?: false)
                    } else {
                        followStatus.set(false)
                    }
                    updateFanClubStatus()
                    refreshButtonUI()
                }
                prepareLiveRoomEntrySideEffectsAfterInfoSuccess(detail)
                // 前台刷新所有状态都需要应用业务组件
                applyLiveRoomBusinessComponents(
                    detail,
                    startPlaybackWhenPlaying = previousState != LiveRoomBusinessState.PLAYING,
                )
                // The heartbeat starts only on a move into PLAYING with the IM group joined and a
                // non-blank play URL.
                if (
                    detail.businessState() == LiveRoomBusinessState.PLAYING &&
                    previousState != LiveRoomBusinessState.PLAYING &&
                    isLiveImSessionReadyForPlayback(detail) &&
                    !detail.playUrl.isNullOrBlank()
                ) {
                    startHeartbeat()
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLiveCps", "refreshLiveRoomStatusFromServerForForeground: ${e.message}", e)
            }
        }) { }
    }

    internal fun handleForegroundLiveJoinStatusBlocked(joinStatus: String) {
        // Does nothing when the activity is already closing. Otherwise it stops the heartbeat,
        // polling and the counter listener, shows the reason as a toast, and finishes 1500 ms
        // later unless the activity closed in the meantime.
        if (mActivity.isFinishing || mActivity.isDestroyed) {
            return
        }
        val message = messageForLiveJoinStatus(joinStatus)
        Log.w(
            "ModelActivityLiveCps",
            "前台刷新发现joinStatus=$joinStatus，退出直播间: $message",
        )
        stopHeartbeat(shouldNotifyLeave = false)
        removeLiveCounterListener()
        showToastShort(message)
        Handler(Looper.getMainLooper()).postDelayed({
            if (mActivity.isFinishing || mActivity.isDestroyed) {
                return@postDelayed
            }
            mActivity.finish()
        }, 1500)
    }

    /**
     * Tries three patterns in order with strict parsing in the default locale and time zone; a
     * blank or unparseable value gives null.
     */
    private fun parseLiveTimeMillis(raw: String?): Long? {
        if (raw.isNullOrBlank()) {
            return null
        }
        val patterns = listOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS"
        )
        for (p in patterns) {
            try {
                val sdf = SimpleDateFormat(p, Locale.getDefault())
                sdf.isLenient = false
                val date = sdf.parse(raw)
                return date?.time
            } catch (_: Exception) {
            }
        }
        return null
    }

    /**
     * Returns "H:MM:SS" for an hour or more, else "MM:SS". Returns null when either time fails to
     * parse or the difference is under one second. Example: 3725 s gives 1:02:05, and 125 s gives
     * 02:05.
     */
    private fun formatDurationFromStartEnd(startTime: String?, endTime: String?): String? {
        val startMs = parseLiveTimeMillis(startTime) ?: return null
        val endMs = parseLiveTimeMillis(endTime) ?: return null
        val diffSec = ((endMs - startMs) / 1000L).coerceAtLeast(0L)
        if (diffSec <= 0L) {
            return null
        }
        val hours = diffSec / 3600L
        val minutes = (diffSec % 3600L) / 60L
        val seconds = diffSec % 60L
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * 用 [LiveRoomInfoV2] 的 start/end 算展示时长、onlineCount 作观看总人数。
     */
    internal fun applyEndLiveStatsFromLiveDetail(liveDetail: LiveRoomInfoV2?) {
        // A null detail leaves both fields unchanged; an unusable duration shows "--".
        if (liveDetail == null) {
            return
        }
        val computed = formatDurationFromStartEnd(liveDetail.startTime, liveDetail.endTime)
        endLiveDuration.set(if (computed.isNullOrEmpty()) "--" else computed)
        endViewersCount.set(liveDetail.onlineCount.toString())
    }

    /**
     * end_live IM 的 content 为 JSON，字段见 [LiveSimpleIndicatorV2]；解析失败或为空时用直播间详情兜底。
     */
    fun applyEndLiveStatsFromImContent(content: String?) {
        // Duration comes from the IM durationFormat, then from the current beanLive's start and
        // end, then "--"; viewers come from totalOnlineCount. Blank content or a parse failure
        // falls back entirely to the detail snapshot.
        val liveSnapshot = beanLive.get()
        if (content.isNullOrBlank()) {
            applyEndLiveStatsFromLiveDetail(liveSnapshot)
            return
        }
        try {
            val data = baseGetGson().fromJson(content.trim(), LiveSimpleIndicatorV2::class.java)
            endLiveDuration.set(
                data.durationFormat?.trim()?.takeIf { it.isNotEmpty() }
                    ?: formatDurationFromStartEnd(liveSnapshot?.startTime, liveSnapshot?.endTime)
                    ?: "--",
            )
            endViewersCount.set(data.totalOnlineCount.toString())
        } catch (e: Exception) {
            Log.e("ModelActivityLiveCps", "解析 end_live IM content 失败: ${e.message}", e)
            applyEndLiveStatsFromLiveDetail(liveSnapshot)
        }
    }

    /**
     * Fills the end stats from the detail on the main thread before showing the overlay, so it
     * opens with them already set.
     */
    private fun showEndedOverlayWithDetailFallback(liveDetail: LiveRoomInfoV2) {
        baseLaunch({
            withContext(Dispatchers.Main) {
                val liveCps = mActivity as ActivityLiveCps
                applyEndLiveStatsFromLiveDetail(liveDetail)
                liveCps.showEndLiveOverlay(liveDetail)
            }
        }) { }
    }

}
