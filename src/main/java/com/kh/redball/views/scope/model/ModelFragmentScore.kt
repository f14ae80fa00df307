/*
 * Keeps the selected ball-type index for the score screen and rebuilds its ViewPager2 pages for
 * that index. `setSelectionIndex` first tells the existing type-2 list child that it is hidden,
 * then stores the index and rebuilds the pages. After that it asks `FragmentScore` to make its
 * instant tab visible again. `changeFragment` creates list pages tagged with `type` and
 * `ballType`, plus a collection page at the end. The number of list pages depends on
 * `MyNetworkV2.APPLICATION_VERSION`.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.databinding.FragmentScoreBinding
import com.kh.redball.views.scope.FragmentScore
import com.kh.redball.views.scope.FragmentScoreCollection
import com.kh.redball.views.scope.FragmentScoreList
import com.cyvaro.baselibrary.base.addParam

class ModelFragmentScore : MBaseModel<FragmentScoreBinding>() {

    /**
     * Starts at 0 and is read with `!!`, so it must never be set to null.
     */
    var selectionIndex: ObservableField<Int> = ObservableField(0)

    override fun initData(){
        super.initData()
    }

    fun setSelectionIndex(index: Int) {
        //通知子页面中 type 为 2 的列表页已不可见
        (mFragment as Fragment).childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment is FragmentScoreList) {
                // A child without arguments gets -1 and is skipped.
                val fragmentType = childFragment.arguments?.getInt("type") ?: -1
                if (fragmentType == 2) {
                    // This runs on the old children, before `changeFragment` replaces the adapter.
                    childFragment.executeOnInstantTabInvisible()
                }
            }
        }
        selectionIndex.set(index)
        // The index is stored first so every new page is created with the new `ballType`.
        changeFragment()
        if (mFragment is FragmentScore) {
            (mFragment as FragmentScore).executeEnsureInstantTabVisibleSSE()
        }
    }

    fun changeFragment() {
        // When true, list types 0 to 2 give four pages with the collection page. When false, types
        // 0 to 3 give five pages.
        val fragments = if (MyNetworkV2.APPLICATION_VERSION) {
            mutableListOf(
                FragmentScoreList().addParam(
                    mapOf(
                        "type" to 0,
                        "ballType" to selectionIndex.get()!!
                    )
                ),
                FragmentScoreList().addParam(
                    mapOf(
                        "type" to 1,
                        "ballType" to selectionIndex.get()!!
                    )
                ),
                FragmentScoreList().addParam(
                    mapOf(
                        "type" to 2,
                        "ballType" to selectionIndex.get()!!
                    )
                ),

                )
        } else {
            mutableListOf(
                FragmentScoreList().addParam(
                    mapOf(
                        "type" to 0,
                        "ballType" to selectionIndex.get()!!
                    )
                ),
                FragmentScoreList().addParam(
                    mapOf(
                        "type" to 1,
                        "ballType" to selectionIndex.get()!!
                    )
                ),
                FragmentScoreList().addParam(
                    mapOf(
                        "type" to 2,
                        "ballType" to selectionIndex.get()!!
                    )
                ),
                FragmentScoreList().addParam(
                    mapOf(
                        "type" to 3,
                        "ballType" to selectionIndex.get()!!
                    )
                )
            )
        }
        // The collection page is added last, at position `fragments.size - 1`.
        fragments.add(FragmentScoreCollection(selectionIndex.get()!!))
        with(binding) {
            // A new adapter is built on each call. It returns the prebuilt instance for each
            // position from the captured list.
            vpScope.adapter = object : FragmentStateAdapter(mFragment as Fragment) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]

                }
            }
            // Setting the limit to the page count keeps every page alive once it has been created.
            vpScope.offscreenPageLimit = fragments.size
            // The pager jumps to the tab already selected in `tbTop`, without animation, instead
            // of going back to page 0.
            vpScope.setCurrentItem(tbTop.selectedTabPosition, false)

        }

    }
}
