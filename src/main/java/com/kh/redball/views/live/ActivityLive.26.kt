package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.common.AdConfigCache
import com.kh.redball.common.AdvertSlotConfigManager
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.data.BeanConfig2_content
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    companion object

    private val handler = Handler(Looper.getMainLooper())
    /** 布点：`liveRome` Banner 广告代码位 ID（取自广告配置的 `androidAdvertId`）；为空时须拉配置填充后再加载 */
    private var liveRoomAdCodeId: String? = null
    /** 直播间 Banner 广告加载管理 */
    private var liveRoomAdManager: AdManager? = null
    /** 直播间 Banner 广告容器 */
    private var adContainer: FrameLayout? = null
    /** 广告是否正在预取，避免重复请求 */
    private var isLiveRoomAdContentFetching = false
    /** 广告配置是否正在拉取，避免重复请求 */
    private var isLiveRoomAdConfigFetching = false
    /** 广告是否正在显示 */
    private var isAdVisible = false
    /** 心跳任务（用于循环触发） */
    private var adHeartbeatJob: kotlinx.coroutines.Job? = null
    /** 显示/隐藏状态切换任务（独立于心跳） */
    private var adVisibilityJob: kotlinx.coroutines.Job? = null
    /** 隐藏控制是否已启动 */
    private var isAdVisibilityControlStarted = false
    /** 画中画标志 */
    private var isInPictureMode = false

    /**
     * 预取直播间 Banner 广告内容。
     */
    private fun executeFetchLiveRoomAdContent() {
        // The flag blocks overlapping fetches. Every exit path below resets it: no usable config,
        // success, or an exception.
        if (isLiveRoomAdContentFetching) {
            return
        }
        isLiveRoomAdContentFetching = true

        baseLaunch {
            try {
                // Only the first entry with a non-empty androidAdvertId is used. An empty list, or
                // entries that all lack an ID, ends the fetch with no ad.
                val beanAdConfig = MyNetworkV2.getAdvertList(
                    type = "1",
                    position = "liveRome"
                ).firstOrNull { !it.androidAdvertId.isNullOrEmpty() }
                if (beanAdConfig == null) {
                    isLiveRoomAdContentFetching = false
                    return@baseLaunch
                }

                val beanAdContent = createLiveRoomAdContent(beanAdConfig)
                AdConfigCache.adContent = beanAdContent
                /** ID 与缓存中 `androidAdvertId` 同源 */
                liveRoomAdCodeId = beanAdConfig.androidAdvertId
                isLiveRoomAdContentFetching = false

                if (beanAdContent.liveRome != "1") {
                    return@baseLaunch
                }

                executeStartLiveRoomAd()
            } catch (e: Exception) {
                isLiveRoomAdContentFetching = false
            }
        }
    }

    /**
     * 根据广告位配置构建直播间 Banner 广告内容。
     */
    private fun createLiveRoomAdContent(beanAdConfig: BeanAdvertConfigItem): BeanConfig2_content {
        // The reload interval falls back to deliverDuration. If both are null, the string is empty
        // and the heartbeat later falls back to 3000 ms.
        val liveRomeInterval = beanAdConfig.liveRomeDuration ?: beanAdConfig.deliverDuration
        return BeanConfig2_content(
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            liveRome = "1",
            liveRomeDuration = liveRomeInterval?.toString() ?: "",
            liveRomeHide = beanAdConfig.liveRomeHide?.toString() ?: "0",
            liveRomeHideDuration = beanAdConfig.liveRomeHideDuration?.toString() ?: "",
            liveRomShowDuration = beanAdConfig.liveRomShowDuration?.toString() ?: ""
        )
    }

    /**
     * 开始直播间 Banner 广告展示流程。
     */
    private fun executeStartLiveRoomAd() {
        if (!isLiveRoomBusinessPlayingForAd()) {
            return
        }

        // The container is sized to 300x45 dp and kept INVISIBLE while the banner loads. With
        // isAdVisible false, a later show can fade it in. If layoutParams is null, the container
        // is not resized.
        adContainer?.let { container ->
            val widthPx = baseDp2px(300f).toInt()
            val heightPx = baseDp2px(45f).toInt()
            container.layoutParams?.apply {
                width = widthPx
                height = heightPx
                container.layoutParams = this
            }
            container.requestLayout()
            container.visibility = View.INVISIBLE
            isAdVisible = false
        }

        // The completion may run after an async config fetch, so playing state is checked again
        // before loading.
        executePrepareLiveRoomAdCodeId { ready ->
            if (!ready) {
                return@executePrepareLiveRoomAdCodeId
            }
            if (!isLiveRoomBusinessPlayingForAd()) {
                return@executePrepareLiveRoomAdCodeId
            }
            loadLiveRoomBannerAd()
            startAdHeartbeat()
        }
    }

    /**
     * 准备直播间 Banner 广告 ID；缓存为空时拉取广告位配置。
     */
    private fun executePrepareLiveRoomAdCodeId(completion: (Boolean) -> Unit) {
        // The in-memory ID is preferred over the manager's cached value.
        val cachedAdId = liveRoomAdCodeId ?: AdvertSlotConfigManager.getAndroidAdvertIdForPosition("liveRome")
        if (!cachedAdId.isNullOrEmpty()) {
            liveRoomAdCodeId = cachedAdId
            completion(true)
            return
        }

        // A second caller during an in-flight fetch gets false immediately. It does not wait for
        // the first fetch, so no ad loads for that call.
        if (isLiveRoomAdConfigFetching) {
            completion(false)
            return
        }

        isLiveRoomAdConfigFetching = true
        AdvertSlotConfigManager.fetchAdvertConfig(type = "1", position = "liveRome") { success, error ->
            isLiveRoomAdConfigFetching = false
            if (!success) {
                Log.w("ActivityLive", "获取直播间Banner广告配置失败: ${error?.message}，不加载广告")
                completion(false)
                return@fetchAdvertConfig
            }

            val adCode = AdvertSlotConfigManager.getAndroidAdvertIdForPosition("liveRome")
            if (adCode.isNullOrEmpty()) {
                Log.w("ActivityLive", "直播间Banner广告位ID为空，不加载广告")
                completion(false)
                return@fetchAdvertConfig
            }

            liveRoomAdCodeId = adCode
            completion(true)
        }
    }

    /**
     * 加载直播间 Banner 广告。
     */
    private fun loadLiveRoomBannerAd() {
        // No load happens in picture-in-picture or when not playing. This applies to heartbeat
        // reloads too.
        if (isInPictureMode || isInPictureInPictureMode || !isLiveRoomBusinessPlayingForAd()) {
            return
        }

        val adCodeId = liveRoomAdCodeId ?: return
        if (adCodeId.isEmpty()) {
            return
        }

        val container = adContainer ?: return
        // One AdManager is created lazily and reused for every reload.
        if (liveRoomAdManager == null) {
            liveRoomAdManager = AdManager(this)
        }

        liveRoomAdManager?.loadBannerAd(
            adContainer = container,
            adCodeId = adCodeId,
            adPosition = "liveRome",
            heightDp = 45,
            extActWidth = 300f,
            useCircularClip = true,
            useAdaptive = false,
            cornerRadiusDp = 6f
        ) { adView ->
            /** 广告渲染后强制重绘一次 */
            adView.post {
                adView.invalidate()
            }
            handleAdVisibilityAfterLoad(adCodeId)
        }
    }

    /**
     * 广告加载完成后的显示控制。未开启隐藏控制时直接显示并上报曝光；
     * 开启隐藏控制时启动显示/隐藏控制。
     */
    private fun handleAdVisibilityAfterLoad(adCodeId: String) {
        if (!isLiveRoomBusinessPlayingForAd()) {
            hideLiveRoomAd()
            return
        }

        val adContentItem = AdConfigCache.adContent
        // With show/hide control on, the loop owns visibility and exposure reporting, and only the
        // first load starts it. Otherwise each completed load shows the ad and reports exposure
        // again, once per heartbeat reload.
        if (adContentItem != null && isLiveRoomAdVisibilityControlEnabled(adContentItem)) {
            if (!isAdVisibilityControlStarted) {
                isAdVisibilityControlStarted = true
                startAdVisibilityControl()
            }
            return
        }

        adContainer?.let { container ->
            container.visibility = View.VISIBLE
            isAdVisible = true
            reportLiveAdEvent(adCodeId, "exposure")
        }
    }

    /**
     * 判断直播间是否开启 Banner 广告隐藏控制。
     */
    private fun isLiveRoomAdVisibilityControlEnabled(adContentItem: BeanConfig2_content): Boolean {
        // All three must hold. For example, "1", hide "5000", show "10000" enables control, while
        // hide "0" or a non-numeric value disables it.
        if (adContentItem.liveRomeHide != "1") {
            return false
        }

        val hideMs = adContentItem.liveRomeHideDuration.toLongOrNull()
        if (hideMs == null || hideMs <= 0L) {
            return false
        }

        val showMs = adContentItem.liveRomShowDuration.toLongOrNull()
        return showMs != null && showMs > 0L
    }

    /**
     * 启动 Banner 广告心跳机制（循环触发）。
     */
    private fun startAdHeartbeat() {
        val adContentItem = AdConfigCache.adContent ?: return
        if (liveRoomAdCodeId.isNullOrEmpty()) {
            return
        }

        // With show/hide control on, no heartbeat runs, so the banner is loaded only once.
        if (isLiveRoomAdVisibilityControlEnabled(adContentItem)) {
            return
        }

        // An empty or non-numeric interval falls back to 3000 ms.
        val durationMs = adContentItem.liveRomeDuration.toLongOrNull() ?: 3000L

        adHeartbeatJob?.cancel()

        adHeartbeatJob = baseLaunch {
            while (true) {
                delay(durationMs)
                loadLiveRoomBannerAd()
            }
        }
    }

    /**
     * 启动 Banner 广告显示/隐藏控制，显示时上报曝光。
     */
    private fun startAdVisibilityControl() {
        val adContentItem = AdConfigCache.adContent ?: return

        adVisibilityJob?.cancel()

        val showDurationMs = adContentItem.liveRomShowDuration.toLongOrNull() ?: return
        val hideDurationMs = adContentItem.liveRomeHideDuration.toLongOrNull() ?: return
        // The interval is clamped to at least 100 ms so each inner step is positive. For example,
        // "50" becomes 100.
        val heartbeatMs = (adContentItem.liveRomeDuration.toLongOrNull() ?: 3000L).coerceAtLeast(100L)

        adVisibilityJob = baseLaunch {
            while (true) {
                // Exposure is reported only on a hidden-to-visible transition, not when the ad was
                // already showing.
                val wasVisible = isAdVisible
                showLiveRoomAd()
                val adId = liveRoomAdCodeId
                if (!wasVisible && isAdVisible && !adId.isNullOrEmpty()) {
                    reportLiveAdEvent(adId, "exposure")
                }

                // 显示期间按心跳间隔检查播放状态
                var shownMs = 0L
                // Showing is split into heartbeat-sized steps so a stop in playback is noticed
                // early. For example, show 10000 with heartbeat 3000 gives steps of 3000, 3000,
                // 3000 and 1000.
                while (shownMs < showDurationMs) {
                    val stepMs = minOf(heartbeatMs, showDurationMs - shownMs)
                    delay(stepMs)
                    shownMs += stepMs
                    if (!isLiveRoomBusinessPlayingForAd()) {
                        // The started flag is cleared so a later load can restart the loop.
                        isAdVisibilityControlStarted = false
                        hideLiveRoomAd()
                        return@baseLaunch
                    }
                }

                hideLiveRoomAd()
                delay(hideDurationMs)
            }
        }
    }

    /**
     * 显示直播间 Banner 广告。
     * 曝光上报由 [startAdVisibilityControl] 负责，此处不重复调用上报接口。
     */
    private fun showLiveRoomAd() {
        if (isInPictureMode || isInPictureInPictureMode || !isLiveRoomBusinessPlayingForAd()) {
            return
        }

        // 确保广告显示
        adContainer?.apply {
            // The ad is only shown when a banner view exists in the container and it is not
            // already visible.
            if (childCount > 0 && !isAdVisible) {
                visibility = View.VISIBLE
                isAdVisible = true
                
                // 简单的淡入
                val alpha = AlphaAnimation(0f, 1f)
                alpha.duration = 300
                startAnimation(alpha)
            }
        }
    }

    /**
     * 判断当前直播间是否处于业务播放中（用于广告展示控制）。
     */
    private fun isLiveRoomBusinessPlayingForAd(): Boolean {
        return isCurrentLiveRoomPlaying()
    }

    /**
     * 非播放中状态时停止广告及定时器。
     */
    private fun stopLiveRoomAdForNonPlayingState() {
        // Both jobs are cancelled and the flag is reset, so the next start begins from a clean
        // state.
        adHeartbeatJob?.cancel()
        adHeartbeatJob = null
        adVisibilityJob?.cancel()
        adVisibilityJob = null
        isAdVisibilityControlStarted = false
        hideLiveRoomAd()
    }

    /**
     * 隐藏直播间 Banner 广告（带渐变动画）。
     */
    private fun hideLiveRoomAd() {
        adContainer?.let { container ->
            if (isAdVisible) {
                val alpha = AlphaAnimation(1f, 0f).apply {
                    duration = 300
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            container.visibility = View.GONE
                            isAdVisible = false
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }
                container.startAnimation(alpha)
            }
        }
    }

    private fun playGiftEffectAnimationV2(giftEffectUrl: String) {
        // Only the first 80 characters of the URL are logged.
        Log.d("ActivityLive", "[礼物动效] playGiftEffectAnimationV2 被调用: giftEffectUrl.length=${giftEffectUrl.length}, isBlank=${giftEffectUrl.isBlank()}, url前80字符=${giftEffectUrl.take(80)}")
        val isGiftAnimationEnabled = baseGetLiveGiftAnimation(true)
        val mainHandler = Handler(Looper.getMainLooper())
        GiftEffectPlayer.enqueueGiftEffect(
            this,
            filesDir.absolutePath,
            binding.svg,
            giftEffectUrl,
            isGiftAnimationEnabled,
            mainHandler,
            20
        )
    }

    override fun playLocalGiftEffect(bizId: String, giftEffectUrl: String) {
        // The trimmed room ID is used. A non-numeric bizId is recorded as null.
        val roomId = viewModel.liveId.trim()
        // The play is recorded before the effect is enqueued.
        LiveGiftEffectReplayTracker.markLocallyPlayed(
            roomId = roomId,
            bizId = bizId.toLongOrNull()
        )
        playGiftEffectAnimationV2(giftEffectUrl)
    }

    private fun cleanupGiftItem(giftItem: GiftDisplayItemV2) {
        try {
            giftItem.handler?.removeCallbacks(giftItem.runnable!!)
            giftItem.handler = null
            giftItem.runnable = null
            giftItem.view = null
            Log.d("ActivityLive", "礼物项资源清理完成")
        } catch (e: Exception) {
            Log.e("ActivityLive", "清理礼物项资源时发生错误: ${e.message}")
            e.printStackTrace()
        }
    }
    
}
