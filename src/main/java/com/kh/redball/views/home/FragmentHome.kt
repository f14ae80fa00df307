/*
 * Drives the home tab: it wires the top banner, the expert row, the hot-match carousel and the
 * recommended-plan list to ModelFragmentHome, then handles their clicks and filters. Home ad
 * popups come in from the model's indexDialogList when MyMessage.SHOW_AD arrives over EventBus.
 * They are copied into homeAdQueue and shown one at a time, with currentHomeAdPopup holding the
 * popup on screen. Each popup's closing callback pulls the next ad, and onPause closes the popup
 * and empties the queue. When the queue runs dry, a one-time coupon expiry check starts, and the
 * top bar's padding is kept clear of the status bar on each resume.
 */
package com.kh.redball.views.home

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.adapter.HomeHotMatchBannerAdapter
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.common.AdConfigCache
import com.kh.redball.common.AdvertSlotConfigManager
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.data.HomeTopBannerItem
import com.kh.redball.databinding.FragmentMainBinding
import com.kh.redball.databinding.FragmentMainHotexpertListItemBinding
import com.kh.redball.pops.PopAd
import com.kh.redball.pops.PopFragmentHomeRecommendPlanFilter
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.home.model.ModelFragmentHome
import com.kh.redball.views.live.ActivityLive
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.UninitializedPropertyAccessException

class FragmentHome:MBaseFragment<ModelFragmentHome,FragmentMainBinding>() {

    //广告管理类
    private lateinit var adManager: AdManager

    /** 首页广告弹窗队列（按接口返回顺序逐个弹出，避免覆盖。） */
    internal val homeAdQueue = ArrayDeque<BeanAdvertConfigItem>()

    // 当前正在展示的广告弹窗实例
    internal var currentHomeAdPopup: PopAd? = null

    /** 首页顶栏原始 paddingTop，用于叠加状态栏高度。 */
    private var homeTopBarBasePaddingTop: Int? = null

    override    fun initView() {
        super.initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)

        // Set before getAdDialog so the model has a context for the request it starts.
        viewModel.context = requireContext()

        // Runs before initUI so the top bar already has its insets listener when the first layout
        // happens.
        ensureHomeTopBarInsets()

        initUI()

