/*
 * Runs the live-room screen. It loads a room's detail from MyNetworkV2, checks the returned join
 * status, binds the detail into observable fields that the layout reads, and then chooses
 * overlays, playback and timers from the room's business state. getLiveInfo drives entry in a
 * fixed order: member profile, detail, join check, bind, forbidden words, polling and chat, then
 * per-state components. refreshLiveRoomStatusFromServerForForeground runs most of that path again
 * when the screen returns. Counter values come from the detail snapshot and from the LiveCounter
 * listener, which is filtered by group ID. Follow and fan-club flags are kept in step with the
 * cached authUser through updateFanClubStatus, and one stopHeartbeat call cancels both the
 * heartbeat job and the counter-polling job.
 */
package com.kh.redball.views.live.model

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
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopFanClub
import com.kh.redball.utils.LiveCounter
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.businessState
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

/**
 * 直播间页面的ViewModel
 * 负责处理直播间数据管理和业务逻辑
 */
class ModelActivityLive : MBaseModel<ActivityLiveBinding>() {

    /**
     * Must be set before getLiveInfo; an empty or whitespace-only value makes getLiveInfo show an
     * error dialog and finish the activity. It is trimmed only in getLiveInfo and the foreground
     * refresh; toggleFollow and the heartbeat read it as stored.
     */
    var liveId: String = ""  // 当前直播间ID（字符串类型）
    // 聊天消息列表（使用ObservableArrayList自动通知UI更新）
    var talkListV2 = ObservableArrayList<BeanImMessageV2>()


    // 点赞数量
    var zan = ObservableField<String>()

    // 在直播间的用户列表栈（Stack<V2TIMGroupMemberInfo>）
    var inRoomStack = Stack<V2TIMGroupMemberInfo>()

    /**
     * Holds the latest detail snapshot that most methods read (group ID, expert ID, authUser).
     * Only bindLiveDetail replaces it, while the fan-club code edits its authUser in place and
     * then calls notifyChange so bindings read it again.
     */
    var beanLive =
        ObservableField<LiveRoomInfoV2>()    // 直播间信息
    /**
     * Replaced on each detail load by loadInitialForbiddenWords; when that request fails it
     * becomes a fresh default instance instead of keeping the previous list.
     */
    var forbiddenWordsV2 = BeanLiveForbiddenWordsV2()    // 禁止词列表V2版本（直播间禁止词）
    /**
     * Null until loaded. ensureMemberDetailLoaded fills it once and skips later calls, while
     * getMemberDetailV2 overwrites it on success and sets it to null on failure.
     */
    var memberDetailV2: BeanMemberDetailV2? = null // 用户详情 - V2版本

    // 震动器
    var vibrator: Vibrator? = null

    // ==================== 计数器相关字段 ====================
    /** 直播详情粉丝数 */
    var fansCount = ObservableField("0")

    /** 直播详情人气排名 */
    var popularityRank = ObservableField("0") // 排名（ObservableField自动通知UI更新）

    /** 直播间在线人数 */
    var onlineCount = ObservableField("0")

    /** 直播详情热度 */
    var heatValue = ObservableField("0")

    /** 直播详情点赞数 */
    var likeCount = ObservableField("0")

    /** 结束页直播时长 */
    var endLiveDuration = ObservableField("--")

    /** 结束页观看人数 */
    var endViewersCount = ObservableField("--")

    /** 关注状态 */
    var followStatus = ObservableField(false)

    /** 是否已经加入/点亮粉丝团 */
    var hasJoinedFanClub = ObservableField(false)

    /** 粉丝团等级名称 */
    var fanClubLevelName = ObservableField<String>()

    /**
     * 粉丝团状态："0"=未加入，"1"、"2" 视为已加入
     */
    var fansGroupStatus = ObservableField<String>()

    /**
     * 直播背景调试开关状态
     */
    var debugLiveBackground = ObservableField(false)

    /**
     * 是否处于画中画模式
     */
    var isInPictureMode = ObservableField(false)
    // 心跳定时器
    private var heartbeatJob: Job? = null
    /**
     * Started by startCounterRefresh and cancelled only inside stopHeartbeat, so stopping or
     * restarting the heartbeat also stops polling.
     */
    private var counterRefreshJob: Job? = null  // 计数器轮询任务
    /**
     * Copied from the detail when startHeartbeat runs and read on every beat; stopHeartbeat resets
     * it to null in a finally block.
     */
    private var visitSessionId: String? = null

    /**
     * The loop waits this long before each beat, so the first heartbeat goes out 90 s after
     * startHeartbeat, not at once.
     */
    private val heartbeatInterval = 90 * 1000L // 90秒间隔
    /**
     * The polling loop also waits this long before its first call, so the first poll runs 12 s
     * after startCounterRefresh.
     */
    private val counterRefreshInterval = 12 * 1000L // 计数器定时刷新间隔（12秒）

    // 群组加入状态（@Deprecated：状态管理已迁移到LiveIMManager）
    @Deprecated("群组状态管理已迁移到LiveIMManager")
    var hasJoinedGroup = false // 是否已加入群组

    @Deprecated("群组状态管理已迁移到LiveIMManager")
    var isJoiningGroup = false // 是否正在加入群组（防止并发）

    /**
     * 观众 Top3
     */
    var visitor1 = ObservableField<BeanTopThreeAudienceV2>()
    /**
     * visitor1 to visitor3 hold positions 0, 1 and 2 of the latest list passed to
     * updateTopThreeFromIM; a null value means that position was missing.
     */
    var visitor2 = ObservableField<BeanTopThreeAudienceV2>()
    var visitor3 = ObservableField<BeanTopThreeAudienceV2>()

    // 粉丝团弹窗
    private var popFanClub: PopFanClub? = null

    /**
     * Reads beanLive, so when it runs before any detail is bound, the follow flag keeps false and
     * updateFanClubStatus resolves the status to "0" unless a local join is already recorded.
     */
    override fun initData() {
        super.initData()
        // 初始化震动器
        vibrator = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // 初始化关注状态（使用authUser中的数据）
        beanLive.get()?.authUser?.let { authUser ->
            followStatus.set(authUser.isFollow ?: false)
        }
        updateFanClubStatus()
        //初始化 debug 开关状态
        initDebugSwitch()
    }

    /**
     * 从调试配置读取直播背景调试开关
     */
    fun initDebugSwitch() {
        debugLiveBackground.set(DebugConfig.isLiveBackgroundDebugEnabled())
    }

    fun refreshUserInfo() {
        getMemberDetailV2(false)
    }

    /**
     * 启动直播间计数器监听
     * 在直播间页面启动时调用，开始监听精确控制的计数器变化通知
     */
    fun setLiveCounterListener() {
        // Registers the shared liveCounterListener; each of its callbacks checks isTargetLiveGroup
        // before writing a field.
        LiveCounter.initGroupCounterListener(liveCounterListener)
    }

    /**
     * 移除直播间计数器监听
     * 在直播间页面销毁时调用，停止监听计数器变化通知
     */
    fun removeLiveCounterListener() {
        // Also called when the room ends in place and when a foreground refresh finds entry
        // blocked.
        LiveCounter.removeGroupCounterListener()
    }

    /**
     * 加载直播间详细信息（V2版本）
     * 获取直播间信息，显示欢迎消息和开始播放视频
     */

