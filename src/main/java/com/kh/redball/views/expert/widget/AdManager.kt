/*
 * Loads banner and feed ads from the ad SDK for one Activity and hands each rendered view to a
 * callback supplied by the caller. A banner request goes from loadBannerAd into
 * loadBannerAdInternal, sometimes after a one-shot wait for layout. loadBannerAdInternal sizes the
 * slot and asks the SDK, then passes the loaded ad to showBannerAd, which attaches and renders it.
 * On render success it notifies the stored callback and may start a reload loop that repeats every
 * 30 seconds. Feed ads take the shorter loadFeedAd and showFeedAd path, which picks template or
 * self-rendered display. The latest ad of each kind is kept in a field, and destroy releases both
 * and stops the loop.
 */
package com.kh.redball.views.expert.widget

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.utils.UIUtils
import com.kh.redball.views.home.FeedAdUtils

/**
 * 广告管理器
 * 
 * 功能：
 * 1. 管理 Banner 广告和 Feed 广告的加载
 * 2. 处理广告事件上报
 */
class AdManager(private val activity: Activity) {

    // Banner广告相关
    private var mBannerAd: TTNativeExpressAd? = null
    /**
     * Set on each banner load and read by the render listener in showBannerAd; a refresh tick
     * replaces it with the empty lambda it passes in.
     */
    private var mBannerLoadCallback: ((View) -> Unit)? = null
    /**
     * Set true when a banner request starts; cleared when the skip flag is set, on load error, on
     * an empty list, on render failure or success, and in destroy.
     */
    private var isLoadingBannerAd = false
    /**
     * Bound to the main looper, so the refresh runnable and the reload it starts run on the UI
     * thread, where the container can be touched.
     */
    private val bannerRefreshHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so stopBannerRefresh can remove the pending post; the runnable reposts itself each time
     * it fires.
     */
    private var bannerRefreshRunnable: Runnable? = null
    /**
     * Only one refresh loop runs: startBannerRefresh returns early while this is true, and the
     * runnable stops reposting once it is cleared.
     */
    private var isBannerRefreshEnabled = false

    // Feed广告相关
    private var mTTFeedAd: TTFeedAd? = null

    /**
     * 销毁资源
     */
    fun destroy() {
        // Refresh stops first, so no pending reload can fire against the ads released below.
        stopBannerRefresh()
        isLoadingBannerAd = false

        // 释放 Banner 广告
        mBannerAd?.destroy()
        // Nulling the references makes a second destroy call a no-op through the safe calls.
        mBannerAd = null
        mBannerLoadCallback = null

        // 释放 Feed 广告
        mTTFeedAd?.destroy()
        mTTFeedAd = null
    }

    // ========== Banner广告加载 ==========

    /**
     * 加载Banner广告
     * @param container Banner广告容器
     * @param codeId 广告代码ID
     * @param adPosition 广告位置标识（用于区分不同广告位置）
     * @param adHeightDp 广告高度（dp），默认45dp
     * @param adWidthDp 广告宽度（dp），默认null表示使用容器宽度（容器宽度为0时使用屏幕宽度减去padding）
     * @param enableRoundCorners 是否启用圆角，默认false
     * @param enableAutoRefresh 是否启用定时刷新（30秒一次），默认true
     * @param muteVideo 是否静音视频，默认true
     * @param cornerRadiusDp 圆角半径（dp），默认10dp
     * @param onAdRenderSuccess 广告渲染成功回调
     */
    fun loadBannerAd(
        container: FrameLayout,
        codeId: String,
        adPosition: String,
        adHeightDp: Int = 45,
        adWidthDp: Float? = null,
        enableRoundCorners: Boolean = false,
        enableAutoRefresh: Boolean = true,
        muteVideo: Boolean = true,
        cornerRadiusDp: Float = 10f,
        onAdRenderSuccess: (View) -> Unit
    ) {
        // APPLICATION_VERSION 为 true 时不加载广告
        if (MyNetworkV2.APPLICATION_VERSION) {
            // The loading state is also cleared here, so a refresh tick that lands on this branch
            // leaves the manager idle.
            isLoadingBannerAd = false
            return
        }
        
        isLoadingBannerAd = true
        // The callback goes into a field because showBannerAd's render listener reads
        // mBannerLoadCallback, not the onAdRenderSuccess parameter passed down.
        mBannerLoadCallback = onAdRenderSuccess
        
        // 等待容器布局完成（如果容器尺寸为0）
        if (container.width > 0 && container.height > 0) {
            // 容器已有尺寸，直接加载
            loadBannerAdInternal(container, codeId, adPosition, adHeightDp, adWidthDp, enableRoundCorners, enableAutoRefresh, muteVideo, cornerRadiusDp, onAdRenderSuccess)
        } else {
            // 容器尺寸为0，等待布局完成
            waitForContainerLayout(container, codeId, adPosition, adHeightDp, adWidthDp, enableRoundCorners, enableAutoRefresh, muteVideo, cornerRadiusDp, onAdRenderSuccess)
        }
    }
    
