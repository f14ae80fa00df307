/*
 * Runs the app's launch screen: it installs the system splash, asks once for the notification
 * permission, and sends a repeated launcher start back to ActivityMain. Until privacy consent is
 * stored it shows only the consent dialog. After consent it observes the ad config from
 * ModelSplash: home "1" hands the ad container to SplashAdManager, while any other value or a
 * failed load calls viewModel.getAd. The skip button and ad clicks end in viewModel.callback.
 * Status and navigation bar icon colours come from the average luminance of the root view's top or
 * bottom band, and are recomputed on the next frame and again 300 ms later whenever the ad state
 * or image changes.
 */
package com.kh.redball.views.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.Observable
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.kh.redball.ActivityMain
import com.kh.redball.ad.SplashAdManager
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanConfig2_content
import com.kh.redball.databinding.ActivitySplashBinding
import com.kh.redball.pops.PopPrivacy
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.UIUtils
import com.kh.redball.views.splash.model.ModelSplash
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetLocal
import com.cyvaro.baselibrary.base.baseSaveLcoal
import com.cyvaro.baselibrary.base.baseLaunch

class ActivitySplash : MBaseActivity<ModelSplash, ActivitySplashBinding>() {

    /**
     * Assigned only after consent, before the config observer is registered, which is why the
     * observer can use !! on it.
     */
    private var mSplashContainer: FrameLayout? = null

    private var splashAdManager: SplashAdManager? = null

    /**
     * Limits the request to once per activity instance; the recreate() after consent builds a new
     * instance, so the check can run once more there.
     */
    private var hasRequestedNotificationPermission = false

    /**
     * 跳过按钮在布局里的原始 marginEnd，叠加系统栏 inset 时作为基准。
     */
    private var skipButtonBaseEndMargin: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun getFitsSystemWindows(): Boolean = false

    /**
     * A null sample means the root is not measured yet, its band is all transparent, or drawing
     * failed; the base class choice is used then.
     */
    override fun useDarkStatusBarIcons(): Boolean =
        useDarkIconsForSplashRegion(isStatusBar = true) ?: super.useDarkStatusBarIcons()

    override fun useDarkNavigationBarIcons(): Boolean =
        useDarkIconsForSplashRegion(isStatusBar = false) ?: super.useDarkNavigationBarIcons()

