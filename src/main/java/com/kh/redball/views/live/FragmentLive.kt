/*
 * Shows a live page made of a list of live rooms, a search button and a top banner carousel that
 * mixes image items with ad items. The first onResume binds the list adapter and search click and
 * starts the banner load. Every resume re-applies status-bar insets to the top bar, logs inset
 * snapshots and asks the view model to refresh silently. loadTopBanner fetches the adverts and
 * fills allBannerItems, validBannerItems and bannerLoadStatusMap, then hands validBannerItems to
 * the banner adapter. handleBannerLoadResult later swaps a placeholder for its ad view or drops
 * it, and decides when auto-looping may start.
 */
package com.kh.redball.views.live

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveTopAdvert
import com.kh.redball.data.LiveTopBannerItem
import com.kh.redball.databinding.FragmentLiveBinding
import com.kh.redball.utils.UIUtils
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.home.FeedAdUtils
import com.kh.redball.views.live.model.ModelFragmentLive
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.ParseException
import kotlin.UninitializedPropertyAccessException

/**
 * Built on MBaseFragment with ModelFragmentLive and FragmentLiveBinding, which are reached here as
 * viewModel and binding.
 */
class FragmentLive : MBaseFragment<ModelFragmentLive, FragmentLiveBinding>() {

    /**
     * Holds the top bar's padding as first laid out, captured once. Each insets pass then computes
     * base plus status bar height instead of adding the status bar again to padding that was
     * already shifted.
     */
    private var liveTopBarBasePaddingTop: Int? = null

    /**
     * Stays true until the first onResume has run renameRefreshId and bindingView, then becomes
     * false so later resumes skip that setup.
     */
    private var isload=true

