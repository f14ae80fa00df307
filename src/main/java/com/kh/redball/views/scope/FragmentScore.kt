/*
 * Hosts the score screen: a tab bar and a non-swipeable ViewPager2, wired together once on the
 * first resume, with a top bar padded below the status bar. Tab selection drives the pager and
 * page selection drives the tabs. A page-change callback tracks where scrolling settles, so that
 * child FragmentScoreList instances whose "type" argument is 2 are told when page 2 becomes
 * visible or is left. Each resume and pause is reported to ScoreTabVisibilityTracker. Each resume
 * also reapplies the main tab system bar style through ActivityMain and logs the resulting insets.
 */
package com.kh.redball.views.scope

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kh.redball.ActivityMain
import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentScoreBinding
import com.kh.redball.utils.ScoreTabVisibilityTracker
import com.kh.redball.views.scope.model.ModelFragmentScore
import com.kh.redball.views.search.scopeSearch.ActivityScopeSearch
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentScore : MBaseFragment<ModelFragmentScore, FragmentScoreBinding>(){

    /**
     * Stays true until the first onResume finishes its one-time setup, so later resumes skip
     * adding tab and page listeners again.
     */
    private var isload = true

    /** 状态栏 inset 基准 paddingTop（只记录来自布局的原始值，避免多次 apply 叠加）*/
    private var scoreTopBarBasePaddingTop: Int? = null

    /**
     * Diagnostic only: any Exception while reading the binding or insets is caught and logged as a
     * warning instead of propagating.
     */
    private fun logFragmentScoreInsets(note: String) {
        try {
            val root = binding.root
            val rootInsets = ViewCompat.getRootWindowInsets(root)
            val statusTop = rootInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
            val pad = root.paddingTop
            val resumed = isResumed
            val vis = isVisible
            Log.d(
                "RB_MainSystemUi",
                "[FragmentScore] insets note=$note paddingTop=$pad statusInsetTop=$statusTop isResumed=$resumed isVisible=$vis"
            )
        } catch (e: Exception) {
            Log.w("RB_MainSystemUi", "[FragmentScore] logFragmentScoreInsets failed: ${e.message}")
        }
    }

    /** 应用主 Tab 的系统栏样式，并在同步及后两帧记录 inset */
    private fun applyScoreStatusBarStyle() {
        (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentScore", true)
        logFragmentScoreInsets("sync_after_systemBarStyle")
        // The nested posts log once after the first queued runnable on the root view and again
        // after a second one, showing whether insets change after the style is applied.
        binding.root.post {
            logFragmentScoreInsets("post1_after_systemBarStyle")
            binding.root.post {
                logFragmentScoreInsets("post2_after_systemBarStyle")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here and again on every onResume, so the top bar listener is installed even if
        // this first attempt returns early.
        ensureScoreTopBarInsets()
    }

    /**
     * 若 onViewCreated 时未生效，在 onResume 再绑一次 inset 回调
     */
    private fun ensureScoreTopBarInsets() {
        // Reading the binding before it is set throws UninitializedPropertyAccessException;
        // returning leaves no listener, and the next onResume tries again.
        val layoutTopBar = try {
            binding.layoutTopBar
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        // The base is captured only once so repeated dispatches do not stack. With a layout
        // padding of 8 and a status bar of 24 the target is 32; re-reading the base on a later
        // call would give 32 + 24 = 56.
        if (scoreTopBarBasePaddingTop == null) {
            scoreTopBarBasePaddingTop = layoutTopBar.paddingTop
        }
        ViewCompat.setOnApplyWindowInsetsListener(layoutTopBar) { v, insets ->
            val statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val base = scoreTopBarBasePaddingTop ?: 0
            val target = base + statusTop
            // Skips setPadding and logging when repeated inset dispatches produce the same value.
            if (v.paddingTop != target) {
                v.setPadding(v.paddingLeft, target, v.paddingRight, v.paddingBottom)
                Log.d("RB_MainSystemUi", "[FragmentScore] applyTopBarInsets baseTop=$base statusTop=$statusTop -> paddingTop=$target")
            }
            // Insets are returned unchanged, so this listener does not consume them.
            insets
        }
        // Forces a fresh dispatch so the listener runs even when insets were already delivered
        // before it was set.
        ViewCompat.requestApplyInsets(layoutTopBar)
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        ScoreTabVisibilityTracker.markResumed()
        ensureScoreTopBarInsets()
        /**
         * onResume 可能执行多次，监听与初始化只做一次
         */
        if (isload) {
            // A null tab is ignored. The currentItem check stops a tab-to-page-to-tab feedback
            // loop with onPageSelected below.
            binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val pos = tab?.position ?: return
                    if (binding.vpScope.currentItem != pos) {
                        binding.vpScope.setCurrentItem(pos, true)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
            /** 禁用手势，点击 tab 仍可切换 */
            binding.vpScope.isUserInputEnabled = false
            /** 仅预加载相邻页 */
            binding.vpScope.offscreenPageLimit = 1
            // lastSettledPosition is the page where scrolling last went idle; pendingPosition is
            // the page selected but not yet settled, or -1 when none.
            binding.vpScope.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var lastSettledPosition = 0
                private var pendingPosition = -1
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (binding.tbTop.selectedTabPosition != position) {
                        binding.tbTop.selectTab(binding.tbTop.getTabAt(position))
                    }
                    pendingPosition = position
                }
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val current = binding.vpScope.currentItem
                        val target = pendingPosition
                        // If idle arrives while the selected page differs from the current item,
                        // this event is skipped without touching state.
                        if (target >= 0 && target != current) return
                        // Example: settled on 2, then tab 0 is tapped; at idle current is 0 and
                        // lastSettledPosition is 2, so the invisible notice fires. Going from 0 to
                        // 2 sends the visible notice instead.
                        if (lastSettledPosition == 2 && current != 2) {
                            executeNotifyInstantTabInvisible()
                        }
                        if (current == 2) {
                            executeEnsureInstantTabVisibleSSE()
                        }
                        lastSettledPosition = current
                        pendingPosition = -1
                    }
                }
            })
            baseClick(binding.llSearch){
                // selectionIndex is forced non-null with !!, so a null value throws here on click.
                baseStartActivity(ActivityScopeSearch::class.java, mapOf("type" to viewModel.selectionIndex.get()!!))
            }
            viewModel.changeFragment()
            isload=false
        }
        /** 回到「即时」页时补一次 visible 通知 */
        if (binding.vpScope.currentItem == 2) {
            executeEnsureInstantTabVisibleSSE()
        }
        applyScoreStatusBarStyle()
    }

    override fun onPause() {
        // Marked paused before super.onPause runs.
        ScoreTabVisibilityTracker.markPaused()
        super.onPause()
    }

    /**
     * 当前页为「即时」时，post 到下一帧通知对应列表页可见
     */
    fun executeEnsureInstantTabVisibleSSE() {
        // Checked before posting; the posted notification runs later on the pager's queue.
        if (binding.vpScope.currentItem != 2) return
        binding.vpScope.post { executeNotifyInstantTabVisible() }
    }

    private fun executeNotifyInstantTabVisible() {
        childFragmentManager.fragments.forEach { f ->
            if (f is FragmentScoreList) {
                // Only children with type 2 are notified. Null arguments map to -1, while a bundle
                // without "type" yields 0 from getInt.
                val t = f.arguments?.getInt("type") ?: -1
                if (t == 2) f.executeOnInstantTabVisible()
            }
        }
    }

    private fun executeNotifyInstantTabInvisible() {
        childFragmentManager.fragments.forEach { f ->
            if (f is FragmentScoreList) {
                val t = f.arguments?.getInt("type") ?: -1
                if (t == 2) f.executeOnInstantTabInvisible()
            }
        }
    }
}