    fun getLiveInfo(needInit: Boolean = true) {
        // Shadows the property with a trimmed copy, so a whitespace-only ID counts as empty below
        // and the network calls get the trimmed value; the error log prints the untrimmed
        // property.
        val liveId = liveId.trim()
        Log.d("RB_DEBUG_ONLINE", "getLiveInfo: needInit=$needInit liveId=$liveId")
        val startAt = SystemClock.elapsedRealtime()
        var lastPerfAt = startAt
        // Logs time since entry and since the previous stage, then moves lastPerfAt forward; for
        // example, stages at 0, 120 and 300 ms log fromLast values of 0, 120 and 180 ms.
        fun perf(stage: String) {
            val now = SystemClock.elapsedRealtime()
            Log.d(
                "RB_LIVE_PERF",
                "ModelActivityLive.getLiveInfo:$stage liveId=$liveId needInit=$needInit fromStart=${now - startAt}ms fromLast=${now - lastPerfAt}ms"
            )
            lastPerfAt = now
        }
        perf("enter")

        // 校验 liveId 有效性
        if (liveId.isEmpty()) {
            Log.e("ModelActivityLive", "直播间ID无效: ${this.liveId}")
            // The dialog's only button finishes the activity, so an invalid ID never reaches the
            // network.
            baseShowMaterDialogMessageWithSureBottonNoCancelButton("错误", "直播间参数无效，请重新进入") {
                mActivity.finish()
            }
            return
        }
        // The steps run in order inside one coroutine: the profile is loaded before the detail,
        // and the join status is checked before anything is bound, so a blocked user never gets
        // room data into the fields. The second lambda only logs a "failed" stage.
        baseLaunch({
            perf("ensureMemberDetailLoaded_enter")
            ensureMemberDetailLoaded()
            perf("ensureMemberDetailLoaded_done")

            perf("getLiveDetail_enter")
            val liveDetail = MyNetworkV2.getLiveDetail(liveId)
            perf("getLiveDetail_done")

            // A null or blank status counts as "ok", so a detail without the field enters
            // normally.
            val joinStatus = liveDetail.joinStatus?.takeIf { it.isNotBlank() } ?: "ok"
            // For any value other than ok, a dialog is shown and false is returned, which stops
            // the coroutine before binding.
            if (!handleLiveJoinStatus(joinStatus)) {
                perf("joinStatus_blocked:$joinStatus")
                return@baseLaunch
            }

            perf("bindLiveDetail_enter")
            bindLiveDetail(liveDetail)
            perf("bindLiveDetail_done")

            perf("loadForbiddenWords_enter")
            // Runs after binding and before the side effects; its failures are handled inside it,
            // so chat setup still follows.
            loadInitialForbiddenWords(liveId)
            perf("loadForbiddenWords_done")

            perf("prepareEntrySideEffects_enter")
            // Starts polling and chat for every state except ENDED, on the refresh path (needInit
            // false) as well.
            prepareLiveRoomEntrySideEffectsAfterInfoSuccess(liveDetail)
            perf("prepareEntrySideEffects_done")

            // Refresh path: components are applied again without starting playback, and neither
            // the notice nor the player error dialog can appear.
            if (!needInit) {
                perf("applyComponents_refresh_enter")
                applyLiveRoomBusinessComponents(liveDetail, startPlaybackWhenPlaying = false)
                perf("applyComponents_refresh_done")
                return@baseLaunch
            }

            try {
                perf("addNotice_enter")
                // Uses a fixed welcome text when the room has no description.
                val notice = liveDetail.description ?: "欢迎来到直播间"
                (mActivity as ActivityLive).addNoticeMsg(notice)
                perf("addNotice_done")
            } catch (
                e: Exception
            ) {
                // 通知消息设置失败不影响流程
            }

            // If this throws, the retry dialog calls getLiveInfo again with the same needInit,
            // which reruns the whole sequence from the profile check.
            try {
                perf("applyComponents_play_enter")
                applyLiveRoomBusinessComponents(liveDetail, startPlaybackWhenPlaying = true)
                perf("applyComponents_play_done")
            } catch (
                e: Exception
            ) {
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("错误", "播放器启动失败，请重试") {
                    getLiveInfo(needInit)
                }
                return@baseLaunch
            }

            // Errors in these last calls are ignored, because components are already in place by
            // this point.
            try {
                perf("misc_enter")
                // 获取用户ID
                baseGetUserId()

                // 获取车型信息
                getCarList()
                perf("misc_done")
            } catch (
                e: Exception
            ) {
            }
        }, { perf("failed") })
    }

    /**
     * 确保当前用户 V2 档案已加载到 [memberDetailV2]（已加载时直接返回，不强制刷新）。
     */
    private suspend fun ensureMemberDetailLoaded() {
        // An already loaded profile is returned as it is; only a null field triggers a load.
        if (memberDetailV2 != null) return
        memberDetailV2 = UserManagerV2.getUserInfo(false)
    }

