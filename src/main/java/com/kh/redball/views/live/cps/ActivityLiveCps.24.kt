package com.kh.redball.views.live.cps

import android.util.Log
import android.widget.FrameLayout
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.common.AdConfigCache
import com.kh.redball.common.AdvertSlotConfigManager
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.data.BeanConfig2_content
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopLiveReport
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {
    companion object {
    }
    internal var isDlnaCasting = false
    private var isLaunchingLandscape = false
    internal var isAdVisible = false  // 跟踪广告是否可见
    private var wasMinimized = false  // 跟踪Activity是否进入后台
    /** 异步广告配置请求是否进行中（防重复请求） */
    private var isLiveRoomAdConfigFetching = false
    /** 兜底获取广告配置是否进行中（防重复请求） */
    private var isLiveRoomAdContentFetching = false
    private var isInPictureMode = false  // 标记是否真正触发了画中画模式
    private var enteringPipFromLeaveHint = false
    private var justExitedSystemPip = false
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null
    private var skipSystemPipOnNextLeaveHint = false
    private var skipNextInAppFloatOnLeaveHint = false
    private var liveId: String = ""

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Log.d(
            "RB_PIP",
            "[DEBUG] onUserLeaveHint 入口 liveId=$liveId " +
                "sInAppNavigationCps=$sInAppNavigationCps " +
                "floatingVisible=${LiveFloatingWindowManager.isFloatingVisible()} " +
                "skipNextInAppFloat=$skipNextInAppFloatOnLeaveHint " +
                "isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip"
        )
        // A landscape launch also fires this hint; returning here leaves wasMinimized unset and
        // shows no PiP or floating window for that transition.
        if (isLaunchingLandscape) {
            return
        }
        // 标记 Activity 已经进入后台
        wasMinimized = true

        // DLNA 投屏时不进入画中画
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onUserLeaveHint: casting active, skip PiP")
            return
        }
        // 约束：只有“当前直播中”才允许进入系统画中画与悬浮窗（直播结束后不应再弹）。
        if (!isLiveOngoingForPip()) {
            Log.d("RB_PIP", "[PiP] onUserLeaveHint: 非直播中/无播放地址，跳过系统PiP liveId=$liveId")
            return
        }

        // One-shot flag: it is cleared before anything else, so only the next leave hint is
        // skipped.
        if (skipSystemPipOnNextLeaveHint) {
            skipSystemPipOnNextLeaveHint = false
            Log.d("RB_PIP", "onUserLeaveHint: 命中 skipSystemPipOnNextLeaveHint，本次跳过处理")
            if (!shouldPreferCustomInAppFloat()) {
                // 有待进入系统画中画的跳转标记时，先在这里尝试进入系统画中画
                if (pendingSystemPipOnNextPause && !isInPictureInPictureMode && !isInPictureMode) {
                    val reason = pendingSystemPipReason ?: "unknown"
                    Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 命中跳转标记，先尝试 enterPiP reason=$reason")
                    enteringPipFromLeaveHint = true
                    // The flag is raised before the entry attempt so callbacks fired during PiP
                    // entry can see it.
                    val leaveHintEnterOk = tryEnterSystemPip("onUserLeaveHintPending:$reason")
                    // The flag stays true only if entry succeeded and no floating window is shown
                    // or pending for this liveId.
                    enteringPipFromLeaveHint = leaveHintEnterOk && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
                    Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 跳转标记场景 enter结果 leaveHintEnterOk=$leaveHintEnterOk")
                    // Pending state is cleared only on success, so a failed attempt leaves the
                    // jump marker for the next pause to retry.
                    if (leaveHintEnterOk) {
                        pendingSystemPipOnNextPause = false
                        pendingSystemPipReason = null
                    }
                } else {
                    Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 命中 skipSystemPipOnNextLeaveHint，跳过一次")
                }
            }
            return
        }

        // 优先自定义小窗时：应用内跳转展示应用内小窗，不进入系统画中画
        if (shouldPreferCustomInAppFloat() && sInAppNavigationCps) {
            Log.d("RB_PIP", "[DEBUG] onUserLeaveHint 分支: 自定义小窗应用内跳转")
            // The in-app navigation marker is consumed here, so it applies to a single leave hint.
            sInAppNavigationCps = false
            // A float already shown by hand for this navigation would otherwise be shown twice.
            if (skipNextInAppFloatOnLeaveHint) {
                skipNextInAppFloatOnLeaveHint = false
                Log.d("RB_PIP", "onUserLeaveHint: 本次已手动 show 小窗，跳过重复 show")
                return
            }
            val shown = showCustomInAppFloat("onUserLeaveHint:custom_float_in_app_nav")
            if (shown) {
                Log.d("RB_PIP", "onUserLeaveHint: 已展示应用内小窗，不进入系统画中画")
            }
            return
        }

        if (shouldPreferCustomInAppFloat()) {
            val shown = showCustomInAppFloat("onUserLeaveHint:custom_float_home")
            if (shown) {
                Log.d("RB_PIP", "onUserLeaveHint: 按 Home 退后台，应用内小窗已展示")
                return
            }
            Log.d("RB_PIP", "onUserLeaveHint: 自定义小窗展示失败，后台运行不进系统画中画")
            // Showing the float failed; the overlay-permission hint appears only when the helper
            // says asking would help.
            if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                showFloatingWindowPermissionHintAfterFloatFailure()
            }
            return
        }

        Log.d("RB_PIP", "onUserLeaveHint: 系统 PiP 可用，走系统画中画路径")

        // 若已存在自定义小窗，直接复用小窗，不再尝试进入系统画中画。
        if (LiveFloatingWindowManager.isFloatingVisible()) {
            Log.d("RB_PIP", "onUserLeaveHint: 小窗已显示，跳过本次画中画")
            return
        }

        // 在 onUserLeaveHint 里进入系统画中画
        if (!pendingSystemPipOnNextPause) {
            clearPendingNavigationAfterPip("onUserLeaveHint_background_pip")
        }
        Log.d("RB_PIP", "[PiP] onUserLeaveHint: 即将进入系统画中画，设置 enteringPipFromLeaveHint=true liveId=$liveId")
        Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 准备 enterPictureInPictureMode liveId=$liveId isInPip=$isInPictureInPictureMode isInPictureModeFlag=$isInPictureMode")
        enteringPipFromLeaveHint = true
        val leaveHintEnterOk = tryEnterSystemPip("onUserLeaveHint")
        enteringPipFromLeaveHint = leaveHintEnterOk && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        Log.d("RB_PIP", "[DEBUG] onUserLeaveHint enterPictureInPictureMode 结果=$leaveHintEnterOk liveId=$liveId")
        Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 最终 enter 结果=$leaveHintEnterOk")
        Log.d("RB_PIP", "[DEBUG] onUserLeaveHint 结束")
    }
    /**
     * EventBus 消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        Log.d("RB_PIP", "onMessage: event=$message")
        when (message) {
            MyMessage.PICTURE -> {
                // PICTURE goes through the same leave-hint path, but not while a landscape launch
                // is in progress.
                if (!isLaunchingLandscape) {
                    onUserLeaveHint()
                }
            }
            MyMessage.LIVE_REPORT -> {
                if (isInPictureMode) {
                    Log.d("ActivityLiveCps", "当前处于画中画模式，跳过举报弹窗显示")
                    return
                }
                PopLiveReport(mActivity, viewModel.liveId).show()
            }
            MyMessage.PAY_SUCCESS -> {
                Log.d("ActivityLiveCps", "onMessage: PAY_SUCCESS received, refreshing live info for liveId=${viewModel.liveId}")
                // Wrapped so a failing refresh is logged instead of escaping the EventBus
                // subscriber.
                try {
                    viewModel.getLiveInfo()
                } catch (e: Exception) {
                    Log.w("ActivityLiveCps", "onMessage: failed to refresh live info after PAY_SUCCESS: ${e.message}", e)
                }
            }
            else -> {}
        }
    }

    // MARK: - 直播间广告（Banner 广告位）
    /** 广告容器（liveRome 广告位用） */
    private var adContainer: FrameLayout? = null
    /** 直播间广告管理器实例 */
    private var liveRoomAdManager: AdManager? = null
    /** 广告位 codeId（用于加载广告图） */
    private var liveRoomAdCodeId: String? = null

    /**
     * 初始化直播间广告：绑定 adContainer
     * 缓存为空时兜底拉取，有缓存且 liveRome=1 时加载
     */
    private fun initLiveRoomAd() {
        // Returning before the container is bound also makes later ad starts and loads no-ops for
        // this screen.
        if (!isLiveRoomBusinessPlayingForAd()) return
        adContainer = findViewById(R.id.fl_live_room_ad)

        val cachedContent = AdConfigCache.getAdContent()

        // An empty cache triggers a fetch, and the fetch starts the ad itself on success.
        if (cachedContent == null) {
            executeFetchLiveRoomAdContent()
            return
        }
        // Any cached value other than "1" turns the live-room ad off.
        if (cachedContent.liveRome != "1") return

        executeStartLiveRoomAd()
    }

    /**
     * 兜底获取直播间广告内容（缓存为空时调用）
     */
    private fun executeFetchLiveRoomAdContent() {
        // The guard is reset on every exit path: no usable item, success and exception.
        if (isLiveRoomAdContentFetching) return
        isLiveRoomAdContentFetching = true

        baseLaunch {
            try {
                val adItems = MyNetworkV2.getAdvertList(type = "1", position = "liveRome")
                // Only the first item with a non-empty androidAdvertId is used; an empty list ends
                // the fetch.
                val firstAdItem = adItems.firstOrNull { !it.androidAdvertId.isNullOrEmpty() }

                if (firstAdItem == null) {
                    isLiveRoomAdContentFetching = false
                    return@baseLaunch
                }

                val content = createLiveRoomAdContent(firstAdItem)
                AdConfigCache.setAdContent(content)
                // Stored so preparing the codeId finds it locally without a second request.
                liveRoomAdCodeId = firstAdItem.androidAdvertId
                isLiveRoomAdContentFetching = false

                if (content.liveRome != "1") return@baseLaunch
                executeStartLiveRoomAd()
            } catch (e: Exception) {
                isLiveRoomAdContentFetching = false
            }
        }
    }

    /**
     * 从广告列表项创建广告内容配置
     */
    private fun createLiveRoomAdContent(adItem: BeanAdvertConfigItem): BeanConfig2_content {
        // Falls back to deliverDuration, then to an empty string; a null liveRomeHide becomes "0".
        val durationStr = (adItem.liveRomeDuration ?: adItem.deliverDuration ?: "").toString()
        val hideStr = "${adItem.liveRomeHide ?: 0}"
        val hideDurationStr = (adItem.liveRomeHideDuration ?: "").toString()
        val showDurationStr = (adItem.liveRomShowDuration ?: "").toString()

        return BeanConfig2_content(
            herf = "0", advertId = "0", jump = "0", advertRome = "0", earlyRor = "0",
            heartBeat = "0", media = "0", openSec = "0",
            liveRome = "1", liveRomeDuration = durationStr, liveRomeHide = hideStr,
            liveRomeHideDuration = hideDurationStr, liveRomShowDuration = showDurationStr
        )
    }

    /**
     * 执行启动直播间广告
     * 设置 300x45 大小、invisible 初始化，准备好 codeId 后加载 Banner 并启动心跳
     */
    private fun executeStartLiveRoomAd() {
        if (!isLiveRoomBusinessPlayingForAd()) return
        adContainer?.let { container ->
            // 设置广告容器大小为 300(宽) x 45(高)
            val widthPx = 300f.baseDp2px().toInt()
            val heightPx = 45f.baseDp2px().toInt()
            // With no existing layoutParams the size is not applied.
            container.layoutParams?.apply {
                width = widthPx
                height = heightPx
                container.layoutParams = this
            }
            container.requestLayout()
            // INVISIBLE keeps the layout space while hiding the ad until the load callback decides
            // visibility; isAdVisible is kept in step.
            container.visibility = android.view.View.INVISIBLE
            isAdVisible = false
        }

        executePrepareLiveRoomAdCodeId { success ->
            if (success && isLiveRoomBusinessPlayingForAd()) {
                loadLiveRoomBannerAd()
                startAdHeartbeat()
            }
        }
    }

    /**
     * 准备直播间广告 codeId（优先从缓存，否则异步获取）
     *   1. 先查缓存（liveRoomAdCodeId / AdvertSlotConfigManager）
     *   2. 没有则异步调 fetchAdvertConfig
     *   3. 无广告ID则不加载、不走兜底
     */
    private fun executePrepareLiveRoomAdCodeId(completion: (Boolean) -> Unit) {
        // The locally kept codeId wins over the slot manager's cached one.
        val existingCodeId = liveRoomAdCodeId
            ?: AdvertSlotConfigManager.getAndroidAdvertIdForPosition("liveRome")
        if (!existingCodeId.isNullOrEmpty()) {
            liveRoomAdCodeId = existingCodeId
            completion(true)
            return
        }

        // A concurrent request is not queued; this caller gets false and loads nothing.
        if (isLiveRoomAdConfigFetching) {
            completion(false)
            return
        }
        isLiveRoomAdConfigFetching = true

        // The in-flight flag is reset first, whatever the outcome.
        AdvertSlotConfigManager.fetchAdvertConfig(type = "1", position = "liveRome") { success, error ->
            isLiveRoomAdConfigFetching = false

            if (!success) {
                Log.w("ActivityLiveCps", "获取直播间Banner广告配置失败: ${error?.message}，不加载广告")
                completion(false)
                return@fetchAdvertConfig
            }

            val androidAdvertId = AdvertSlotConfigManager.getAndroidAdvertIdForPosition("liveRome")
            if (!androidAdvertId.isNullOrEmpty()) {
                liveRoomAdCodeId = androidAdvertId
                completion(true)
            } else {
                Log.w("ActivityLiveCps", "直播间Banner广告位ID为空，不加载广告")
                completion(false)
            }
        }
    }

    /**
     * 加载直播间 Banner 广告
     * 传 onAdLoaded 回调控制可见性
     */
    internal fun loadLiveRoomBannerAd() {
        // 画中画小窗期间（Activity 缩小为画中画），不真正去加载广告
        if (isInPictureMode || isInPictureInPictureMode) return
        // The other checks repeat here because this method is internal and can be called directly.
        if (!isLiveRoomBusinessPlayingForAd()) return
        val codeId = liveRoomAdCodeId
        if (codeId.isNullOrEmpty()) return
        val container = adContainer ?: return

        // Created once and reused for later loads.
        if (liveRoomAdManager == null) {
            liveRoomAdManager = AdManager(this)
        }
        // The 45 and 300f here must stay in step with the container size set in
        // executeStartLiveRoomAd.
        liveRoomAdManager?.loadBannerAd(
            container,
            codeId,
            "liveRome",
            45,
            300f,
            true,
            false,
            cornerRadiusDp = 6f,
            onAdLoaded = { adView ->
                adView.post { adView.invalidate() }
                handleAdVisibilityAfterLoad(codeId)
            }
        )
    }

}