    private var isRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applies the insets as soon as the view exists; onResume calls ensureLiveTopBarInsets
        // again.
        super.onViewCreated(view, savedInstanceState)
        ensureLiveTopBarInsets()
    }

    override fun initView() {
        super.initView()
        
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun canLoadMore(): Boolean {
        return true
    }

    /**
     * Answers false; data is requested instead from onResume through loadDataSilently.
     */
    override fun needAutoGetData(): Boolean {
        return false
    }

    /**
     * Feed ad that showFeedAd works on, destroyed and cleared in onDestroyView.
     */
    private var mTTFeedAd: TTFeedAd? = null
    private var mAdInteractionListener: TTNativeAd.AdInteractionListener? = null
    private var mExpressAdInteractionListener: MediationExpressRenderListener? = null
    private var mFeedAdListener: TTAdNative.FeedAdListener? = null

    private fun showFeedAd() {
        // Logs and returns when no ad has been stored in mTTFeedAd.
        if (mTTFeedAd == null) {
            Log.i("TMe_RedBall", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        mTTFeedAd?.uploadDislikeEvent("mediation_dislike_event")
        val mediationManager = mTTFeedAd?.mediationManager
        mediationManager?.let {
            // Express ads are drawn by the SDK and their result goes to
            // mExpressAdInteractionListener; other ads are turned into a view by FeedAdUtils,
            // which is then detached from any parent.
            if (it.isExpress) {
                mTTFeedAd?.setExpressRenderListener(mExpressAdInteractionListener)
                // 调用render发起渲染，render结果回调给express相关回调
                mTTFeedAd?.render()
            }else{
                FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, activity, null, mAdInteractionListener)?.let { feedView ->
                    UIUtils.removeFromParent(feedView)
                }
            }
        }
    }

    /**
     * 加载单条信息流广告并放入容器
     */
    private fun loadFeedAdForItem(
        adCodeId: String?,
        container: FrameLayout,
        onAdLoaded: (TTFeedAd) -> Unit,
        onAdFail: () -> Unit
    ) {
        // When this flag is set, the caller's onAdFail runs at once and no ad request is made.
        if (MyNetworkV2.APPLICATION_VERSION) {
            onAdFail()
            return
        }
        // The requested width is half the screen after subtracting 36 px, so a 1080 px wide screen
        // gives (1080 - 36) / 2 = 522 px. The height is 100 dp converted to pixels.
        val imageWidth = (UIUtils.getScreenWidthInPx(requireContext()) - 36) / 2
        val imageHeight = UIUtils.dp2px(requireContext(), 100f)
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setImageAcceptedSize(imageWidth, imageHeight)
            .setAdCount(1)
            .build()
        // The callbacks arrive later. onAdLoaded fires before rendering, so for the same request a
        // render failure or a missing adView can still be followed by onAdFail.
        TTAdSdk.getAdManager().createAdNative(requireContext()).loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                Log.e("TMe_RedBall", "广告加载失败 code=$code, msg=$msg")
                reportAdEvent(adCodeId ?: "", "failed")
                onAdFail()
            }

            override fun onFeedAdLoad(list: MutableList<TTFeedAd?>?) {
                // A null or empty list counts as failure. Only the first element is used because
                // the slot asks for one ad.
                if (list.isNullOrEmpty()) {
                    onAdFail()
                    return
                }
                val ad = list[0]
                if (ad == null) {
                    onAdFail()
                    return
                }
                onAdLoaded(ad)
                val mediationManager = ad.mediationManager
                if (mediationManager != null && mediationManager.isExpress) {
                    // For express ads the view only exists after render succeeds, so the container
                    // is filled from onRenderSuccess and not here.
                    ad.setExpressRenderListener(object : MediationExpressRenderListener {
                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            reportAdEvent(adCodeId ?: "", "failed")
                            onAdFail()
                        }

                        override fun onAdClick() {
                        }

                        override fun onAdShow() {
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                            val adView = ad.adView
                            if (adView != null) {
                                // A View can have only one parent, so it is detached first.
                                // Clearing the container leaves this ad as its only child.
                                UIUtils.removeFromParent(adView)
                                container.removeAllViews()
                                container.addView(adView)
                            } else {
                                onAdFail()
                            }
                        }
                    })
                    ad.render()
                } else {
                    // Non-express ads get a view built right away by FeedAdUtils. A null result is
                    // reported through onAdFail.
                    val feedView = FeedAdUtils.getFeedAdFromFeedInfo(ad, activity, null, object : TTNativeAd.AdInteractionListener {
                        override fun onAdClicked(view: View?, ttNativeAd: TTNativeAd?) {
                        }

                        override fun onAdCreativeClick(view: View?, ttNativeAd: TTNativeAd?) {
                        }

                        override fun onAdShow(ttNativeAd: TTNativeAd?) {
                        }
                    })
                    if (feedView != null) {
                        UIUtils.removeFromParent(feedView)
                        container.removeAllViews()
                        container.addView(feedView)
                    } else {
                        onAdFail()
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    override fun onpageDown() {
        // Reloads the top banner before the base class runs its own page-down handling.
        loadTopBanner()
        super.onpageDown()
    }

    private fun bindingView(){

        // The list adapter reads viewModel.livingList with the given row layout and item handler.
        binding.rcLiving.adapter = ResumeLivingAdapter(
            R.layout.fragment_live_liveing_item,
            viewModel.livingList,
            ResumeLivingItemHandler()
        )

        binding.ivSearch.baseClick(ResumeSearchClickAction)



        loadTopBanner()
    }

    override fun onResume() {
        super.onResume()

        // Repeats the insets setup because the binding may not have been ready when onViewCreated
        // ran.
        ensureLiveTopBarInsets()

        logLiveSystemUiSnapshot("sync_onResume_enter")

        // One-time setup: the refresh id, the adapters and the first banner load.
        if (isload){
            renameRefreshId()
            bindingView()
            isload=false
        }

        logLiveSystemUiSnapshot("sync_before_systemBarStyle")

        (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentLive", true)

        logLiveSystemUiSnapshot("sync_after_systemBarStyle")

        // Logs again after one and after two more passes of the main message queue, to capture
        // insets once the style change has taken effect.
        binding.root.post { logLiveSystemUiSnapshot("post1_after_onResume") }
        binding.root.post {
            binding.root.post { logLiveSystemUiSnapshot("post2_after_onResume") }
        }

        loadDataSilently()
    }

    /**
     * 着转播顶栏随状态栏下移（系统仍可能将画焦栏 edge-to-edge，此处用 inset 补上偏移）
     */
    private fun ensureLiveTopBarInsets() {
        // When the binding cannot be read yet, the exception is caught and the method returns
        // without installing a listener.
        val topBar = try {
            binding.layoutTopBar
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        // Only the first call records the base padding. Later calls keep it so the status bar
        // offset is never added twice.
        if (liveTopBarBasePaddingTop == null) {
            liveTopBarBasePaddingTop = topBar.paddingTop
        }
        // Example: a base of 8 px and a status bar top of 72 px give a padding of 80 px. Padding
        // is set only when it differs, which avoids needless relayouts. The insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(topBar) { v, insets ->
            val statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val base = liveTopBarBasePaddingTop ?: 0
            val newPaddingTop = base + statusTop
            if (v.paddingTop != newPaddingTop) {
                v.setPadding(v.paddingLeft, newPaddingTop, v.paddingRight, v.paddingBottom)
                Log.d(TAG_LIVE_SYSTEM_UI, "[FragmentLive] applyTopBarInsets baseTop=$base statusTop=$statusTop -> paddingTop=$newPaddingTop")
            }
            insets
        }
        // Asks for a new insets dispatch so the listener runs even if insets were already
        // delivered before it was installed.
        ViewCompat.requestApplyInsets(topBar)
    }

    private fun logLiveSystemUiSnapshot(note: String) {
        // Any Throwable is caught so that a diagnostic log can never crash the screen.
        try {
            val rootView = binding.root
            val insets = ViewCompat.getRootWindowInsets(rootView)
            val statusTop = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
            val systemTop = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.top
            val navBottom = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
            val topPadding = rootView.paddingTop
            val fits = rootView.fitsSystemWindows
            Log.d(
                TAG_LIVE_SYSTEM_UI,
                "[FragmentLive] insets note=$note statusTop=$statusTop sysTop=$systemTop navBottom=$navBottom rootPaddingTop=$topPadding fits=$fits isResumed=$isResumed isVisible=$isVisible"
            )
        } catch (e: Throwable) {
            Log.w(TAG_LIVE_SYSTEM_UI, "[FragmentLive] logLiveSystemUiSnapshot failed: ${e.message}")
        }
    }

    /** 页面 visible 时静默刷新数据，不弹 loading */
    private fun loadDataSilently() {
        // Refreshes through the view model's onPageDown without showing a loading indicator.
        viewModel.onPageDown()
    }

    /**
     * 加载顶部Banner列表
     *
     * 处理逻辑：
     * - 普通图片Banner立即显示，图片地址为空的跳过
     * - 穿山甲Banner先以占位图显示，再异步加载
     * - 根据加载结果更新Banner列表（移除失败的，替换成功的）
     * - 根据第一个Banner的类型判断是否在第一个Banner加载完成后开始计时
     */
    private fun loadTopBanner() {
        // Runs in the view lifecycle scope, so the request and the banner updates are cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val topAdverts = MyNetworkV2.getLiveTopAdvertList("liveTop")
                // INVISIBLE hides the banner but keeps its space in the layout.
                if (topAdverts.isEmpty()) {
                    binding.bannerLiveTop.visibility = View.INVISIBLE
                    return@launch
                }

                // 初始化穿山甲广告 SDK
                if (!::bannerAdManager.isInitialized) {
                    // The ad manager is created once per fragment instance and reused by later
                    // reloads.
                    bannerAdManager = AdManager(requireActivity())
                }

                // 清空之前的数据
                allBannerItems.clear()
                // The lists, the status map and the first-loaded flag are reset together, so a
                // reload never mixes entries from an earlier response.
                validBannerItems.clear()
                bannerLoadStatusMap.clear()
                isFirstBannerLoaded = false

                // 处理每个Banner，只添加图片和占位图
                topAdverts.forEachIndexed { index, advert ->
                    if (advert.isPangolinAd) {
                        // 穿山甲Banner：显示占位图
                        val placeholder = LiveTopBannerItem.PlaceholderItem(advert, index)
                        allBannerItems.add(placeholder)
                        validBannerItems.add(placeholder)
                        bannerLoadStatusMap[index] = false // 等待加载
                    } else {
                        // 普通图片Banner：立即显示（检查advertContent是否为空）
                        val advertContent = advert.formattedAdvertContent
                        if (!advertContent.isNullOrEmpty()) {
                            val imageItem = LiveTopBannerItem.ImageItem(advert)
                            allBannerItems.add(imageItem)
                            validBannerItems.add(imageItem)
                            bannerLoadStatusMap[index] = true // 已加载
                        } else {
                            bannerLoadStatusMap[index] = false // 图片URL为空，标记为加载失败
                        }
                    }
                }

                // 切回主线程设置Banner
                withContext(Dispatchers.Main) {
                    setupBannerAdapter(validBannerItems)
                }
            } catch (e: Exception) {
                // An exception whose message is "noShow" hides the banner without logging; any
                // other exception is logged and then hides it.
                if (e.message == "noShow" || (e is ParseException && e.message == "noShow")) {
                    binding.bannerLiveTop.visibility = View.INVISIBLE
                    return@launch
                }
                Log.e("FragmentLive", "加载顶部Banner失败: ${e.message}", e)
                binding.bannerLiveTop.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 异步加载穿山甲Banner广告（占位图异步加载）
     *
     * @param container 占位图容器
     * @param advert 广告数据
     * @param originalIndex 原始索引位置
     * @param onLoadResult 加载结果回调（success, adView）
     */
    private fun loadPangolinBannerAd(
        container: FrameLayout,
        advert: BeanLiveTopAdvert,
        originalIndex: Int,
        onLoadResult: (Boolean, View?) -> Unit
    ) {
        // 应用版本标记开启时跳过广告加载
        if (MyNetworkV2.APPLICATION_VERSION) {
            onLoadResult(false, null)
            return
        }

        // Without an ad id for Android, failure is reported at once.
        val adCodeId = advert.advertData?.androidAdvertId
        if (adCodeId.isNullOrEmpty()) {
            onLoadResult(false, null)
            return
        }

        // This flag is shared by the success callback, the catch block and the timeout, so
        // onLoadResult is reported only once by whichever comes first.
        val isCompleted = Ref.BooleanRef()
        try {
            // 开始加载广告
            bannerAdManager.loadBannerAd(
                container = container,
                codeId = adCodeId,
                adPosition = "liveTop",
                adHeightDp = 104,
                onAdRenderSuccess = { adView ->
                    if (!isCompleted.element) {
                        isCompleted.element = true
                        onLoadResult(true, adView)
                    }
                }
            )
        } catch (e: Exception) {
            // An exception thrown while starting the load counts as failure, unless a result was
            // already reported.
            if (!isCompleted.element) {
                isCompleted.element = true
                onLoadResult(false, null)
            }
        }

        // 添加超时机制：如果10秒后还未完成，自动标记为完成，避免一直显示占位图
        viewLifecycleOwner.lifecycleScope.launch {
            // If nothing has finished after 10 s, failure is reported so the placeholder does not
            // stay forever. A success arriving later is ignored because the flag is already set.
            // The timer is cancelled along with the view lifecycle.
            delay(10000L) // 10秒超时
            if (!isCompleted.element) {
                isCompleted.element = true
                onLoadResult(false, null)
            }
        }
    }

    /**
     * 处理Banner加载结果
     *
     * @param success 是否加载成功
     * @param originalIndex 原始索引位置
     * @param adView 广告视图（仅穿山甲Banner）
     */
    private fun handleBannerLoadResult(success: Boolean, originalIndex: Int, adView: View?) {
        // A negative index matches no banner position, so such results are ignored before any
        // state changes.
        if (originalIndex < 0) return

        // The status is recorded even if no placeholder is found for this index.
        bannerLoadStatusMap[originalIndex] = success

        // 找到对应的占位图项（originalIndex -> PlaceholderItem）
        val placeholder = allBannerItems.find {
            // The search runs in allBannerItems, not validBannerItems, so a placeholder already
            // dropped from the shown list can still be found and replaced on success.
            it is LiveTopBannerItem.PlaceholderItem && it.originalIndex == originalIndex
        } as? LiveTopBannerItem.PlaceholderItem ?: return

        // 记录替换前是否为第一个Banner
        val wasFirstBanner = validBannerItems.isNotEmpty() && validBannerItems[0] == placeholder

        if (success && adView != null) {
            // 加载成功：替换占位图为广告视图
            val adItem = LiveTopBannerItem.AdItem(adView)
            val index = allBannerItems.indexOf(placeholder)
            if (index >= 0) {
                // The placeholder is replaced at the same position in both lists, so the carousel
                // order still matches the server order.
                allBannerItems[index] = adItem
            }
            val validIndex = validBannerItems.indexOf(placeholder)
            if (validIndex >= 0) {
                validBannerItems[validIndex] = adItem
            } else {
                // 占位图之前已被移除，重新添加广告项
                validBannerItems.add(adItem)
            }
            currentBannerAdapter?.notifyDataSetChanged()
            updateBannerViewAfterFilter()

            // 如果替换的是第一个Banner，且这是第一次加载完成，开始计时
            if (wasFirstBanner && !isFirstBannerLoaded) {
                isFirstBannerLoaded = true
                checkAndStartBannerTimer()
            }
        } else {
            // 加载失败：移除占位图
            if (validBannerItems.remove(placeholder)) {
                currentBannerAdapter?.notifyDataSetChanged()
                updateBannerViewAfterFilter()
            }

            // 如果移除的是第一个Banner（占位图），且这是第一次加载完成，开始计时
            if (wasFirstBanner && !isFirstBannerLoaded) {
                // The flag is set even on failure. The timer only starts here when the new first
                // item is an image; if it is another placeholder, starting is left to later calls.
                isFirstBannerLoaded = true
                // 检查新的第一个Banner类型
                if (validBannerItems.isNotEmpty() &&
                    validBannerItems[0] is LiveTopBannerItem.ImageItem) {
                    // 第一个是图片Banner，开始计时
                    checkAndStartBannerTimer()
                }
            }
        }
    }

    /**
     * 更新Banner视图（统一处理所有过滤逻辑）
     */
    private fun updateBannerViewAfterFilter() {
        // An empty shown list hides the banner; otherwise the banner is made visible and the timer
        // rule is checked again.
        if (validBannerItems.isEmpty()) {
            binding.bannerLiveTop.visibility = View.INVISIBLE
        } else {
            binding.bannerLiveTop.visibility = View.VISIBLE
            // 检查是否需要开始计时
            checkAndStartBannerTimer()
        }
    }

    /**
     * 检查并启动Banner计时器
     *
     * 逻辑：
     * - 如果第一个Banner是穿山甲Banner（占位图），等待首次加载完成后再开始计时
     * - 否则多于一个Banner时开始轮播，只有一个时不轮播
     */
    private fun checkAndStartBannerTimer() {
        // 如果第一个Banner是占位图（穿山甲Banner），且首次加载未完成，不开始计时
        if (!isFirstBannerLoaded) {
            // Only while the first load is still pending does a leading placeholder hold back the
            // timer.
            if (validBannerItems.isNotEmpty() &&
                validBannerItems[0] is LiveTopBannerItem.PlaceholderItem) {
                // 第一个是占位图，等待首次加载完成
                return
            }
        }

        // 启动计时器
        if (validBannerItems.size > 1) {
            // With two or more items the banner loops every 5000 ms; with one item or none,
            // auto-looping is switched off.
            binding.bannerLiveTop.isAutoLoop(true).setLoopTime(5000L).start()
        } else {
            binding.bannerLiveTop.isAutoLoop(false)
        }
    }

    /** 当前顶部Banner的Adapter引用 */
    private var currentBannerAdapter: BannerAdapter<LiveTopBannerItem, LiveTopBannerHolder>? = null

    /** 所有Banner项列表 */
    private val allBannerItems = mutableListOf<LiveTopBannerItem>()

    /** 实际显示的Banner项列表 */
    private val validBannerItems = mutableListOf<LiveTopBannerItem>()

    /** Banner加载状态映射：originalIndex -> isLoaded */
    private val bannerLoadStatusMap = mutableMapOf<Int, Boolean>()

    /**
     * 穿山甲广告管理器（用于顶部Banner广告）
     */
    private lateinit var bannerAdManager: AdManager

    /** 第一个Banner是否已加载完成（用于控制计时） */
    private var isFirstBannerLoaded = false

    /**
     * 设置Banner Adapter
     */
    private fun setupBannerAdapter(bannerItems: List<LiveTopBannerItem>) {
        // The adapter is built over the list passed in, and the banner is tied to this fragment's
        // lifecycle.
        currentBannerAdapter = TopBannerAdapter(bannerItems, this)
        binding.bannerLiveTop
            .setAdapter(currentBannerAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorNormalColor(Color.parseColor("#88ffffff"))
            .setIndicatorNormalWidth(6f.baseDp2px().toInt())
            .setIndicatorSelectedWidth(6f.baseDp2px().toInt())
        // 初始时不启动计时器，等待第一个Banner加载完成
        binding.bannerLiveTop.isAutoLoop(false)
        // The banner is shown with looping off, and the looping stays off until
        // checkAndStartBannerTimer decides otherwise.
        binding.bannerLiveTop.visibility = View.VISIBLE
    }

    /**
     * 显示广告占位图
     * 样式要和APP的内容相融合，如灰色背景图，占据顶部位置
     *
     * @param container 占位图容器
     * @param advert 广告数据
     * @param onLoadResult 加载结果回调
     */
    private fun showAdPlaceholder(
        container: FrameLayout,
        advert: BeanLiveTopAdvert,
        onLoadResult: (Boolean, View?) -> Unit
    ) {
        // 容器宽高铺满
        if (container.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT || 
            container.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            // If either dimension is not MATCH_PARENT, the container's params are replaced by
            // plain MATCH_PARENT params.
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The GradientDrawable set afterwards replaces the plain colour background and adds 4 dp
        // rounded corners.
        val placeholderView = FrameLayout(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.parseColor("#F5F5F5")) // 浅灰色背景
             // 设置圆角，与Banner样式统一
            val background = GradientDrawable().apply {
                setColor(Color.parseColor("#F5F5F5"))
                cornerRadius = 4f.baseDp2px()
            }
            setBackground(background)
        }

        // 添加加载指示器
        val progressBar = android.widget.ProgressBar(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = android.view.Gravity.CENTER
            }
        }
        // A centred progress bar sits on the grey placeholder while the ad loads.
        placeholderView.addView(progressBar)

        container.addView(placeholderView)

        // 如果容器已经有尺寸，直接加载；否则使用ViewTreeObserver监听
        if (container.width > 0 && container.height > 0) {
            // 容器已经有尺寸，直接加载
            loadPangolinBannerAd(container, advert, -1, onLoadResult)
        } else {
            // 使用ViewTreeObserver监听容器尺寸变化
            container.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 移除监听器，避免重复调用
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // 容器尺寸已确定，开始加载广告
                    if (container.width > 0 && container.height > 0) {
                        loadPangolinBannerAd(container, advert, -1, onLoadResult)
                    } else {
                        onLoadResult(false, null)
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the feed ad and drops the reference to it.
        mTTFeedAd?.destroy()
        mTTFeedAd = null
        // The manager is lateinit and only created by loadTopBanner, so the check avoids an access
        // error when no banner load got that far.
        if (::bannerAdManager.isInitialized) {
            bannerAdManager.destroy()
        }
    }

    /**
     * Delivered on the main thread; FLUSH_LIVE runs the same path as a pull-down, which reloads
     * the banner and then runs the base handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(message: MyMessage) {
        if (message == MyMessage.FLUSH_LIVE){
            onpageDown()
        }
    }

    fun reportAdEvent(adId: String, event: String) {
    }

    companion object {
        private const val LIVE_ROOM_CELL_CORNER_RADIUS_DP = 4.0f
        /**
         * Log tag shared by the insets listener and the inset snapshot logs.
         */
        private const val TAG_LIVE_SYSTEM_UI = "RB_LiveSystemUi"
    }

}
