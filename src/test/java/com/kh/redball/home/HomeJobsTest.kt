package com.kh.redball.home

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.home.HomeKit.click
import com.kh.redball.home.HomeKit.nextStarted
import com.kh.redball.home.HomeKit.open
import com.kh.redball.home.HomeKit.shows
import com.kh.redball.home.HomeKit.start
import com.kh.redball.home.HomeKit.texts
import com.kh.redball.home.HomeKit.viewWithText
import com.kh.redball.views.database.FragmentDatabase
import com.kh.redball.views.home.ActivityAllExpert
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.home.FragmentHome
import com.kh.redball.views.home.cachePlan.ActivityCachePlan
import com.kh.redball.views.home.freePlan.ActivityFreePlan
import com.kh.redball.views.home.hotMatch.ActivityHotMatch
import com.kh.redball.views.home.missBackPlan.ActivityMissBackPlan
import com.kh.redball.views.home.vipPlan.ActivityVipPlan
import com.kh.redball.views.mine.ActivityRecharge
import com.kh.redball.views.scope.FragmentScore
import com.kh.redball.views.scope.FragmentScoreList
import com.kh.redball.views.search.homeSearch.ActivitySearch
import com.kh.redball.views.search.homeSearch.ActivitySearchResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B1–B6, C1, G1 and J1 through the tabs as ActivityMain shows them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /** Leaves the screen as a user does, so what the tabs record on resume (the score tab is shown) ends with the test. */
    @After
    fun leave() {
        AppDriver.current?.pause()
    }

    private fun homeFragment(main: android.app.Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FragmentHome>().first()

    /** B1: the Home tab shows the server's hot experts and recommended plans. */
    @Test
    fun homeTabShowsHotExpertsAndRecommendedPlans() {
        val main = HomeKit.home()
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.contains("老炮说球") })
        assertTrue(shown.toString(), shown.any { it.contains("英超焦点：东湖流浪 vs 西山城") })
    }

    /** B3, B4, B5 and J1: the search bar, the two "more" rows and the four plan icons open their pages. */
    @Test
    fun homeEntriesOpenTheirPages() {
        val main = HomeKit.home()
        val b = homeFragment(main).binding
        val cases = listOf(
            b.search.llSearch to ActivitySearch::class.java,
            b.expert.llMore to ActivityAllExpert::class.java,
            b.match.llMore to ActivityHotMatch::class.java,
            b.plan.ivPlan1 to ActivityFreePlan::class.java,
            b.plan.ivPlan2 to ActivityVipPlan::class.java,
            b.plan.ivPlan3 to ActivityMissBackPlan::class.java,
            b.plan.ivPlan4 to ActivityCachePlan::class.java,
        )
        for ((view, page) in cases) {
            click(view)
            AppDriver.idle(1200)
            assertEquals(page.name, nextStarted()?.component?.className)
        }
    }

    /** B4: all experts lists the server's experts. */
    @Test
    fun allExpertsListsTheExperts() {
        val page = start(ActivityAllExpert::class.java)
        assertTrue(texts(page).toString(), shows(page, "老炮说球"))
    }

    /** B3: the hot-match list shows the server's hot matches. */
    @Test
    fun hotMatchListShowsHotMatches() {
        val page = start(ActivityHotMatch::class.java)
        assertTrue(texts(page).toString(), shows(page, "北城联"))
    }

    /** J1: a keyword typed on the search page opens the results with the matching plan. */
    @Test
    fun searchingAKeywordShowsMatchingPlans() {
        val search = start(ActivitySearch::class.java)
        HomeKit.type(search.findViewById<EditText>(R.id.et_search), "东湖")
        val results = open(search.findViewById(R.id.tv_search), ActivitySearchResult::class.java)
        AppDriver.idle(2000)
        assertTrue(texts(results).toString(), shows(results, "英超焦点：东湖流浪 vs 西山城"))
    }

    /** B6: the header shows the plan, its expert and its price; a member with enough balance buys it and then reads its content. */
    @Test
    fun buyingALockedPlanWithBalanceShowsItsContent() {
        AppDriver.signIn()
        val detail = start(ActivityPlanDetail::class.java) { putExtra("solutionId", "5001") }
        val header = texts(detail)
        assertTrue(header.toString(), listOf("英超焦点：东湖流浪 vs 西山城", "老炮说球", "18红币").all { shows(detail, it) } && "null" !in header)
        assertFalse(shows(detail, "东湖流浪 -0.25"))
        click(viewWithText(detail.window.decorView, "立即购买")!!)
        val pay = shadowOf(AppDriver.app).latestPopupWindow!!.contentView
        pay.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        click(pay.findViewById(R.id.stv_pay))
        assertEquals("购买成功", HomeKit.toast())
        AppDriver.idle(3000)
        assertTrue(texts(detail).toString(), shows(detail, "东湖流浪 -0.25"))
    }

    /** B6: with too little balance the purchase is refused and the pop-up leads to recharge. */
    @Test
    fun buyingWithTooLittleBalanceLeadsToRecharge() {
        AppDriver.signIn("13800000002", "10002")
        val detail = start(ActivityPlanDetail::class.java) { putExtra("solutionId", "5001") }
        click(viewWithText(detail.window.decorView, "立即购买")!!)
        val pay = shadowOf(AppDriver.app).latestPopupWindow!!.contentView
        pay.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        click(pay.findViewById(R.id.stv_pay))
        val refused = HomeKit.toast()
        assertTrue(refused.toString(), refused != null && refused != "购买成功")
        AppDriver.idle(2000)
        assertFalse(shows(detail, "东湖流浪 -0.25"))
        click(pay.findViewById(R.id.tv_recharge))
        assertEquals(ActivityRecharge::class.java.name, nextStarted()?.component?.className)
    }

    /** C1: the Score tab lists the server's matches. */
    @Test
    fun scoreTabListsTheMatches() {
        val main = HomeKit.tab(R.id.tab_score)
        assertTrue((main as FragmentActivity).supportFragmentManager.fragments.any { it is FragmentScore })
        AppDriver.idle(2000)
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.contains("北城联") || it.contains("东湖流浪") })
    }

    /** C1: on the live list (即时) a goal that the server sends by server-sent event shows in the match's score. */
    @Test
    fun liveListTakesNewScoresFromTheServer() {
        AppDriver.signIn()
        val main = HomeKit.tab(R.id.tab_score) as FragmentActivity
        val score = main.supportFragmentManager.fragments.filterIsInstance<FragmentScore>().first()
        val tab = score.binding.tbTop.getTabAt(2)!!
        assertEquals("即时", tab.text)
        click(tab.view)
        AppDriver.idle(2000)
        val live = score.childFragmentManager.fragments.filterIsInstance<FragmentScoreList>().first { it.viewModel.selectionIndex == 2 }
        val row = live.binding.baseRcList.getChildAt(0)
        assertTrue(texts(main).toString(), viewWithText(row, "高原队") != null)
        val shown = row.findViewById<TextView>(R.id.tv_score_value)
        assertEquals("1:0", shown.text.toString())
        AppDriver.server.advance(25) // the away side scores at 74'
        AppDriver.idle(2000)
        assertEquals("1:1", shown.text.toString())
    }

    /** G1: the Database tab shows the competition categories. */
    @Test
    fun databaseTabShowsCategories() {
        val main = HomeKit.tab(R.id.tab_database)
        assertTrue((main as FragmentActivity).supportFragmentManager.fragments.any { it is FragmentDatabase })
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.contains("欧洲") || it.contains("英超") })
    }
}