        //获取首页广告弹窗信息
        viewModel.getAdDialog()

    }

    /**
     * 首页弹窗广告链结束后触发：标记本次会话已处理，再异步评估是否弹出优惠券到期提示。
     */
    private fun onHomePopupAdSequenceFinishedForCouponNotice() {
        // The application-wide flag makes the coupon check run at most once while it stays true,
        // however many ad sequences finish.
        if (MBaseApplication.couponExpiryNoticeAfterHomeAdsTriggered) return
        // Without a token, it returns before setting the flag, so a later sequence after login can
        // still trigger the check.
        if (MyNetworkV2.token.baseEmpty()) return
        MBaseApplication.couponExpiryNoticeAfterHomeAdsTriggered = true
        // The application context is captured so the coroutine does not hold on to the fragment's
        // activity.
        val appCtx = context?.applicationContext ?: return
        baseLaunch {
            CouponNoticeManager.evaluateExpirySmsPromptAfterHomePopup(appCtx)
        }
    }

    //显示首页广告弹窗
    fun executeShowHomeAdDialog() {
        // Every show request first passes the foreground and home-tab checks; otherwise nothing is
        // queued and the coupon check is not started.
        if (!canShowHomeAdDialog()) {
            // 页面不可见时不触发弹窗
            return
        }

        // 取宿主 Activity
        val activity = activity ?: return
        // An empty ad list counts as a finished sequence, so the coupon check can still run when
        // there are no ads.
        if (viewModel.indexDialogList.isEmpty()) {
            // 无可展示广告时：视为「首页广告序列已结束」，触发优惠券到期提示逻辑
            onHomePopupAdSequenceFinishedForCouponNotice()
            return
        }

        // 上一个广告弹窗仍在显示时不重新入队
        val existingPopup = currentHomeAdPopup
        // While a popup is up, this request is dropped rather than merged, so the queue already in
        // progress is left alone.
        if (existingPopup?.isShowing == true) {
            Log.d("RB_HOME_AD", "executeShowHomeAdDialog skip: already showing. queueSize=${homeAdQueue.size} listSize=${viewModel.indexDialogList.size}")
            return
        }

        // 将最新一次接口返回的广告列表按顺序加入队列。
        homeAdQueue.clear()
        // The queue is rebuilt from the latest list in order; for a list [A, B, C], A is shown
        // now, and B and C follow as each popup closes.
        viewModel.indexDialogList.forEach { homeAdQueue.addLast(it) }
        Log.d("RB_HOME_AD", "executeShowHomeAdDialog enqueue done. queueSize=${homeAdQueue.size} listSize=${viewModel.indexDialogList.size}")

        showNextHomeAdIfNeeded(activity)
    }

    internal fun showNextHomeAdIfNeeded(hostActivity: Activity) {
        // Checked again on each step because the step may run from a popup's closing callback
        // after the user has left the home tab.
        if (!canShowHomeAdDialog()) {
            Log.d("RB_HOME_AD", "showNextHomeAdIfNeeded abort: cannot show now. queueSize=${homeAdQueue.size}")
            return
        }

        val existingPopup = currentHomeAdPopup
        if (existingPopup?.isShowing == true) {
            Log.d("RB_HOME_AD", "showNextHomeAdIfNeeded skip: popup isShowing. queueSize=${homeAdQueue.size}")
            return
        }

        // Taking from the head keeps the order the ads came in.
        val next = homeAdQueue.removeFirstOrNull()
        // An empty queue here means the last ad has just closed, which ends the sequence.
        if (next == null) {
            // 队列已读完：整条首页弹窗序列结束，再决定是否弹优惠券到期提示
            onHomePopupAdSequenceFinishedForCouponNotice()
            return
        }

        Log.d("RB_HOME_AD", "showNextHomeAdIfNeeded -> show advertId=${next.advertId} pos=${next.advertPosition} remainQueue=${homeAdQueue.size}")

        // 广告关闭后继续展示队列中的下一个
        val popup = PopAd(hostActivity, next) {
            Log.d("RB_HOME_AD", "PopAd dismissed advertId=${next.advertId} remainQueue=${homeAdQueue.size}")
            // Cleared before the next step so its isShowing check does not see the popup that just
            // closed.
            currentHomeAdPopup = null
            // The activity is read again when the callback fires, because the fragment may have
            // been detached by then.
            activity?.let { showNextHomeAdIfNeeded(it) }
        }
        popup.show()
        currentHomeAdPopup = popup
    }

    /**
     * 首页广告弹窗只在“用户真正在首页且处于前台”时才触发展示。
     */
    private fun canShowHomeAdDialog(): Boolean {
        // 宿主 Activity 不存在或未进入前台时不弹窗
        if (activity == null) return false
        // Popups need the main host activity, since its vpHome pager decides which tab is in
        // front.
        val mainActivity = activity as? ActivityMain ?: return false
        // Both the host and this fragment must be RESUMED, so a show request during a pause or
        // transition is ignored.
        if (!mainActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false

        // 本 Fragment 未处于 RESUMED 时不弹窗
        if (!this@FragmentHome.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false

        // 仅首页 tab（vpHome 的第0页）才弹
        return mainActivity.binding.vpHome.currentItem == 0
    }

    override fun onResume() {
        super.onResume()
        // 回到首页时重新校准首页顶栏
        ensureHomeTopBarInsets()
        // Restyles the system bars each time the home tab returns, then logs the insets.
        initStatusBar()
        // Reloads the expert list on every resume.
        viewModel.getExpert()
    }

    override fun onPause() {
        super.onPause()

        // 页面不可见时，强制关闭当前弹窗并清空排队的首页弹窗
        val wasShowing = currentHomeAdPopup?.isShowing == true
        Log.d(
            "RB_HOME_AD",
            "FragmentHome.onPause cleanup start wasShowing=$wasShowing queueSize=${homeAdQueue.size}"
        )
        // dismiss 可能抛出异常，吞掉即可。
        try {
            currentHomeAdPopup?.dismiss()
        } catch (_: Throwable) {
        }
        currentHomeAdPopup = null
        // Emptying the queue means the next SHOW_AD starts again from the model's full list, not
        // from where it stopped.
        homeAdQueue.clear()

        Log.d("RB_HOME_AD", "FragmentHome.onPause cleanup end queueSize=${homeAdQueue.size}")
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun initStatusBar() {
        (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentHome", true)
        // Logs right away, after one posted frame task and after a second one. This shows the
        // padding before and after the insets pass reaches the view.
        logFragmentHomeInsets("sync_after_initStatusBar")
        binding.root.post {
            logFragmentHomeInsets("post1_after_initStatusBar")
            binding.root.post { logFragmentHomeInsets("post2_after_initStatusBar") }
        }
    }

    /** 将状态栏 Insets / root paddingTop 写入 Logcat，用于核对是否预留顶栏。 */
    private fun logFragmentHomeInsets(note: String) {
        try {
            val root = binding.root
            val statusTop = ViewCompat.getRootWindowInsets(root)
                ?.getInsets(WindowInsetsCompat.Type.statusBars())
                ?.top
            // paddingTop of the root is logged next to the status bar inset so the two can be
            // compared.
            val t = root.paddingTop
            Log.d(
                "RB_MainSystemUi",
                "[FragmentHome] insets note=$note paddingTop=$t statusInsetTop=$statusTop isResumed=$isResumed isVisible=$isVisible"
            )
        } catch (e: Exception) {
            Log.w("RB_MainSystemUi", "[FragmentHome] logFragmentHomeInsets failed: ${e.message}")
        }
    }

    /**
     * 把状态栏高度叠加到 [FragmentMainBinding.layoutTopBar] 的上边距，
     * 避免在 Edge-to-Edge 下顶栏被状态栏遮住。
     */

    private fun ensureHomeTopBarInsets() {
        // Fragment 视图可能尚未创建或已销毁，此时不布局可避免崩溃。
        val topBar = try {
            // If reading binding throws UninitializedPropertyAccessException because there is no
            // view, it returns without setting up a listener.
            binding.layoutTopBar
        } catch (_: UninitializedPropertyAccessException) {
            return
        }
        if (homeTopBarBasePaddingTop == null) {
            homeTopBarBasePaddingTop = topBar.paddingTop
        }
        ViewCompat.setOnApplyWindowInsetsListener(topBar) { v, insets ->
            val statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val baseTop = homeTopBarBasePaddingTop ?: 0
            // Example: with a base padding of 8px and a 24px status bar, the top padding becomes
            // 32px. A second pass still gives 32px, not 56px.
            val newTop = baseTop + statusTop
            // The padding is only reset when it changes, which avoids relayouts and repeated log
            // lines on every insets dispatch.
            if (v.paddingTop != newTop) {
                v.setPadding(v.paddingLeft, newTop, v.paddingRight, v.paddingBottom)
                Log.d(
                    "RB_MainSystemUi",
                    "[FragmentHome] applyTopBarInsets baseTop=$baseTop statusTop=$statusTop -> paddingTop=$newTop"
                )
            }
            // The insets are returned unchanged so child views still get them.
            insets
        }
        // Asks for a fresh insets pass so the listener runs even when the window's insets have not
        // changed.
        ViewCompat.requestApplyInsets(topBar)
    }

    /**
     * 初始化UI
     */
    private fun initUI(){
        //banner广告初始化
        initBanner()

        //初始化达人
        initExpert()

        //初始化热门赛事
        initMatch()

        //初始化推荐计划
        initRecommendPlan()

        //初始化点击事件
        initClickEvents()

        //初始化滚动监听
        initScrollListener()
    }

    /**
     *  初始化顶部Banner
     */
    private fun initBanner(){
        // Only the lifecycle binding happens here; data and indicator are set later in
        // setBannerAdapter once the banner list arrives.
        binding.homeTopBanner.addBannerLifecycleObserver(this)
    }

    /**
     * 初始化达人
     */
    private fun initExpert(){
        // Nested scrolling is off so the row does not pull scroll from the outer NestedScrollView.
        binding.expert.rcExpert.isNestedScrollingEnabled = false
        // Item animations are off, so a reload on resume redraws rows without fade or move
        // effects.
        binding.expert.rcExpert.itemAnimator = null
        binding.expert.rcExpert.adapter = BaseRecyclerAdapter<BeanExpertV2, FragmentMainHotexpertListItemBinding>(
            R.layout.fragment_main_hotexpert_list_item,
            viewModel.expertList,
            null,
            object : BaseListClickListener<FragmentMainHotexpertListItemBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentMainHotexpertListItemBinding
                ) {
                    // The adapter position indexes viewModel.expertList, which is also the list
                    // given to the adapter, so clicks and rows stay in step.
                    val data = viewModel.expertList[holder.bindingAdapterPosition]
                    if (data.isLiving()) {
                        // A null gameId becomes 0, which takes the plain live-room branch below.
                        val gameId = data.gameId ?: 0
                        // 有比赛的直播：传gameId进入比赛直播详情
                        if (gameId > 0) {
                            val sportType = data.liveCategory ?: ""
                            // The sport code comes from a text match on liveCategory, and
                            // basketball is checked first. A category containing 篮球 or basketball
                            // gives 1, and anything else, including null, gives 0.
                            val sport = when {
                                sportType.contains("篮球", ignoreCase = true) || sportType.contains("basketball", ignoreCase = true) -> 1
                                sportType.contains("足球", ignoreCase = true) || sportType.contains("football", ignoreCase = true) -> 0
                                else -> 0
                            }
                            // Null group and live ids become empty strings before the live-detail
                            // screen is opened.
                            baseStartMatchLiveDetailNeedLogin(sport, gameId, data.liveGroupId ?: "", data.liveId ?: "", true)
                            return
                        }
                        // 无gameId：传liveId → ActivityLive
                        baseStartActivityNeedLogin(ActivityLive::class.java, mapOf("liveId" to data.liveId!!))
                        return
                    }
                    // 未开播直接跳专家主页
                    val expertId = data.expertId ?: ""
                    android.util.Log.d("ExpertId", "首页热门达人 - expertId: '$expertId', 类型: ${expertId.javaClass.simpleName}, 长度: ${expertId.length}")
                    baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to expertId))
                }

                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentMainHotexpertListItemBinding,
                    adapter: BaseRecyclerAdapter<*, *>
                ) {
                    // Binds the avatar and the live badge from the same list entry that the click
                    // handler reads.
                    val item = viewModel.expertList[holderBinding.bindingAdapterPosition]
                    val avatarUrl = item.getFormattedAvatar()
                    itemBinding.ivHead.setAvatarImage(avatarUrl)
                    itemBinding.ivHead.setLiveStatus(item.isLiving())
                }
            }
        )
        binding.expert.rcExpert.addItemDecoration(ExpertItemDecoration())
    }
    
    /**
     * 初始化热门赛事
     */
    private fun initMatch() {
        // 设置Banner的生命周期观察者
        binding.match.homeMatchBanner.addBannerLifecycleObserver(this)
        
        // 观察热门比赛数据，数据加载完成后再显示Banner
        viewModel.matchList.observe(viewLifecycleOwner) { matchList ->
            if (!matchList.isNullOrEmpty()) {
                val totalPages = matchList.size
                // Example: groups of 3, 3 and 2 matches give 3 pages and 8 matches in the log.
                val totalMatches = matchList.sumOf { it.size }
                
                android.util.Log.d("FragmentHome", "热门赛事数据更新: 分组数=$totalPages, 总比赛数=$totalMatches")
                
                // 创建适配器
                val adapter = HomeHotMatchBannerAdapter(matchList)
                
                // 数据加载完成后再设置适配器
                binding.match.homeMatchBanner
                    .setAdapter(adapter)
                    .setIndicator(CircleIndicator(requireContext()))
                    .setIndicatorSelectedColor(Color.RED)
                    .setIndicatorNormalColor(Color.parseColor("#ececec"))
                    .setIndicatorNormalWidth(6f.baseDp2px().toInt())
                    .setIndicatorSelectedWidth(6f.baseDp2px().toInt())
                    .setLoopTime(4000)
            } else {
                android.util.Log.d("FragmentHome", "热门赛事数据为空或未加载")
            }
        }
    }
    
    /**
     * 初始化推荐计划
     */
    private fun initRecommendPlan() {
        // 初始化推荐计划列表
        binding.recommendPan.rcRecommend.adapter = RecommendPlanAdapter(
            this,
            R.layout.fragment_main_recommend_plan_item,
            viewModel.planList,
            RecommendPlanItemClick(this@FragmentHome)
        )
        
        // 初始化Tab切换
        initRecommendPlanTabs()
        

        
    }

    /**
     * 初始化推荐计划Tab
     */
    private fun initRecommendPlanTabs() {
        binding.recommendPan.tabRecommendPlan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                
                // 控制筛选按钮的显示/隐藏
                binding.recommendPan.stvFilter.visibility = if (position == 0) {
                    View.GONE // 首页推荐不显示筛选按钮
                } else {
                    View.VISIBLE // 其他Tab显示筛选按钮
                }

                // 重置筛选状态
                viewModel.nowFilter.set("全部")
                
                // 切换数据（使用缓存）
                val category = when(tab.text) {
                    "竞足" -> "lottery"
                    "北单" -> "single"
                    "篮球" -> "basketball"
                    else -> ""
                }
                viewModel.switchCategory(category, "")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        
        // 筛选按钮点击事件
        binding.recommendPan.stvFilter.baseClick {
            // Positions 1 and 2 open the football options and 3 opens the basketball options.
            // Position 0 has no filter, since its button is hidden.
            when(binding.recommendPan.tabRecommendPlan.selectedTabPosition) {
                1, 2 -> showFootballPlanFilter() // 竞足或北单，显示足球赛事筛选
                3 -> showBasketballPlanFilter() // 篮球，显示篮球赛事筛选
                else -> { /* 首页Tab不显示筛选按钮，所以这里不处理 */ }
            }
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initClickEvents() {
        binding.search.llSearch.baseClick(searchClickAction)
        binding.expert.llMore.baseClick(expertMoreClickAction)
        binding.match.llMore.baseClick(matchMoreClickAction)

        binding.plan.ivPlan1.baseClick(planOneClickAction)
        binding.plan.ivPlan2.baseClick(planTwoClickAction)
        binding.plan.ivPlan3.baseClick(planThreeClickAction)
        binding.plan.ivPlan4.baseClick(planFourClickAction)
        
        // 返回顶部按钮点击事件
        binding.fabBackToTop.baseClick {
            // Scrolls the home content back to its start.
            binding.ncScroll.smoothScrollTo(0, 0)
        }
    }


    
    /**
     * 初始化滚动监听
     */
    private fun initScrollListener() {
        binding.ncScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 获取返回顶部按钮
            val fabBackToTop = requireActivity().findViewById<FloatingActionButton>(R.id.fab_back_to_top)
            
            // 当滚动距离超过200dp时显示返回顶部按钮
            if (scrollY > 200f.baseDp2px()) {
                fabBackToTop.show()
            } else {
                fabBackToTop.hide()
            }
        })
    }


    /**
     * 显示足球计划筛选
     */
    fun showFootballPlanFilter() {
        // 创建赛事筛选选项列表
        val options = listOf("全部", "胜负", "让球", "比分", "进球数", "混合过关")
        
        // 创建赛事筛选弹窗
        PopFragmentHomeRecommendPlanFilter(requireActivity(), options, viewModel.nowFilter.get()!!)
            .show { selectedOption ->
                // 更新筛选状态
                viewModel.nowFilter.set(selectedOption)
                
                // 根据选择的选项更新筛选条件
                var gameType = ""
                // Maps the chosen label to the request's gameType; a label not listed leaves it as
                // an empty string.
                when(selectedOption) {
                    "全部" -> gameType = ""
                    "胜负" -> gameType = "outcome"
                    "让球" -> gameType = "let"
                    "比分" -> gameType = "score"
                    "进球数" -> gameType = "goals"
                    "混合过关" -> gameType = "mixed"
                }
                
                // 更新筛选条件
                viewModel.gameType = gameType
                
                // 清除当前分类的缓存，确保使用新的筛选条件获取数据
                viewModel.clearCurrentCategoryCache()
                
                // 重置分页并重新加载数据
                viewModel.page = 1
                viewModel.getPlan()
            }
    }

    /**
     * 显示篮球计划筛选
     */
    fun showBasketballPlanFilter() {
        // 创建赛事筛选选项列表
        val options = listOf("全部", "胜负", "让分", "分差", "大小分")
        
        // 创建赛事筛选弹窗
        PopFragmentHomeRecommendPlanFilter(requireActivity(), options, viewModel.nowFilter.get()!!)
            .show { selectedOption ->
                // 更新筛选状态
                viewModel.nowFilter.set(selectedOption)
                
                // 根据选择的选项更新筛选条件
                var gameType = ""
                // Basketball uses its own labels. 让分 and 分差 map to the same let and score keys as
                // the football options, and 大小分 maps to size.
                when(selectedOption) {
                    "全部" -> gameType = ""
                    "胜负" -> gameType = "outcome"
                    "让分" -> gameType = "let"
                    "分差" -> gameType = "score"
                    "大小分" -> gameType = "size"
                }
                
                // 更新筛选条件
                viewModel.gameType = gameType
                
                // 清除当前分类的缓存，确保使用新的筛选条件获取数据
                viewModel.clearCurrentCategoryCache()
                
                // 重置分页并重新加载数据
                viewModel.page = 1
                viewModel.getPlan()
            }
    }



    override fun registerEventBus(): Boolean {
        // Returning true makes the base fragment register this fragment with EventBus, so
        // executeHandleHomeMessage can receive messages.
        return true
    }

    override fun canLoadMore(): Boolean {
        return true
    }

    //处理MainActivity发送的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun executeHandleHomeMessage(message: MyMessage){
        when(message){
            MyMessage.SHOW_AD -> {
                //显示首页广告弹窗
                executeShowHomeAdDialog()
            }
            MyMessage.HOME_RECOMMEND -> {
                //滚动到推荐计划的位置
                val child = binding.ncScroll.getChildAt(0)
                // The offset is the content's full height. NestedScrollView limits scrollTo to its
                // scroll range, so this lands at the bottom of the home content.
                binding.ncScroll.scrollTo(0,child.height)
            }
            else -> {

            }
        }
    }

    fun setBannerAdapter() {
        android.util.Log.d("FragmentHome", "setBannerAdapter 被调用，indexBannerList.size=${viewModel.indexBannerList.size}")
        
        // 1. 收集有效的数据
        val adapterList = ArrayList<HomeTopBannerItem>()
        // Entries without image content are dropped. For example, three entries with one empty
        // formattedAdvertContent leave two image items.
        val validList = viewModel.indexBannerList.filter { item ->
            // 确保有图片内容
            item.formattedAdvertContent.isNotEmpty()
        }
        adapterList.addAll(validList.map { HomeTopBannerItem.ImageItem(it) })
        android.util.Log.d("FragmentHome", "过滤后的图片数据数量: ${validList.size}")

        // 2. 如果没有有效数据，隐藏Banner
        if (adapterList.isEmpty()) {
            android.util.Log.w("FragmentHome", "Banner数据为空，隐藏Banner视图")
            // An empty list hides the banner and returns before the carousel ad step, so no ad is
            // added to an empty banner.
            binding.homeTopBanner.visibility = View.GONE
            return
        }
        
        // 3. 显示Banner
        binding.homeTopBanner.visibility = View.VISIBLE

        // 4. 初始化Adapter
        val adapter = TopBannerAdapter(adapterList, this)

        // 5. 设置Banner
        binding.homeTopBanner.setAdapter(adapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorNormalColor(Color.parseColor("#88ffffff"))  // 半透明白色
            .setIndicatorNormalWidth(6f.baseDp2px().toInt())
            .setIndicatorSelectedWidth(6f.baseDp2px().toInt())
        
        // 只有当有多个数据时才开启轮播
        if (adapterList.size > 1) {
            binding.homeTopBanner.isAutoLoop(true).setLoopTime(3000L).start()
            android.util.Log.d("FragmentHome", "设置轮播时间: 3000ms，数据数量: ${adapterList.size}")
        } else {
            // 只有一个Banner项，不自动轮播
            binding.homeTopBanner.isAutoLoop(false)
            android.util.Log.d("FragmentHome", "只有一个Banner项，不自动轮播")
        }
        
        // 6. 轮播图广告位开启时，追加一个广告到Banner中
        var isAdLoaded = false
        try {
            val adContent = AdConfigCache.adContent
            // Any value other than the string 1, or a missing config, ends the method here; the
            // return inside try leaves setBannerAdapter itself.
            if (adContent?.carousel != "1") {
                // 轮播图广告未开启，不加载
                return
            }

            AdvertSlotConfigManager.fetchAdvertConfig(
                deliverType = "2",
                advertPosition = "carousel",
            ) { success: Boolean, error: Throwable? ->
                if (!success) {
                    android.util.Log.w("FragmentHome", "获取轮播图广告配置失败: ${error?.message}，不加载广告")
                    return@fetchAdvertConfig
                }
                val advertId = AdvertSlotConfigManager.getAndroidAdvertIdForPosition("carousel")
                // A slot with a null or empty Android ad id skips the ad, and the image items stay
                // as they are.
                if (advertId.isNullOrEmpty()) {
                    android.util.Log.w("FragmentHome", "轮播图广告位ID为空，不加载广告")
                    return@fetchAdvertConfig
                }

                android.util.Log.d("FragmentHome", "✅ 使用轮播图广告位ID: $advertId")
                // An earlier AdManager is destroyed before a new one replaces it, so repeated
                // banner updates do not keep old ad loaders running.
                if (::adManager.isInitialized) {
                    adManager.destroy()
                }
                adManager = AdManager(requireActivity())
                // 记录开始时间，用于后续计算耗时
                val startTime = System.currentTimeMillis()
                adManager.loadFeedAd(advertId, "carousel") { bannerView ->
                    if (bannerView == null || isAdLoaded) {
                        return@loadFeedAd
                    }
                    isAdLoaded = true
                    android.util.Log.d("FragmentHome", "Feed广告加载成功（轮播图位）")
                    // 计算广告加载耗时
                    val loadTime = (System.currentTimeMillis() - startTime).toInt()
                    android.util.Log.d("FragmentHome", "Feed广告加载耗时: ${loadTime}ms")
                    applyRoundCornersToAdView(bannerView, 12f)
                    val fromAd = HomeTopBannerItem.AdItem(adView = bannerView, advertContent = "")
                    // The ad view is added after the image items, so it is always the last page of
                    // the carousel.
                    adapterList.add(fromAd)
                    adapter.setDatas(adapterList)
                    adapter.notifyDataSetChanged()
                    // Re-checks the count because the ad can turn a single image into two pages;
                    // for example, one image plus the ad starts auto-play at 3000 ms.
                    if (adapterList.size > 1) {
                        binding.homeTopBanner.isAutoLoop(true).setLoopTime(3000L).start()
                    } else {
                        binding.homeTopBanner.isAutoLoop(false)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors thrown while the carousel ad is being set up are logged and leave the image
            // banner as it is.
            android.util.Log.w("FragmentHome", "setBannerAdapter ad load failed: ${e.message}")
        }
    }

    /**
     * 为广告视图应用圆角效果
     */
    private fun applyRoundCornersToAdView(adView: View, cornerRadiusDp: Float) {
        try {
            // The radius is converted from dp to px once and then used for all four corners.
            val cornerRadiusPx = cornerRadiusDp.baseDp2px()
            val shape = android.graphics.drawable.GradientDrawable().apply {
                // 设置统一圆角半径（dp 转 px）
                cornerRadii = floatArrayOf(
                    cornerRadiusPx, cornerRadiusPx,
                    cornerRadiusPx, cornerRadiusPx,
                    cornerRadiusPx, cornerRadiusPx,
                    cornerRadiusPx, cornerRadiusPx
                )
                // 背景透明，按控件尺寸裁剪
                setColor(android.graphics.Color.TRANSPARENT)
            }
            
            // 为广告视图设置背景和裁剪
            adView.background = shape
            // Clipping to the outline makes the ad's content follow the rounded background shape.
            adView.clipToOutline = true
            
        } catch (e: Exception) {
            // If styling fails, it is logged and the ad is still shown with square corners.
            android.util.Log.w("FragmentHome", "Failed to apply round corners to ad view: ${e.message}")
        }
    }

}
