/*
 * Loads one express banner ad through TTAdSdk into the given FrameLayout, shows it, and keeps
 * reloading it on a main-looper timer. loadBannerAd first waits up to two queue posts for a
 * measured width. It then builds an AdSlot sized from the container and the position string, and
 * passes the first loaded ad to showBannerAd, which attaches the ad's view and renders it. A
 * successful render reports the view and its pixel height to the caller and starts the refresh
 * loop, which repeats the load with the callbacks stored by the last call. isLoadingAd and
 * isWaitingForContainerLayout keep loads from overlapping, and destroy clears the ad, the timer
 * and the stored callbacks.
 */
package com.kh.redball.views.expert.widget

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.common.AdConfigCache
import com.kh.redball.utils.UIUtils

/**
 * Dp taken off the express width for positions containing "expert".
 */
private const val EXPERT_EXPRESS_WIDTH_ADJUSTMENT_DP = 11f
/**
 * Number of times loadBannerAd posts itself to the container while neither the container nor its
 * parent has a width; after that it loads with calculateContainerWidth's screen-based estimate.
 */
private const val MAX_LAYOUT_RETRY_COUNT = 2

/**
 * 管理穿山甲横幅广告的加载、展示和销毁
 */
class BannerAdManager(
    private val activity: Activity,
    private val container: FrameLayout,
    private val codeId: String,
    private val adPosition: String,
    private val adHeightDp: Int = 45,
    private val adWidthDp: Float? = null,
    private val enableRoundCorners: Boolean = false,
    private val muteVideo: Boolean = true
) {

    private var mBannerAd: TTNativeExpressAd? = null
    private var refreshRunnable: Runnable? = null
    private var isRefreshEnabled = false
    private var isLoadingAd = false
    private var isWaitingForContainerLayout = false
    /**
     * Reset to zero once a load goes ahead, so each later load gets its own retries.
     */
    private var containerLayoutRetryCount = 0

    private val refreshHandler = Handler(Looper.getMainLooper())

    /**
     * Stored by loadBannerAd so the refresh runnable can repeat the last call; while this is null
     * the refresh skips its load but still reschedules.
     */
    var mBannerLoadCallback: ((View, Int) -> Unit)? = null
    private var mBannerFailCallback: (() -> Unit)? = null
    private var mBannerClosedCallback: (() -> Unit)? = null
    /**
     * 启动广告刷新
     */
    fun startRefresh() {
        // Guard keeps repeated calls, one per successful render, from starting a second timer
        // chain.
        if (isRefreshEnabled) return
        isRefreshEnabled = true
        scheduleNextRefresh()
    }

    /**
     * 停止广告刷新
     */
    fun stopRefresh() {
        isRefreshEnabled = false
        refreshRunnable?.let { refreshHandler.removeCallbacks(it) }
        refreshRunnable = null
    }

    private fun scheduleNextRefresh() {
        if (!isRefreshEnabled) return
        // Removing the old runnable first keeps at most one refresh pending.
        refreshRunnable?.let { refreshHandler.removeCallbacks(it) }
        refreshRunnable = Runnable {
            if (isRefreshEnabled) {
                mBannerLoadCallback?.let {
                    loadBannerAd(it, mBannerFailCallback ?: {}, mBannerClosedCallback ?: {})
                }
                // Rescheduled whatever the load does, so a load skipped because another is in
                // flight still keeps the timer going.
                scheduleNextRefresh()
            }
        }
        // Interval in milliseconds from the cached config, 10000 when it is missing.
        val interval = AdConfigCache.adContent?.adBannerDuration?.toLong() ?: 10000L
        refreshHandler.postDelayed(refreshRunnable!!, interval)
    }

    private fun calculateContainerWidth(): Int {
        // Fallback chain: container width, then parent width, then screen width minus a
        // position-based inset. Example: on a 1080 px screen at density 3, an "expert" position
        // subtracts dp2px(56) = 168, giving 912 px.
        if (container.width > 0) return container.width
        val parentWidth = (container.parent as? View)?.width ?: 0
        if (parentWidth > 0) return parentWidth
        val screenWidth = activity.resources.displayMetrics.widthPixels
        // The first match wins, so a position containing both "home_top_banner" and "expert" gets
        // the 40 dp inset.
        val horizontalInset = when {
            adPosition.contains("home_top_banner", ignoreCase = true) -> dp2px(40f)
            adPosition.contains("expert", ignoreCase = true) -> dp2px(12f + 22f + 22f)
            adPosition.contains("plan_detail", ignoreCase = true) -> 0
            else -> dp2px(34f)
        }
        return screenWidth - horizontalInset
    }

    private fun calculateExpressWidthAdjustmentDp(): Float {
        return when {
            adPosition.contains("expert", ignoreCase = true) -> EXPERT_EXPRESS_WIDTH_ADJUSTMENT_DP
            else -> 0f
        }
    }

    /**
     * 加载横幅广告
     */
    fun loadBannerAd(
        onAdRenderSuccess: (View, Int) -> Unit,
        onAdRenderFailed: () -> Unit = {},
        onAdClosed: () -> Unit = {}
    ) {
        // When this flag is true, every load fails at once without touching the SDK.
        if (MyNetworkV2.APPLICATION_VERSION) {
            isLoadingAd = false
            onAdRenderFailed()
            return
        }
        // A call made during a load or a layout wait returns without running any of its callbacks.
        if (isLoadingAd || isWaitingForContainerLayout) return
        if (container.width <= 0 && (container.parent as? View)?.width ?: 0 <= 0) {
            if (containerLayoutRetryCount < MAX_LAYOUT_RETRY_COUNT) {
                isWaitingForContainerLayout = true
                containerLayoutRetryCount += 1
                // The post runs after pending layout work on the main thread, giving the container
                // a chance to get a width before the retry.
                container.post {
                    isWaitingForContainerLayout = false
                    loadBannerAd(onAdRenderSuccess, onAdRenderFailed, onAdClosed)
                }
                return
            }
        }
        containerLayoutRetryCount = 0

        mBannerLoadCallback = onAdRenderSuccess
        mBannerFailCallback = onAdRenderFailed
        mBannerClosedCallback = onAdClosed

        isLoadingAd = true
        val adManager = TTAdSdk.getAdManager()
        val adNativeLoader = adManager.createAdNative(activity)
        val accurateWidthPx = calculateContainerWidth()
        val adHeightPx = dp2px(adHeightDp.toFloat())
        var expressWidth = UIUtils.px2dip(activity, accurateWidthPx.toFloat()).toFloat()
        val widthAdjustmentDp = calculateExpressWidthAdjustmentDp()
        // Subtracted only when the width is larger, so a positive width never drops to zero or
        // below here.
        if (expressWidth > widthAdjustmentDp) expressWidth -= widthAdjustmentDp
        val expressHeight = UIUtils.px2dip(activity, adHeightPx.toFloat())

        val adSlotBuilder = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(expressWidth, expressHeight)
            .setImageAcceptedSize(accurateWidthPx, adHeightPx)

        if (muteVideo) {
            // Muting is applied through the mediation slot only when muteVideo is set.
            adSlotBuilder.setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build() as IMediationAdSlot)
        }
        val adSlot = adSlotBuilder.build()

        adNativeLoader.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, msg: String?) {
                Log.d("BannerAdManager", "广告加载失败: code=$code msg=$msg")
                // Clearing the flag on each failure path lets the next call or refresh try again.
                isLoadingAd = false
                onAdRenderFailed()
                reportAdEvent("failed")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads.isNullOrEmpty()) {
                    isLoadingAd = false
                    onAdRenderFailed()
                    return
                }
                reportAdEvent("exposure")
                // Only the first ad in the list is used.
                mBannerAd = ads[0]
                showBannerAd(onAdRenderSuccess, onAdClosed)
            }
        })
    }

    private fun showBannerAd(
        onAdRenderSuccess: (View, Int) -> Unit,
        onAdClosed: () -> Unit = {}
    ) {
        mBannerAd?.apply {
            setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {}
                override fun onAdShow(view: View?, type: Int) {}
                override fun onRenderFail(view: View?, msg: String?, code: Int) {}
                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    // isLoadingAd is cleared here only when a view arrives.
                    view?.let {
                        isLoadingAd = false
                        // The rendered height is treated as dp and converted to pixels for the
                        // caller.
                        onAdRenderSuccess(it, dp2px(height))
                        startRefresh()
                    }
                }
            })

            setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onCancel() {}
                override fun onSelected(position: Int, reason: String?, isBack: Boolean) {
                    // Choosing a dislike reason stops the refresh and frees the ad before the
                    // caller is told.
                    destroy()
                    onAdClosed()
                }
                override fun onShow() {}
            })

            val adView = expressAdView ?: return
            // A view may have only one parent, so it is detached before being added to the
            // container.
            adView.parent?.let { parent ->
                if (parent is ViewGroup) parent.removeView(adView)
            }
            container.removeAllViews()
            adView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            if (enableRoundCorners) {
                val cornerRadius = dp2px(10f).toFloat()
                val shape = GradientDrawable().apply {
                    // Eight values: an x and y radius for each of the four corners.
                    cornerRadii = floatArrayOf(
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    )
                    setColor(0x00000000)
                }
                adView.background = shape
                // Clipping to the outline makes the ad content follow the rounded background.
                adView.clipToOutline = true
            }

            container.addView(adView)
            // Rendering runs the listener set above; its onRenderSuccess is what reports the view
            // and starts refreshing.
            render()
        }
    }

    /**
     * 销毁广告，释放资源
     */
    fun destroy() {
        // Stopping the timer first keeps a queued refresh from loading again after the ad is gone.
        stopRefresh()
        isLoadingAd = false
        mBannerAd?.destroy()
        mBannerAd = null
        mBannerLoadCallback = null
        mBannerFailCallback = null
        mBannerClosedCallback = null
    }

    private fun dp2px(dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 45 dp at density 2.75 gives
        // 123.75 + 0.5 = 124.25, so 124.
        return (dp * activity.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun reportAdEvent(event: String) {
    }

    private fun reportAdEvent(adPosition: String, codeId: String, event: String) {
    }
}