    /**
     * Turns a trimmed join status into user-facing text, with a generic message for unknown codes;
     * used on entry and by the foreground refresh.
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
     * 根据 join_status：ok 继续；fail 支持 dialog 重试；kick/black/not_exist/pay/未知/not_login 一律 dialog 后 finish。
     */
    private fun handleLiveJoinStatus(joinStatus: String): Boolean {
        // Trimmed before matching, so " ok " passes as ok.
        val normalizedStatus = joinStatus.trim()
        when (normalizedStatus) {
            "ok" -> return true
            "fail" -> {
                Log.w("ModelActivityLive", "joinStatus为fail，显示重试对话框")
                // Only fail keeps the activity open: its dialog has a cancel button, and
                // confirming retries with needInit false, which applies components again without
                // starting playback or posting the notice.
                val message = messageForLiveJoinStatus(joinStatus) + "，是否重试？"
                baseShowMaterDialogMessageWithSureBotton("错误", message) {
                    getLiveInfo(needInit = false)
                }
                return false
            }
            "kick" -> {
                Log.w("ModelActivityLive", "joinStatus为kick，用户被踢出")
                // Every blocked case other than fail uses a dialog without a cancel button, and
                // its confirm finishes the activity.
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", "您已被踢出直播间") {
                    mActivity.finish()
                }
                return false
            }
            "black" -> {
                Log.w("ModelActivityLive", "joinStatus为black，用户被拉黑")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", "您已被拉入黑名单，无法进入直播间") {
                    mActivity.finish()
                }
                return false
            }
            "not_exist" -> {
                Log.w("ModelActivityLive", "joinStatus为not_exist，直播间不存在")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", "直播间不存在") {
                    mActivity.finish()
                }
                return false
            }
            "pay", "not_login" -> {
                // pay and not_login use the shared messages; the kick, black and not_exist
                // branches above use their own wording.
                val message = messageForLiveJoinStatus(joinStatus)
                Log.w("ModelActivityLive", "joinStatus=$joinStatus，按不可进入处理: $message")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", message) {
                    mActivity.finish()
                }
                return false
            }
            else -> {
                Log.w("ModelActivityLive", "joinStatus为未知状态: $joinStatus，按不可进入处理")
                baseShowMaterDialogMessageWithSureBottonNoCancelButton("提示", messageForLiveJoinStatus(joinStatus)) {
                    mActivity.finish()
                }
                return false
            }
        }
    }

    /**
     * 绑定直播详情快照到 UI；仅在 [getLiveDetail] 成功后调用。
     */
    private fun bindLiveDetail(liveDetail: LiveRoomInfoV2) {
        // Set first, so the PiP ratio refresh, the stats and updateFanClubStatus below all read
        // the new snapshot.
        beanLive.set(liveDetail)
        (mActivity as? ActivityLive)?.refreshLivePipAspectRatioFromLiveInfo("bindLiveDetail")
        // These counter values can later be overwritten by listener callbacks for the same group.
        applyLiveStatsFromDetail(liveDetail)

        // A missing authUser resets the follow flag to false instead of keeping the previous
        // value.
        liveDetail.authUser?.let { authUser ->
            followStatus.set(authUser.isFollow ?: false)
        } ?: followStatus.set(false)

        updateFanClubStatus()
    }

    private suspend fun loadInitialForbiddenWords(normalizedLiveId: String) {
        try {
            // Takes the ID already trimmed by getLiveInfo.
            forbiddenWordsV2 = MyNetworkV2.getLiveForbiddenWords(normalizedLiveId)
        } catch (e: Exception) {
            Log.e("ModelActivityLive", "获取违禁词失败: ${e.message}")
            forbiddenWordsV2 = BeanLiveForbiddenWordsV2()
        }
    }

    /**
     * 仅在 [getLiveDetail] 成功之后执行：启动计数器轮询并初始化页面内聊天（不依赖播放器或礼物/置顶等 UI 模块）。
     */
    private fun prepareLiveRoomEntrySideEffectsAfterInfoSuccess(liveDetail: LiveRoomInfoV2) {
        // An ended room only has its timers stopped here, with no leave notice; polling and chat
        // are not started.
        if (liveDetail.businessState() == LiveRoomBusinessState.ENDED) {
            stopHeartbeat(shouldNotifyLeave = false)
            return
        }
        Log.d("RB_DEBUG_ONLINE", "prepareLiveRoomEntrySideEffectsAfterInfoSuccess: 开始")
        // Does nothing if polling is already active, so repeated refreshes do not stack loops.
        startCounterRefresh()
        // A chat setup failure is logged and does not stop entry.
        try {
            (mActivity as ActivityLive).initTalk()
        } catch (e: Exception) {
            Log.e("ModelActivityLive", "初始化聊天失败: ${e.message}", e)
        }
    }

    private suspend fun loadTopProductIfPlaying(liveDetail: LiveRoomInfoV2) {
        // Only a playing room fetches the top product, and it is shown only when the server marks
        // it both top and online.
        if (liveDetail.businessState() != LiveRoomBusinessState.PLAYING) return
        try {
            val liveId = liveId.trim()
            val topProduct = MyNetworkV2.getLiveTopProducts(liveId)
            if (topProduct != null && topProduct.isTop && topProduct.isOnline) {
                (mActivity as ActivityLive).showTopProductsPopupV2(listOf(topProduct))
            }
        } catch (e: Exception) {
            Log.e("ModelActivityLive", "获取置顶产品异常: ${e.message}", e)
        }
    }

    /**
     * 当前直播为 PLAYING 时初始化直播中 UI 模块：礼物列表、礼物动效预下载与置顶产品。
     */
    fun preparePlayingUiModulesForCurrentLive() {
        // Reads beanLive instead of taking a parameter, so it works on whatever detail was bound
        // last.
        val liveDetail = beanLive.get() ?: return
        if (liveDetail.businessState() != LiveRoomBusinessState.PLAYING) return
        // The gift list and the effect predownload share one try: if getGivtList throws, the
        // predownload is skipped, but the top product below still loads.
        try {
            (mActivity as ActivityLive).getGivtList(null)
            predownloadGiftEffects()
        } catch (e: Exception) {
            Log.e("ModelActivityLive", "初始化直播中UI模块失败: ${e.message}", e)
        }
        baseLaunch(
            {
                loadTopProductIfPlaying(liveDetail)
            },
            { }
        )
    }

    /**
     * 预下载直播间礼物动效文件到本地（跳过已缓存的）
     */
    fun predownloadGiftEffects() {
        // Nothing is fetched when the gift-animation setting check returns false.
        if (!baseGetLiveGiftAnimation(true)) return
        baseLaunch {
            try {
                val list = MyNetworkV2.getLiveGiftListCached()
                val locPath = mActivity.filesDir.absolutePath
                for (gift in list) {
                    val url = gift.formattedGiftEffect
                    if (url.baseNotEmpty()) {
                        // The local name is the last path segment of the URL; for example, a URL
                        // ending in /effects/fire.svga is stored as filesDir/fire.svga.
                        val name = url.split("/").last()
                        val filepath = "$locPath/$name"
                        // The file's presence alone counts as cached; no size or content check is
                        // made.
                        if (!File(filepath).exists()) {
                            // Downloads run one after another, because collect suspends until each
                            // flow ends; catch logs a failed download and the loop moves on to the
                            // next gift.
                            RxHttp.get(url)
                                .toDownloadFlow(filepath, false)
                                .catch { Log.e("ModelActivityLive", "礼物动效下载失败: $name ${it.message}") }
                                .collect { Log.d("ModelActivityLive", "礼物动效下载完成: $name") }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLive", "预下载礼物动效失败: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据直播间业务状态启动或展示对应业务组件；只有直播中状态才启动播放器。
     */
    private fun applyLiveRoomBusinessComponents(
        liveDetail: LiveRoomInfoV2,
        startPlaybackWhenPlaying: Boolean,
    ) {
        // Each state gets one overlay or one set of components, and every state other than PLAYING
        // also stops the heartbeat and polling.
        when (liveDetail.businessState()) {
            LiveRoomBusinessState.PENDING -> {
                stopHeartbeat(shouldNotifyLeave = false)
                (mActivity as ActivityLive).showPendingReservationOverlay(liveDetail)
            }
            LiveRoomBusinessState.PLAYING -> {
                val activity = mActivity as ActivityLive
                // Clears end-page stats that an earlier ENDED snapshot may have left.
                endLiveDuration.set("--")
                endViewersCount.set("--")
                activity.showPlayingLiveRoomComponents(liveDetail)
                if (startPlaybackWhenPlaying) {
                    // Playback waits for IM: if the group is already joined, it starts now on the
                    // UI thread; otherwise the activity is asked to start it after the IM join.
                    if (isLiveImSessionReadyForPlayback(liveDetail)) {
                        activity.clearPendingStartPlaybackAfterImJoin()
                        activity.runOnUiThread { activity.startPlay() }
                    } else {
                        activity.requestStartPlaybackAfterImJoin(liveDetail)
                        Log.d(
                            "ModelActivityLive",
                            "直播中状态已展示，等待IM进房成功后再启流: liveGroupId=${liveDetail.liveGroupId}"
                        )
                    }
                }
                // Runs even when startPlaybackWhenPlaying is false, so each refresh of a playing
                // room requests the gift list, the predownload and the top product again.
                preparePlayingUiModulesForCurrentLive()
            }
            LiveRoomBusinessState.PAUSED -> {
                stopHeartbeat(shouldNotifyLeave = false)
                (mActivity as ActivityLive).showPausedLiveOverlay(liveDetail)
            }
            LiveRoomBusinessState.ENDED -> {
                // Stops timers and the counter listener but keeps the page open; the end overlay
                // then takes its stats from this detail.
                handleEndedLiveRoomWithoutLeavingPage(reason = "business_state_ended")
                (mActivity as ActivityLive).hidePendingReservationOverlay()
                showEndedOverlayWithDetailFallback(liveDetail)
            }
            // An unrecognized status never starts the player; timers stop and an exception overlay
            // is shown.
            LiveRoomBusinessState.UNKNOWN -> {
                val status = liveDetail.liveRoomStatus
                Log.w("ModelActivityLive", "未知liveRoomStatus=$status，不启动播放器")
                stopHeartbeat(shouldNotifyLeave = false)
                (mActivity as ActivityLive).showLiveRoomStatusExceptionOverlay(liveDetail)
            }
        }
    }

    /**
     * 直播已结束但不离开页面：停止心跳、计数器轮询与计数监听。
     */
    fun handleEndedLiveRoomWithoutLeavingPage(reason: String) {
        stopHeartbeat(shouldNotifyLeave = false)
        removeLiveCounterListener()
        // The coroutine only logs; all the stopping happens synchronously above.
        baseLaunch(
            { Log.d("ModelActivityLive", "直播已结束，停留在当前页面: reason=$reason liveId=$liveId") },
            { Log.e("ModelActivityLive", "处理直播结束失败: reason=$reason ${it.message}") }
        )
    }

    /**
     * 直播中状态启流额外等待 IM 进房：有 groupId 时须已在房间内才 startPlay。
     * 无 groupId 时视为未就绪。
     */
    private fun isLiveImSessionReadyForPlayback(liveDetail: LiveRoomInfoV2): Boolean {
        // A null or blank group ID counts as not ready, so playback is deferred to
        // requestStartPlaybackAfterImJoin.
        val gid = liveDetail.liveGroupId?.takeIf { it.isNotBlank() } ?: return false
        return LiveIMManager.getInstance().isInGroup(gid)
    }


    /**
     * Draws a heart at the touch point, optionally vibrates for 50 ms, and then adds 1 to the
     * group's like counter; an exception at any step is caught, so a tap never propagates an
     * error.
     */
    fun goZan(x: Float, y: Float) {
        // 点赞事件
        try {
            val binding = binding as ActivityLiveBinding
            // Logs x shifted left by half the panel width and clamped at 0; for example, on a
            // 300-wide panel, x 100 logs 0 and x 400 logs 250.
            baseAddLog("${Math.max(0f, x - binding.giftPanel.width / 2).toInt()} ---- $y")
            binding.giftPanel.addFavor(x.toInt(), y.toInt())
            try {
                // 点赞震动：仅用户开启时才触发
                if (baseGetLiveZanVibrator(true)) {
                    // API 26 and above use VibrationEffect; older versions use the millisecond
                    // overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Android 8.0及以上使用VibrationEffect
                        vibrator?.vibrate(
                            VibrationEffect.createOneShot(
                                50,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        // 兼容旧版本
                        @Suppress("DEPRECATION")
                        vibrator?.vibrate(50)
                    }
                }
            } catch (
                e: Exception
            ) {
                // 震动异常不影响业务
            }

            // 有群组ID时增加点赞计数
            val beanLive = beanLive.get()
            // Without a group ID the heart is only drawn locally and no counter update is sent.
            // Callback results are ignored; the shown likeCount changes only through the listener
            // or a detail reload.
            if (beanLive != null && !beanLive.liveGroupId.isNullOrEmpty()) {
                LiveCounter.increaseLikeCount(beanLive.liveGroupId, 1, object : LiveCounter.CounterCallback {
                    override fun onSuccess(result: Map<String, Long>) {
                    }

                    override fun onError(code: Int, message: String) {
                    }
                })
            }
        } catch (
            e: Exception
        ) {
            // 静默处理点赞异常
        }
    }


    /**
     * 切换关注状态
     */
    fun toggleFollow() {
        // Checks login, authUser and liveId in that order; each failed check only logs and
        // returns, with no message to the user.
        val userId = baseGetUserId()
        val beanLive = beanLive.get()
        val authUser = beanLive?.authUser
        
        // 参数校验
        if (userId.isNullOrEmpty()) {
            Log.e("ModelActivityLive", "toggleFollow: 用户未登录")
            return
        }
        
        if (authUser == null) {
            Log.e("ModelActivityLive", "toggleFollow: authUser为空")
            return
        }
        
        if (liveId.isEmpty()) {
            Log.e("ModelActivityLive", "toggleFollow: liveId为空")
            return
        }
        
        val oldStatus = followStatus.get() ?: false
 

        // The server decides the direction, and the returned isFollow is stored as the new state
        // instead of flipping the local flag.
        baseLaunch({
            try {
                val result = MyNetworkV2.liveFollowOrCancel(liveId)

                if (result != null) {
                    // 更新followStatus的值（ObservableField会自动通知UI更新）
                    followStatus.set(result.isFollow)
                    
                    // Unfollowing clears the fan-club flag and level name locally; following
                    // derives them again from the cached authUser.
                    if (!result.isFollow) {
                        hasJoinedFanClub.set(false)
                        fanClubLevelName.set(null)
                    } else {
                        updateFanClubStatus()
                    }

                    // 刷新关注按钮和粉丝团按钮的显示
                    refreshButtonUI()

                    // 显示操作成功的提示
                    showToastShort(if (result.isFollow) "关注成功" else "取消关注成功")
                } else {
                    // 接口返回数据为空
                    Log.e("ModelActivityLive", "toggleFollow: 接口返回数据为空")
                    baseShowMaterDialogMessageWithSureBottonNoCancelButton("操作失败", "操作失败，请稍后重试") {
                        // 不执行任何操作
                    }
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLive", "toggleFollow: 网络异常 ${e.message}")
                e.printStackTrace()
                throw e  // 重新抛出以便外层 catch 统一处理
            }
        }, { })
    }

    /**
     * 取消关注（调用toggleFollow即可）
     */
    fun cancelFollow() {
        // toggleFollow已经处理了取消关注的逻辑，直接调用即可
        toggleFollow()
    }

    /**
     * Same as cancelFollow: the server toggles, so calling it while already following unfollows.
     */
    fun follow() {
        toggleFollow()
    }

    /**
     * 获取当前用户详情，失败时清空 [memberDetailV2]
     */
    fun getMemberDetailV2(forceRefresh: Boolean = false) {
        // Because failure sets memberDetailV2 to null, the next getLiveInfo loads the profile
        // again through ensureMemberDetailLoaded.
        UserManagerV2.safeGetUserInfo(
            forceRefresh,
            { memberDetail -> memberDetailV2 = memberDetail },
            { memberDetailV2 = null }
        )
    }

    /**
     * 点击粉丝团按钮：加入粉丝团或点亮粉丝团
     */
    fun onFanClubClick() {
        // Both IDs are required; if both are missing, the toast reports the room ID.
        val liveRoomId: String? = beanLive.get()?.liveRoomId
        val expertId: String? = beanLive.get()?.expertId
        if (!liveRoomId.isNullOrEmpty() && !expertId.isNullOrEmpty()) {
            // 如果PopFanClub正在显示，关闭它，不执行其他操作
            if (popFanClub?.isShowing == true) {
                // A second click while the popup is open only closes it.
                popFanClub?.dismiss()
                return
            }
            
            // 本地粉丝团状态，缺省为 "0"
            val status = fansGroupStatus.get() ?: "0"
            Log.d("ModelActivityLive", "[onFanClubClick] fansGroupStatus.get(): ${fansGroupStatus.get()}")
            Log.d("ModelActivityLive", "[onFanClubClick] status (处理后): $status")
 
            // A missing or non-numeric status gives query type 0; for example, "2" gives 2 and "x"
            // gives 0.
            val queryType = status.toIntOrNull() ?: 0
            Log.d("ModelActivityLive", "[onFanClubClick] 计算出的 queryType: $queryType")
            Log.d("ModelActivityLive", "[onFanClubClick] liveRoomId: $liveRoomId, expertId: $expertId")

            // 使用新的粉丝团弹窗
            if (popFanClub == null) {
                Log.d("ModelActivityLive", "[onFanClubClick] 创建新的弹窗实例，queryType: $queryType")
                // Created once and reused, and its callbacks are wired only here, so they stay in
                // place across later shows.
                popFanClub = PopFanClub(mActivity as Activity, liveRoomId, expertId, queryType)
                setupFanClubCallbacks()
            } else {
                Log.d("ModelActivityLive", "[onFanClubClick] 复用现有弹窗实例")
            }
            // 更新查询参数
            popFanClub?.setQueryContext(liveRoomId, expertId, queryType)
            // setQueryContext runs before every show, so a reused popup gets the current IDs and
            // status.
            popFanClub?.show()
        } else {
            showToastShort(if (liveRoomId.isNullOrEmpty()) "直播间信息获取失败" else "主播信息获取失败")
        }
    }

    /**
     * 点击VIP按钮：跳转到专家主页的VIP Tab
     */
    fun onVipClick() {
        // Opens the expert home on its VIP tab, passing the tab index under "jump".
        val expertId = beanLive.get()?.expertId ?: ""
        if (expertId.isEmpty()) {
            showToastShort("主播信息获取失败")
            return
        }
        baseStartActivity(
            ActivityExpertHome::class.java,
            mapOf(
                "expertId" to expertId,
                "jump" to ActivityExpertHome.ExpertTab.VIP.index
            )
        )
    }

    /**
     * 点击加入粉丝团：直接使用粉丝团弹窗
     * 保留此方法以兼容旧代码
     */
    fun onJoinFanClubClick() {
        onFanClubClick()
    }

    /**
     * 点击退出粉丝团：直接使用粉丝团弹窗
     * 保留此方法以兼容旧代码
     */
    fun onExitFanClubClick() {
        // 使用新的粉丝团弹窗，会自动处理退出逻辑
        onFanClubClick()
    }

    /**
     * 设置粉丝团回调
     */
    private fun setupFanClubCallbacks() {
        // 设置状态变化回调
        popFanClub?.onStatusChangeCallback = { fanGroupId, liveRoomId, oldStatus, newStatus, fanGroupInfo ->
            // 更新粉丝团状态
            val isJoined = newStatus == "joined"
            hasJoinedFanClub.set(isJoined)
            fansGroupStatus.set(if (isJoined) "1" else "0")
            // 更新粉丝团等级并刷新UI
            val userLevel = fanGroupInfo?.userLevel
            if (userLevel != null) {
                // Only the literal new status "joined" counts as joined; any other value stores
                // "0". The level shown is userLevel as plain text, set to null when the info or
                // the level is missing.
                fanClubLevelName.set(userLevel.toString())
            } else {
                fanClubLevelName.set(null)
            }
            beanLive.notifyChange()
        }

        // 设置加入成功回调
        popFanClub?.onJoinSuccessCallback = { fanGroupId, liveRoomId, fanGroupInfo ->
            Log.d("ModelActivityLive", "加入粉丝团成功: $fanGroupId")
            executeOnFanClubJoinedSuccess()
        }

        // 设置退出成功回调
        popFanClub?.onQuitSuccessCallback = { fanGroupId, liveRoomId ->
            Log.d("ModelActivityLive", "退出粉丝团成功: $fanGroupId")
            executeOnFanClubQuitSuccess()
        }

        // 设置点亮成功回调
        popFanClub?.onLightUpSuccessCallback = { fanGroupId, liveRoomId, fanGroupInfo ->
            Log.d("ModelActivityLive", "点亮粉丝团成功: $fanGroupId")
            executeOnFanClubJoinedSuccess()
        }

        // 设置弹窗关闭回调
        popFanClub?.onDismissCallback = { _, _, _ -> }
    }

    /**
     * Shared by join and light-up: marks the cached authUser and both flags as joined ("1") at
     * once without a request, and leaves the level name to a later user_level push handled by
     * applyUserLevelUpdate.
     */
    private fun executeOnFanClubJoinedSuccess() {
        Log.d("MAL_fanClub", "executeOnFanClubJoinedSuccess 开始")

        // 立即更新本地状态
        beanLive.get()?.authUser?.fansGroupStatus = "1"
        hasJoinedFanClub.set(true)
        fansGroupStatus.set("1")
        beanLive.notifyChange()

        // 刷新 UI
        refreshButtonUI()

        Log.d("MAL_fanClub", "加入粉丝团（通过送礼），等待 user_level IM 推送更新等级数据")

    }

    /**
     * 执行退出成功后的操作（由粉丝团回调直接调用）
     */
    private fun executeOnFanClubQuitSuccess() {
        // 更新主播端的缓存数据（与 executeOnFanClubJoinedSuccess 对称）
        beanLive.get()?.authUser?.let { authUser ->
            authUser.fansGroupLevelCode = null
            // Clears every level field and stores status "0" on the cached authUser, so a later
            // updateFanClubStatus cannot restore the old level.
            authUser.fansGroupLevelName = null
            authUser.fansGroupLevelIcon = null
            authUser.fansGroupLevelColor = null
            authUser.fansGroupStatus = "0"
        }
        // 立即更新本地状态
        hasJoinedFanClub.set(false)
        fanClubLevelName.set(null)
        fansGroupStatus.set("0")


        // 刷新 UI（与 executeOnFanClubJoinedSuccess 对称）
        beanLive.notifyChange()
        refreshButtonUI()
        // Runs updateFanClubStatus again against the cache that was just cleared; only the quit
        // path does this, the join path does not.
        refreshFanClubStatusAfterOperation()
    }

    /**
     * 退出粉丝团后按主播 expertId 刷新粉丝团状态。
     */
    private fun refreshFanClubStatusAfterOperation() {
        // No request is made with expertId; the coroutine logs and then derives the status again
        // from the cached snapshot.
        val beanLive = beanLive.get()
        val expertId = beanLive?.expertId
        // Without an expert ID, the status is not derived again at all.
        if (expertId.isNullOrBlank()) {
            Log.w("ModelActivityLive", "[refreshFanClubStatusAfterOperation] expertId 为空，跳过刷新")
            return
        }
        baseLaunch {
            Log.d(
                "ModelActivityLive",
                "[refreshFanClubStatusAfterOperation] expertId=$expertId liveRoomId=${beanLive?.liveRoomId}"
            )
            updateFanClubStatus()
        }
    }

    /**
     * 刷新按钮UI显示
     */
    fun refreshButtonUI() {
        // 刷新关注按钮状态
        followStatus.notifyChange()

        // 刷新加入粉丝团按钮状态
        hasJoinedFanClub.notifyChange()

        // 刷新粉丝团等级名称
        fanClubLevelName.notifyChange()

        // 刷新粉丝团状态标识
        fansGroupStatus.notifyChange()

        // 刷新直播数据（用于粉丝团按钮等其他UI元素）
        beanLive.notifyChange()

    }

    /**
     * 将 user_level IM 推送的等级数据原地更新到当前缓存的 authUser。
     * 仅更新等级相关字段与「是否关注」状态。
     */
    fun applyUserLevelUpdate(payload: UserLevelPayloadV2) {
        // Ignored when no detail or authUser is cached. A payload for another user is dropped, but
        // a payload with no userId is applied.
        val liveDetail = beanLive.get() ?: return
        val authUser = liveDetail.authUser ?: return
        val currentUserId = authUser.userId
        val payloadUserId = payload.userId
        if (payloadUserId != null && payloadUserId != currentUserId) return

        // Updates the cached authUser in place, so the status derivation below sees the new level
        // fields.
        applyUserLevelPayloadToAuthUser(authUser, payload)

        // isFollow 也可能随 user_level 推送下发，同步到关注按钮状态
        followStatus.set(authUser.isFollow ?: false)

        updateFanClubStatus()
        refreshButtonUI()
    }

    /**
     * 更新粉丝团状态（根据fans_group_status字段判断是否已加入，"1"、"2" 视为已加入）
     */
    internal fun updateFanClubStatus() {
        // 优先从authUser获取粉丝团状态，如果authUser为空或字段为null，则从顶层获取
        val authUser = beanLive.get()?.authUser
        val liveInfo = beanLive.get()
        Log.d("ModelActivityLive", "[updateFanClubStatus] liveInfo是否为null: ${liveInfo == null}")
        if (liveInfo != null) {
            Log.d("ModelActivityLive", "[updateFanClubStatus] liveInfo.expertId: ${liveInfo.expertId}")
            Log.d("ModelActivityLive", "[updateFanClubStatus] liveInfo.liveRoomId: ${liveInfo.liveRoomId}")
            Log.d("ModelActivityLive", "[updateFanClubStatus] liveInfo.fansGroupStatus (顶层): ${liveInfo.fansGroupStatus}")
        }
        Log.d("ModelActivityLive", "[updateFanClubStatus] authUser是否为null: ${authUser == null}")
        if (authUser != null) {
            Log.d("ModelActivityLive", "[updateFanClubStatus] authUser.fansGroupLevelName: ${authUser.fansGroupLevelName}")
        }
        
        // 优先从authUser获取，如果为null或字段为null，则从直播间信息（顶层）获取
        val status = authUser?.fansGroupStatus ?: liveInfo?.fansGroupStatus
        // Status comes from authUser first, then the room-level field, then "0"; for example, a
        // null authUser status with a room-level "2" gives "2".
        val statusValue = status ?: "0"

        // 如果状态不是 "1"/"2"（未加入），清除可能残留的粉丝团等级数据
        if (statusValue != "1" && statusValue != "2") {
            // A not-joined status wipes the level code and name from the cache, so the level name
            // below resolves to null.
            authUser?.fansGroupLevelCode = null
            authUser?.fansGroupLevelName = null
        }

        // 从 authUser 读取粉丝团等级名称
        val levelName = authUser?.fansGroupLevelName?.takeIf { it.isNotBlank() }
            ?: authUser?.fansGroupLevelCode?.takeIf { it.isNotBlank() }

        // A local join wins: when both local flags already say joined, any server value other than
        // "1" (including "2") becomes "1". A quit sets the local flags to "0" and false first, so
        // it is not reverted here.
        var finalStatusValue = statusValue
        
        // 服务端返回非 "1" 但本地已加入时，保留本地已加入状态
        if (statusValue != "1" && fansGroupStatus.get() == "1" && hasJoinedFanClub.get() == true) {
            val reason = "服务端返回=$statusValue 但本地已加入，保留 fansGroupStatus=1"
            Log.d("ModelActivityLive", "[updateFanClubStatus] $reason")
            finalStatusValue = "1"
        }
        
        // 同步更新粉丝团状态
        hasJoinedFanClub.set(finalStatusValue == "1" || finalStatusValue == "2")
        // Set on every call, even when the status does not change; it prefers the level name and
        // falls back to the code, skipping blank values.
        fanClubLevelName.set(levelName)

        Log.d("ModelActivityLive", "[updateFanClubStatus] authUser.fansGroupStatus: ${authUser?.fansGroupStatus}")
        Log.d("ModelActivityLive", "[updateFanClubStatus] liveInfo.fansGroupStatus (顶层，可能为null): ${liveInfo?.fansGroupStatus}")
        Log.d("ModelActivityLive", "[updateFanClubStatus] 最终使用的 statusValue: $status, 有效值: $finalStatusValue")
        // beanLive is notified only when the status string changes; ObservableField.set notifies
        // the other fields itself when their value changes.
        if (finalStatusValue != fansGroupStatus.get()) {
            val oldStatus = fansGroupStatus.get()
            fansGroupStatus.set(finalStatusValue)
         
            Log.d("ModelActivityLive", "[updateFanClubStatus] fansGroupStatus 值变化: 旧=$oldStatus 新=$finalStatusValue，触发 UI 刷新")
            beanLive.notifyChange()
        } else {
            Log.d("ModelActivityLive", "[updateFanClubStatus] fansGroupStatus 值未变化=$statusValue，跳过 UI 刷新")
        }
    }

    /**
     * 用户进入直播间，刷新观众Top3头像
     */
    fun updateTopThreeAudience() {
        // 获取直播间ID
        val liveRoomId = beanLive.get()?.liveRoomId
        if (liveRoomId.isNullOrEmpty()) {
            return
        }

        // With a room ID the coroutine only logs; without one nothing is launched.
        baseLaunch(
            { Log.d("RB_LIVE", "updateTopThreeAudience: liveRoomId=$liveRoomId liveId=$liveId") }
        )
    }

    /**
     * 从IM消息更新观众Top3头像
     * @param topThreeData IM消息中的Top3观众数据
     */
    fun updateTopThreeFromIM(topThreeData: List<BeanTopThreeAudienceV2>) {
        try {
            Log.d(
                "RB_LIVE",
                "updateTopThreeFromIM: 收到${topThreeData.size}条 data=${topThreeData.map { "${it.userId}:${it.avatar?.take(20)}" }}"
            )
            val v1 = visitor1.get()?.userId
            val v2 = visitor2.get()?.userId
            val v3 = visitor3.get()?.userId
            Log.d("RB_LIVE", "updateTopThreeFromIM: 当前 visitor1=$v1 visitor2=$v2 visitor3=$v3")
            val n1 = topThreeData.getOrNull(0)?.userId
            val n2 = topThreeData.getOrNull(1)?.userId
            val n3 = topThreeData.getOrNull(2)?.userId
            // A slot is replaced only when its user ID differs, so an entry with the same user
            // keeps the old object. A missing position sets the slot to null; for example, a
            // two-item list empties visitor3.
            if (v1 != n1) visitor1.set(topThreeData.getOrNull(0))
            if (v2 != n2) visitor2.set(topThreeData.getOrNull(1))
            if (v3 != n3) visitor3.set(topThreeData.getOrNull(2))
            Log.d(
                "RB_LIVE",
                "updateTopThreeFromIM: 更新后 visitor1=${visitor1.get()?.userId} visitor2=${visitor2.get()?.userId} visitor3=${visitor3.get()?.userId}"
            )
        } catch (e: Exception) {
            Log.e("[MODEL_ACTIVITY_LIVE]", "更新Top3头像失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 拉取当前直播间计数器数据；群组ID为空时跳过
     */
    fun getLiveCounterData() {
        val liveInfo = beanLive.get()
        val groupId = liveInfo?.liveGroupId?.trim() ?: ""
        val currentOnline = onlineCount.get()
        // A blank group ID skips the call, and the coroutine itself only logs the group and room.
        if (groupId.isEmpty()) {
            Log.d("RB_DEBUG_ONLINE", "getLiveCounterData: groupId为空, 跳过 currentOnline=$currentOnline")
            return
        }
        Log.d("RB_DEBUG_ONLINE", "getLiveCounterData: 开始调用 groupId=$groupId currentOnline=$currentOnline")
        baseLaunch(
            { Log.d("RB_DEBUG_ONLINE", "getLiveCounterData: groupId=$groupId liveRoomId=${liveInfo?.liveRoomId}") },
            { Log.e("RB_DEBUG_ONLINE", "getLiveCounterData 失败: ${it.message}") }
        )
    }

    /**
     * 判断计数器变化是否属于当前直播间群组；当前群组ID为空时不过滤
     */
    private fun isTargetLiveGroup(changedGroupId: String): Boolean {
        // An empty current group accepts every change, for example before any detail is bound;
        // otherwise only an exact match with the trimmed ID passes, and the incoming ID is not
        // trimmed.
        val currentGroupId = beanLive.get()?.liveGroupId?.trim() ?: ""
        if (currentGroupId.isEmpty()) return true
        return changedGroupId == currentGroupId
    }

    /**
     * 用直播详情写入各计数器展示值
     */
    internal fun applyLiveStatsFromDetail(liveDetail: LiveRoomInfoV2) {
        // Each value is stored as text for binding; the rank comes from effectivePopularityRank,
        // and gift income is kept as a Long, the same as the listener path.
        fansCount.set("${liveDetail.fansCount}")
        popularityRank.set("${liveDetail.effectivePopularityRank}")
        onlineCount.set("${liveDetail.onlineCount}")
        currentGiftIncome = liveDetail.giftIncome.toLong()
        heatValue.set("${liveDetail.heatValue}")
        likeCount.set("${liveDetail.likeCount}")
        Log.d("RB_DEBUG_ONLINE", "applyLiveStatsFromDetail: onlineCount=${onlineCount.get()} rawApi=${liveDetail.onlineCount}")
    }

    /**
     * 启动计数器轮询（已在运行时不重复启动），页面结束后停止
     */
    private fun startCounterRefresh() {
        // Prevents a second loop; a cancelled or finished job allows a restart.
        if (counterRefreshJob?.isActive == true) return
        counterRefreshJob = baseLaunch {
            try {
                delay(counterRefreshInterval)
                while (true) {
                    // The loop also ends on its own once the activity is finishing or destroyed,
                    // even if stopHeartbeat is never called.
                    if (mActivity.isFinishing || mActivity.isDestroyed) break
                    Log.d("RB_DEBUG_ONLINE", "轮询触发 getLiveCounterData (${counterRefreshInterval}ms)")
                    getLiveCounterData()
                    delay(counterRefreshInterval)
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLive", "计数器轮询异常: ${e.message}", e)
            }
        }
    }

    /**
     * 启动直播间心跳；visitSessionId 优先取 authUser，其次取直播间信息
     */
    fun startHeartbeat() {
        // Cancels any running heartbeat and, with it, the counter poll, which this method does not
        // restart.
        stopHeartbeat(false)
        val liveInfo = beanLive.get()
        // authUser's session ID wins, and the room-level one is used only when authUser or its ID
        // is null; an empty result means no heartbeat starts.
        val sessionId = liveInfo?.authUser?.visitSessionId ?: liveInfo?.visitSessionId
        if (sessionId.isNullOrEmpty()) {
            Log.e("ModelActivityLive", "启动心跳失败: visitSessionId 为空, liveId=$liveId")
            return
        }
        visitSessionId = sessionId
        heartbeatJob = baseLaunch {
            try {
                while (true) {
                    delay(heartbeatInterval)
                    if (mActivity.isFinishing || mActivity.isDestroyed) break
                    try {
                        // Read again on every tick; a null value skips the request but keeps the
                        // loop running.
                        val currentSessionId = visitSessionId
                        if (currentSessionId != null) {
                            MyNetworkV2.liveHeartbeat(liveId, currentSessionId)
                            Log.d("ModelActivityLive", "直播间心跳发送成功: liveId=$liveId, sessionId=$currentSessionId")
                        }
                    } catch (e: Exception) {
                        // A failed beat is logged, and the loop waits for the next interval.
                        Log.e("ModelActivityLive", "直播间心跳发送失败: ${e.message}", e)
                    }
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLive", "心跳定时器异常: ${e.message}", e)
            }
        }
        Log.d("ModelActivityLive", "直播间心跳定时器已启动，间隔: ${heartbeatInterval}ms")
    }

    /**
     * 停止心跳与计数器轮询，并清空 visitSessionId
     */
    fun stopHeartbeat(shouldNotifyLeave: Boolean = false) {
        // Cancels both jobs. When shouldNotifyLeave is true and both IDs are set, a coroutine only
        // logs the leave, and visitSessionId is cleared in finally either way.
        heartbeatJob?.cancel()
        heartbeatJob = null
        counterRefreshJob?.cancel()
        counterRefreshJob = null
        try {
            if (shouldNotifyLeave) {
                val currentLiveId = liveId
                val sessionId = visitSessionId
                if (currentLiveId.isNotEmpty() && !sessionId.isNullOrEmpty()) {
                    baseLaunch {
                        Log.d("ModelActivityLive", "通知离开直播间: liveId=$currentLiveId")
                    }
                }
            }
        } finally {
            visitSessionId = null
        }
        Log.d("ModelActivityLive", "直播间心跳定时器已停止")
    }

    /**
     * 回到前台时从服务端刷新直播间状态
     */
    fun refreshLiveRoomStatusFromServerForForeground() {
        // A blank ID means there is nothing to refresh.
        if (liveId.isBlank()) return
        Log.d("RB_DEBUG_ONLINE", "refreshLiveRoomStatusFromServerForForeground: 开始刷新")
        // Captured before the request, so a change into PLAYING can be detected after binding.
        val previousState = beanLive.get()?.let { it.businessState() }
        baseLaunch({
            try {
                val liveDetail = MyNetworkV2.getLiveDetail(liveId.trim()) ?: return@baseLaunch
                val joinStatus = liveDetail.joinStatus?.trim()?.takeIf { it.isNotEmpty() } ?: "ok"
                // Any status other than ok (trimmed, with blank counted as ok) goes to
                // handleForegroundLiveJoinStatusBlocked instead of the dialogs used on entry.
                if (joinStatus != "ok") {
                    withContext(Dispatchers.Main) {
                        handleForegroundLiveJoinStatusBlocked(joinStatus)
                    }
                    return@baseLaunch
                }
                withContext(Dispatchers.Main) {
                    // Binding switches to Main, while the side effects and components below are
                    // called directly from this coroutine.
                    bindLiveDetail(liveDetail)
                }
                prepareLiveRoomEntrySideEffectsAfterInfoSuccess(liveDetail)
                // Playback starts only when the room was not already playing; for example, PENDING
                // to PLAYING starts it, while PLAYING to PLAYING only applies components again.
                applyLiveRoomBusinessComponents(liveDetail, previousState != LiveRoomBusinessState.PLAYING)
                // The heartbeat starts only on a change into PLAYING with IM joined and a
                // non-blank play URL; startHeartbeat then cancels the counter poll that was
                // started just above.
                if (liveDetail.businessState() == LiveRoomBusinessState.PLAYING &&
                    previousState != LiveRoomBusinessState.PLAYING &&
                    isLiveImSessionReadyForPlayback(liveDetail) &&
                    !liveDetail.playUrl.isNullOrBlank()
                ) {
                    startHeartbeat()
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLive", "refreshLiveRoomStatusFromServerForForeground: ${e.message}", e)
            }
        }, { })
    }

    /**
     * 前台刷新发现不可进入时提示并延迟退出直播间
     */
    internal fun handleForegroundLiveJoinStatusBlocked(joinStatus: String) {
        // Does nothing if the activity is already finishing or destroyed.
        if (mActivity.isFinishing || mActivity.isDestroyed) return
        val message = messageForLiveJoinStatus(joinStatus)
        Log.w("ModelActivityLive", "前台刷新发现joinStatus=$joinStatus，退出直播间: $message")
        stopHeartbeat(false)
        removeLiveCounterListener()
        showToastShort(message)
        // Shows the toast first and finishes 1500 ms later, checking the activity state again
        // before finishing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                mActivity.finish()
            }
        }, 1500L)
    }

    /**
     * Tries each pattern in order with strict parsing and returns the first parse that succeeds;
     * blank input, or input that fails all three patterns, gives null.
     */
    private fun parseLiveTimeMillis(raw: String?): Long? {
        if (raw.isNullOrBlank()) return null
        for (pattern in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS")) {
            try {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                format.isLenient = false
                return format.parse(raw)?.time
            } catch (e: Exception) {
            }
        }
        return null
    }

    private fun formatDurationFromStartEnd(startTime: String?, endTime: String?): String? {
        val start = parseLiveTimeMillis(startTime) ?: return null
        val end = parseLiveTimeMillis(endTime) ?: return null
        // A negative span is clamped to 0, and 0 returns null so callers show "--"; for example,
        // 3725 s gives 1:02:05 and 125 s gives 02:05.
        val totalSeconds = ((end - start) / 1000L).coerceAtLeast(0L)
        if (totalSeconds <= 0L) return null
        val hours = totalSeconds / 3600L
        val minutes = totalSeconds % 3600L / 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0L) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    internal fun applyEndLiveStatsFromLiveDetail(liveDetail: LiveRoomInfoV2?) {
        if (liveDetail == null) return
        val duration = formatDurationFromStartEnd(liveDetail.startTime, liveDetail.endTime) ?: ""
        endLiveDuration.set(duration.ifEmpty { "--" })
        // A null detail leaves the end stats unchanged; the viewer count is the detail's current
        // onlineCount.
        endViewersCount.set("${liveDetail.onlineCount}")
    }

    /**
     * 解析 end_live IM 内容写入结束页统计；内容为空或解析失败时回落到直播详情
     */
    fun applyEndLiveStatsFromImContent(content: String?) {
        // Prefers IM values: the payload's formatted duration, then the start and end span of the
        // cached detail, then "--"; when parsing succeeds, the viewer count comes from the
        // payload's totalOnlineCount.
        val liveInfo = beanLive.get()
        if (content.isNullOrBlank()) {
            applyEndLiveStatsFromLiveDetail(liveInfo)
            return
        }
        try {
            val indicator: LiveSimpleIndicatorV2 =
                baseGetGson().fromJson(content.trim(), LiveSimpleIndicatorV2::class.java)
            val duration = indicator.durationFormat?.trim()?.takeIf { it.isNotEmpty() }
                ?: (formatDurationFromStartEnd(liveInfo?.startTime, liveInfo?.endTime) ?: "").ifEmpty { "--" }
            endLiveDuration.set(duration)
            endViewersCount.set("${indicator.totalOnlineCount}")
        } catch (e: Exception) {
            // Malformed JSON falls back to the cached detail for both fields.
            Log.e("ModelActivityLive", "解析 end_live IM content 失败: ${e.message}", e)
            applyEndLiveStatsFromLiveDetail(liveInfo)
        }
    }

    /**
     * Applies the detail's stats on Main; an end_live IM message can later replace them through
     * applyEndLiveStatsFromImContent.
     */
    private fun showEndedOverlayWithDetailFallback(liveDetail: LiveRoomInfoV2) {
        baseLaunch({
            withContext(Dispatchers.Main) {
                applyEndLiveStatsFromLiveDetail(liveDetail)
            }
        }, { })
    }

    /**
     * 直播间计数器变化监听，仅处理当前直播间群组
     */
    private val liveCounterListener = object : LiveCounter.LiveCounterListener {
        // Each callback drops changes from other groups and writes the new value as text.
        override fun onFansCountChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            fansCount.set("$newValue")
        }

        override fun onPopularityRankChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            popularityRank.set("$newValue")
        }

        override fun onOnlineCountChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            Log.d("RB_DEBUG_ONLINE", "listener onOnlineCountChanged: groupId=$groupId newValue=$newValue")
            onlineCount.set("$newValue")
        }

        override fun onLikeCountChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            likeCount.set("$newValue")
        }

        override fun onGiftIncomeChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) return
            // The raw gift income is stored, and the heat value is computed from it, so the shown
            // heat follows gift income.
            currentGiftIncome = newValue
            heatValue.set("${calculateLiveHeatValue(newValue)}")
        }

        override fun onCounterChanged(groupId: String, key: String, newValue: Long) {
        }
    }


    fun updateComment() {

    }
    /** 当前礼物收入 */
    internal var currentGiftIncome: Long = 0L

    fun exitLive() {
    }

    fun getCarList() {
    }


    companion object {
        /** getLiveInfo 分段耗时打点；[last] 记录上一段的时刻。 */
        fun getLiveInfoPerf(liveId: String, needInit: Boolean, start: Long, last: kotlin.jvm.internal.Ref.LongRef, stage: String) {
            // Same timing output as the local perf in getLiveInfo, but the time of the last stage
            // is kept in a Ref.LongRef passed by the caller, which this updates.
            val now = SystemClock.elapsedRealtime()
            Log.d(
                "RB_LIVE_PERF",
                "ModelActivityLive.getLiveInfo:$stage liveId=$liveId needInit=$needInit fromStart=${now - start}ms fromLast=${now - last.element}ms"
            )
            last.element = now
        }
    }

}
