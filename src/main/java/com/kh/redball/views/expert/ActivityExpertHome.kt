/*
 * Hosts an expert's home screen. It reads the expert id, IM group id and starting tab from the
 * launching Intent, then builds a collapsing header and a three-page ViewPager2 driven by tabs. An
 * app bar offset listener flips a collapsed flag, and that flag decides whether the toolbar shows
 * the expert's nickname. The toolbar container grows by the status bar and cutout inset, and the
 * content padding and header margins follow the same height. The avatar routes into a live room,
 * the fans-group entry opens a group sheet whose join results come back through view-model
 * callbacks, and lifecycle hooks detach those observers.
 */
package com.kh.redball.views.expert

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.ExpertGroupItemV2
import com.kh.redball.databinding.ActivityExpertHomeBinding
import com.kh.redball.pops.PopExpertGroupSelect
import com.kh.redball.pops.PopInviteExpert
import com.kh.redball.views.expert.model.ModelActivityExpertHome
import com.kh.redball.views.expert.widget.BannerAdManager
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import com.kh.redball.views.login.ActivityLogin
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlin.math.abs

/**
 * Implements PopExpertGroupSelect.Host, so the group selection sheet reports the tapped group
 * through onExpertGroupSelected.
 */
@BaseTitle(title = "达人首页")
class ActivityExpertHome : MBaseActivity<ModelActivityExpertHome, ActivityExpertHomeBinding>(),
    PopExpertGroupSelect.Host {

    /**
     * Tab 枚举
     */
    enum class ExpertTab(val title: String, val index: Int) {
        /**
         * The order FREE, PLAN, VIP must match the order in the fragments list, because initTabs
         * labels each tab by its pager position.
         */
        FREE("免费", 0),
        PLAN("方案", 1),
        VIP("VIP", 2)
    }

    /**
     * Built on first access, which happens in initViewPager after initView has set expertId and
     * imGroupId; touching it earlier would bake empty ids into the fragments.
     */
    private val fragments: List<MBaseFragment<out MBaseModel<out ViewDataBinding>, out ViewDataBinding>> by lazy {
        listOf(
            FragmentExpertFree(viewModel.expertId),
            FragmentExpertPlan(viewModel.expertId),
            FragmentExpertVip(viewModel.expertId, viewModel.imGroupId)
        )
    }
    private var bannerAdManager: BannerAdManager? = null
    private var expertTitleCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Holds a color resource id, not a resolved color, and every use passes it through getColor.
     */
    private var currentIconColor: Int = R.color.white
    /**
     * Written only by the offset listener and read by applyToolbarTitle, so the nickname appears
     * once the header counts as collapsed.
     */
    private var isToolbarCollapsed: Boolean = false
    /**
     * The layout height, captured once before any inset is added, so repeated inset passes never
     * stack on top of an already enlarged height.
     */
    private var toolbarContainerBaseHeight: Int = 0
    private var headerCardBaseTopMargin: Int = 0
    private var avatarBaseTopMargin: Int = 0
    /**
     * Guards a one-time capture of the two base margins, so later calls subtract from the original
     * values and not from already reduced ones.
     */
    private var headerTopMarginsInitialized: Boolean = false

    override fun initView() {
        super.initView()

        // 从Intent获取专家ID
        val receivedId = intent.getStringExtra("expertId") ?: ""
        // Drops a trailing ".0", so "123.0" becomes "123" while "12.05" stays unchanged; a missing
        // extra yields "".
        viewModel.expertId = receivedId.replace(Regex("""\.0$"""), "")
        android.util.Log.d("ExpertId", "ActivityExpertHome 接收 - 原始expertId: '$receivedId', 规范化后: '${viewModel.expertId}', 类型: ${viewModel.expertId.javaClass.simpleName}, 长度: ${viewModel.expertId.length}")
        // 从Intent获取IM群组ID
        val imGroupId = intent.getStringExtra("imGroupId")?.trim() ?: ""
        viewModel.imGroupId = imGroupId
        android.util.Log.d("ActivityExpertHome", "initView: imGroupId=$imGroupId")
        android.util.Log.d(
            "ActivityExpertHome",
            "initView: fromPipRoute=${intent.getBooleanExtra("extra_from_live_pip_route", false)}"
        )
        // 从Intent获取默认Tab索引
        val defaultTabIndex = intent.getIntExtra("jump", 0)

        // 初始化各个部分
        initAppBar()
        initToolbar()
        initAvatarClick()
        // Must run before initTabs, because TabLayoutMediator.attach needs the pager adapter to be
        // set already.
        initViewPager()
        initTabs(defaultTabIndex)
        initFansGroupEntryClick()
    }

    private fun initAppBar() {
        // Runs on every scroll step of the header, so heavier work below is limited to changes of
        // the collapsed state.
        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                val shouldCollapsed = shouldShowCollapsedToolbar(appBarLayout, verticalOffset)

                // 图标颜色始终为白色
                val newIconColor = R.color.white

                // Style and title are reapplied only on a transition, not on every offset event.
                val collapsedStateChanged = isToolbarCollapsed != shouldCollapsed
                isToolbarCollapsed = shouldCollapsed

                // 只在颜色变化时更新图标
                if (newIconColor != currentIconColor) {
                    currentIconColor = newIconColor
                    tintToolbarIcons()
                }

                if (collapsedStateChanged) {
                    applyExpertSystemBarStyle()
                    applyToolbarTitle()
                }
            })
    }

    private fun shouldShowCollapsedToolbar(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ): Boolean {
        val totalScrollRange = appBarLayout.totalScrollRange
        // No scroll range means the header cannot collapse, so the toolbar counts as expanded.
        if (totalScrollRange <= 0) return false

        // verticalOffset goes from 0 (expanded) down to -totalScrollRange. Example: range 500 and
        // offset -450 leave 50, which is at most 60, so the header counts as collapsed.
        val nearlyFullyCollapsed = (totalScrollRange - abs(verticalOffset)) <= 60
        val toolbarHeight = binding.collapsingToolbar.height
        // Example: a toolbar 800 high at offset -300 gives 500. It counts as collapsed once that
        // is at most the scrim trigger, or the minimum height when the trigger is not positive.
        val currentTop = verticalOffset + toolbarHeight
        val scrimVisibleHeightTrigger =
            binding.collapsingToolbar.scrimVisibleHeightTrigger.takeIf { trigger ->
                trigger > 0
            } ?: binding.collapsingToolbar.minimumHeight

        return nearlyFullyCollapsed || currentTop <= scrimVisibleHeightTrigger
    }

    /**
     * 初始化工具栏，并在专家信息变化时刷新标题。
     */
    private fun initToolbar() {
        applyToolbarStatusInset()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Retitles the toolbar whenever beanExpertV2 changes. It is kept in a field so onDestroy
        // can unregister it.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                applyToolbarTitle()
            }
        }
        viewModel.beanExpertV2.addOnPropertyChangedCallback(callback)
        expertTitleCallback = callback
        // Initial pass, so title, system bar style and tint are correct before the first offset
        // event arrives.
        applyToolbarTitle()
        applyExpertSystemBarStyle()
        tintToolbarIcons()
    }

    /**
     * 工具栏容器高度加上状态栏（及刘海）高度。
     */
    private fun applyToolbarStatusInset() {
        val toolbarContainer = binding.expertToolbarContainer
        if (toolbarContainerBaseHeight == 0) {
            toolbarContainerBaseHeight = toolbarContainer.layoutParams.height
        }
        updateToolbarReservedArea(toolbarContainerBaseHeight)
        // On each insets dispatch, the target height is the base height plus the top inset.
        // Example: base 150 plus a status bar of 80 gives 230.
        ViewCompat.setOnApplyWindowInsetsListener(toolbarContainer) { _, insets ->
            val statusHeight = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                    WindowInsetsCompat.Type.displayCutout()
            ).top
            val layoutParams = toolbarContainer.layoutParams
            val targetHeight = toolbarContainerBaseHeight + statusHeight
            // Layout params are reassigned only when the height differs, which avoids a relayout
            // on every dispatch.
            if (layoutParams.height != targetHeight) {
                layoutParams.height = targetHeight
                toolbarContainer.layoutParams = layoutParams
            }
            updateToolbarReservedArea(targetHeight)
            // Returns the insets unconsumed, so child views can still receive them.
            insets
        }
        // Forces a dispatch, so the listener runs even if insets were delivered before it was
        // attached.
        ViewCompat.requestApplyInsets(toolbarContainer)
    }

    /**
     * 内容区顶部留出工具栏高度，头部卡片和头像的上边距相应减去该高度（不小于 0）。
     */
    private fun updateToolbarReservedArea(toolbarHeight: Int) {
        // Top padding equals the toolbar height, so content starts below the overlaid toolbar.
        binding.expertContent.setPadding(
            binding.expertContent.paddingLeft,
            toolbarHeight,
            binding.expertContent.paddingRight,
            binding.expertContent.paddingBottom
        )
        if (!headerTopMarginsInitialized) {
            headerCardBaseTopMargin = binding.expertHeaderInfoCard.getTopMargin()
            avatarBaseTopMargin = binding.ivHead.getTopMargin()
            headerTopMarginsInitialized = true
        }
        // Example: a base margin of 200 with a toolbar of 230 gives 0 after the clamp, and with a
        // toolbar of 150 it gives 50.
        binding.expertHeaderInfoCard.updateTopMargin(
            (headerCardBaseTopMargin - toolbarHeight).coerceAtLeast(0)
        )
        binding.ivHead.updateTopMargin((avatarBaseTopMargin - toolbarHeight).coerceAtLeast(0))
    }

    private fun View.getTopMargin(): Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    private fun View.updateTopMargin(topMargin: Int) {
        // Views without margin layout params are left alone, and an equal margin skips the
        // relayout.
        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (layoutParams.topMargin == topMargin) return
        layoutParams.topMargin = topMargin
        this.layoutParams = layoutParams
    }

    /**
     * 专家页自身管理系统栏样式。
     */
    private fun applyExpertSystemBarStyle() {
        // Runs at init and on each collapsed-state change, always passing false.
        applySystemBarStyle(false)
    }

    private fun applyToolbarTitle() {
        // The nickname is shown only while collapsed and when it is not blank. Otherwise the title
        // is empty, and the title is centered only when it has text.
        val title = if (isToolbarCollapsed) {
            viewModel.beanExpertV2.get()?.nickName?.takeIf { name ->
                !name.isNullOrBlank()
            }.orEmpty()
        } else {
            ""
        }
        supportActionBar?.title = title
        this.title = title
        binding.toolbar.setTitleCentered(title.isNotEmpty())
        binding.toolbar.setTitleTextColor(getColor(currentIconColor))
    }

    private fun tintToolbarIcons() {
        val tintColor = getColor(currentIconColor)

        // mutate() keeps the tint from leaking into other users of the same drawable resource.
        binding.toolbar.navigationIcon?.let { icon ->
            DrawableCompat.setTint(icon.mutate(), tintColor)
        }

        // The menu is empty until onCreateOptionsMenu inflates it, which is why that method tints
        // again.
        for (i in 0..<binding.toolbar.menu.size()) {
            val menuItem = binding.toolbar.menu.getItem(i)
            menuItem.icon?.let { icon ->
                val wrappedIcon = DrawableCompat.wrap(icon.mutate()).also { tintedIcon ->
                    DrawableCompat.setTint(tintedIcon, tintColor)
                }
                menuItem.icon = wrappedIcon
            }
        }

        binding.toolbar.setTitleTextColor(tintColor)
    }

    private fun handleShareClick() {
        // When canCheck is false, a maintenance toast is shown. With no expert loaded, nothing
        // happens.
        if (viewModel.canCheck) {
            viewModel.beanExpertV2.get()?.let { expert ->
                PopInviteExpert(mActivity, expert).show()
            }
        } else {
            showToastShort("系统维护中，暂时无法操作")
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        binding.vpMain.apply {
            // With a limit equal to the page count, all three pages stay alive once created.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false // 禁用用户滑动（通过点击TabLayout切换）
            adapter = object : FragmentStateAdapter(this@ActivityExpertHome) {

                override fun getItemCount(): Int = fragments.size

                // Returns the prebuilt instances held in fragments.
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }
    }

    /**
     * 初始化Tabs（配合 ViewPager2 使用 TabLayoutMediator）
     */
    private fun initTabs(defaultTabIndex: Int) {
        val titles = listOf(ExpertTab.FREE.title, ExpertTab.PLAN.title, ExpertTab.VIP.title)

        TabLayoutMediator(binding.tbTop, binding.vpMain) { tab, position ->
            tab.text = titles.getOrNull(position) ?: ""
        }.attach()

        // 设置默认选中
        val validIndex = defaultTabIndex.coerceIn(0, titles.size - 1)
        binding.vpMain.setCurrentItem(validIndex, false)
        binding.tbTop.getTabAt(validIndex)?.select()
    }

    /**
     * 粉丝群入口点击
     */
    private fun initFansGroupEntryClick() {
        binding.layoutFansGroupEntry.baseClick {
            // Checks in order: the login token, then a non-empty group list, and only then opens
            // the sheet.
            if (baseEmpty(MyNetworkV2.token)) {
                baseStartActivity(ActivityLogin::class.java)
                return@baseClick
            }
            if (viewModel.fansGroupListV2.isEmpty()) {
                showToastShort("该达人未建立粉丝群")
                return@baseClick
            }
            showGroupSelectDialog()
        }
    }

    /**
     * 头像直播入口点击
     * 使用 ViewModel 中保存的直播信息
     */
    private fun initAvatarClick() {
        binding.ivHead.baseClick {
            handleAvatarClick()
        }
    }

    /**
     * 处理头像点击事件
     */
    private fun handleAvatarClick() {
        // Does nothing unless expert data is loaded and the expert is currently live.
        val expert = viewModel.beanExpertV2.get() ?: return

        if (!expert.isLiving()) return

        if (baseEmpty(MyNetworkV2.token)) {
            baseStartActivity(ActivityLogin::class.java)
            return
        }

        val liveId = expert.liveId?.trim().orEmpty()
        val gameId = expert.gameId
        // 有 gameId 时走比赛直播路由
        if (gameId != null && gameId > 0) {
            val liveCategory = expert.liveCategory.orEmpty()
            // 篮球为 1，其余为 0
            val category = when {
                liveCategory.contains("篮球", ignoreCase = true) ||
                    liveCategory.contains("basketball", ignoreCase = true) ->
                    1

                liveCategory.contains("足球", ignoreCase = true) ||
                    liveCategory.contains("football", ignoreCase = true) ->
                    0

                else -> 0
            }
            // When the coordinator decides this screen came from an existing match live for the
            // same liveId, it reopens that one instead. A return intent is preferred, and the
            // fallback is an open intent with resumeFromPip true. This activity then finishes.
            if (liveId.isNotEmpty() &&
                LiveRoomRouteCoordinator.shouldExpandExistingMatchLiveFromExpertAvatar(intent, liveId)
            ) {
                val returnIntent =
                    LiveRoomRouteCoordinator.buildReturnToMatchLiveCarrierIntent(this, intent)
                        ?: LiveRoomRouteCoordinator.buildOpenMatchLiveCarrierIntent(
                            context = this,
                            matchId = gameId,
                            matchType = category,
                            liveId = liveId,
                            liveGroupId = expert.liveGroupId.orEmpty(),
                            resumeFromPip = true
                        )
                android.util.Log.d(
                    "ActivityExpertHome",
                    "handleAvatarClick: expand existing match live PiP liveId=$liveId gameId=$gameId"
                )
                LiveRoomRouteCoordinator.launchExpandMatchLiveCarrier(this, returnIntent)
                finish()
                return
            }

            // A fresh match live opens with resumeFromPip false, and this activity stays in the
            // back stack.
            val carrierIntent = LiveRoomRouteCoordinator.buildOpenMatchLiveCarrierIntent(
                context = this,
                matchId = gameId,
                matchType = category,
                liveId = liveId,
                liveGroupId = expert.liveGroupId.orEmpty(),
                resumeFromPip = false
            )
            LiveRoomRouteCoordinator.launchOpenMatchLiveCarrier(this, carrierIntent)
            return
        }

        // Reached only when gameId is null or not positive; a null liveId ends the click silently.
        val targetLiveId = expert.liveId ?: return
        baseStartActivityNeedLogin(ActivityLive::class.java, mapOf("liveId" to targetLiveId))
    }

    /**
     * 显示粉丝群号选择弹窗
     */
    private fun showGroupSelectDialog() {
        // The callbacks are reinstalled on each opening and replace any earlier ones.
        PopExpertGroupSelect.show(this, viewModel.expertId)

        // 订阅加群回调. The join runs in a background coroutine; the sheet's hide animation must start on the main thread.
        viewModel.onJoinGroupSuccess = {
            runOnUiThread { dismissGroupSelectDialog() }
        }
        // Shows the error inside the sheet while it is visible, otherwise as a toast. The lookup
        // relies on the sheet being added under the tag "PopExpertGroupSelect".
        viewModel.onJoinGroupError = { msg: String ->
            val fragment =
                supportFragmentManager.findFragmentByTag("PopExpertGroupSelect") as? PopExpertGroupSelect
            if (fragment?.isVisible == true) {
                fragment.showJoinError(msg)
            } else {
                showToastShort(msg)
            }
        }
    }

    /**
     * 关闭粉丝群号选择弹窗
     */
    private fun dismissGroupSelectDialog() {
        (supportFragmentManager.findFragmentByTag("PopExpertGroupSelect") as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * For addable type "2", not yet joined and a club status other than "1", only the gift guide
     * is shown and the result is true. Otherwise a join is requested, and the result is false only
     * if the group is already joined.
     */
    override fun onExpertGroupSelected(group: ExpertGroupItemV2): Boolean {
        if (group.addableType == "2" &&
            group.isJoinGroup == false &&
            viewModel.beanExpertV2.get()?.memberClubStatus != "1"
        ) {
            viewModel.showFanClubGiftGuideDialog(group)
            return true
        }
        viewModel.applyJoinGroup(group)
        return group.isJoinGroup != true
    }

    override fun initData() {
        super.initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Icons inflated from the menu resource are untinted, so they are tinted right after
        // inflation.
        menuInflater.inflate(R.menu.menu_expert_home, menu)
        // 菜单创建后按当前颜色着色图标
        tintToolbarIcons()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation closes the screen, the same as the navigation click listener.
            android.R.id.home -> {
                finish()
                true
            }

            R.id.action_share -> {
                handleShareClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the live reservation on every resume, including returns from other screens.
        viewModel.loadLiveReservation()
        // 恢复广告轮播
        bannerAdManager?.startRefresh()
    }

    override fun onPause() {
        super.onPause()
        // 暂停广告轮播
        bannerAdManager?.stopRefresh()
        // 达人页退到后台后不再继续等待加群结果
        viewModel.invalidateFansGroupJoinObservation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the title callback, so the observable no longer references this destroyed
        // activity.
        expertTitleCallback?.let { callback ->
            viewModel.beanExpertV2.removeOnPropertyChangedCallback(callback)
        }
        expertTitleCallback = null
        viewModel.invalidateFansGroupJoinObservation()
        // 销毁轮播广告管理器
        bannerAdManager?.destroy()
        bannerAdManager = null
    }

    /**
     * Returns false; the status bar inset is handled by applyToolbarStatusInset instead.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }
}
