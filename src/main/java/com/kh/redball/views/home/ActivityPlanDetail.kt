/*
 * Shows one plan detail screen and everything hung off it. The solution id comes from the
 * "solutionId" extra, or from push JSON when that extra is blank. The view model then loads the
 * detail and the recommendation list. A property callback on solutionDetailV2 decides on every
 * detail change whether ads may appear, and only a "free" solution triggers the config fetch and
 * the banner, feed or own-image ad loads. Long-pressing an image in either content view stores the
 * bitmap for a bottom sheet that saves it or scans it for a QR code, whose payload is then routed
 * to a browser, WeChat, a mini program or an in-app page. The ad state (hasRequestedSolutionAds,
 * bannerAdManager, mTTFeedAd) lives in this activity; onDestroy detaches the callback and then
 * tears that state down.
 */
package com.kh.redball.views.home

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.Observable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.common.AdConfigCache
import com.kh.redball.common.AdvertSlotConfigManager
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.databinding.ActivityPlanDetailBinding
import com.kh.redball.pops.PopReward
import com.kh.redball.utils.UIUtils
import com.kh.redball.utils.WeChatMiniProgramLaunchFailureReason
import com.kh.redball.utils.WeChatMiniProgramLaunchResult
import com.kh.redball.utils.WeChatMiniProgramLauncher
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.expert.widget.BannerAdManager
import com.kh.redball.views.home.model.ModelActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * MBaseActivity supplies viewModel as ModelActivityPlanDetail and binding as
 * ActivityPlanDetailBinding; the detail, the match list and the recommendation paging used below
 * all come from that model.
 */
@BaseTitle(title = "")
class ActivityPlanDetail : MBaseActivity<ModelActivityPlanDetail, ActivityPlanDetailBinding>() {

    /** 顶部广告 BannerAdManager，需与生命周期联动 */
    private var bannerAdManager: BannerAdManager? = null