    override fun initView() {
        super.initView()
        // Android 13+ 通知权限为运行时权限，开屏主动申请一次。
        requestNotificationPermissionIfNeeded()
        logNotificationState()

        // A second launcher tap while the task already exists finds Splash not at the task root.
        // CLEAR_TOP and SINGLE_TOP then bring back the existing ActivityMain instead of running
        // the splash flow again.
        if (!isTaskRoot &&
            intent?.action == Intent.ACTION_MAIN &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER)
        ) {
            Log.d("RB_PIP", "ActivitySplash: 重复桌面拉起，CLEAR_TOP 回到 ActivityMain 并结束 Splash")
            startActivity(
                Intent(this, ActivityMain::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
            finish()
            return
        }
        // First run: nothing starts until the user agrees to the privacy terms; agreeing stores the
        // consent, starts the SDKs that wait for it and starts the splash again.
        if (baseGetLocal("app", "privacy", Boolean::class.java) != true) {
            // Posting moves the dialog out of the current initView pass.
            binding.root.post {
                PopPrivacy(this) {
                    baseSaveLcoal("app", "privacy", true)
                    (application as MBaseApplication).startConsentedSdks()
                    // recreate() runs initView again; the stored flag is now true, so this branch
                    // is skipped and the normal splash starts.
                    recreate()
                }.show()
            }
            return
        }
        LivePipRestoreStore.clear(this)
        mSplashContainer = binding.flSplashContainer
        logSdkState("initView")
        // Both clicks zero the countdown before calling callback. Skip passes false, a click on
        // the ad passes true, and an ad click without a target does nothing.
        binding.stvSkip.baseClick {
            baseLaunch {
                viewModel.second.set(0)
                viewModel.callback(false)
            }
        }
        binding.clAd.baseClick {
            if (viewModel.hasAdClickTarget()) {
                baseLaunch {
                    viewModel.second.set(0)
                    viewModel.callback(true)
                }
            }
        }
        ensureSkipButtonInsets()
        viewModel.adContentLiveData.observe(this) {
            // A null config skips every ad path and calls callback(false) at once.
            if (it == null) {
                Log.w("Splash", "⚠️ 广告配置为空，直接进入主页")
                baseLaunch {
                    viewModel.callback(false)
                }
                return@observe
            }

            // 读取 home 参数：1=开屏广告允许，其他=禁止开屏广告
            val home = it.home
            // Only the exact string "1" enables the SDK splash; null or any other value takes the
            // getAd path.
            if (home == "1") {
                Log.d("Splash", "✅ 配置允许开屏广告，开始加载（home=1）")
                splashAdManager = SplashAdManager(
                    activity = this,
                    container = mSplashContainer!!,
                    onAdFinished = { success ->
                        Log.d("Splash", "📱 开屏广告流程结束，success=$success")
                        baseLaunch {
                            viewModel.callback(success)
                        }
                    },
                    onAdRendered = {
                        postApplySplashSystemBars("csj_render")
                    },
                    onAdLoadFail = {
                        // 开屏广告加载失败：切到自定义启动广告
                        Log.d("Splash", "❌ 开屏广告加载失败，切换到自定义启动广告")
                        baseLaunch {
                            viewModel.getAd()
                        }
                    }
                )
                splashAdManager?.loadAndShow()
            } else {
                Log.d("Splash", "🚫 配置禁止开屏广告，使用自定义启动广告（home=${it.home}）")
                baseLaunch {
                    viewModel.getAd()
                }
            }
        }

        // 广告显示状态或图片变化后重新计算系统栏样式。
        viewModel.showAd.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val showAd = viewModel.showAd.get() ?: false
                postApplySplashSystemBars("showAd_changed")
            }
        })
        viewModel.imageAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val imageAddress = viewModel.imageAddress.get()
                postApplySplashSystemBars("image_changed")
            }
        })

        mediationPreloadAds()
        postApplySplashSystemBars("initView")

    }

    private fun requestNotificationPermissionIfNeeded() {
        // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so no request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (hasRequestedNotificationPermission) return
        hasRequestedNotificationPermission = true

        val granted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) return

        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            REQUEST_CODE_POST_NOTIFICATIONS
        )
    }

    private fun logNotificationState() {
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        Log.d("Splash", "通知开关状态：enabled=$enabled sdk=${Build.VERSION.SDK_INT}")
    }

    private fun mediationPreloadAds(){
        // Nothing is preloaded when MyNetworkV2.APPLICATION_VERSION is true.
        if (MyNetworkV2.APPLICATION_VERSION) return
        // 预加载GroMore广告
        // MediationManager 可用时才预请求
        if (TTAdSdk.getMediationManager() != null) {
            Log.d("Splash", "预请求开始，sdkInit=${TTAdSdk.isInitSuccess()}")
            // On a 1080 px wide screen this gives 1060, so the slot accepts 1060x300 images.
            val screenWidth = UIUtils.getScreenWidthInPx(this)-20
            val adSlot = AdSlot.Builder()
                .setImageAcceptedSize(screenWidth, 300)
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidth, 1f)
                .build()
            val ritList = arrayListOf<String>()
            Log.d("Splash", "预请求Rit列表=$ritList, size=${screenWidth}x300")
            val loadInfo: IMediationPreloadRequestInfo = MediationPreloadRequestInfo(
                5,
                adSlot,
                ritList
            )
            val infoList: MutableList<IMediationPreloadRequestInfo> = ArrayList()
            infoList.add(loadInfo)
            // Reached only when getMediationManager() returned non-null above; otherwise the else
            // branch just logs.
            TTAdSdk.getMediationManager().preload(
                this, infoList,
                2, 2
            )
        } else {
            Log.w("Splash", "MediationManager为空，跳过预请求，sdkInit=${TTAdSdk.isInitSuccess()}")
        }
    }

    private fun logSdkState(stage: String) {
        val sdkInitReady = TTAdSdk.isInitSuccess()
        val mediationManager = TTAdSdk.getMediationManager()
        Log.d("Splash", "GroMore SDK状态($stage)：init=$sdkInitReady, mediationManager=$mediationManager")
    }

    private fun ensureSkipButtonInsets() {
        val skipButton = binding.stvSkip
        // Without margin layout params the button gets no inset handling.
        val params = skipButton.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // The layout's marginEnd is captured only once, so insets never stack onto an already
        // adjusted margin. For example, a base of 16 with a right inset of 80 gives 96, and when
        // the inset returns to 0 the margin goes back to 16, not 96.
        if (skipButtonBaseEndMargin == null) {
            skipButtonBaseEndMargin = params.marginEnd
        }

        ViewCompat.setOnApplyWindowInsetsListener(skipButton) { view, insets ->
            val safeInsets = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            )
            val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return@setOnApplyWindowInsetsListener insets
            // base 用布局里的原始 marginEnd；
            // inset 只把系统保留的右侧宽度叠加进去，保证按钮不贴边。
            val baseEndMargin = skipButtonBaseEndMargin ?: layoutParams.marginEnd
            // The top margin is replaced by the status bar or cutout top inset rather than added
            // to the layout's top margin.
            val targetTopMargin = safeInsets.top
            val targetEndMargin = baseEndMargin + safeInsets.right
            // Layout params are reassigned only on a real change, which avoids a relayout on every
            // inset dispatch.
            if (layoutParams.topMargin != targetTopMargin || layoutParams.marginEnd != targetEndMargin) {
                layoutParams.topMargin = targetTopMargin
                layoutParams.marginEnd = targetEndMargin
                view.layoutParams = layoutParams
                Log.d(
                    "Splash",
                    "applySkipButtonInsets baseEnd=$baseEndMargin safeTop=${safeInsets.top} safeEnd=${safeInsets.right} -> top=$targetTopMargin end=$targetEndMargin"
                )
            }
            // The insets are returned as received.
            insets
        }
        // Asks for an inset pass now, so the margins apply without waiting for the next system bar
        // change.
        ViewCompat.requestApplyInsets(skipButton)
    }

    /**
     * 在根布局下一帧及延迟后各重算一次系统栏样式，以便取样到最新画面。
     */
    private fun postApplySplashSystemBars(source: String) {
        // Nothing is scheduled while the binding root is unavailable.
        val root = splashRootOrNull() ?: return
        root.post { applySplashSystemBars(source) }
        // The delayed pass catches content that appears after the first frame, such as a newly
        // loaded ad image.
        root.postDelayed({ applySplashSystemBars("${source}_delay") }, SYSTEM_BAR_SAMPLE_DELAY_MS)
    }

    private fun applySplashSystemBars(source: String) {
        // Delayed runnables can fire after the activity is finishing or destroyed; styling is
        // skipped then.
        if (!isFinishing && !isDestroyed) {
            applySystemBarStyle()
        }
    }

    private fun useDarkIconsForSplashRegion(isStatusBar: Boolean): Boolean? {
        val luminance = sampleSplashSystemBarLuminance(isStatusBar) ?: return null
        // A white band (luminance 1.0) asks for dark icons and a black band (0.0) for light ones;
        // 0.18 is the cut-over point.
        return luminance >= SYSTEM_BAR_DARK_ICON_LUMINANCE_THRESHOLD
    }

    private fun sampleSplashSystemBarLuminance(isStatusBar: Boolean): Double? {
        val root = splashRootOrNull() ?: return null
        val w = root.width
        val h = root.height
        // An unmeasured root gives null, so the icon overrides fall back to the base class.
        if (w <= 0 || h <= 0) return null

        val insets = ViewCompat.getRootWindowInsets(root)
        val inset = if (isStatusBar) {
            insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        } else {
            insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        }
        // The band is the real bar inset when positive, else 6% of the height. For example, a
        // height of 2400 with no inset gives a 144 px band; the result is kept between 1 and h.
        val bandHeight = inset.takeIf { it > 0 } ?: (h * DEFAULT_SYSTEM_BAR_SAMPLE_HEIGHT_RATIO)
            .toInt()
            .coerceAtLeast(1)
        val safeBandHeight = bandHeight.coerceIn(1, h)
        // For the navigation bar the band sits at the bottom. With h 2400 and a 126 px inset, top
        // is 2274.
        val top = if (isStatusBar) 0 else h - safeBandHeight

        // Any exception during allocation or drawing becomes null. The finally block recycles the
        // bitmap even when drawing throws.
        return runCatching {
            Bitmap.createBitmap(w, safeBandHeight, Bitmap.Config.ARGB_8888).let { bitmap ->
                try {
                    val canvas = Canvas(bitmap)
                    // Shifting the canvas up by top makes root.draw render only the band into the
                    // small bitmap's origin.
                    canvas.translate(0f, (-top).toFloat())
                    root.draw(canvas)
                    averageLuminance(bitmap)
                } finally {
                    bitmap.recycle()
                }
            }
        }.getOrNull()
    }

    private fun averageLuminance(bitmap: Bitmap): Double? {
        val width = bitmap.width
        val height = bitmap.height
        if (width <= 0 || height <= 0) return null

        var sampleCount = 0
        var totalLuminance = 0.0
        // Columns are sampled between 12% and 88% of the width, at the centre of each grid cell.
        // At width 1080 this gives startX 129, endX 950 and xStep 68, so 12 columns from x=163. A
        // 144 px band gives yStep 36 and rows at 18, 54, 90 and 126, for 48 samples.
        val startX = (width * SAMPLE_HORIZONTAL_INSET_RATIO).toInt().coerceIn(0, width - 1)
        // The coerceIn keeps at least one column even for very narrow bitmaps.
        val endX = (width * (1f - SAMPLE_HORIZONTAL_INSET_RATIO)).toInt().coerceIn(startX + 1, width)
        val xStep = ((endX - startX) / SAMPLE_COLUMNS).coerceAtLeast(1)
        val yStep = (height / SAMPLE_ROWS).coerceAtLeast(1)

        var y = yStep / 2
        while (y < height) {
            var x = startX + xStep / 2
            while (x < endX) {
                val pixel = bitmap.getPixel(x, y)
                // Nearly transparent pixels (alpha 20 or less) are skipped. The rest count as
                // fully opaque, because alpha is forced to 255 before computing luminance.
                if (Color.alpha(pixel) > MIN_SAMPLE_ALPHA) {
                    totalLuminance += ColorUtils.calculateLuminance(ColorUtils.setAlphaComponent(pixel, 255))
                    sampleCount++
                }
                x += xStep
            }
            y += yStep
        }
        // A band with no counted samples gives null rather than a zero luminance.
        return if (sampleCount > 0) totalLuminance / sampleCount else null
    }

    /**
     * Any Throwable from reading binding becomes null. This lets the icon overrides and posting
     * helpers run before the layout exists and fall back quietly.
     */
    private fun splashRootOrNull(): View? = try {
        binding.root
    } catch (_: Throwable) {
        null
    }

    private companion object {
        private const val REQUEST_CODE_POST_NOTIFICATIONS = 3001
        private const val SYSTEM_BAR_DARK_ICON_LUMINANCE_THRESHOLD = 0.18
        private const val DEFAULT_SYSTEM_BAR_SAMPLE_HEIGHT_RATIO = 0.06f
        private const val SAMPLE_HORIZONTAL_INSET_RATIO = 0.12f
        private const val SAMPLE_COLUMNS = 12
        private const val SAMPLE_ROWS = 4
        private const val MIN_SAMPLE_ALPHA = 20
        private const val SYSTEM_BAR_SAMPLE_DELAY_MS = 300L
    }
}
