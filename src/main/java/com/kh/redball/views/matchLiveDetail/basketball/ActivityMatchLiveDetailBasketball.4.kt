package com.kh.redball.views.matchLiveDetail.basketball

import android.app.ActivityManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.installLiveImeTranslationAnimation
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.setLiveCastIcon
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.applyMatchLiveDetailRootInsets
import com.kh.redball.views.matchLiveDetail.calculateIsTalkTabSelected
import com.kh.redball.views.matchLiveDetail.enableLiveDetailStatusBarImmersive
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseCloseSoftKeyboard
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import org.json.JSONObject
import java.util.Locale

class ActivityMatchLiveDetailBasketball : MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost, LiveCastDeviceSheet.Host, LocalGiftEffectHost, LiveRoomGiftComboHost {

    internal var isDlnaCasting = false
    internal var shouldFinishActivityOnJoinStatusBlocked = false
    private var talkFragment: FragmentMatchLiveDetailTalk? = null

    // 待加载内容的 Tab 位置，-1 表示无
    private var pendingTabContentLoadPosition = -1
    private var matchTitleBarUseLightContent = false

    private companion object

    override fun initView() {
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            "ActivityMatchLiveDetailBB.initView",
            this
        )
        try {
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // A process whose name contains ":live_pip" is killed before this room starts. If the
            // platform returns no process list, the resulting exception is logged by the catch
            // below and startup continues.
            val info = manager.runningAppProcesses.firstOrNull { it.processName.contains(":live_pip") }
            if (info != null) {
                android.os.Process.killProcess(info.pid)
                Log.d("ActivityMatchLiveDetailBB", "killed live_pip process pid=${info.pid}")
            }
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "kill live_pip failed", e)
        }

        enableLiveDetailStatusBarImmersive(this)
        super.initView()
        applyTopHeaderHeight()
        binding.llFloatingActionButtons.installLiveImeTranslationAnimation()
        refreshMatchDetailTopBar()
        GiftEffectPlayer.updateGiftEffectViewSize(this, binding.svg)
        // An "id" stored as anything other than an Int fails both reads and becomes 0. That sends
        // it down the push-payload path below.
        var initialIntentId = (intent.extras?.get("id") as? Int) ?: intent.getIntExtra("id", 0)
        var initialIntentType = (intent.extras?.get("type") as? Int) ?: intent.getIntExtra("type", -1)
        var initialIntentLiveId = intent.extras?.getString("liveId") ?: intent.getStringExtra("liveId").orEmpty()
        var initialIntentJumpToChat = intent.getBooleanExtra("jumpToChat", false)

        // The push JSON in "JMessageExtra" is parsed only when the intent gave no positive id.
        if (initialIntentId <= 0) {
            val rawJMessageExtra = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
            if (rawJMessageExtra.isNotEmpty()) {
                try {
                    val root = JSONObject(rawJMessageExtra)
                    val nExtras = root.optJSONObject("n_extras")
                    val params = root.optJSONObject("params")
                        ?: nExtras?.optJSONObject("params")
                    val extrasLiveCategory = params?.optString("liveCategory")?.trim().orEmpty().lowercase(Locale.US)
                    // A matchId may arrive as a number or a string. For strings, every non-digit
                    // is stripped, so "No.4521" becomes 4521. A missing value, JSON null, or a
                    // digit run too long for Long gives 0, which leaves the id unset.
                    val extrasMatchId = (params?.opt("matchId") ?: root.opt("matchId")).let { value ->
                        when {
                            value == null || value == JSONObject.NULL -> 0L
                            value is Number -> value.toLong()
                            else -> value.toString().trim().replace("[^0-9]".toRegex(), "").toLongOrNull() ?: 0L
                        }
                    }
                    val extrasLiveId = params?.optString("liveId")?.trim().orEmpty()
                    if (extrasMatchId > 0L) {
                        initialIntentId = extrasMatchId.toInt()
                        // Type 1 marks a basketball category, either the English word or "篮球". Any
                        // other category gives 0.
                        initialIntentType =
                            if (extrasLiveCategory.contains("basketball") || extrasLiveCategory == "篮球") 1 else 0
                        if (extrasLiveId.isNotEmpty()) {
                            initialIntentLiveId = extrasLiveId
                        }
                        // A match opened from a push always opens with the chat requested.
                        initialIntentJumpToChat = true
                    }
                    // The liveId is cut to 40 characters to keep log lines short.
                    Log.d("RB_PUSH", "ActivityMatchLiveDetailBasketball fromJMessageExtra id=$initialIntentId type=$initialIntentType liveId=${initialIntentLiveId.take(40)} liveCategory=$extrasLiveCategory")
                } catch (e: Exception) {
                    Log.e("RB_PUSH", "ActivityMatchLiveDetailBasketball parse JMessageExtra failed", e)
                }
            }
        }

        Log.d(
            "RB_PUSH",
            "ActivityMatchLiveDetailBasketball init id=$initialIntentId type=$initialIntentType liveId=${initialIntentLiveId.take(40)} extrasKeys=${intent.extras?.keySet()?.joinToString()}"
        )

        // This check runs after push parsing, so it covers both sources. Returning here skips all
        // view and player setup.
        if (initialIntentId <= 0) {
            showToastShort("比赛ID无效")
            finish()
            return
        }
        viewModel.apply {
            id = initialIntentId
            type = initialIntentType
            jumpToChat = initialIntentJumpToChat
            liveGroupId = intent.getStringExtra("liveGroupId").orEmpty()
            liveId = initialIntentLiveId
        }
        // Only rooms opened with a liveId finish the activity when joining is blocked.
        shouldFinishActivityOnJoinStatusBlocked = initialIntentLiveId.isNotEmpty()
        handleForcedLiveCarrierTakeover(intent, "initView")
        registerStreamCarrierTakeoverReceiverIfNeeded()
        // System back is routed through the PiP leave handling instead of finishing directly.
        onBackPressedDispatcher.addCallback(this) {
            handleRouteLeaveForPip("system_back")
        }

        // 禁用 ViewPager2 的手动滑动，仅通过 TabLayout 切换
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.offscreenPageLimit = 1
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val talkTabText = baseGetString(R.string.talk)
                val currentTab = binding.tabRecommendPlan.getTabAt(position)
                val currentSelectedTabPosition = binding.tabRecommendPlan.selectedTabPosition
                
                // 同步 TabLayout 的选中状态
                if (currentTab != null && currentSelectedTabPosition != position) {
                    binding.tabRecommendPlan.selectTab(currentTab)
                }
                
                // 根据是否选中聊天Tab，切换键盘、商品面板与礼物特效的状态
                val isTalkSelected = calculateIsTalkTabSelected(currentTab?.text, talkTabText)
                if (!isTalkSelected) {
                    //隐藏键盘
                    baseCloseSoftKeyboard()
                    // 隐藏顶部商品面板
                    getTalkFragment()?.hideTopProductsPanel()
                    try {
                        PopTopUpShopCar.dismissCurrentPopup()
                    } catch (e: Exception) {
                        // 忽略错误
                    }
                    // 隐藏全屏礼物特效播放器
                    try {
                        // The gift animation is stopped and hidden while chat is not visible. It
                        // is shown again when the chat tab is selected.
                        binding.svg.stopAnimation(true)
                        binding.svg.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        // 忽略错误
                    }
                } else {
                    // 当切换到聊天Tab时，预加载礼物列表
                    viewModel.preloadGiftList()
                    binding.svg.visibility = View.VISIBLE
                    // 切换到聊天Tab时，刷新顶部商品弹窗
                    getTalkFragment()?.refreshTopProductsPopupOnTabVisible()
                    // This is posted so the scroll runs after the page has been laid out.
                    binding.vpMain.post {
                        getTalkFragment()?.scrollToLatestMessageOnTabVisible()
                    }
                }
                binding.vpMain.updateLayoutParams {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                viewModel.chooseFragment.set(position)
                // 标记该 Tab 待加载内容，滚动停止且仍停留在该页时由 onPageScrollStateChanged 执行加载
                pendingTabContentLoadPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state != ViewPager2.SCROLL_STATE_IDLE) return
                val position = pendingTabContentLoadPosition
                if (position < 0) return
                if (position != binding.vpMain.currentItem) return
                // The pending position is cleared before loading, so each selection loads at most
                // once.
                pendingTabContentLoadPosition = -1
                executeTabContentLoad(position)
            }
        })

        // 监听直播指示器显示状态，控制按钮显示/隐藏
        viewModel.showLiveIndicator.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // A null value counts as hidden.
                val show = viewModel.showLiveIndicator.get() ?: false
                binding.liveIndicatorButton.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
            }
        })
        
        // 直播按钮点击事件：显示赛事列表下拉框
        binding.liveIndicatorButton.setOnClickListener {
            // 如果赛事列表不为空，显示下拉框
            if (!viewModel.liveGameList.isNullOrEmpty()) {
                showLiveGameListSelectDialog()
            }
        }
        binding.btnCast.setLiveCastIcon(getString(R.string.live_cast_button_desc))
        binding.btnCast.setOnClickListener {
            presentLiveCastDeviceSheet()
        }

        // 有直播类型且 liveId 非空时初始化播放器，否则隐藏播放器并显示占位图
        if (viewModel.type != -1 && viewModel.liveId.isNotEmpty()) {
            initLivePlayer()
        } else {
            binding.superPlayerView.visibility = android.view.View.GONE
            binding.imageView13.visibility = android.view.View.VISIBLE
        }

        // 监听showLive字段变化，实时更新横屏按钮可见性
        viewModel.showLive.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                updateLandscapeButtonVisibility()
            }
        })

        // 横屏按钮点击事件
        binding.btnLandscape.setOnClickListener {
            // While casting over DLNA, this button stops the cast and resumes local playback
            // instead of rotating.
            if (isDlnaCasting) {
                stopDlnaCastIfNeeded("manual_stop_button", resumeLocalPlayback = true)
            } else {
                enterLandscapeMode()
            }
        }

        // 设置 Toolbar 菜单点击事件
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (isLiveRoomCloseActionVisible()) {
                closeLiveRoomFromToolbar()
            } else {
                viewModel.collection()
            }
            true
        }

        // 客队头像点击跳转到篮球球队详情页
        binding.cardView6.baseClick {
            // A missing team id is sent as 0.
            val awayTeamId = viewModel.matchDetail.get()!!.awayTeamId ?: 0L
            baseStartActivity(
                ActivityBasketballTeamDetail::class.java, mapOf(
                    "id" to awayTeamId.toInt()
                )
            )
        }

        // 主队头像点击跳转到篮球球队详情页
        binding.cardView61.baseClick {
            val homeTeamId = viewModel.matchDetail.get()!!.homeTeamId ?: 0L
            baseStartActivity(
                ActivityBasketballTeamDetail::class.java, mapOf(
                    "id" to homeTeamId.toInt()
                )
            )
        }

        // 监听 Tab 选中事件
        binding.tabRecommendPlan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: return
                if (binding.vpMain.currentItem != position) {
                    binding.vpMain.setCurrentItem(position, true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // 根布局 insets 变化时重新计算头部高度
        applyMatchLiveDetailRootInsets(binding.root) {
            applyTopHeaderHeight()
        }

        // 监听 AppBarLayout 偏移，首次变化时切换标题栏为浅色内容并刷新顶部栏
        binding.appbarLayout.addOnOffsetChangedListener { _, _ ->
            if (!matchTitleBarUseLightContent){
                matchTitleBarUseLightContent = true
                refreshMatchDetailTopBar()
            }
        }

        // 监听 showLive 变化以更新横屏按钮可见性
        viewModel.showLive.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                updateLandscapeButtonVisibility()
            }
        })

        // Existing tabs are cleared so repeated setup does not duplicate them. The chat tab's text
        // must keep matching R.string.talk.
        binding.tabRecommendPlan.removeAllTabs()
        val tabs = mutableListOf("方案", "直播", "聊天", "统计")
        tabs.add("数据")
        for (item in tabs) {
            binding.tabRecommendPlan.addTab(binding.tabRecommendPlan.newTab().setText(item))
        }

        // 初始化横屏按钮可见性
        updateLandscapeButtonVisibility()


    }

}
