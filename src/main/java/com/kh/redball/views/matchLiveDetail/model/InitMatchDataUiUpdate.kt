/*
 * Builds the match detail pager once match data has loaded. It sets the favourite icon, creates
 * the page fragments in a fixed order, adds tabs to match them, attaches the adapter and picks the
 * starting page. The tab list and the fragment list share positions, so the talk page sits at
 * index 2 and the optional index page at index 4. Fragments that need match data get the model's
 * matchDetail, and the data and talk fragments are also stored on the model and the activity.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import androidx.core.os.bundleOf
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailData
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailIndexNumber
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailInformation
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailLineUp
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailLive
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailPlan
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.cyvaro.baselibrary.base.baseGetDrawable
import com.cyvaro.baselibrary.base.showToastShort

/**
 * 在主线程上根据比赛数据更新收藏图标，并初始化分页 Fragment 与标签。
 */
internal fun initMatchDataUiUpdate(model: ModelActivityMatchLiveDetail) {
    Log.d("MatchLiveDetail", "切换到主线程，开始初始化UI...")
    // Reads the selected tab before any tabs are added, so the same page can be reopened later; if
    // reading it fails, page 0 is used.
    val tabPosition = try {
        model.binding.tabRecommendPlan.selectedTabPosition
    } catch (e: Exception) {
        Log.e("MatchLiveDetail", "获取tabPosition失败", e)
        0
    }

    val matchData = model.matchDetail.get()
    // Without match data, no pages are built and the user only sees a toast.
    if (matchData == null) {
        Log.e("MatchLiveDetail", "比赛数据为空！")
        showToastShort("比赛数据为空")
        return
    }

    Log.d("MatchLiveDetail", "比赛数据已准备好，开始更新UI...")
    Log.d("MatchLiveDetail", "比赛名称: ${matchData.competitionName}")
    Log.d("MatchLiveDetail", "收藏状态: ${matchData.getCollect()}")

    try {
        Log.d("MatchLiveDetail", "toolbar.menu size: ${model.binding.toolbar.menu.size()}")
        if (model.binding.toolbar.menu.size() > 0) {
            // Only the exact string "yes" shows the collected icon; null or any other value shows
            // the uncollected one.
            if (matchData.getCollect() == "yes") {
                Log.d("MatchLiveDetail", "设置收藏图标为已收藏")
                model.binding.toolbar.menu.getItem(0)
                    .setIcon(baseGetDrawable(R.drawable.collection_yes))
            } else {
                Log.d("MatchLiveDetail", "设置收藏图标为未收藏")
                model.binding.toolbar.menu.getItem(0)
                    .setIcon(baseGetDrawable(R.drawable.collection_no))
            }
        }
    } catch (e: Exception) {
        Log.e("MatchLiveDetail", "更新收藏图标失败", e)
        e.printStackTrace()
    }

    val liveTypeOne = model.type

    val fragmentTalk = FragmentMatchLiveDetailTalk(
        model.id,
        if (liveTypeOne >= 0) liveTypeOne else 0,
        model.liveGroupId
    )
    // The order sets the page indices: plan 0, live 1, talk 2, line-up 3, then index (only when
    // APPLICATION_VERSION is false), information and data, giving 7 pages or 6.
    val fragments = listOf<MBaseFragment<*, *>>(
        FragmentMatchLiveDetailPlan().apply {
            arguments = bundleOf(
                "matchId" to model.id,
                "ballType" to 0
            )
        },
        FragmentMatchLiveDetailLive().apply {
            arguments = bundleOf(
                "matchId" to model.id,
                "ballType" to 0
            )
        },
    ) + fragmentTalk + listOf(
        FragmentMatchLiveDetailLineUp().apply {
            arguments = bundleOf(
                "id" to model.id
            )
            parentMatchDetail = model.matchDetail
        }
    ) + (if (!MyNetworkV2.APPLICATION_VERSION) {
        listOf(
            FragmentMatchLiveDetailIndexNumber().apply {
                arguments = bundleOf(
                    "matchId" to model.id
                )
            }
        )
    } else {
        emptyList()
    }) + listOf(
        FragmentMatchLiveDetailInformation.newInstance(model.id).apply {
            parentMatchDetail = model.matchDetail
        },
        FragmentMatchLiveDetailData().apply {
            arguments = bundleOf(
                "matchId" to model.id
            )
            parentMatchDetail = model.matchDetail
        }.also { model.dataFragmentRef = it }
    )
    (model.mActivity as? ActivityMatchLiveDetail)?.talkFragment =
        fragments.find { it is FragmentMatchLiveDetailTalk } as? FragmentMatchLiveDetailTalk

    val tabTalk = model.binding.tabRecommendPlan.newTab()
    tabTalk.text = model.mActivity.getString(R.string.talk)
    tabTalk.tag = "2"
    // Inserted at position 2 so the talk tab lines up with the talk fragment at page 2.
    model.binding.tabRecommendPlan.addTab(tabTalk, 2)

    if (!MyNetworkV2.APPLICATION_VERSION && model.isInsert) {
        val tabIndex = model.binding.tabRecommendPlan.newTab()
        tabIndex.text = model.mActivity.getString(R.string.index)
        tabIndex.tag = "4"
        model.binding.tabRecommendPlan.addTab(tabIndex, 4)
        // Cleared so that later calls do not insert a second index tab.
        model.isInsert = false
    }

    model.binding.vpMain.adapter = InitMatchDataPagerAdapter(fragments, model.mActivity)
    val pageLimit = fragments.size
    // Keeps every page alive; with the index page included, that is 7 pages.
    model.binding.vpMain.offscreenPageLimit = pageLimit
    model.binding.tlBar.title = ""
    (model.mActivity as? ActivityMatchLiveDetail)?.refreshMatchDetailTopBar()

    // When jumpToChat is set, the talk page at index 2 opens; otherwise the tab read at the start
    // is restored.
    val targetPosition = if (model.jumpToChat) 2 else tabPosition
    model.binding.vpMain.setCurrentItem(targetPosition, false)
    if (model.jumpToChat) {
        // Also selects tab 2, so the tab strip shows the talk tab along with the page.
        model.binding.tabRecommendPlan.selectTab(model.binding.tabRecommendPlan.getTabAt(2))
    }
}
