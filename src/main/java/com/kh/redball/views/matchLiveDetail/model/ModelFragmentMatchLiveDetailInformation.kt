/*
 * Fetches the match intelligence for one match id, sorts the non-empty entries into five
 * observable lists (home good, home bad, away good, away bad and neutral), and rebuilds a
 * three-page ViewPager2 from them. triggerLoad runs once until hasLoaded is cleared.
 * Pull-to-refresh through getListData and onPageDown clears that flag and calls triggerLoad again.
 * loadOver and noData report progress and emptiness to the UI, and selectIndex mirrors the visible
 * page.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationBinding
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailInformationOne
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailInformationThree
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailInformationTwo
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentMatchLiveDetailInformation:MBaseModel<FragmentMatchLiveDetailInformationBinding>(){

    /**
     * Match id, sent as a Long to getMatchIntelligence.
     */
    var id = 0

    /**
     * Pager index: 0 shows the home lists, 1 the neutral list, 2 the away lists.
     */
    var selectIndex = ObservableField<Int>(0)
    var beanDetail = ObservableField<FootballMatchVo?>()

    var homeGoodList = ObservableArrayList<String>()
    var awayGoodList = ObservableArrayList<String>()
    var homeBadList = ObservableArrayList<String>()
    var awayBadList = ObservableArrayList<String>()
    var otherList = ObservableArrayList<String>()

    var noData = ObservableField(false)

    /**
     * Guard that makes triggerLoad a no-op until a refresh path resets it.
     */
    private var hasLoaded: Boolean = false

    fun triggerLoad() {
        if (hasLoaded) return
        baseLaunch({
            loadOver.set(false)
            noData.set(false)
            val adapter = binding.vpMain.adapter
            // keep the page the user is on when the pager is already set up
            val currentIndex = if (adapter != null) binding.vpMain.currentItem else selectIndex.get()?:0
            val intelligence = MyNetworkV2.getMatchIntelligence(id.toLong())

            // The lists are cleared before each fill so that a reload does not duplicate entries.
            // Because this happens before the null check, a null response leaves all five lists
            // empty and noData true.
            homeGoodList.clear()
            homeBadList.clear()
            awayGoodList.clear()
            awayBadList.clear()
            otherList.clear()

            intelligence?.run {
                //主队利好
                good?.home?.forEach {
                    // A null intelligenceContent becomes an empty string and is skipped, so only
                    // text with at least one character reaches the lists.
                    var content = it.intelligenceContent?:""
                    if (content.length > 0)
                        homeGoodList.add(content)
                }

                //客队利好
                good?.away?.forEach {
                    var content = it.intelligenceContent?:""
                    if (content.length > 0)
                        awayGoodList.add(content)
                }

                //主队利空
                bad?.home?.forEach {
                    var content = it.intelligenceContent?:""
                    if (content.length > 0)
                        homeBadList.add(content)
                }

                //客队利空
                bad?.away?.forEach {
                    var content = it.intelligenceContent?:""
                    if (content.length > 0)
                        awayBadList.add(content)
                }

                //其他
                neutral?.forEach {
                    var content = it.intelligenceContent?:""
                    if (content.length > 0)
                        otherList.add(content)
                }
            }

            // This is true only when all five lists are empty.
            noData.set(homeGoodList.isEmpty() && homeBadList.isEmpty() && awayGoodList.isEmpty() && awayBadList.isEmpty() && otherList.isEmpty())

            loadOver.set(true)

            // The fragments and adapter are built on the main thread, after the lists are filled,
            // so each page receives the refreshed data.
            withContext(Dispatchers.Main) {
                val fragmentList = listOf(
                    FragmentMatchLiveDetailInformationOne.newInstance(
                        homeGoodList,
                        homeBadList
                    ),
                    FragmentMatchLiveDetailInformationTwo.getInstance(
                        otherList
                    ),
                    FragmentMatchLiveDetailInformationThree.newInstance(
                        awayGoodList,
                        awayBadList
                    ),
                )
                binding.vpMain.offscreenPageLimit = 3
                // A new adapter on every load replaces all three pages instead of updating them in
                // place.
                binding.vpMain.adapter = object : FragmentStateAdapter(mActivity as FragmentActivity) {
                    override fun getItemCount(): Int = fragmentList.size
                    override fun createFragment(position: Int): Fragment = fragmentList[position]
                }
                // Keeps the restored page in range. With three fragments the range is 0..2, so a
                // stale index of 5 becomes 2 and -1 becomes 0.
                val targetIndex = currentIndex.coerceIn(0, (fragmentList.size - 1).coerceAtLeast(0))
                selectIndex.set(targetIndex)
                binding.vpMain.setCurrentItem(targetIndex, false)
            }
        }, {
            // On failure the view shows the empty state and stops its loading indicator.
            noData.set(true)
            loadOver.set(true)
        })
        // This is set as soon as the coroutine is launched, not when it finishes, so a second call
        // made while loading returns early.
        hasLoaded = true
    }

    override fun initData() {
        super<MBaseModel>.initData()
    }

    fun getHomeNameForUi():String{
        return beanDetail.get()?.homeName?:""
    }

    fun getAwayNameForUi():String{
        return beanDetail.get()?.awayName?:""
    }

    /**
     * Moves the observable and the pager together, without animation.
     */
    fun setIndex(index:Int){
        selectIndex.set(index);
        binding.vpMain.setCurrentItem(index,false)
    }

    override suspend fun getListData() {
        Log.d("[REFRESH]", "资讯Tab下拉刷新触发")
        // Clearing the flag makes the following triggerLoad fetch again.
        hasLoaded = false
        triggerLoad()
    }

    /**
     * Refresh path: it turns off load-more, resets page to 1 and, when the activity's viewModel is
     * ModelActivityMatchLiveDetail, refreshes that shared data first. The finally block makes sure
     * refreshOver is called even if the refresh throws.
     */
    override fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch({
            try {
                (mActivity.viewModel as? ModelActivityMatchLiveDetail)?.refreshCommonData()
                hasLoaded = false
                triggerLoad()
            }finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        })
    }
}
