/*
 * Refreshes the basketball match screen from matchDetail: it sets the favourite icon, builds the
 * five pager pages once, and picks the page to show. The live and talk pages are also kept in
 * liveFragmentRef and chatFragmentRef so other model functions can feed them. jumpToChat is used
 * once: it opens the talk page and is then cleared.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kh.redball.R
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailPlan
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.kh.redball.views.matchLiveDetail.basketball.FragmentMatchLiveDetailCountBasketball
import com.kh.redball.views.matchLiveDetail.basketball.FragmentMatchLiveDetailDataBasketball
import com.kh.redball.views.matchLiveDetail.basketball.FragmentMatchLiveDetailLiveBasketball
import com.cyvaro.baselibrary.base.baseGetDrawable

internal fun ModelActivityMatchLiveDetailBasketball.bindListData(oldPosition: Int) {
    val replaceData = binding as ActivityMatchLiveDetailBasketballBinding

    // matchDetail must already be set or the !! throws; a null collectFlag counts as 0.
    val m = matchDetail.get()!!
    val collectFlag = m.collectFlag ?: 0

    // The menu may not be inflated yet; only a collectFlag of exactly 1 shows collection_yes.
    if (replaceData.toolbar.menu.size() > 0) {
        val collectMenuIcon = replaceData.toolbar.menu
        val item0 = collectMenuIcon.getItem(0)
        item0.setIcon(
            baseGetDrawable(
                if (collectFlag == 1)
                    R.drawable.collection_yes
                else
                    R.drawable.collection_no
            )
        )
    }
    val vp = replaceData.vpMain
    // Pages are built only once; later refreshes keep the existing adapter
    if (vp.adapter == null || fragmentListRef == null) {
        val fragmentList = mutableListOf<Fragment>(
            FragmentMatchLiveDetailPlan().also { f ->
                f.arguments = Bundle().apply {
                    putInt("matchId", id)
                    putInt("ballType", 1)
                }
            },
            FragmentMatchLiveDetailLiveBasketball(id, 1, matchDetail.get()!!).also {
                liveFragmentRef = it
            },
            FragmentMatchLiveDetailTalk(id, if (type >= 0) type else 0, liveGroupId).also {
                chatFragmentRef = it
            },
            FragmentMatchLiveDetailCountBasketball(id, matchDetail.get()!!),
        )
        fragmentList.add(FragmentMatchLiveDetailDataBasketball(id, matchDetail.get()!!))
        fragmentListRef = fragmentList
        vp.adapter = object : FragmentStateAdapter(mActivity) {
            override fun getItemCount(): Int = fragmentList.size

            // Returns the pre-built instances, so the stored references point at the fragments
            // actually shown.
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        (mActivity as? ActivityMatchLiveDetailBasketball)?.talkFragment = chatFragmentRef
    }
    replaceData.tlBar.title = ""
    (mActivity as? ActivityMatchLiveDetailBasketball)?.refreshMatchDetailTopBar()
    if (jumpToChat) {
        // Index 2 is the talk page, the third list entry; the tab is selected too so the tab bar
        // matches the pager.
        vp.setCurrentItem(2, false)
        replaceData.tabRecommendPlan.selectTab(
            replaceData.tabRecommendPlan.getTabAt(2)
        )
        jumpToChat = false
    } else {
        // Otherwise the caller's page is restored without animation.
        vp.setCurrentItem(oldPosition, false)
    }
}
