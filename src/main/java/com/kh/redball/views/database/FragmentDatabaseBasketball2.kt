/*
 * Shows the basketball database: a collection list and a hot list that open match detail, plus
 * tabs tied to a ViewPager2 with one inner page per match category. addTabs builds tabs and pages
 * from viewModel.listMatchType in the same order, so a tab position, a page index and a
 * listMatchType index refer to the same category. Selecting a tab moves the pager and requests a
 * non-forced refresh of the current inner page. Selecting a page selects the matching tab. The
 * inner page is found by the tag FragmentStateAdapter gives attached pages, "f" plus the item id,
 * which equals the position because getItemId is not overridden.
 */
package com.kh.redball.views.database

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kh.redball.ActivityMain
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BasketballCompetitionVo
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.DatabaseMatchHotItemBinding
import com.kh.redball.databinding.DatabaseMatchItemBinding
import com.kh.redball.databinding.FragmentDatabaseBasketball2Binding
import com.kh.redball.views.database.model.ModelFragmentDatabaseBasketball2
import com.kh.redball.views.matchDetail.basketball.ActivityMatchDetailBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentDatabaseBasketball2 : MBaseFragment<ModelFragmentDatabaseBasketball2, FragmentDatabaseBasketball2Binding>() {
    /**
     * Filled only by addTabs, and read by each adapter for both size and items.
     */
    var fragments = ObservableArrayList<Fragment>()
    /**
     * Returns null when the page at currentItem is not attached yet or is not an inner basketball
     * page.
     */
    fun getAttachedCurrentInnerFragment(): FragmentDatabaseBasketballInner? {
        val tag = "f${binding.vp2.currentItem}"
        return childFragmentManager.findFragmentByTag(tag) as? FragmentDatabaseBasketballInner
    }

    override fun initView() {
        super.initView()
        binding.rcCollection.adapter =
            object :
                BaseRecyclerAdapter<BasketballCompetitionVo, DatabaseMatchItemBinding>(
                    com.kh.redball.R.layout.database_match_item,
                    viewModel.listCollectionMathDatabase,
                    null,
                    object :
                        BaseListClickListener<DatabaseMatchItemBinding>() {
                        override fun click(
                            holder: HolderBinding,
                            itemBinding: DatabaseMatchItemBinding
                        ) {
                            super.click(holder, itemBinding)
                            // Clicks in the collection list are ignored while viewModel.canClick
                            // is false. The hot list below has no such gate.
                            if (viewModel.canClick) {
                                // Skips clicks whose adapter position is past the end of the
                                // current list.
                                if (viewModel.listCollectionMathDatabase.size > holder.bindingAdapterPosition) {
                                    val item =
                                        viewModel.listCollectionMathDatabase[holder.bindingAdapterPosition]
                                    // A null competitionId becomes 0 before the Long is converted
                                    // to Int and passed as matchId, with type 1.
                                    baseStartActivity(
                                        ActivityMatchDetailBasketball::class.java, mapOf(
                                            "matchId" to ((item.competitionId ?: 0).toInt()),
                                            "type" to 1
                                        )
                                    )
                                }
                            }
                        }


                        override fun inject(
                            holderBinding: HolderBinding,
                            itemBinding: DatabaseMatchItemBinding
                        ) {
                            super.inject(holderBinding, itemBinding)
                        }
                    }
                ) {}
        binding.rcHot.adapter =
            object :
                BaseRecyclerAdapter<FilterCompetitionVo, DatabaseMatchHotItemBinding>(
                    com.kh.redball.R.layout.database_match_hot_item,
                    viewModel.listHotMathDatabase,
                    null,
                    object :
                        BaseListClickListener<DatabaseMatchHotItemBinding>() {
                        override fun click(
                            holder: HolderBinding,
                            itemBinding: DatabaseMatchHotItemBinding
                        ) {
                            super.click(holder, itemBinding)
                            // Same bounds check as the collection list, leading to the same detail
                            // screen with type 1.
                            if (viewModel.listHotMathDatabase.size > holder.bindingAdapterPosition) {
                                val item =
                                    viewModel.listHotMathDatabase[holder.bindingAdapterPosition]
                                baseStartActivity(
                                    ActivityMatchDetailBasketball::class.java, mapOf(
                                        "matchId" to ((item.competitionId ?: 0).toInt()),
                                        "type" to 1
                                    )
                                )
                            }
                        }
                    }
                ) {}

        binding.tbLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }

            // Moves the pager to the chosen tab, then asks for a non-forced refresh with three
            // retries in case that page is not attached yet.
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                binding.vp2.currentItem = binding.tbLayout.selectedTabPosition
                triggerCurrentInnerRefresh(forceRefresh = false, remainingAttempts = 3)
            }

        })
        // At this point fragments is usually empty. addTabs later replaces this adapter.
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Selecting a tab sets currentItem, which calls back here with the same position.
        // selectTab on the already selected tab only triggers the empty onTabReselected, so the
        // two listeners do not loop.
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
        (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentDatabaseBasketball2")
    }

    fun addTabs() {
        // Both tabs and pages are cleared first, so calling addTabs again rebuilds the lists
        // instead of appending duplicates.
        binding.tbLayout.removeAllTabs()
        fragments.clear()
        for (item in viewModel.listMatchType) {
            val tab: TabLayout.Tab = binding.tbLayout.newTab()
            tab.text = item.nameZh ?: ""
            // The tab id holds the category id, or 0 when it is null.
            tab.id = (item.categoryId ?: 0).toInt()
            binding.tbLayout.addTab(tab)
            fragments.add(FragmentDatabaseBasketballInner().apply {
                val bundle = Bundle()
                // Each inner page receives its category item as the serializable "bean" argument.
                bundle.putSerializable("bean", item)
                arguments = bundle
            })
        }
        // A new adapter is assigned, so the pager drops its old pages and creates new ones from
        // the rebuilt list.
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
     * Public entry used from outside, with the same three retries as tab selection.
     */
    fun refreshCurrentInner(forceRefresh: Boolean) {
        triggerCurrentInnerRefresh(forceRefresh, remainingAttempts = 3)
    }

    // 当前页的 inner fragment 尚未挂载或分类不匹配时，每 50ms 重试，最多 remainingAttempts 次
    private fun triggerCurrentInnerRefresh(forceRefresh: Boolean, remainingAttempts: Int) {
        val currentIndex = binding.vp2.currentItem
        // If currentItem has no matching entry or its categoryId is null, the target is 0. That
        // never passes the check below, so the method only retries and then stops.
        val targetCategoryId = viewModel.listMatchType.getOrNull(currentIndex)?.categoryId ?: 0L
        val targetInner = getAttachedCurrentInnerFragment()
        val currentCategoryId = targetInner?.viewModel?.nowCategory?.categoryId ?: 0L
        // The inner page's nowCategory must already equal the tab's category. This keeps the
        // refresh from going to a page whose view model has not taken its category yet.
        if (targetInner != null && targetCategoryId > 0L && currentCategoryId == targetCategoryId) {
            // A non-forced request reloads only when the country list is empty, so switching back
            // to a loaded tab keeps its data.
            if (forceRefresh || targetInner.viewModel.listCountry.isEmpty()) {
                targetInner.viewModel.refreshCountryAndMatchListAsync(forceRefresh)
            }
            return
        }
        if (remainingAttempts <= 0) {
            return
        }
        // Starting from 3, there are up to three delayed retries after the first check, four
        // checks over about 150 ms in all, before the request is dropped.
        binding.vp2.postDelayed({
            triggerCurrentInnerRefresh(forceRefresh, remainingAttempts - 1)
        }, 50L)
    }
}
