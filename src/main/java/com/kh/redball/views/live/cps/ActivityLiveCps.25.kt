package com.kh.redball.views.live.cps

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.common.AdConfigCache
import com.kh.redball.data.BeanConfig2_content
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    /**
     * 直播间广告相关变量
     */
    /**
     * 直播间广告容器
     */
    private var adContainer: FrameLayout? = null

    /**
     * 直播间广告位ID
     */
    private var liveRoomAdCodeId: String? = null

    /**
     * 广告是否可见
     */
    var isAdVisible = false

    /**
     * 广告心跳定时器
     */
    private var adHeartbeatJob: Job? = null

    /**
     * 广告可见性控制是否已启动
     */
    private var isAdVisibilityControlStarted = false

    private fun handleAdVisibilityAfterLoad(adId: String) {
        if (!isLiveRoomBusinessPlayingForAd()) {
            hideLiveRoomAd()
            return
        }
        val adContent = AdConfigCache.adContent
        if (adContent != null && isLiveRoomAdVisibilityControlEnabled(adContent)) {
            // The flag stops each ad load from restarting the show/hide cycle. It is set back to
            // false only in stopLiveRoomAdForNonPlayingState.
            if (!isAdVisibilityControlStarted) {
                isAdVisibilityControlStarted = true
                startAdVisibilityControl()
            }
            return
        }
        // This shows the ad at once, without the fade, and reports exposure. It runs only when
        // alternation is off and a container exists.
        adContainer?.let { container ->
            container.visibility = View.VISIBLE
            isAdVisible = true
            reportLiveAdEvent(adId, "exposure")
        }
    }

    private fun isLiveRoomAdVisibilityControlEnabled(adContent: BeanConfig2_content): Boolean {
        // All three must hold. A duration that is missing or not a number counts as 0, so a value
        // of "abc" turns the alternation off.
        return adContent.liveRomeHide == "1" &&
            (adContent.liveRomeHideDuration.toLongOrNull() ?: 0L) > 0L &&
            (adContent.liveRomShowDuration.toLongOrNull() ?: 0L) > 0L
    }

    private fun startAdHeartbeat() {
        val adContent = AdConfigCache.adContent ?: return
        if (liveRoomAdCodeId.isNullOrEmpty()) return
        // 启用显隐控制时不单独启动心跳
        if (isLiveRoomAdVisibilityControlEnabled(adContent)) return
        val interval = adContent.liveRomeDuration.toLongOrNull() ?: 3000L
        // The previous loop is cancelled so only one heartbeat loop reports at a time.
        adHeartbeatJob?.cancel()
        adHeartbeatJob = baseLaunch {
            while (true) {
                delay(interval)
                // isAdVisible is cleared only when the fade-out ends, so a heartbeat can still
                // fire during that 300 ms fade.
                if (isAdVisible) {
                    liveRoomAdCodeId?.let { reportLiveAdEvent(it, "heartbeat") }
                }
            }
        }
    }

    private fun startAdVisibilityControl() {
        val adContent = AdConfigCache.adContent ?: return
        // The old timer is cancelled before the duration checks. A config that can't be parsed
        // therefore leaves no alternation running.
        adVisibilityJob?.cancel()
        val showDuration = adContent.liveRomShowDuration.toLongOrNull() ?: return
        val hideDuration = adContent.liveRomeHideDuration.toLongOrNull() ?: return
        // The step is kept at 100 ms or more. With an interval of 0, every step below would be 0,
        // elapsed would never grow, and the show phase would never end.
        val interval = (adContent.liveRomeDuration.toLongOrNull() ?: 3000L).coerceAtLeast(100L)
        // 按配置的时长交替显示和隐藏广告
        adVisibilityJob = baseLaunch {
            while (true) {
                showLiveRoomAd()
                var elapsed = 0L
                // The show phase is waited out in steps of at most interval, and the steps add up
                // to exactly showDuration. For example, showDuration 5000 with interval 3000 gives
                // steps of 3000 and 2000.
                while (elapsed < showDuration) {
                    val step = minOf(interval, showDuration - elapsed)
                    delay(step)
                    elapsed += step
                }
                hideLiveRoomAd()
                delay(hideDuration)
            }
        }
    }

    fun showLiveRoomAd() {
        if (isInPictureMode || isInPictureInPictureMode || !isLiveRoomBusinessPlayingForAd()) return
        adContainer?.let { container ->
            if (container.childCount > 0 && !isAdVisible) {
                container.visibility = View.VISIBLE
                isAdVisible = true
                val animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 300L
                container.startAnimation(animation)
            }
        }
    }

    private fun isLiveRoomBusinessPlayingForAd(): Boolean {
        return isCurrentLiveRoomPlaying()
    }

    /**
     * The timers are cancelled before hiding, so a running loop cannot show the ad again.
     */
    private fun stopLiveRoomAdForNonPlayingState() {
        adHeartbeatJob?.cancel()
        adHeartbeatJob = null
        adVisibilityJob?.cancel()
        adVisibilityJob = null
        isAdVisibilityControlStarted = false
        hideLiveRoomAd()
    }

    fun hideLiveRoomAd() {
        adContainer?.let { container ->
            if (isAdVisible) {
                val animation = AlphaAnimation(1.0f, 0.0f)
                animation.duration = 300L
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    // The container counts as visible until the fade-out finishes. Only then is it
                    // set to GONE and the flag cleared.
                    override fun onAnimationEnd(animation: Animation?) {
                        container.visibility = View.GONE
                        isAdVisible = false
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                container.startAnimation(animation)
            }
        }
    }

    /**
     * 广告可见性控制定时器
     */
    private var adVisibilityJob: Job? = null

    /**
     * 画中画模式
     */
    private var isInPictureMode = false

    /**
     * 礼物展示列表
     */
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()

    /**
     * 等待队列
     */
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()

    /**
     * 当前是否正在展示送礼
     */
    @Volatile
    private var isShowingSendGift = false

    /**
     * 主线程 Handler
     */
    private val handler = Handler(Looper.getMainLooper())

    private var currentGiftPopup: PopGift? = null

    /** 当前展示的置顶产品列表 */
    private var currentVisibleTopProducts: List<BeanLiveTopProductV2> = emptyList()

    /** 礼物弹窗显示时收到置顶方案，先缓存，关闭弹窗后再展示 */
    private var deferredTopProductsWhileGiftSheetShowing: List<BeanLiveTopProductV2>? = null

    private var deferredTopProductsWhileComboGiftShowing: List<BeanLiveTopProductV2>? = null

    private fun playGiftEffectAnimationV2(giftEffectUrl: String) {
        // Only the first 80 characters of the URL are logged.
        Log.d(
            "ActivityLiveCps",
            "[礼物动效] playGiftEffectAnimationV2 被调用: giftEffectUrl.length=${giftEffectUrl.length}, isBlank=${giftEffectUrl.isBlank()}, url前80字符=${giftEffectUrl.take(80)}"
        )
        val liveGiftAnimation = baseGetLiveGiftAnimation(true)
        val mainHandler = Handler(Looper.getMainLooper())
        GiftEffectPlayer.enqueueGiftEffect(
            this,
            filesDir.absolutePath,
            binding.svg,
            giftEffectUrl,
            liveGiftAnimation,
            mainHandler,
            20
        )
    }

    override fun playLocalGiftEffect(bizId: String, giftEffectUrl: String) {
        val liveId = viewModel.liveId.trim()
        // A bizId that is not a number is passed on as null.
        LiveGiftEffectReplayTracker.markLocallyPlayed(liveId, bizId.toLongOrNull())
        playGiftEffectAnimationV2(giftEffectUrl)
    }

    private fun cleanupGiftItem(item: GiftDisplayItemV2) {
        // 清理之前的 Handler 和 Runnable
        try {
            // The runnable is only read when a handler is set. If this line throws, the fields
            // below keep their values.
            item.handler?.removeCallbacks(item.runnable!!)
            item.handler = null
            item.runnable = null
            item.view = null
            Log.d("ActivityLiveCps", "礼物项资源清理完成")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "清理礼物项资源时发生错误: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 处理V2置顶方案消息
     */
    private fun handleTopSolutionMessageV2(content: String) {
        try {
            Log.d("ActivityLiveCps", "开始处理V2置顶方案消息: $content")

            // 检查是否在画中画模式
            if (isInPictureMode) {
                Log.d("ActivityLiveCps", "当前处于画中画模式，跳过置顶方案面板显示")
                return
            }

            // 解析消息内容
            var gson = baseGetGson()
            // Malformed JSON throws here and is logged by the catch below, so no panel change
            // happens.
            var topProductDataV2 = gson.fromJson(content, BeanLiveTopProductV2::class.java)

            var productId = topProductDataV2.productId
            var productName = topProductDataV2.productName
            Log.d(
                "ActivityLiveCps",
                "V2置顶产品解析成功: productId=$productId, productName=$productName"
            )


            // A message that is not both top and online leaves any panel already shown as it is.
            if (topProductDataV2.isTop && topProductDataV2.isOnline) {
                // 在UI线程中显示V2置顶方案面板
                runOnUiThread {
                    // 再次检查画中画模式，防止在异步操作过程中状态发生变化
                    if (isFinishing || isDestroyed) return@runOnUiThread

                    if (isInPictureMode) {
                        Log.d("ActivityLiveCps", "UI线程中检测到画中画模式，跳过面板显示")
                        return@runOnUiThread
                    }
                    // 使用IM消息中的数据
                    var topProductsV2 = listOf(topProductDataV2)

                    // 显示置顶方案面板
                    showTopProductsPopupV2(topProductsV2)
                    Log.d("ActivityLiveCps", "V2置顶方案面板显示完成，使用IM消息数据")
                }
            } else {
                Log.d("ActivityLiveCps", "产品未置顶或未上架，不显示面板")
            }

        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "V2置顶方案消息解析失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 显示V2置顶方案面板（内联置顶卡片）
     */
    fun showTopProductsPopupV2(products: List<BeanLiveTopProductV2>) {
        try {
            Log.d("ActivityLiveCps", "显示V2置顶方案面板，产品数量: ${products.size}")

            // 再次检查画中画模式，防止在异步操作过程中状态发生变化
            if (isInPictureMode) {
                // Picture mode hides the panel and forgets the shown list. Deferred lists are
                // kept.
                hideInlineTopProductsPanel() // 如果在画中画模式，隐藏置顶方案面板
                currentVisibleTopProducts = emptyList()
                Log.d("ActivityLiveCps", "当前处于画中画模式，跳过置顶方案面板显示")
                return
            }

            // 直播间未在播放时不展示置顶卡片
            if (!isCurrentLiveRoomPlaying()) {
                deferredTopProductsWhileGiftSheetShowing = null
                deferredTopProductsWhileComboGiftShowing = null
                currentVisibleTopProducts = emptyList()
                hideInlineTopProductsPanel()
                return
            }

            // 过滤出已置顶且已上架的产品
            var filteredProducts = products.filter { it.isTop && it.isOnline }

            if (filteredProducts.isNotEmpty()) {
                val giftPopup = currentGiftPopup
                // While the gift sheet is open, only the latest list is kept. The current panel
                // and currentVisibleTopProducts are left untouched.
                if (giftPopup != null && giftPopup.isShowing) {
                    deferredTopProductsWhileGiftSheetShowing = filteredProducts
                    Log.d(
                        "ActivityLiveCps",
                        "礼物弹窗显示中，延迟展示置顶产品，数量=${filteredProducts.size}"
                    )
                    return
                }
                // Unlike the gift sheet case, a visible combo gift also hides the panel now and
                // keeps the list for later.
                if (isLiveRoomComboGiftVisible()) {
                    deferredTopProductsWhileComboGiftShowing = filteredProducts
                    currentVisibleTopProducts = emptyList()
                    hideInlineTopProductsPanel()
                    return
                }
                // Both deferred lists are cleared once a list is shown, so an older one is not
                // replayed over it.
                deferredTopProductsWhileGiftSheetShowing = null
                deferredTopProductsWhileComboGiftShowing = null
                Log.d("ActivityLiveCps", "显示${filteredProducts.size}个置顶方案")
                showInlineTopProductsPanel(filteredProducts)
                currentVisibleTopProducts = filteredProducts
                Log.d("ActivityLiveCps", "V2置顶方案面板显示成功，产品数量: ${filteredProducts.size}")

                // 展示置顶产品的详细信息
                for (item in filteredProducts) {
                    var productName = item.productName
                    var salePrice = item.productPrice
                    var sales = item.productSales

                    Log.d("ActivityLiveCps", "置顶产品展示: $productName, 价格: $salePrice, 销量: $sales")

                }
            } else {
                // When no product is both top and online, the panel is hidden.
                hideInlineTopProductsPanel()
                currentVisibleTopProducts = emptyList()
                Log.d("ActivityLiveCps", "没有可显示的置顶方案")
            }
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "显示V2置顶方案面板异常: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 清理所有礼物资源
     */
    private fun clearAllGiftResources() {
        try {
            Log.d("ActivityLiveCps", "开始清理所有礼物资源")

            // 清理现有的礼物项
            giftDisplayListV2.forEach { item ->
                cleanupGiftItem(item)
                item.view?.let { view ->
                    binding.llSendGift.removeView(view)
                }
            }

            // 清空礼物显示列表
            giftDisplayListV2.clear()

            // 清空等待队列
            waitingGiftQueueV2.clear()

            // Clearing this flag lets the next incoming gift start displaying.
            isShowingSendGift = false

            Log.d("ActivityLiveCps", "所有礼物资源清理完成")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "清理所有礼物资源时发生错误: ${e.message}")
            e.printStackTrace()
        }
    }
}
