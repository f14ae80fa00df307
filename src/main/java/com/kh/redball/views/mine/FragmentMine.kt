/*
 * Builds the user's own profile tab, where a transparent top bar, Compose-rendered toolbar
 * buttons, a status menu and a finance menu all read counts from ModelFragmentMine. Compose
 * content observes the view model's live values, so badges and counts recompose when those values
 * change. The top bar's padding grows by the status-bar inset, and its measured height then drives
 * both a placeholder view and the refresh header's inset so content starts below it. Each onResume
 * re-applies insets, wires click handlers once, re-syncs the bar over the next two frames and
 * calls onPageDown, while EventBus login, logout and profile messages reload or reset the view
 * model's data.
 */
package com.kh.redball.views.mine

import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.databinding.FragmentMineBinding
import com.kh.redball.views.buyHistory.ActivityBuyHistory
import com.kh.redball.views.fansgroup.ActivityMyFansGroup
import com.kh.redball.views.fansgroup.ActivityMyPrivateMessage
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.mine.model.ModelFragmentMine
import com.kh.redball.views.setting.ActivitySetting
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.douniu.beans.Message
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMine : MBaseFragment<ModelFragmentMine, FragmentMineBinding>() {
    /**
     * Stays true until the first onResume wires the click handlers, so later resumes do not set
     * them again.
     */
    private var isload = true
    /**
     * Padding from the layout, captured before any inset is added, so repeated inset passes add
     * the status bar to the original value instead of stacking.
     */
    private var mineTopBarBasePaddingTop: Int? = null
    /**
     * Last height given to the refresh header; the header is only updated when the height differs.
     */
    private var mineRefreshHeaderInsetTop: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMineTitleBar()
        setupMineTopStatusMenu()
        setupMineFinanceMenu()
    }

    override fun initView() {
        super.initView()
        // Fires each time the member detail field is set, so the level icon is reloaded on every
        // member detail update.
        viewModel.beanMemberDetailV2.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                loadLevelIcon()
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    private fun loadLevelIcon() {
        val iconUrl = viewModel.beanMemberDetailV2.get()?.formattedLevelIcon
        // With a null or empty URL nothing is loaded, and any icon already on stvLevel stays in
        // place.
        if (!iconUrl.isNullOrEmpty()) {
            // 18dp in pixels, truncated; at density 2.75 that is 49.5, which becomes 49.
            val iconSize = (18 * resources.displayMetrics.density).toInt()
            
            com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(iconUrl)
                .into(object : com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>(iconSize, iconSize) {
                    override fun onResourceReady(
                        resource: android.graphics.Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?
                    ) {
                        val drawable = android.graphics.drawable.BitmapDrawable(resources, resource)
                        // setCompoundDrawables draws using the drawable's own bounds, so without
                        // this the icon would have no size and would not show.
                        drawable.setBounds(0, 0, iconSize, iconSize)
                        binding.stvLevel.setCompoundDrawables(drawable, null, null, null)
                        // Keeps any larger padding from the layout but ensures at least 2px
                        // between icon and text.
                        binding.stvLevel.compoundDrawablePadding = binding.stvLevel.compoundDrawablePadding.coerceAtLeast(2)
                    }
                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                        // Removes the icon when Glide clears the request, so a released bitmap is
                        // not drawn.
                        binding.stvLevel.setCompoundDrawables(null, null, null, null)
                    }
                })
        }
    }

    private fun setupMineTitleBar() {
        // Insets come first so the base padding is read before anything changes the top bar.
        ensureMineTopBarInsets()
        setupMineToolbarActions()
        applyTransparentMineTitleBar()
    }

    private fun setupMineToolbarActions() {
        // Disposes this composition when the hosting view tree's lifecycle is destroyed.
        binding.btnMineNotify.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.btnMineNotify.setContent {
            // Recomposes when beanHomeCount changes; a null value shows no badge count (0).
            val homeCount = viewModel.beanHomeCount.observeAsComposeState()
            MineToolbarIconButton(
                icon = MineRoundedOutlinedNotifications,
                tint = Color.White,
                desc = getString(R.string.system_notify),
                badgeCount = homeCount.value?.unreadMsgCount ?: 0
            ) {
                baseStartActivityNeedLogin(ActivitySystemNotify::class.java)
            }
        }

        binding.btnMineSettings.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.btnMineSettings.setContent {
            MineToolbarIconButton(
                icon = MineRoundedOutlinedSettings,
                tint = Color.White,
                desc = getString(R.string.mine_action_settings)
            ) {
                baseStartActivityNeedLogin(ActivitySetting::class.java)
            }
        }
    }

    private fun setupMineFinanceMenu() {
        binding.mineTopMenu.financeMenuCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.mineTopMenu.financeMenuCompose.setContent {
            // homeCount is passed through as is, null included, so MineFinanceMenu must handle a
            // missing value.
            MineFinanceMenu(
                homeCount = viewModel.beanHomeCount.observeAsComposeState().value,
                onRechargeClick = { baseStartActivityNeedLogin(ActivityRecharge::class.java) },
                onBuyHistoryClick = { baseStartActivityNeedLogin(ActivityBuyHistory::class.java) },
                onCouponClick = { baseStartActivityNeedLogin(ActivityCoupon::class.java) },
                onCoinClick = { baseStartActivityNeedLogin(ActivityRecharge::class.java) }
            )
        }
    }

    private fun setupMineTopStatusMenu() {
        binding.include.statusMenuCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.include.statusMenuCompose.setContent {
            // Each count is observed separately, and each null maps to 0 below, so a missing
            // source shows zero rather than hiding the menu.
            val homeCount = viewModel.beanHomeCount.observeAsComposeState()
            val groupCount = viewModel.groupCount.observeAsComposeState()
            val privateConversationCount =
                viewModel.privateMessageConversationCount.observeAsComposeState()
            val fanGroupUnreadCount = viewModel.fanGroupUnreadCount.observeAsComposeState()
            val privateMessageUnreadCount =
                viewModel.privateMessageUnreadCount.observeAsComposeState()

            MineTopStatusMenu(
                followCount = homeCount.value?.followCount ?: 0,
                fanGroupCount = groupCount.value ?: 0,
                privateMessageConversationCount = privateConversationCount.value ?: 0,
                fanGroupUnreadCount = fanGroupUnreadCount.value ?: 0,
                privateMessageUnreadCount = privateMessageUnreadCount.value ?: 0,
                solutionUpdateCount = homeCount.value?.unreadSolutionCount ?: 0,
                onFollowClick = { baseStartActivityNeedLogin(ActivityMyFollow::class.java) },
                onFanGroupClick = { baseStartActivityNeedLogin(ActivityMyFansGroup::class.java) },
                onPrivateMessageClick = {
                    baseStartActivityNeedLogin(ActivityMyPrivateMessage::class.java)
                },
                onSolutionUpdateClick = { baseStartActivityNeedLogin(ActivityNotify::class.java) }
            )
        }
    }

    private fun ensureMineTopBarInsets() {
        // If the binding is not yet initialised, the method returns quietly and no inset listener
        // is registered.
        val topBar = try {
            binding.layoutTopBar
        } catch (_: UninitializedPropertyAccessException) {
            return
        }

        // setupMineTitleBar runs again on every onResume; capturing only once means a base of 8px
        // with a 24px inset always yields 32px, never 56px.
        if (mineTopBarBasePaddingTop == null) {
            mineTopBarBasePaddingTop = topBar.paddingTop
        }

        ViewCompat.setOnApplyWindowInsetsListener(topBar) { view, insets ->
            val statusInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val basePaddingTop = mineTopBarBasePaddingTop ?: 0
            val targetTopPadding = basePaddingTop + statusInset
            // Padding is only set when it differs, which avoids a new layout pass each time insets
            // arrive.
            if (view.paddingTop != targetTopPadding) {
                view.setPadding(
                    view.paddingLeft,
                    targetTopPadding,
                    view.paddingRight,
                    view.paddingBottom
                )
                // Posted so the sync reads the top bar's height after the new padding has been
                // laid out.
                view.post { syncMineTitleBar() }
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Makes the listener run now instead of waiting for the next inset dispatch.
        ViewCompat.requestApplyInsets(topBar)
    }

    private fun updateMineTopBarPlaceholderHeight() {
        // Before the first layout height is 0, so the measured height is used; if that is also 0
        // the method does nothing.
        val measuredHeight = binding.layoutTopBar.height.takeIf { it > 0 }
            ?: binding.layoutTopBar.measuredHeight
        if (measuredHeight <= 0) return

        val layoutParams = binding.mineTopBarPlaceholder.layoutParams
        // The layoutParams are only reassigned when the height changes, since reassigning them
        // requests a new layout.
        if (layoutParams.height != measuredHeight) {
            layoutParams.height = measuredHeight
            binding.mineTopBarPlaceholder.layoutParams = layoutParams
        }
        if (mineRefreshHeaderInsetTop != measuredHeight) {
            mineRefreshHeaderInsetTop = measuredHeight
            binding.baseSmRefresh.setHeaderInsetStartPx(measuredHeight)
        }
    }

    /**
     * Syncs now, on the next frame and on the one after, because the bar's height may only settle
     * after one or two layout passes.
     */
    private fun postSyncMineTitleBarWithScroll() {
        syncMineTitleBar()
        binding.root.post {
            syncMineTitleBar()
            binding.root.post { syncMineTitleBar() }
        }
    }

    private fun syncMineTitleBar() {
        updateMineTopBarPlaceholderHeight()
        applyTransparentMineTitleBar()
    }

    private fun applyTransparentMineTitleBar() {
        binding.layoutTopBar.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        binding.textView13.setTextColor(android.graphics.Color.WHITE)
        binding.layoutTopBar.elevation = 0f
        // Only the resumed fragment sets the main activity's system bar style, so a hidden tab
        // does not override the visible one.
        if (isResumed) {
            (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentMine_topBar", false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the inset listener and requests insets on each resume, picking up inset
        // changes made while the fragment was hidden.
        setupMineTitleBar()
        if (isload) {
            // The login and sign entries use plain baseStartActivity, while the other entries go
            // through baseStartActivityNeedLogin.
            binding.clLogin.baseClick {
                baseStartActivity(ActivityLogin::class.java)
            }
            // 点击用户信息
            binding.llUserInfo.baseClick {
                baseStartActivityNeedLogin(ActivityUserInfo::class.java)
            }
            binding.stvLevel.baseClick {
                baseStartActivityNeedLogin(ActivityUserLevel::class.java)
            }
            binding.clSign.baseClick {
                baseStartActivity(ActivitySign::class.java)
            }
            binding.clMemberCenter.baseClick {
                baseStartActivityNeedLogin(ActivityMemberCenter::class.java)
            }
            isload = false
        }

        (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentMine", false)
        postSyncMineTitleBarWithScroll()
        // Asks the view model to reload on every resume, after the layout sync has been scheduled.
        viewModel.onPageDown()
    }

    /**
     * Runs on the main thread, so view model calls and any UI changes they cause happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        if (message == MyMessage.LOGIN_SUCCESS) {
            viewModel.onPageDown()
        } else if (message == MyMessage.LOGOUT_SUCCESS) {
            // On logout the counts are reset to zero locally instead of being fetched again.
            viewModel.resetUserCenterDataToZero()
        } else if (message == MyMessage.PROFILE_SET_SUCCESS) {
            // Only the member detail is refetched after a profile edit, which also triggers the
            // level icon reload through the callback in initView.
            viewModel.getMemberDetailV2(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // A not-logged-in signal from the other library clears the data the same way a logout
        // does.
        if (message == Message.NOLOGIN) {
            viewModel.resetUserCenterDataToZero()
        }
    }

    /**
     * Returning true opts into the base class's EventBus handling, which the two onMessage
     * handlers above rely on.
     */
    override fun registerEventBus(): Boolean = true

}