    /**
     * 等待容器布局完成
     */
    private fun waitForContainerLayout(
        container: FrameLayout,
        codeId: String,
        adPosition: String,
        adHeightDp: Int,
        adWidthDp: Float?,
        enableRoundCorners: Boolean,
        enableAutoRefresh: Boolean,
        muteVideo: Boolean,
        cornerRadiusDp: Float,
        onAdRenderSuccess: (View) -> Unit
    ) {
        // The timeout is only checked inside onGlobalLayout, so it takes effect on the first
        // layout pass after 3000 ms, not at the 3000 ms mark itself.
        val maxWaitTime = 3000L // 最多等待3秒
        val startTime = System.currentTimeMillis()
        
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val currentTime = System.currentTimeMillis()
                
                // Both sides must be positive: a container laid out at 360×0 keeps waiting until
                // it gains height or time runs out.
                if (container.width > 0 && container.height > 0) {
                    // 容器已有尺寸，移除监听器并加载广告
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The listener is removed before loading, so later layout passes, including
                    // those caused by adding the ad view, do not start another request.
                    loadBannerAdInternal(container, codeId, adPosition, adHeightDp, adWidthDp, enableRoundCorners, enableAutoRefresh, muteVideo, cornerRadiusDp, onAdRenderSuccess)
                } else if (currentTime - startTime > maxWaitTime) {
                    // 超时，移除监听器并尝试加载（让广告SDK处理）
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // On timeout the load goes ahead at size zero, and the width then comes from
                    // the measure or screen fallback in calculateContainerWidth.
                    loadBannerAdInternal(container, codeId, adPosition, adHeightDp, adWidthDp, enableRoundCorners, enableAutoRefresh, muteVideo, cornerRadiusDp, onAdRenderSuccess)
                }
            }
        }
        
        // Registered on the container's current ViewTreeObserver; the request then starts from a
        // later layout callback, not from this call.
        container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
    
    /**
     * 计算容器宽度
     */
    private fun calculateContainerWidth(container: FrameLayout, adPosition: String): Int {
        // 如果容器已有宽度，直接使用
        if (container.width > 0) {
            // The laid-out width wins; after it come an unspecified measure, then the screen width
            // minus a margin that depends on the position.
            return container.width
        }
        
        // 尝试测量容器
        if (container.measuredWidth == 0) {
            // UNSPECIFIED specs let the container report the width its children want with no
            // parent limit; if that is still 0, the screen fallback below applies.
            container.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            )
        }
        if (container.measuredWidth > 0) {
            return container.measuredWidth
        }
        
        // 计算屏幕宽度
        val screenWidth = activity.resources.displayMetrics.widthPixels
        
        // 根据广告位置动态计算 padding（dp）
        return when {
            // The checks run in order on substrings, so a position containing both
            // "home_top_banner" and "expert" gets the 40 dp branch. Example: on a 1080 px screen
            // where dp2px(40f) returns 120, the width is 960 px.
            adPosition.contains("home_top_banner", ignoreCase = true) -> {
                screenWidth - UIUtils.dp2px(activity, 40f)  // home_top_banner 广告 padding 较大
            }
            adPosition.contains("expert", ignoreCase = true) -> {
                screenWidth - UIUtils.dp2px(activity, 56f)  // ExpertDetail 广告 padding 较大
            }
            adPosition.contains("plan_detail", ignoreCase = true) -> {
                screenWidth - UIUtils.dp2px(activity, 20f)  // plan_detail 广告 padding 最小
            }
            else -> {
                screenWidth - UIUtils.dp2px(activity, 34f)  // 默认：screenWidth - dp2px(34f)
            }
        }
    }
    
    /**
     * 内部方法：实际加载广告
     */
    private fun loadBannerAdInternal(
        container: FrameLayout,
        codeId: String,
        adPosition: String,
        adHeightDp: Int,
        adWidthDp: Float?,
        enableRoundCorners: Boolean,
        enableAutoRefresh: Boolean,
        muteVideo: Boolean,
        cornerRadiusDp: Float,
        onAdRenderSuccess: (View) -> Unit
    ) {
        // A fresh TTAdNative is made from the activity for every request, refreshes included.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        
        // 计算广告尺寸
        val adWidthPx: Int = if (adWidthDp != null) {
            // An explicit width skips both the container and the screen fallback.
            UIUtils.dp2px(activity, adWidthDp)
        } else {
            // 使用容器的实际宽度，如果容器宽度为0则使用屏幕宽度减去padding
            calculateContainerWidth(container, adPosition)
        }
        
        val adHeightPx = UIUtils.dp2px(activity, adHeightDp.toFloat())
        // The slot gets the size twice, in pixels for the image and in dp converted back with
        // px2dip for the express view, so both describe the same box.
        val adWidthDpValue = UIUtils.px2dip(activity, adWidthPx)
        val adHeightDpValue = UIUtils.px2dip(activity, adHeightPx)
        
        // 确保容器高度与广告高度一致
        val currentHeight = container.layoutParams?.height ?: 0
        // Only a positive height that differs is changed; MATCH_PARENT (-1), WRAP_CONTENT (-2) and
        // 0 are left as they are.
        if (currentHeight != adHeightPx && currentHeight > 0) {
            // 如果容器高度已设置但不同，更新容器高度
            container.layoutParams?.let { params ->
                if (params.height != adHeightPx) {
                    params.height = adHeightPx
                    container.layoutParams = params
                    // requestLayout is posted because this can run inside onGlobalLayout, during a
                    // layout pass.
                    container.post {
                        container.requestLayout()
                    }
                }
            } ?: run {
                // 如果容器没有layoutParams，创建新的
                val width = container.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
                container.layoutParams = FrameLayout.LayoutParams(width, adHeightPx)
            }
        }
        
        val adSlotBuilder = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(adWidthPx, adHeightPx)
            .setExpressViewAcceptedSize(adWidthDpValue, adHeightDpValue)
        
        // 设置视频静音
        if (muteVideo) {
            // Muting travels in the mediation sub-slot; when muteVideo is false no mediation slot
            // is set, and the SDK's own default applies.
            adSlotBuilder.setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
        }
        val adSlot = adSlotBuilder.build()
        
        // The result comes back later through the listener; until one of its branches or the
        // render listener runs, isLoadingBannerAd stays true.
        mTTAdNative.loadBannerExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    isLoadingBannerAd = false
                    Log.e("AdManager", "Banner广告加载失败: code=$code, msg=$message, codeId=$codeId")
                    
                    // 上报广告失败
                    reportAdEvent(adPosition, codeId, "failed")
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    if (ads.isNullOrEmpty()) {
                        isLoadingBannerAd = false
                        Log.w("AdManager", "Banner广告列表为空: codeId=$codeId")
                        return
                    }
                    
                    // Only the first ad in the list is used; any others are ignored.
                    val ad = ads.firstOrNull() ?: run {
                        isLoadingBannerAd = false
                        return
                    }
                    
                    // Stored so destroy can release it; each successful load overwrites the field.
                    mBannerAd = ad
                    
                    showBannerAd(
                        container,
                        ad,
                        adHeightDp,
                        enableRoundCorners,
                        adPosition,
                        codeId,
                        enableAutoRefresh,
                        muteVideo,
                        cornerRadiusDp
                    )
                }
            }
        )
    }

    // ========== Banner广告内部辅助方法 ==========

    /**
     * 显示Banner广告
     */
    private fun showBannerAd(
        container: FrameLayout,
        ad: TTNativeExpressAd,
        adHeightDp: Int,
        enableRoundCorners: Boolean,
        adPosition: String,
        codeId: String,
        enableAutoRefresh: Boolean,
        muteVideo: Boolean,
        cornerRadiusDp: Float = 10f
    ) {
        // 设置交互监听器
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                // 上报广告点击
                reportAdEvent(adPosition, codeId, "click")
            }

            override fun onAdShow(view: View?, type: Int) {
                // 上报广告展示
                reportAdEvent(adPosition, codeId, "exposure")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                // Setting the height to 0 on the existing params and then calling requestLayout
                // collapses the slot; with null params, only the relayout happens.
                Log.e("AdManager", "Banner广告渲染失败: code=$code, msg=$msg, codeId=$codeId")
                // 渲染失败时隐藏容器
                container.layoutParams?.let { params ->
                    params.height = 0
                }
                container.requestLayout()
                isLoadingBannerAd = false
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // 确保容器高度正确设置
                val adHeightPx = UIUtils.dp2px(activity, adHeightDp.toFloat())
                
                // 验证容器高度
                if (container.layoutParams == null) {
                    // 如果容器没有layoutParams，创建一个
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        adHeightPx
                    )
                    container.layoutParams = layoutParams
                } else {
                    val currentHeight = container.layoutParams.height
                    // Same rule as before the load: only a positive height that differs from the
                    // requested one is replaced.
                    if (currentHeight != adHeightPx && currentHeight > 0) {
                        // 如果容器高度已设置但不同，更新容器高度
                        container.layoutParams.height = adHeightPx
                        container.post {
                            container.requestLayout()
                        }
                    }
                }
                
                // A GONE container stays GONE; an INVISIBLE one becomes VISIBLE.
                if (container.visibility != android.view.View.GONE) {
                    container.visibility = android.view.View.VISIBLE
                }
                
                // 应用圆角（在渲染成功时应用）
                if (enableRoundCorners && view != null) {
                    val cornerRadiusPx = UIUtils.dp2px(activity, cornerRadiusDp)
                    
                    // The transparent GradientDrawable gives the view a rounded outline for
                    // clipToOutline to clip to. It is applied again here because the rendered view
                    // may differ from the one set up before render.
                    val drawable = GradientDrawable().apply {
                        cornerRadius = cornerRadiusPx.toFloat()
                        setColor(0x00000000)  // transparent
                    }
                    view.background = drawable
                    view.clipToOutline = true
                    
                    // 强制刷新视图
                    view.post {
                        view.invalidate()
                        view.requestLayout()
                    }
                }
                
                // 通知渲染成功
                view?.let {
                    // The callback fires only when the SDK supplies a view, and it is read from
                    // the field at this moment.
                    mBannerLoadCallback?.invoke(it)
                }
                
                isLoadingBannerAd = false
                
                // 如果启用自动刷新，启动定时刷新
                if (enableAutoRefresh) {
                    // Reached on every render success; the guard in startBannerRefresh keeps a
                    // single loop running.
                    startBannerRefresh(container, codeId, adPosition, adHeightDp, enableRoundCorners, muteVideo, cornerRadiusDp)
                }
            }
        })
        
        // 设置dislike回调：广告点击关闭按钮关闭后立即销毁
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            // Only the SDK ad object is destroyed here; its view stays in the container, and
            // mBannerAd still holds the reference until the next load or destroy.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // 广告点击关闭按钮关闭后立即销毁该条广告
                ad.destroy()
            }

            override fun onCancel() {
                // 用户取消操作
            }

            override fun onShow() {
                // dislike对话框显示
            }
        })

        // Both listeners are attached before render() is posted below, so the render outcome
        // reaches them.
        val adView = ad.getExpressAdView()
        
        if (adView == null) {
            // Without a view nothing is attached or rendered, and isLoadingBannerAd stays true.
            return
        }
        
        // 移除View的parent（避免already have a parent错误）
        if (adView.parent != null) {
            (adView.parent as? ViewGroup)?.removeView(adView)
        }
        
        // 清除容器可能存在的旧View
        container.removeAllViews()
        
        // 设置广告View的布局参数
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // MATCH_PARENT in both directions makes the ad fill the container, whose height was set to
        // the requested ad height.
        adView.layoutParams = layoutParams
        
        // 在View创建时就设置圆角
        if (enableRoundCorners) {
            val cornerRadiusPx = UIUtils.dp2px(activity, cornerRadiusDp)
            
            // 设置GradientDrawable，确保View的clipToOutline生效
            val drawable = GradientDrawable().apply {
                cornerRadius = cornerRadiusPx.toFloat()
                setColor(0x00000000)  // transparent
            }
            
            // 在SDK渲染之前设置clipToOutline
            adView.background = drawable
            // Clipping is set before the SDK renders so the first frame is already rounded; the
            // posted invalidate and relayout then apply it.
            adView.clipToOutline = true
            
            // 强制请求布局更新，确保clipToOutline生效
            adView.post {
                adView.invalidate()
                adView.requestLayout()
            }
        }
        
        // 添加到容器
        container.addView(adView)
        
        // 使用 post 确保View已测量，然后调用 render()
        adView.post {
            // Posting lets the view be attached and measured before rendering; the result arrives
            // in onRenderSuccess or onRenderFail above.
            ad.render()
        }
    }

    /**
     * 启动定时刷新
     */
    private fun startBannerRefresh(
        container: FrameLayout,
        codeId: String,
        adPosition: String,
        adHeightDp: Int,
        enableRoundCorners: Boolean,
        muteVideo: Boolean,
        cornerRadiusDp: Float = 10f
    ) {
        if (isBannerRefreshEnabled) return
        // Set before the runnable is built so that the runnable's own check passes on the first
        // tick.
        isBannerRefreshEnabled = true
        
        // Each tick passes a null width, so refreshed banners take their size from the container
        // or screen fallback even if the first load gave an explicit width.
        bannerRefreshRunnable = Runnable {
            if (isBannerRefreshEnabled) {
                // 刷新广告
                loadBannerAd(
                    container, codeId, adPosition, adHeightDp, null,
                    enableRoundCorners,
                    true, // 继续自动刷新
                    muteVideo,
                    cornerRadiusDp,
                    onAdRenderSuccess = { }
                )
                // 继续下次刷新
                bannerRefreshHandler.postDelayed(bannerRefreshRunnable!!, 30000) // 30秒
            }
        }
        // The first tick comes 30 s after the first render success. Each later tick is posted
        // right after its reload starts, whether or not that reload succeeds.
        bannerRefreshHandler.postDelayed(bannerRefreshRunnable!!, 30000) // 30秒
    }

    /**
     * 停止定时刷新
     */
    private fun stopBannerRefresh() {
        // Clearing the flag first means a tick already in progress will not repost itself.
        isBannerRefreshEnabled = false
        bannerRefreshRunnable?.let {
            bannerRefreshHandler.removeCallbacks(it)
        }
        // Nulling lets a later startBannerRefresh build a new runnable.
        bannerRefreshRunnable = null
    }

    // ========== Feed广告加载 ==========

    /**
     * 加载Feed广告
     * @param adCodeId 广告代码ID
     * @param adPosition 广告位置标识（用于区分不同广告位置）
     * @param muteVideo 是否静音视频，默认true
     * @param onAdRenderSuccess 广告渲染成功回调
     */
    fun loadFeedAd(
        adCodeId: String,
        adPosition: String,
        muteVideo: Boolean = true,
        onAdRenderSuccess: (View) -> Unit
    ) {
        // Unlike the banner path, this skip changes no state.
        if (MyNetworkV2.APPLICATION_VERSION) return
        
        // 计算广告尺寸
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val padding = UIUtils.dp2px(activity, 24f) // 总padding 12dp * 2
        // Example: on a 1080 px screen where dp2px(24f) returns 72, the request width is 1008 px.
        val adWidth = screenWidth - padding
        // The height is 95 dp for positions containing home_top_banner and 200 dp for all others,
        // matched case-insensitively.
        val adHeight = if (adPosition.contains("home_top_banner", ignoreCase = true)) {
            UIUtils.dp2px(activity, 95f)
        } else {
            UIUtils.dp2px(activity, 200f)
        }

        // 创建AdSlot
        val adSlotBuilder = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setImageAcceptedSize(adWidth, adHeight)
            .setAdCount(1)
        // 设置静音视频
        if (muteVideo) {
            adSlotBuilder.setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
        }
        val adSlot = adSlotBuilder.build()

        // 加载广告
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // The feed path never touches isLoadingBannerAd or the refresh loop, and a failure only
        // logs and reports.
        mTTAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                Log.d("AdManager", "feed load fail: position=$adPosition, code=$code, msg=$message")
                // 上报广告失败
                reportAdEvent(adPosition, adCodeId, "failed")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                if (ads.isNullOrEmpty()) return
                val ad = ads.firstOrNull() ?: return
                // Overwrites any earlier feed ad reference; destroy releases only the latest one.
                mTTFeedAd = ad
                // Exposure is reported as soon as showFeedAd returns, which for a template ad is
                // before rendering completes.
                showFeedAd(ad, onAdRenderSuccess)
                // 上报广告曝光
                reportAdEvent(adPosition, adCodeId, "exposure")
            }
        })
    }

    /**
     * 显示Feed广告
     */
    private fun showFeedAd(feedAd: TTFeedAd, onAdRenderSuccess: (View) -> Unit) {
        val mediaExtra = feedAd.getMediationManager()
        // getMediationManager can return null; the check below then treats the ad as
        // self-rendered.
        Log.d("AdManager", "isExpress=${mediaExtra?.isExpress}")
        
        // 区分模板广告和自渲染广告
        if (feedAd.getMediationManager() != null && feedAd.getMediationManager().isExpress()) {
            // 模板Feed广告
            feedAd.setExpressRenderListener(object : MediationExpressRenderListener {
                // The mediationView argument is not used; feedAd.getAdView() is what gets passed
                // on.
                override fun onRenderSuccess(mediationView: View?, width: Float, height: Float, isExpress: Boolean) {
                    val adView = feedAd.getAdView()
                    if (adView != null) {
                        onAdRenderSuccess(adView)
                    }
                }

                // A failed template render only logs, and the callback never runs.
                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    Log.d("AdManager", "feed render fail: $code, $msg")
                }

                override fun onAdClick() {}

                override fun onAdShow() {}
            })
            // Starts the template render whose result arrives in the listener set just above.
            feedAd.render()
        } else {
            // 自渲染广告 - 使用FeedAdUtils获取View
            val adView = FeedAdUtils.getFeedAdFromFeedInfo(feedAd, activity, null, null)
            // The self-rendered view is built at once, so when it is non-null the callback runs
            // before showFeedAd returns.
            if (adView != null) {
                onAdRenderSuccess(adView)
            }
        }
    }

    /**
     * 广告上报（桩方法，空实现）
     */
    private fun reportAdEvent(adPosition: String, adId: String, eventType: String) {
        // 空实现，不做任何操作
    }
}
