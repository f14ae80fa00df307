/*
 * Shows a team list at the top and a two-page pager below it, with the page chosen through a tab
 * bar; each page is a child fragment with its own view model. Selecting a tab moves the pager
 * without animation and then, after a short debounce, starts a first load on that child only if it
 * has not loaded yet. An event-bus message makes the child for the selected tab reload, using its
 * forceReload flag. childFragments must be set in initView before the pager adapter, the debounce
 * runnable or the reload path reads it.
 */
package com.kh.redball.views.scope

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeam
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentScoreCollectionBallTeam(var matchType: Int = 0) :
    MBaseFragment<ModelFragmentScopeCollectionBallTeam, FragmentScoreCollectionBallTeamBinding>() {

    /**
     * The pager adapter is given these same instances, and other code reads them by index, 0 as
     * the match page and 1 as the plan page, so their order matters.
     */
    lateinit var childFragments: List<Fragment>
    private val childTabHandler = Handler(Looper.getMainLooper())
    /**
     * Stays -1 until a tab is selected; the runnable ignores any value outside 0..1.
     */
    private var pendingChildTabPosition = -1

    // Loads the selected child page once tab switching has settled, unless it already loaded.
    private val debouncedChildLoadRunnable = Runnable {
        val position = pendingChildTabPosition
        if (position !in 0..1) return@Runnable
        if (position == 0) {
            val matchFragment = childFragments[0] as FragmentScoreCollectionBallTeamMatch
            if (!matchFragment.viewModel.hasLoadedOnce) {
                matchFragment.viewModel.onPageDown()
            }
        } else {
            val planFragment = childFragments[1] as FragmentScoreCollectionBallTeamPlan
            if (!planFragment.viewModel.hasLoadedOnce) {
                planFragment.viewModel.onPageDown()
            }
        }
    }

    override fun initView() {
        super.initView()
        viewModel.matchType=matchType
        binding.rcTop.adapter = TeamListAdapter(
            R.layout.team_collection_item,
            viewModel.listTeams,
            TeamItemClickListener(this@FragmentScoreCollectionBallTeam)
        )
        childFragments = listOf(
            FragmentScoreCollectionBallTeamMatch(), FragmentScoreCollectionBallTeamPlan()
        )
        // Swiping is off, so pages change only through the tab bar.
        binding.vpMain.isUserInputEnabled = false
        // Keeps one neighbouring page alive; with only two pages, both stay created once shown.
        binding.vpMain.offscreenPageLimit = 1
        binding.vpMain.adapter = TeamPagerAdapter(this)
        binding.tbTop.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                val selectedTab = tab ?: return
                // The parent's refresh layout allows pull-to-refresh but not load-more, whichever
                // tab is chosen.
                smRefresh?.setEnableRefresh(true)
                smRefresh?.setEnableLoadMore(false)
                if (selectedTab.position == 0) {
                    binding.vpMain.setCurrentItem(0, false)
                } else {
                    binding.vpMain.setCurrentItem(1, false)
                }
                pendingChildTabPosition = selectedTab.position
                // Removing the pending runnable before posting restarts the 120 ms wait, so quick
                // taps load only the last tab; tapping 1 and then 0 within 120 ms loads page 0
                // only.
                childTabHandler.removeCallbacks(debouncedChildLoadRunnable)
                childTabHandler.postDelayed(debouncedChildLoadRunnable, 120)
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
    }

    override fun needAutoGetData(): Boolean {
        return false
    }

    override fun canLoadMore(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // needAutoGetData returns false, so the team list's first load starts here, and only while
        // hasLoadedOnce is false.
        if (!viewModel.hasLoadedOnce) {
            viewModel.onPageDown()
        }
        smRefresh?.setEnableRefresh(true)
        smRefresh?.setEnableLoadMore(false)
    }

    override fun onPause() {
        // Cancels any pending debounced child load so it cannot run while the fragment is paused.
        childTabHandler.removeCallbacks(debouncedChildLoadRunnable)
        super.onPause()
    }

    override fun onpageDown() {
        super.onpageDown()
        smRefresh?.setEnableRefresh(true)
        smRefresh?.setEnableLoadMore(false)
    }

    /**
     * Runs on the main thread because the handler reads the tab bar and calls view models.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        if (message == MyMessage.FLUSH_COLLECTION_TEAM) {
            triggerChildReload()
        }
    }

    /**
     * Reloads only the child for the selected tab; forceReload is set before onPageDown so a page
     * that has already loaded still reloads.
     */
    private fun triggerChildReload() {
        val currentTabPosition = binding.tbTop.selectedTabPosition
        val matchFragment = childFragments[0] as FragmentScoreCollectionBallTeamMatch
        val planFragment = childFragments[1] as FragmentScoreCollectionBallTeamPlan
        if (currentTabPosition == 1) {
            planFragment.viewModel.forceReload = true
            planFragment.viewModel.onPageDown()
        } else {
            // When the parent's team list has not loaded yet, tab 0 is selected again before the
            // match page reloads.
            if (!viewModel.hasLoadedOnce) {
                binding.tbTop.selectTab(binding.tbTop.getTabAt(0))
            }
            matchFragment.viewModel.forceReload = true
            matchFragment.viewModel.onPageDown()
        }
    }
}
