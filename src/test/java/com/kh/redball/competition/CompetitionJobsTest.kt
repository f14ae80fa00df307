package com.kh.redball.competition

import android.view.View
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballMatchTliveVo
import com.kh.redball.home.HomeKit
import com.kh.redball.mine.MineKit
import com.kh.redball.pops.PopInBall
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.kh.redball.views.home.ballTeamDetail.ActivityTransfer
import com.kh.redball.views.home.ballTeamDetail.FragmentTeamBaseInfo
import com.kh.redball.views.matchDetail.basketball.ActivityMatchDetailBasketball
import com.kh.redball.views.matchDetail.football.ActivityMatchDetailFootball
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.baseSaveLcoal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Competition and team detail (F1-F5), each opened with the extras the Database tab, the search
 * and the match rooms put in the intent, against the stand-in server's data: football competition
 * 1001 "英超", basketball competition 1501 "美职篮", football team 1101 "北城联", basketball team
 * 1601 "雷霆湾".
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionJobsTest {

    private fun has(list: List<String>, text: String) = assertTrue("'$text' not in $list", list.any { it.contains(text) })

    @Before
    fun consent() {
        AppDriver.server
        baseSaveLcoal("app", "privacy", true)
        MyNetworkV2.token = ""
    }

    /** As FragmentDatabaseFootball2 opens a hot or followed competition. */
    private fun football(id: Long = 1001L) = AppDriver.start(ActivityMatchDetailFootball::class.java) {
        putExtra("competitionId", id)
        putExtra("type", 0L)
    }

    @Test
    fun f1_footballCompetitionDetail_showsTheLeagueAndFollowsIt() {
        AppDriver.signIn()
        val a = football()
        val texts = AppDriver.texts(a)
        has(texts, "英超")
        has(texts, "2024-2025赛季")
        assertEquals(6, a.binding.tab.tabCount)
        assertFalse(a.viewModel.isCollection.get()!!)

        // The star in the toolbar follows the competition; a new visit reads it back from the server.
        a.binding.toolbar.menu.performIdentifierAction(R.id.collection, 0)
        AppDriver.idle(1500)
        assertTrue(a.viewModel.isCollection.get()!!)
        assertTrue(football().viewModel.isCollection.get()!!)
    }

    @Test
    fun f2_basketballCompetitionDetail_showsTheLeague() {
        // As ActivityScopeSearch and the basketball Database lists open it.
        val a = AppDriver.start(ActivityMatchDetailBasketball::class.java) {
            putExtra("matchId", 1501)
            putExtra("type", 1)
        }
        AppDriver.idle(1000)
        assertEquals("美职篮 2024-2025", a.viewModel.topTitle.get())
        has(AppDriver.texts(a), "方案")
        assertEquals(6, a.binding.tab.tabCount)

        // Walks the tabs as a person taps them: base info, the ranking's play-off bracket, the matches.
        fun tab(i: Int): List<String> {
            a.binding.tab.getTabAt(i)!!.select()
            AppDriver.idle(1500)
            return AppDriver.texts(a)
        }
        has(tab(1), "球队数量：4")
        val bracket = tab(2)
        has(bracket, "季后赛")
        has(bracket, "沙漠鹰") // the final's away side, by its short name
        has(tab(3), "钢铁城") // 雷霆湾 - 钢铁城, a row of the regular season
    }

    @Test
    fun f3_footballTeamDetail_showsTheTeamAndFollowsIt() {
        AppDriver.signIn()
        // The match room passes the team id as an Int.
        val a = AppDriver.start(ActivityFootballBallTeamDetail::class.java) { putExtra("id", 1101) }
        assertEquals("北城联", a.viewModel.bean.get()?.nameZh)
        has(AppDriver.texts(a), "北城联")
        AppDriver.click(a.binding.ivCollection)
        assertEquals("已收藏", HomeKit.toast())
        assertTrue(a.viewModel.isCollected.get()!!)

        // 阵容: the squad's players, each with its market value.
        a.binding.tabRecommendPlan.getTabAt(3)!!.select()
        AppDriver.idle(1500)
        has(AppDriver.texts(a), "埃文斯")
    }

    @Test
    fun f4_basketballTeamDetail_showsTheTeamAndFollowsIt() {
        AppDriver.signIn()
        val a = AppDriver.start(ActivityBasketballTeamDetail::class.java) { putExtra("id", 1601) }
        has(AppDriver.texts(a), "雷霆湾")
        assertEquals(5, a.binding.vpMain.adapter?.itemCount)
        AppDriver.click(a.binding.ivCollection)
        AppDriver.idle(1000)
        assertTrue(a.viewModel.isCollection.get()!!)
    }

    @Test
    fun f5_teamTransfers_openFromTheTeamPage() {
        val team = AppDriver.start(ActivityFootballBallTeamDetail::class.java) { putExtra("id", 1101) }
        val info = team.fragments[0] as FragmentTeamBaseInfo
        val transfers = MineKit.open(info.binding.llMore, ActivityTransfer::class.java)
        assertEquals(1101, transfers.intent.getIntExtra("id", 0))
        val texts = AppDriver.texts(transfers)
        has(texts, "转入记录")
        has(texts, "转出记录")
        has(texts, "哈里斯") // came from 南港竞技, in the server's data
    }

    // ---- the rules the jobs rest on ----

    @Test
    fun followingNeedsSignIn_andTheStateStays() {
        val a = football()
        a.binding.toolbar.menu.performIdentifierAction(R.id.collection, 0)
        assertTrue(HomeKit.toast() != null)
        AppDriver.idle(1500)
        assertFalse(a.viewModel.isCollection.get()!!)
    }

    @Test
    fun unknownCompetition_showsNothingAndDoesNotLoadSeasons() {
        val a = football(999999L)
        assertEquals(null, a.viewModel.competitionDetail.get())
        assertEquals(0, a.viewModel.listSeason.size)
        assertFalse(AppDriver.texts(a).any { it.contains("英超") })
    }

    @Test
    fun goalPopup_opensTheMatchItReports() {
        val host = AppDriver.start(ActivityTransfer::class.java) {
            putExtra("type", 0)
            putExtra("id", 1101)
        }
        val pop = PopInBall(host, FootballMatchTliveVo(matchId = 2001L), "北城联", "南港", 1, 0)
        pop.contentView.findViewById<View>(R.id.cardView14).performClick()
        val next = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(ActivityMatchLiveDetail::class.java.name, next.component?.className)
        assertEquals(2001, next.getIntExtra("id", 0))
    }
}