    /**
     * Holds the long-pressed image from the press until the user picks an action in the sheet.
     * Each sheet button and the sheet's cancel listener set it back to null, so a later sheet
     * never shows an old image.
     */
    private var schemeImageActionBitmap: Bitmap? = null
    /**
     * Fires on any property change of solutionDetailV2, including each reload, and re-runs the
     * free/not-free ad decision. It is registered in initView and removed in onDestroy.
     */
    private val solutionDetailChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateSolutionAdsDisplay()
        }
    }
    /**
     * Set to true once initAds has been started for a free solution, so later detail refreshes do
     * not fetch and load ads a second time. It is reset to false whenever the solution is not
     * free, so a later switch back to free loads the ads again.
     */
    private var hasRequestedSolutionAds = false

    /**
     * The white status bar appearance and the false fitsSystemWindows let content draw under the
     * system bars. That is why the title and pay bar receive their insets by hand in
     * applyPlanDetailSystemBarInsets.
     */
    override fun getStatusBarAppearanceColor() = Color.WHITE
    override fun getFitsSystemWindows() = false
    override fun canLoadMore() = true

    // 头条Feed广告相关变量
    private var mFeedContainer: FrameLayout? = null
    /**
     * fl_ad_top holds either the BannerAdManager banner or an own-image ad. hideSolutionAds
     * collapses it to zero height.
     */
    private var mTopBannerContainer: FrameLayout? = null  // 顶部广告位容器
    var mMediaId: String? = null
    /**
     * The most recently loaded feed ad. It is kept so that hideSolutionAds can destroy it.
     */
    var mTTFeedAd: TTFeedAd? = null
    private var mFeedAdListener: TTAdNative.FeedAdListener? = null
    /**
     * Passed to FeedAdUtils as the interaction listener when a native, non-express feed ad view is
     * built.
     */
    private var mAdInteractionListener: TTNativeAd.AdInteractionListener? = null
    private var mExpressAdInteractionListener: MediationExpressRenderListener? = null


    /**
     * The order matters here: insets first, then the parameters are reset and read, then the views
     * are set up, then the ad containers are collapsed. Only after that does the detail load start
     * and the ad callback get attached.
     */
    override fun initView() {
        super.initView()
        // Registers the inset listeners before any content is bound, so the title and pay bar are
        // padded on the first inset pass.
        applyPlanDetailSystemBarInsets()

        // 添加参数接收调试
        Log.d("ActivityPlanDetail", "=== 传递进来的参数 ===")
        // Logs every extra with its runtime type. A missing bundle logs a single line instead.
        intent.extras?.let { bundle ->
            bundle.keySet().forEach { key ->
                val value = bundle.get(key)
                Log.d("ActivityPlanDetail", "$key = $value${value?.javaClass?.simpleName})")
            }
        } ?: Log.d("ActivityPlanDetail", "没有传递任何参数")

        // 清除可能存在的旧数据
        viewModel.resetAllParameters()
        // A missing extra becomes an empty string, so the blank check below treats missing and
        // blank the same way.
        val solutionIdFromIntent = intent.getStringExtra("solutionId") ?: ""
        // 未直接传入 solutionId 时，从推送附加数据中解析
        val resolvedSolutionId = if (solutionIdFromIntent.isBlank()) {
            // For example, a push that carries only JMessageExtra and no solutionId extra still
            // opens the right plan through the JSON path.
            extractSolutionIdFromJMessageExtra()
        } else {
            solutionIdFromIntent
        }
        // Trimmed so that padding spaces from either source do not reach the detail request.
        viewModel.solutionId = resolvedSolutionId.trim()
        viewModel.liveId = intent.getStringExtra("liveId") ?: ""
        // visitType is trimmed while liveId is stored as given.
        viewModel.visitType = intent.getStringExtra("visitType")?.trim() ?: ""
        viewModel.imGroupId = intent.getStringExtra("")?.trim() ?: ""

        Log.d("ActivityPlanDetail", "接收到的参数:")
        Log.d("ActivityPlanDetail", "  solutionId: ${intent.getStringExtra("solutionId")}")      // 原始传入的参数
        Log.d("ActivityPlanDetail", "  liveId: ${intent.getStringExtra("liveId")}")            // 直播ID
        Log.d("ActivityPlanDetail", "  visitType: ${viewModel.visitType}")
        Log.d("ActivityPlanDetail", "${viewModel.imGroupId}")
        Log.d("ActivityPlanDetail", "${viewModel.solutionId}")
        Log.d("ActivityPlanDetail", "${viewModel.liveId}")
        Log.d("ActivityPlanDetail", "=== 参数解析完成 ===")

        // Click handlers only read viewModel.solutionDetailV2 when tapped, so they can be set
        // before the detail has arrived.
        initUI()
        // Runs asynchronously. The watermarks are filled whenever the user info callback returns.
        applyPlanWatermark()
        // Must run before the content views load, so image long-presses are caught from the first
        // render.
        initWebViews()
        initRecyclerViews()
        // 先初始化广告容器（不加载广告）
        initAdContainers()
        // 获取方案详情
        viewModel.getSolutionDetail()
        // Attached after the load has started; any later change to the detail re-evaluates the
        // ads.
        viewModel.solutionDetailV2.addOnPropertyChangedCallback(solutionDetailChangedCallback)
        // Evaluates once right away, covering a detail that is already set at this point; with no
        // detail yet it keeps the ads hidden.
        updateSolutionAdsDisplay()
        initListeners()
        initRecommendRefresh()
    }

    /**
     * Pads the title for the status bar and the pay bar for the bottom system insets.
     */
    private fun applyPlanDetailSystemBarInsets() {
        applyTitleStatusBarInset()
        applyPayBarNavigationInset()
    }

    /**
     * The original padding is captured once, outside the listener. Because of this, repeated inset
     * dispatches re-apply from the same base and do not stack the status bar height again and
     * again.
     */
    private fun applyTitleStatusBarInset() {
        val titleView = findViewById<View>(R.id.layout_common_title) ?: return
        val paddingLeft = titleView.paddingLeft
        val paddingTop = titleView.paddingTop
        val paddingRight = titleView.paddingRight
        val paddingBottom = titleView.paddingBottom
        // Only a positive pixel height counts as fixed. WRAP_CONTENT and MATCH_PARENT are negative
        // constants, so they give null here.
        val fixedContentHeight = titleView.layoutParams.height.takeIf { it > 0 }

        ViewCompat.setOnApplyWindowInsetsListener(titleView) { view, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // With no fixed height, the content height is the current height minus any status bar
            // padding added earlier. For example, original top 8, current top 68 and height 200
            // give 200 - 60 = 140. With a 60 px inset that yields 200 again instead of 260.
            val contentHeight = fixedContentHeight
                ?: (view.height - (view.paddingTop - paddingTop).coerceAtLeast(0)).coerceAtLeast(0)
            // Before the first layout view.height is 0, so only the padding is updated and the
            // height stays as declared.
            if (contentHeight > 0) {
                val targetHeight = contentHeight + statusBarHeight
                // Skips reassigning layoutParams when the height already matches, which avoids an
                // extra layout pass on each dispatch.
                if (view.layoutParams.height != targetHeight) {
                    view.layoutParams = view.layoutParams.apply { height = targetHeight }
                }
            }
            view.updatePadding(
                left = paddingLeft,
                top = paddingTop + statusBarHeight,
                right = paddingRight,
                bottom = paddingBottom
            )
            // Returns the insets unconsumed, so other views in the hierarchy still receive them.
            insets
        }
        // Forces a dispatch so the listener runs even if the window has already delivered its
        // insets.
        ViewCompat.requestApplyInsets(titleView)
    }

    /**
     * Adds the largest bottom system inset to the pay bar's original bottom padding, so the bar's
     * buttons sit above the navigation or gesture area.
     */
    private fun applyPayBarNavigationInset() {
        val payBar = findViewById<View>(R.id.layout_pay_bar) ?: return
        val paddingLeft = payBar.paddingLeft
        val paddingTop = payBar.paddingTop
        val paddingRight = payBar.paddingRight
        val paddingBottom = payBar.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(payBar) { view, insets ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val gestureInsets = insets.getInsets(WindowInsetsCompat.Type.systemGestures())
            val tappableInsets = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
            // Takes the maximum of the three inset types. For example, with gesture navigation
            // reporting navigationBars 24 and systemGestures 48, the bar gets 48 extra pixels of
            // bottom padding.
            val bottomInset = maxOf(navInsets.bottom, gestureInsets.bottom, tappableInsets.bottom)
            view.updatePadding(
                left = paddingLeft,
                top = paddingTop,
                right = paddingRight,
                bottom = paddingBottom + bottomInset
            )
            insets
        }
        ViewCompat.requestApplyInsets(payBar)
    }

    /**
     * 当 JPush 仅有 JMessageExtra 且未带 solutionId 时，从 n_extras.params.solutionId 中解析
     */
    private fun extractSolutionIdFromJMessageExtra(): String {
        // A missing or blank JMessageExtra returns an empty string before any parsing.
        val raw = intent.getStringExtra("JMessageExtra") ?: return ""
        if (raw.isBlank()) return ""
        return try {
            // Malformed JSON makes JSONObject throw. The catch below logs the error and returns an
            // empty string.
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            val params = nExtras?.optJSONObject("params")
            // opt accepts any JSON type, so a numeric id also works:
            // {"n_extras":{"params":{"solutionId":123}}} gives "123". A missing level at any depth
            // gives an empty string.
            params?.opt("solutionId")?.toString()?.trim().orEmpty()
        } catch (e: Exception) {
            Log.w("ActivityPlanDetail", "extractSolutionIdFromJMessageExtra failed", e)
            ""
        }
    }

    /**
     * 初始化广告容器（不加载广告）
     */
    private fun initAdContainers() {
        // 初始化广告容器（通过findViewById获取）
        mFeedContainer = findViewById(R.id.fl_ad_container)
        // The fields are resolved here so hideSolutionAds has views to collapse before any ad
        // request is made.
        mTopBannerContainer = findViewById(R.id.fl_ad_top)
        hideSolutionAds()
    }

    /**
     * Show or hide depends only on solutionType of the current detail, compared
     * case-insensitively. "FREE" or "free" shows the ads, while a null detail, a null type or any
     * other value hides them.
     */
    private fun updateSolutionAdsDisplay() {
        val currentSolution = viewModel.solutionDetailV2.get()
        val shouldShowAds = currentSolution?.solutionType?.equals("free", ignoreCase = true) == true
        if (shouldShowAds) {
            // A second change while still free, such as a refresh, returns here without requesting
            // the ads again.
            if (hasRequestedSolutionAds) return
            hasRequestedSolutionAds = true
            initAds()
        } else {
            hasRequestedSolutionAds = false
            hideSolutionAds()
        }
    }

    /**
     * Releases the banner manager and the feed ad first, then empties and collapses both
     * containers, so no ad view or reserved height remains.
     */
    private fun hideSolutionAds() {
        bannerAdManager?.destroy()
        bannerAdManager = null
        mTTFeedAd?.destroy()
        mTTFeedAd = null
        mTopBannerContainer?.removeAllViews()
        mFeedContainer?.removeAllViews()
        // The params are reassigned after setting height to 0 so the view registers the change. If
        // the params are null, this step is skipped.
        mTopBannerContainer?.layoutParams?.apply {
            height = 0
            mTopBannerContainer?.layoutParams = this
        }
        mFeedContainer?.layoutParams?.apply {
            height = 0
            mFeedContainer?.layoutParams = this
        }
        mTopBannerContainer?.visibility = View.GONE
        mFeedContainer?.visibility = View.GONE
        mTopBannerContainer?.requestLayout()
        mFeedContainer?.requestLayout()
    }

    /**
     * The watermark text on both content views is the last four digits of the member's phone
     * number. An error sets both to an empty string.
     */
    private fun applyPlanWatermark() {
        UserManagerV2.safeGetUserInfo(
            onSuccess = { member ->
                val suffix = getPhoneSuffix(member.phoneNumber)
                binding.wvView.setWatermarkText(suffix)
                binding.wvView2.setWatermarkText(suffix)
            },
            onError = {
                binding.wvView.setWatermarkText("")
                binding.wvView2.setWatermarkText("")
            }
        )
    }

    /**
     * Non-digits are dropped first. For example, "12-34-5678" gives "12345678" and then "5678". A
     * null number, or one with fewer than four digits, gives an empty string.
     */
    private fun getPhoneSuffix(phoneNumber: String?): String {
        val digits = phoneNumber?.filter { it.isDigit() } ?: ""
        return if (digits.length >= 4) digits.takeLast(4) else ""
    }

    private fun initUI() {
        // Does nothing until the detail has loaded; PopReward then receives that detail's
        // solutionId.
        baseClick(binding.ivReward) {
            viewModel.solutionDetailV2.get()?.apply {
                PopReward(mActivity, solutionId).show()
            }
        }
        baseClick(binding.cardView) {
            // Opens the expert home only when the loaded detail has a non-null expertId.
            viewModel.solutionDetailV2.get()?.expert?.expertId?.apply {
                baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to this))
            }
        }
        binding.fab.setOnClickListener {
            viewModel.getConfig()
        }
    }

    /**
     * 为两个内容视图设置图片长按监听
     */
    private fun initWebViews() {
        // One listener is shared by both content views, so either view leads to the same action
        // sheet.
        val tag = "SchemeImageLongPress"
        // The bitmap is stored before the sheet opens, because showSchemeImageActionSheet reads it
        // from the field.
        val imageLongPressListener: (Bitmap) -> Unit = { bitmap ->
            Log.d(tag, "ActivityPlanDetail: onImageLongPress callback invoked, bitmap ${bitmap.width}${bitmap.height}")
            schemeImageActionBitmap = bitmap
            showSchemeImageActionSheet()
        }

        // 获取原始 WebView
        val originalWebView = binding.wvView
        val riskyWebView = binding.wvView2

        Log.d(tag, "initWebViews: wvView=${originalWebView.javaClass.simpleName}, wvView2=${riskyWebView.javaClass.simpleName}")

        // Replaces any listener previously set on each view.
        originalWebView.onImageLongPressListener = imageLongPressListener
        riskyWebView.onImageLongPressListener = imageLongPressListener

        Log.d(tag, "initWebViews: listener set on wvView=true, wvView2=true")
    }

    private fun showSchemeImageActionSheet() {
        // Copied into a local value, so the buttons below act on this image even after the field
        // is cleared.
        val bitmap = schemeImageActionBitmap
        Log.d("SchemeImageLongPress", "showSchemeImageActionSheet: bitmap=${bitmap != null}")
        // With no stored bitmap the sheet is not shown at all.
        if (bitmap == null) return

        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_scheme_image_actions, null)
        dialog.setContentView(view)
        // The spacer at the bottom of the sheet takes the system bar bottom inset as its height,
        // which keeps the buttons above the navigation bar.
        view.findViewById<View>(R.id.bottom_safe_spacer).apply {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                layoutParams = layoutParams.apply { height = navInsets.bottom }
                requestLayout()
                insets
            }
            view.requestApplyInsets()
        }
        // 设置弹窗本身透明，不遮挡内容
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The dialog is dismissed before the save starts, and the field is cleared right after.
        // The save uses the local bitmap, so clearing the field does not affect it.
        view.findViewById<View>(R.id.btn_save_image).setOnClickListener {
            dialog.dismiss()
            saveSchemeImageToGallery(bitmap)
            schemeImageActionBitmap = null
        }
        view.findViewById<View>(R.id.btn_recognize_qr).setOnClickListener {
            dialog.dismiss()
            recognizeQrFromBitmap(bitmap)
            schemeImageActionBitmap = null
        }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
            schemeImageActionBitmap = null
        }
        // Back press or an outside tap also clears the stored bitmap.
        dialog.setOnCancelListener { schemeImageActionBitmap = null }
        dialog.show()

        // 调整 bottom sheet 到导航条之上
        view.post {
            applyBottomInset(dialog, view.findViewById(R.id.bottom_safe_spacer))
        }

        // 将 BottomSheet 容器本身也设为透明
        view.post {
            // design_bottom_sheet is the Material library's id for the sheet's container view.
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.apply {
                // 设置背景透明，避免导航条区域出现白色背景
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }
        }
    }

    /**
     * Sets the spacer height from the dialog window's root insets. If there is no window it
     * returns early; missing insets give a height of 0.
     */
    private fun applyBottomInset(dialog: BottomSheetDialog, spacer: View) {
        val windowInsets = ViewCompat.getRootWindowInsets(dialog.window?.decorView ?: return)
        val bottom = windowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
        spacer.layoutParams = spacer.layoutParams.apply {
            height = bottom
        }
        spacer.requestLayout()
    }

    /**
     * Below Android Q it uses insertImage; from Q on it inserts a MediaStore row and writes a JPEG
     * at quality 95 through its output stream. The success toast shows after either path; any
     * exception shows the catch toast instead.
     */
    private fun saveSchemeImageToGallery(bitmap: Bitmap) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val saved = MediaStore.Images.Media.insertImage(
                    contentResolver,
                    bitmap,
                    "redball_scheme_${System.currentTimeMillis()}.jpg",
                    null
                )
                // insertImage reports failure by returning null, so the code throws to send that
                // case to the failure toast.
                if (saved == null) {
                    throw Exception("insertImage returned null")
                }
            } else {
                val values = ContentValues().apply {
                    put(
                        MediaStore.Images.Media.DISPLAY_NAME,
                        "redball_scheme_${System.currentTimeMillis()}.jpg"
                    )
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                val uri: Uri? = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                if (uri != null) {
                    // use closes the output stream even if compress throws.
                    contentResolver.openOutputStream(uri)?.use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                    }
                }
            }
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("ActivityPlanDetail", "", e)
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Scans only for QR codes. The rotation passed is 0, because the bitmap comes straight from
     * the view upright.
     */
    private fun recognizeQrFromBitmap(bitmap: Bitmap) {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        val scanner = BarcodeScanning.getClient(options)
        val image = InputImage.fromBitmap(bitmap, 0)
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                val raw = barcodes.firstOrNull()?.rawValue
                if (!raw.isNullOrBlank()) {
                    handleQrPayload(raw)
                } else {
                    Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
                }
            }
            .addOnFailureListener {
                Log.e("ActivityPlanDetail", "", it)
                Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * 处理二维码内容：按类型打开链接、微信、小程序或应用内页面，其余展示识别结果。
     */
    private fun handleQrPayload(payload: String) {
        // The checks run in order and the first match wins, so a payload matching several tests is
        // handled by the earliest one.
        val trimmed = payload.trim()
        when {
            isHttpUrl(trimmed) -> {
                try {
                    // ACTION_VIEW with no matching app throws. The exception is caught and shown
                    // as a toast instead of crashing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trimmed)))
                } catch (e: Exception) {
                    Toast.makeText(this, "无法打开链接", Toast.LENGTH_SHORT).show()
                }
            }
            isWeixinScheme(trimmed) -> {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trimmed)))
                } catch (e: Exception) {
                    Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                }
            }
            isWxMiniProgramQr(trimmed) -> {
                handleWxMiniProgramPayload(trimmed)
            }
            isAppScheme(trimmed) -> {
                handleAppSchemePayload(trimmed)
            }
            else -> {
                showQrRecognizedDialog(trimmed, "")
            }
        }
    }

    private fun isHttpUrl(s: String): Boolean {
        val lower = s.trim().lowercase()
        return lower.startsWith("http://") || lower.startsWith("https://")
    }

    private fun isWeixinScheme(s: String): Boolean {
        val lower = s.trim().lowercase()
        return lower.startsWith("weixin://") || lower.startsWith("wechat://")
    }

    private fun isWxMiniProgramQr(s: String): Boolean {
        val lower = s.trim().lowercase()
        return lower.startsWith("")
    }

    /**
     * Case-insensitive check for the in-app scheme that handleAppSchemePayload parses.
     */
    private fun isAppScheme(s: String): Boolean {
        val lower = s.trim().lowercase()
        return lower.startsWith("app://")
    }

    /**
     * 小程序二维码按 # 分段：{路径}#{原始id}#{版本类型}
     */
    private fun handleWxMiniProgramPayload(payload: String) {
        val trimmed = payload.trim()
        // Expects at least a head and an id, separated by '#'. A payload with no '#' falls back to
        // showing the raw text.
        val parts = trimmed.split("#")
        if (parts.size < 2) {
            showQrRecognizedDialog(trimmed, "")
            return
        }

        val headPart = parts[0].trim().lowercase()
        val decodedPart = Uri.decode(if (headPart.startsWith("")) headPart.removePrefix("") else "")
        // An empty decoded head becomes "/", which the path step below turns into an empty path.
        val pathPart = decodedPart.ifEmpty { "/" }
        // The id segment is required. An empty id shows the raw text instead of trying a launch.
        val rawId = parts[1].trim()
        if (rawId.isEmpty()) {
            showQrRecognizedDialog(trimmed, "")
            return
        }

        // A root or blank path is passed to the launcher as an empty string.
        val path = if (pathPart != "/" && pathPart.isNotBlank()) pathPart.trimStart(*charArrayOf()) else ""
        // With no third segment the type defaults to "0", which maps to 0 below.
        val typeFlag = if (parts.size >= 3) parts[2].trim() else "0"
        // For example, "trial" or "2" gives 2, "develop" gives 1, and "RELEASE" or an unknown word
        // gives 0, because the flag is lowercased before matching.
        val miniProgramType = when (typeFlag.lowercase()) {
            "1", "develop", "test", "developer" -> 1
            "2", "trial", "preview" -> 2
            else -> 0
        }

        // The result is checked case by case. Success needs nothing more, and failure is reported
        // below.
        val launchResult = WeChatMiniProgramLauncher.launchMiniProgram(this, rawId, path, miniProgramType)
        when (launchResult) {
            is WeChatMiniProgramLaunchResult.Success -> Unit
            is WeChatMiniProgramLaunchResult.Failure -> {
                // The toast text depends on the reason. For InvalidArgument it is the launcher's
                // own message.
                val message = when (launchResult.reason) {
                    WeChatMiniProgramLaunchFailureReason.WeChatNotInstalled -> ""
                    WeChatMiniProgramLaunchFailureReason.RequestRejected -> "无法打开小程序，请稍后重试"
                    WeChatMiniProgramLaunchFailureReason.InvalidArgument -> launchResult.message
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                // After a failed launch the raw payload is still shown in the dialog, so it can be
                // copied.
                showQrRecognizedDialog(trimmed, "")
            }
        }
    }

    /**
     * app://{页面}#{参数}
     * 示例：app://index#nil
     */
    private fun handleAppSchemePayload(payload: String) {
        val trimmed = payload.trim().trimEnd(*charArrayOf())
        val parts = trimmed.split("#")
        if (parts.isEmpty()) {
            showQrRecognizedDialog(payload, "")
            return
        }

        // The head is lowercased, so the scheme and the page token match case-insensitively. The
        // param keeps its original case.
        val schemePart = parts[0].trim().lowercase()
        if (!schemePart.startsWith("app://")) {
            showQrRecognizedDialog(payload, "")
            return
        }

        val token = schemePart.removePrefix("app://").trim(*charArrayOf()).trim().lowercase()
        val rawParam = parts.getOrNull(1)?.trim()
        val param = if (rawParam.isNullOrBlank() || rawParam == "nil") null else rawParam

        when (token) {
            "index" -> {
                // Relaunches this app's launcher activity with CLEAR_TOP and NEW_TASK. This screen
                // then finishes even if no launch intent was found.
                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(launchIntent)
                }
                finish()
            }
            "solution" -> {
                if (!param.isNullOrBlank()) {
                    // Opens a new instance of this screen for the scanned solution and carries
                    // over the current liveId.
                    baseStartActivity(
                        ActivityPlanDetail::class.java,
                        mapOf(
                            "solutionId" to param,
                            "liveId" to viewModel.liveId
                        )
                    )
                } else {
                    Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                }
            }
            "expert" -> {
                if (!param.isNullOrBlank()) {
                    // Opens the expert home with "jump" set to 0.
                    baseStartActivity(
                        ActivityExpertHome::class.java,
                        mapOf(
                            "expertId" to param,
                            "jump" to 0
                        )
                    )
                } else {
                    Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // An unknown page token is logged, and the raw payload is shown in the dialog.
                Log.w("ActivityPlanDetail", "$token")
                showQrRecognizedDialog(payload, "")
            }
        }
    }

    /**
     * 展示二维码识别结果，可打开链接/用微信打开/复制/取消。
     */
    private fun showQrRecognizedDialog(content: String, typeLabel: String) {
        // A positive button is added only for http links or WeChat schemes. The copy and cancel
        // buttons are always present.
        val isHttp = isHttpUrl(content)
        val isWeixin = isWeixinScheme(content)

        val builder = AlertDialog.Builder(this)
            .setTitle(typeLabel)
            .setMessage(content)

        if (isHttp) {
            builder.setPositiveButton("") { _, _ ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(content.trim())))
                } catch (e: Exception) {
                    Toast.makeText(this, "无法打开链接", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (isWeixin) {
            builder.setPositiveButton("在微信中打开") { _, _ ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(content.trim())))
                } catch (e: Exception) {
                    Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                }
            }
        }

        builder.setNeutralButton("") { _, _ ->
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
            // Copies the full content with the label "qrcode". If the clipboard service is
            // unavailable, no copy is made.
            clipboard?.setPrimaryClip(ClipData.newPlainText("qrcode", content))
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
        }
            .setNegativeButton("", null)
            .show()
    }

    /**
     * Both adapters are bound to the model's list objects. notifyChange later refreshes
     * rcRecommend after recommendation pages arrive.
     */
    private fun initRecyclerViews() {
        binding.rcGames.adapter = PlanDetailGameAdapter(
            R.layout.activity_plan_detail_game_item, viewModel.footballMatchListV2
        )
        binding.rcRecommend.adapter = PlanDetailSolutionAdapter(
            R.layout.fragment_main_recommend_plan_item,
            viewModel.recommendSolutionListV2,
            PlanDetailSolutionClickListener(this@ActivityPlanDetail)
        )
    }

    override fun registerEventBus(): Boolean = true

    /**
     * 初始化广告（先获取配置，根据配置加载广告）
     */
    private fun initAds() {
        // 初始化广告容器（通过findViewById获取）
        mFeedContainer = findViewById(R.id.fl_ad_container)
        // Re-reads both containers, so the load paths below work on the current views even when
        // initAds is reached again after hideSolutionAds.
        mTopBannerContainer = findViewById(R.id.fl_ad_top)
        // 获取广告开关配置
        val adContent = AdConfigCache.adContent

        // 顶部Banner广告
        if (adContent?.schemeTop == "1") {
            // ✅ 使用统一的工具类获取广告位配置
            AdvertSlotConfigManager.fetchAdvertConfig(
                deliverType = "1",
                advertPosition = "schemeTop",
                completion = { success: Boolean, error: Throwable? ->
                    if (success) {
                        // The per-position config is read only after the fetch reports success. A
                        // missing config logs a warning and loads nothing.
                        val schemeTopAdConfig = AdvertSlotConfigManager.getAdvertConfigForPosition("schemeTop")
                        if (schemeTopAdConfig == null) {
                            Log.w("ActivityPlanDetail", "方案详情顶部广告配置为空")
                            // return@fetchAdvertConfig leaves only this completion lambda. The
                            // schemeContent slot below is requested independently.
                            return@fetchAdvertConfig
                        }

                        if (schemeTopAdConfig.advertPlatform == "") {
                            // The own-image version of the top slot is forced to 75 dp, the same
                            // height as the SDK banner.
                            loadHqbAd(mTopBannerContainer, schemeTopAdConfig, 75)
                            return@fetchAdvertConfig
                        }

                        val schemeTopAdvertId = schemeTopAdConfig.androidAdvertId
                        // A null or empty android ad id stops the SDK path for this slot.
                        if (!schemeTopAdvertId.isNullOrEmpty()) {
                            Log.d("ActivityPlanDetail", "✅ 使用方案详情顶部Banner广告位ID: $schemeTopAdvertId")
                            loadTopBannerAD(schemeTopAdvertId)
                        } else {
                            Log.w("ActivityPlanDetail", "方案详情顶部Banner广告位ID为空，不加载广告")
                        }
                    } else {
                        // On failure the message is logged. A null error is logged as "null".
                        Log.w("ActivityPlanDetail", "${error?.message}，不加载广告")
                    }
                }
            )
        }

        // 底部信息流广告
        if (adContent?.schemeContent == "1") {
            // ✅ 使用统一的工具类获取广告位配置
            AdvertSlotConfigManager.fetchAdvertConfig(
                deliverType = "1",
                advertPosition = "schemeContent",
                completion = { success: Boolean, error: Throwable? ->
                    if (success) {
                        // The bottom slot follows the same steps as the top one, but with its own
                        // position key and config.
                        val schemeContentAdConfig = AdvertSlotConfigManager.getAdvertConfigForPosition("schemeContent")
                        if (schemeContentAdConfig == null) {
                            Log.w("ActivityPlanDetail", "方案详情底部广告配置为空")
                            return@fetchAdvertConfig
                        }

                        if (schemeContentAdConfig.advertPlatform == "") {
                            // Passing 0 lets loadHqbAd take its height from the config item.
                            loadHqbAd(mFeedContainer, schemeContentAdConfig, 0)
                            return@fetchAdvertConfig
                        }

                        val schemeContentAdvertId = schemeContentAdConfig.androidAdvertId
                        if (!schemeContentAdvertId.isNullOrEmpty()) {
                            Log.d("ActivityPlanDetail", "✅ 使用方案详情底部信息流广告位ID: $schemeContentAdvertId")
                            // false selects the adaptive-height feed request, with an image height
                            // of 0.
                            loadFeedAd(mFeedContainer, schemeContentAdvertId, false)
                        } else {
                            Log.w("ActivityPlanDetail", "方案详情底部信息流广告位ID为空，不加载广告")
                        }
                    } else {
                        Log.w("ActivityPlanDetail", "${error?.message}，不加载广告")
                    }
                }
            )
        }
    }

    /**
     * 加载顶部Banner广告 - 使用 BannerAdManager
     */
    private fun loadTopBannerAD(topBannerAdvertId: String) {
        // The top container stays collapsed and hidden until the banner reports a successful
        // render. If the container is null, nothing is created.
        mTopBannerContainer?.let { topBannerContainer ->
            topBannerContainer.visibility = View.GONE
            topBannerContainer.layoutParams?.height = 0
            topBannerContainer.requestLayout()

            // 创建 BannerAdManager
            bannerAdManager = BannerAdManager(
                activity = this,
                container = topBannerContainer,
                codeId = topBannerAdvertId,
                adPosition = "schemeTop",
                adHeightDp = 75
            )

            // 加载广告
            bannerAdManager?.loadBannerAd(
                onAdRenderSuccess = { _, _ ->
                    // 成功回调：设置广告显示
                    topBannerContainer.layoutParams?.height = UIUtils.dp2px(this@ActivityPlanDetail, 75f)
                    topBannerContainer.requestLayout()
                    topBannerContainer.visibility = View.VISIBLE
                    Log.d("ActivityPlanDetail", "✅ 方案详情顶部Banner广告加载成功: $topBannerAdvertId")
                },
                onAdRenderFailed = {
                    // 失败回调：隐藏广告位
                    topBannerContainer.visibility = View.GONE
                    topBannerContainer.layoutParams?.let { lp ->
                        lp.height = 0
                        // The params are reassigned after the height is set to 0, so the collapse
                        // takes effect.
                        topBannerContainer.layoutParams = lp
                    }
                    topBannerContainer.requestLayout()
                }
            )
        }
    }

    /** 加载自有图片广告位 */
    private fun loadHqbAd(container: FrameLayout?, item: BeanAdvertConfigItem, defaultHeightDp: Int) {
        // Replaces whatever the container held, and shows it at once at the chosen height.
        if (container == null) return

        container.removeAllViews()
        container.visibility = View.VISIBLE

        // A positive default height wins. Otherwise the item's height is used, falling back to 100
        // when it is null or not positive. For example, 75 gives 75; 0 with item height 120 gives
        // 120; 0 with item height -5 gives 100.
        val heightDp = if (defaultHeightDp > 0) defaultHeightDp else (item.height ?: 100).takeIf { it > 0 } ?: 100
        val px = UIUtils.dp2px(this, heightDp)
        container.layoutParams?.let { lp ->
            lp.height = px
            container.layoutParams = lp
        }
        container.requestLayout()

        // formattedAdvertContent is loaded by Glide as the image source, filling the container
        // with center crop and 6 dp rounded corners.
        val content = item.formattedAdvertContent
        if (!content.isNullOrEmpty()) {
            val imageView = ImageView(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // Glide.with(container) ties the request to that view's lifecycle.
            Glide.with(container)
                .load(content)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(UIUtils.dp2px(this, 6f))))
                .into(imageView)
            container.addView(imageView)
        } else {
            container.setBackgroundColor(Color.parseColor(""))
        }

        // A tap on the whole container routes through the item's link config.
        container.setOnClickListener { navigateAdByConfig(item) }
    }

    /** 根据广告配置的链接类型跳转 */
    private fun navigateAdByConfig(item: BeanAdvertConfigItem) {
        // A non-empty link type is handled by its branch and then returns. Only an empty link type
        // falls through to the expertId fallback at the end.
        val linkType = item.normalizedLinkType
        if (linkType.isNotEmpty()) {
            when (linkType) {
                "" -> {
                    val url = item.normalizedLinkUrl
                    if (url.isNotEmpty()) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (_: Exception) {}
                    }
                }
                "APP" -> {
                    // For APP links, normalizedLinkUrl names the page and normalizedLinkValue
                    // carries its id. Both must be non-empty, and unknown pages are ignored.
                    val page = item.normalizedLinkUrl
                    val value = item.normalizedLinkValue
                    if (page.isNotEmpty() && value.isNotEmpty()) {
                        when (page) {
                            "expert" -> {
                                val intent2 = Intent(this, ActivityExpertHome::class.java).apply {
                                    putExtra("expertId", value)
                                }
                                startActivity(intent2)
                            }
                            "solution" -> baseStartActivity(
                                ActivityPlanDetail::class.java,
                                mapOf("solutionId" to value)
                            )
                        }
                    }
                }
                "MINI" -> {
                    // For MINI links, the value is the mini program id and is required. The URL is
                    // the path and defaults to "/".
                    val appId = item.normalizedLinkValue
                    if (appId.isNotEmpty()) {
                        val path = item.normalizedLinkUrl.takeIf { it.isNotEmpty() } ?: "/"
                        // Only types 1 and 2 pass through; any other value is launched as 0.
                        val type = when (item.normalizedMiniProgramType) {
                            1 -> 1
                            2 -> 2
                            else -> 0
                        }
                        val miniResult = WeChatMiniProgramLauncher.launchMiniProgram(this, appId, path, type)
                        if (miniResult is WeChatMiniProgramLaunchResult.Failure) {
                            // Only failures are surfaced, as a short toast with the launcher's
                            // message.
                            showToastShort(miniResult.message)
                        }
                    }
                }
            }
            // Returns even when the matching branch did nothing, such as an APP link with an empty
            // value. The expertId fallback is therefore not used for those.
            return
        }
        // Used only when the item has no link type. An empty expertId does nothing.
        val expertId = item.normalizedExpertId
        if (expertId.isNotEmpty()) {
            baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to expertId))
        }
    }

    /**
     * 加载信息流广告
     *
     * @param targetContainer 广告容器
     * @param adCodeId 广告代码ID
     * @param isTopFeed 是否为顶部信息流广告（使用较小高度75dp）
     */
    private fun loadFeedAd(targetContainer: FrameLayout?, adCodeId: String, isTopFeed: Boolean) {

        // A null container ends the load before any request is made.
        targetContainer ?: return

        // When MyNetworkV2.APPLICATION_VERSION is true, no feed ad is requested.
        if (MyNetworkV2.APPLICATION_VERSION) {
            return
        }

        // The container collapses before the request, so it takes no space unless an ad actually
        // arrives.
        targetContainer.layoutParams = targetContainer.layoutParams.apply {
            height = 0
        }
        targetContainer.visibility = View.GONE
        targetContainer.requestLayout()

        // 计算广告宽度（屏幕宽度 - 两边留白10px）
        val screenWidth = UIUtils.getScreenWidthInPx(this@ActivityPlanDetail)
        // The width is the screen width minus 20 px, 10 px on each side. On a 1080 px screen that
        // asks for 1060 px.
        val adWidth = screenWidth - 20
        
        // 信息流广告高度
        val adHeight = if (isTopFeed) {
            // The top variant asks for a 75 dp image height. The bottom variant sends 0, meaning
            // an adaptive height.
            UIUtils.dp2px(this, 75f)  // 顶部广告高度
        } else {
            0   // 底部信息流广告自适应高度（设为0表示自适应）
        }

        // 创建广告请求
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setAdLoadType(TTAdLoadType.PRELOAD) // 预加载缓存
            .setImageAcceptedSize(adWidth, adHeight)
            .setAdCount(1)

            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
            .build()

        // 创建广告加载器
        val adNative = TTAdSdk.getAdManager().createAdNative(this)

        // 加载广告
        adNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // On error the container is hidden and set back to zero height, so the page layout
            // does not keep an empty gap.
            override fun onError(code: Int, message: String?) {
                // 加载失败：重置高度，移除占位图，确保不占用空间
                targetContainer.visibility = View.GONE
                val lp = targetContainer.layoutParams
                if (lp != null) {
                    lp.height = 0
                    targetContainer.layoutParams = lp
                }
                targetContainer.requestLayout()
            }

            // An empty or null list is handled like an error: the container collapses.
            override fun onFeedAdLoad(feedAd: MutableList<TTFeedAd>?) {
                // 检查广告列表是否为空
                if (feedAd.isNullOrEmpty()) {
                    // 广告加载失败：重置高度，移除占位图，确保不占用空间
                    targetContainer.visibility = View.GONE
                    targetContainer.layoutParams = targetContainer.layoutParams?.apply {
                        height = 0
                    }
                    targetContainer.requestLayout()
                    return
                }
                
                // 显示广告：先重置高度，确保布局参数正确，然后设置可见性
                targetContainer.layoutParams = targetContainer.layoutParams?.apply {
                    // Switches to WRAP_CONTENT before showing. adjustContainerToContentSize then
                    // swaps in a fixed placeholder height.
                    height = FrameLayout.LayoutParams.WRAP_CONTENT
                }
                targetContainer.visibility = View.VISIBLE
                // Only the first ad is used. It is kept so that hideSolutionAds can destroy it.
                mTTFeedAd = feedAd[0]
                showFeedAd(feedAd[0], targetContainer, adHeight)
            }
        })
    }

    /**
     * 显示Feed广告
     */
    fun showFeedAd(feedAd: TTFeedAd, targetContainer: FrameLayout, adHeight: Int) {
        // Express ads are rendered by the SDK and reported through the render listener. All other
        // feed ads are built into a view by FeedAdUtils.
        val mediationManager = feedAd.mediationManager
        
        if (mediationManager != null && mediationManager.isExpress) {
            // 渲染Express广告，渲染成功后放入容器
            feedAd.setExpressRenderListener(object : TTNativeAd.ExpressRenderListener {
                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    // The view is taken from feedAd.adView, not from the callback parameter. If it
                    // is null, the render result is dropped.
                    val expressView = feedAd.adView ?: return
                    // A view that still has a parent cannot be added to another ViewGroup, so it
                    // is detached first.
                    UIUtils.removeFromParent(expressView)
                    targetContainer.removeAllViews()
                    targetContainer.addView(expressView)
                    adjustContainerToContentSize(targetContainer, expressView)
                    targetContainer.visibility = View.VISIBLE
                }
            })
            // render() starts the express render that leads to onRenderSuccess above.
            feedAd.render()
        } else {
            // 显示原生广告（使用工具类 FeedAdUtils）
            val feedAdView = FeedAdUtils.getFeedAdFromFeedInfo(
                feedAd,
                this,
                null,
                mAdInteractionListener
            )
            
            // Same container steps as the express path: detach, replace, size, show.
            if (feedAdView != null) {
                UIUtils.removeFromParent(feedAdView)

                targetContainer.removeAllViews()
                targetContainer.addView(feedAdView)
                
                // 动态调整容器高度以匹配广告内容
                adjustContainerToContentSize(targetContainer, feedAdView)
                
                // 显示容器
                targetContainer.visibility = View.VISIBLE
            } else {
                // 工具类返回 null 时，确保容器高度为0，不占用空间
                targetContainer.layoutParams = targetContainer.layoutParams?.apply {
                    height = 0
                }
                targetContainer.visibility = View.GONE
            }
        }
    }

    /**
     * 动态调整容器高度以匹配广告内容，避免闪烁
     */
    fun adjustContainerToContentSize(container: FrameLayout, adView: View) {
        // 先设置一个默认高度，避免 WRAP_CONTENT 导致的闪烁
        val defaultHeight = UIUtils.dp2px(this, 60f)
        // A 60 dp placeholder height is set right away. The global layout listener then replaces
        // it with the measured height.
        container.layoutParams = container.layoutParams?.apply {
            height = defaultHeight
        }
        
        // 添加布局监听器，广告内容布局完成后立即调整高度
        adView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the height is adjusted only
                // once per ad view.
                adView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Measuring after layout means the ad view's children have been laid out once
                // before the manual measure.
                measureAndAdjustHeight(container, adView)
            }
        })
    }
    
    /**
     * 测量并调整容器高度以匹配广告内容
     */
    fun measureAndAdjustHeight(container: FrameLayout, adView: View) {
        // 尝试手动测量，实现更稳定的自适应
        try {
            // 获取容器的实际宽度：优先从父容器获取，其次从屏幕宽度计算
            val containerWidth = (container.parent as? ViewGroup)?.width 
                ?: UIUtils.getScreenWidthInPx(this)

            // 确保宽度有效
            val actualWidth = if (containerWidth > 0) {
                // The parent's width is used when it is positive. A parent that has not been laid
                // out yet reports 0, so the screen width is used instead.
                containerWidth
            } else {
                UIUtils.getScreenWidthInPx(this)
            }

            // 测量广告视图
            adView.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(
                    actualWidth,
                    android.view.View.MeasureSpec.EXACTLY
                ),
                android.view.View.MeasureSpec.makeMeasureSpec(
                    0,
                    android.view.View.MeasureSpec.UNSPECIFIED
                )
            )
            
            // 获取测量后的高度
            val measuredHeight = adView.measuredHeight
            // This is normally the 60 dp placeholder set in adjustContainerToContentSize, so the
            // animation starts from that height.
            val currentHeight = container.layoutParams.height
            
            // 只有在测量高度确实不同时才更新高度，避免不必要的动画
            if (currentHeight != measuredHeight) {
                // 使用平滑过渡动画，避免闪烁
                animateHeightChange(container, currentHeight, measuredHeight)
            }
        } catch (e: Exception) {
            // If measuring throws, the container gets a fixed 120 dp height instead of the
            // measured one.
            Log.e("ActivityPlanDetail", "", e)
            // 设置默认高度作为fallback
            container.layoutParams = container.layoutParams?.apply {
                height = UIUtils.dp2px(this@ActivityPlanDetail, 120f)
            }
            container.requestLayout()
        }
    }

    /**
     * 平滑过渡高度变化，避免闪烁
     */
    private fun animateHeightChange(container: FrameLayout, fromHeight: Int, toHeight: Int) {
        // Steps the height on every animation frame. For example, 180 px (60 dp at density 3) to
        // 450 px over 200 ms passes through values like 315 px halfway.
        val animator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
            duration = 200 // 200ms 平滑过渡
            // Each frame reassigns the params and requests layout, so the container visibly grows
            // or shrinks.
            addUpdateListener { animator ->
                val height = animator.animatedValue as Int
                container.layoutParams = container.layoutParams?.apply {
                    this.height = height
                }
                container.requestLayout()
            }
        }
        animator.start()
    }

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        // Feed广告加载监听器
        mFeedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {}

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {}
        }

        // 滚动到底部加载更多
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val child = binding.nestedScrollView.getChildAt(0)
            // Triggers when the content's bottom is within 100 px of the viewport's bottom. For
            // example, child bottom 3000, view height 1800 and scrollY 1150 leave 50 px, which
            // triggers.
            if (child != null) {
                if (child.bottom - (binding.nestedScrollView.height + scrollY) <= 100) {
                    // Only a downward scroll loads more, so scrolling back up near the end does
                    // not.
                    if (scrollY > oldScrollY) { //向下滑动
                        val has = viewModel.recommendHasMoreData.get() == true
                        val loadOver = viewModel.recommendLoadOver.get() == true

                        // Requires more data to exist, loading not to be marked over, and no
                        // request already in flight, so repeated scroll events make one request.
                        if (has && !loadOver && !viewModel.isRecommendLoading) {
                            viewModel.onRecommendPageUp()
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // 不在这里调用 getSolutionDetail()，因为 initView() 中已经调用了
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        // FLUSH_PLAN_DETAIL reloads the detail with true. The resulting detail change re-runs the
        // ad decision, which hasRequestedSolutionAds keeps from reloading ads for a still-free
        // plan.
        if (message == MyMessage.FLUSH_PLAN_DETAIL) {
            viewModel.getSolutionDetail(true)
        }
    }

    /**
     * 生命周期：恢复 BannerAdManager 的刷新
     */
    override fun onResume() {
        super.onResume()
        // Banner refresh runs only while this screen is resumed. When no banner was created, both
        // calls do nothing.
        bannerAdManager?.startRefresh()
    }

    /**
     * 生命周期：暂停 BannerAdManager 的刷新
     */
    override fun onPause() {
        super.onPause()
        bannerAdManager?.stopRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is removed before the teardown, so a late detail change cannot start ads
        // again on a destroyed screen.
        viewModel.solutionDetailV2.removeOnPropertyChangedCallback(solutionDetailChangedCallback)
        hideSolutionAds()
    }

    private fun initRecommendRefresh() {
        // 设置下拉刷新监听器
        binding.smRefreshRecommend.setOnRefreshListener {
            // A pull-down refresh asks the model for onRecommendPageDown. refreshOver then ends
            // the refresh animation.
            viewModel.onRecommendPageDown()
        }

        // 设置上拉加载更多监听器
        binding.smRefreshRecommend.setOnLoadMoreListener {
            // 简化逻辑，只要触发上拉就允许尝试加载
            viewModel.onRecommendPageUp()
        }

        // 设置刷新监听器
        viewModel.recommendRefreshListener = (object : ModelActivityPlanDetail.RefreshOrLoadingMoreListener {
            override fun refreshOver() {
                binding.smRefreshRecommend.finishRefresh()
            }

            // Ends the load-more animation started by either the scroll trigger or the pull-up
            // listener.
            override fun loadMoreOver() {
                binding.smRefreshRecommend.finishLoadMore()
            }

            // Refreshes the recommendation list and decides whether pull-up loading stays enabled.
            override fun notifyChange() {
                val hasMore = viewModel.recommendHasMoreData.get() == true
                val loadOver = viewModel.recommendLoadOver.get() == true
                binding.rcRecommend.apply {
                    adapter?.notifyDataSetChanged()
                }

                // Load-more is disabled only when loading is marked over and no more data is
                // reported. Any other combination keeps it enabled.
                if (loadOver && !hasMore) {
                    // 没有更多数据
                    binding.smRefreshRecommend.setEnableLoadMore(false)
                } else {
                    // 还有更多数据或不确定，允许继续加载
                    binding.smRefreshRecommend.setEnableLoadMore(true)
                }
            }
        })
    }

    fun reportAdEvent(adPosition: String, codeId: String, event: String) {
    }
}
