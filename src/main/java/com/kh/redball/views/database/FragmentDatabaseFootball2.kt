/*
 * Shows a football database screen with two competition lists, a collection list and a hot list,
 * whose rows open the match detail screen. It also has a tab bar paired with a ViewPager2 that
 * holds one inner page per match category. addTabs builds the tabs and pages from
 * viewModel.listMatchType, so it must run after that list is filled, because tab index, page index
 * and list position are treated as the same number. Selecting a tab and swiping a page keep each
 * other in sync. Switching tabs or calling refreshCurrentInner asks the visible inner page to load
 * its data, and retries briefly while that page is not yet attached.
 */
package com.kh.redball.views.database

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.data.FootballCompetitionVo
import com.kh.redball.databinding.DatabaseMatchHotItemBinding
import com.kh.redball.databinding.DatabaseMatchItemBinding
import com.kh.redball.databinding.FragmentDatabaseFootball2Binding
import com.kh.redball.views.database.model.ModelFragmentDatabaseFootball2
import com.kh.redball.views.matchDetail.football.ActivityMatchDetailFootball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentDatabaseFootball2 : MBaseFragment<ModelFragmentDatabaseFootball2, FragmentDatabaseFootball2Binding>() {

    /**
     * Holds the inner pages in tab order and is read by both pager adapters, so it should change
     * only together with the tabs, as addTabs does.
     */
    var fragments = ObservableArrayList<Fragment>()

    override fun initView() {
        super.initView()
        binding.rcCollection.adapter = object : BaseRecyclerAdapter<FootballCompetitionVo, DatabaseMatchItemBinding>(
            R.layout.database_match_item,
            viewModel.listCollectionMathDatabase, null, object : BaseListClickListener<DatabaseMatchItemBinding>() {
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: DatabaseMatchItemBinding) {
                    super.click(holder, itemBinding)
                    // Skips the click when the position is past the end of the list, which can
                    // happen if the list shrank after the row was bound.
                    if (viewModel.listCollectionMathDatabase.size > holder.bindingAdapterPosition) {
                        var vo = viewModel.listCollectionMathDatabase[holder.bindingAdapterPosition]
                        // The detail screen is opened with type 0, and competitionId falls back to
                        // 0 when missing; the hot list below does the same.
                        baseStartActivity(ActivityMatchDetailFootball::class.java, mapOf(
                            "competitionId" to (vo.competitionId ?: 0L),//联赛id
                            "type" to 0L,//赛事状态
                        ))
                    }
                }

                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: DatabaseMatchItemBinding
                ) {
                    super.inject(holderBinding, itemBinding)
                }
            }){}


        binding.rcHot.adapter = object : BaseRecyclerAdapter<FilterCompetitionVo, DatabaseMatchHotItemBinding>(
            R.layout.database_match_hot_item,
            viewModel.listHotMathDatabase, null, object : BaseListClickListener<DatabaseMatchHotItemBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: DatabaseMatchHotItemBinding
                ) {
                    super.click(holder, itemBinding)
                    if (viewModel.listHotMathDatabase.size > holder.bindingAdapterPosition) {
                        var vo = viewModel.listHotMathDatabase[holder.bindingAdapterPosition]
                        baseStartActivity(ActivityMatchDetailFootball::class.java, mapOf(
                            "competitionId" to (vo.competitionId ?: 0L),//联赛id
                            "type" to 0L,//赛事状态
                        ))
                    }
                }
            }){}

        binding.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The page changes without a scroll animation, and the pager callback below then
                // selects this same tab again. That lands in the empty onTabReselected, so the two
                // listeners do not loop.
                binding.vp2.setCurrentItem(binding.tbLayout.selectedTabPosition, false)
                // Not forced, so the inner page reloads only if its country list is still empty;
                // the retries cover the page being created just after setCurrentItem.
                triggerCurrentInnerRefresh(forceRefresh = false, remainingAttempts = 3)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // This adapter starts with an empty list, and addTabs later replaces it once the
        // categories are known.
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tbLayout.selectTab(binding.tbLayout.getTabAt(position))
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentDatabaseFootball2")
    }
    /**
     * Clears the tabs and pages, then adds one tab and one inner page per category, passing the
     * category to the page as the serializable "bean" argument; a missing categoryId gives tab id
     * 0. A fresh adapter is set so the pager drops any pages built for the old list.
     */
    fun addTabs(){
        binding.tbLayout.removeAllTabs()
        fragments.clear()
        for ( vo in viewModel.listMatchType){
            val tab = binding.tbLayout.newTab()
            tab.setText(vo.nameZh ?: "")
            tab.setId((vo.categoryId ?: 0L).toInt())
            binding.tbLayout.addTab(tab)
            fragments.add(FragmentDatabaseFootballInner().apply {
                arguments = Bundle().apply {
                    putSerializable("bean", vo)
                }
            })
        }
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
    }

    /**
     * Lets outside callers use the same retry path; with forceRefresh true, the page reloads even
     * when it already has countries.
     */
    fun refreshCurrentInner(forceRefresh: Boolean) {
        triggerCurrentInnerRefresh(forceRefresh = forceRefresh, remainingAttempts = 3)
    }

    // Retries a few times until the inner page for the current tab is attached and bound to its category
    private fun triggerCurrentInnerRefresh(forceRefresh: Boolean, remainingAttempts: Int) {
        val currentIndex = binding.vp2.currentItem
        val currentTab = viewModel.listMatchType.getOrNull(currentIndex)
        val currentCategoryId = currentTab?.categoryId ?: 0L
        val currentFragment = getAttachedCurrentInnerFragment()
        val attachedCategoryId = currentFragment?.viewModel?.nowCategory?.categoryId ?: 0L

        // Refreshes only when the attached page is bound to the same category as the current tab,
        // and a missing category id of 0 never matches. For example, remainingAttempts 3 gives up
        // to four checks, 50 ms apart, roughly 150 ms in all before giving up.
        if (currentFragment != null && currentCategoryId > 0L && attachedCategoryId == currentCategoryId) {
            if (forceRefresh || currentFragment.viewModel.listCountry.isEmpty()) {
                currentFragment.viewModel.refreshCountryAndMatchListAsync(forceRefresh)
            }
            return
        }

        if (remainingAttempts <= 0) {
            return
        }

        binding.vp2.postDelayed({
            triggerCurrentInnerRefresh(forceRefresh, remainingAttempts - 1)
        }, 50L)
    }

    // FragmentStateAdapter tags its pages as "f" + item id
    fun getAttachedCurrentInnerFragment(): FragmentDatabaseFootballInner? {
        // The adapter does not override getItemId, so the item id equals the position and
        // currentItem yields the tag; the result is null until that page is added.
        return childFragmentManager.findFragmentByTag("f" + binding.vp2.currentItem) as? FragmentDatabaseFootballInner
    }

}
