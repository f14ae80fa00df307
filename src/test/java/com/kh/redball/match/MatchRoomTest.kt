/*
 * Opens the football and basketball match rooms through the same start helpers the score list and
 * live list use, after a login on the real login page, then checks what the rooms show. Room tests
 * call loggedIn or Screens.loginBySms first, so the login-gated helpers start the room itself,
 * which AppDriver.follow then picks up. Tabs are read from and selected in the tab_recommend_plan
 * TabLayout, and each selection waits for the page content before it is checked. The Talk test
 * also passes the real-name form before it enters the room and sends a chat message.
 */
package com.kh.redball.match

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.baseSavePhone
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.login.Screens
import com.kh.redball.views.matchLiveDetail.ActivityIndexNumberDetail
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.kh.redball.views.setting.ActivityRealNameAuthentication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E1-E5: the match rooms, opened the way the score list and the live list open them. */
@RunWith(RobolectricTestRunner::class)
class MatchRoomTest {

    /**
     * The main screen is launched before the login page, so closing login leaves an activity under
     * it.
     */
    private fun loggedIn() {
        AppDriver.launch(ActivityMain::class.java)
        Screens.loginBySms("13800000001")
    }

    /** The score list's click: the football room with only the match id. */
    private fun openFromScoreList(matchId: Int): Activity {
        loggedIn()
        // Only the match id goes in as an extra, as the score list's click passes it.
        baseStartActivityNeedLogin(ActivityMatchLiveDetail::class.java, mapOf("id" to matchId))
        val room = AppDriver.follow(ActivityMatchLiveDetail::class.java)
        // The room's data requests and tab pages need the long wait before any text or tab is
        // checked.
        AppDriver.idle(3000)
        return room
    }

    private fun tabs(room: Activity): List<String> {
        val tabLayout = room.findViewById<TabLayout>(R.id.tab_recommend_plan)
        return (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
    }

    private fun selectTab(room: Activity, text: String) {
        val tabLayout = room.findViewById<TabLayout>(R.id.tab_recommend_plan)
        val tab = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!! }.first { it.text == text }
        // Clicking the tab's own view selects it the way a touch would.
        tab.view.performClick()
        AppDriver.idle(2000)
    }

    @Test
    fun footballRoomShowsTheMatchAndItsTabs() {
        val room = openFromScoreList(2001)
        val texts = AppDriver.screenTexts(room)
        assertTrue(texts.toString(), Screens.shows(room, "北城联"))
        assertTrue(texts.toString(), Screens.shows(room, "南港竞技"))
        assertTrue(tabs(room).toString(), tabs(room).containsAll(listOf("方案", "直播", "聊天", "阵容", "数据")))
        // The data tab's half/full-time rows: the away side won its one finished home match at half and full time.
        selectTab(room, "数据")
        // Each row of rc_href is a ViewGroup whose children are all cast to TextView, so a child
        // of another kind would throw here.
        val href = Screens.views(room).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.id == R.id.rc_href }
        val rows = (0 until href.childCount).map { r -> (href.getChildAt(r) as android.view.ViewGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as android.widget.TextView).text.toString() } } }
        // The row is found by its fourth cell, index 3, holding 胜胜, and the whole row is then
        // compared cell by cell.
        val row = rows.first { it[3] == "胜胜" }
        assertEquals(listOf("0", "0", "0", "胜胜", "1", "0", "1"), row)
    }

    @Test
    fun basketballRoomOpensForTypeOne() {
        loggedIn()
        baseStartMatchLiveDetailNeedLogin(1, 3001)
        val room = AppDriver.follow(ActivityMatchLiveDetailBasketball::class.java)
        AppDriver.idle(3000)
        assertTrue(AppDriver.screenTexts(room).toString(), Screens.shows(room, "雷霆湾"))
        assertTrue(tabs(room).toString(), tabs(room).contains("统计"))
    }

    @Test
    fun planTabListsTheExpertsPlansForTheMatch() {
        val room = openFromScoreList(2003)
        selectTab(room, "方案")
        assertTrue(AppDriver.screenTexts(room).toString(), Screens.shows(room, "东湖流浪 vs 西山城"))
    }

    @Test
    fun oddsRowOpensTheCompanyDetail() {
        val room = openFromScoreList(2001)
        selectTab(room, "指数")
        val list = Screens.views(room).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .first { it.id == R.id.rc_data && it.childCount > 0 }
        list.getChildAt(0).performClick()
        val detail = AppDriver.follow(ActivityIndexNumberDetail::class.java)
        AppDriver.idle(1500)
        assertTrue(AppDriver.screenTexts(detail).toString(), Screens.shows(detail, "甲公司"))
    }

    @Test
    fun aMissingMatchIdClosesTheRoom() {
        loggedIn()
        // Id 0 goes through the same gate, and the started intent is run directly to check that
        // the room closes at once and shows its invalid-id message.
        baseStartActivityNeedLogin(ActivityMatchLiveDetail::class.java, mapOf("id" to 0))
        val room = AppDriver.start(shadowOf(AppDriver.app).nextStartedActivity)
        assertTrue(room is ActivityMatchLiveDetail && room.isFinishing)
        assertTrue(AppDriver.screenTexts(room).toString(), Screens.shows(room, "比赛ID无效"))
    }

    /** E3: the live list opens the room on the Talk tab; a verified member's message shows in the match group's chat. */
    @Test
    fun talkTabSendsAMessageToTheMatchGroup() {
        // A fresh number gets a new member, who passes the real-name form before the chat test.
        val phone = "13900000031"
        AppDriver.launch(ActivityMain::class.java)
        Screens.loginBySms(phone)
        baseSavePhone(phone)
        val form = AppDriver.start(Intent(AppDriver.app, ActivityRealNameAuthentication::class.java))
        AppDriver.idle(1000)
        Screens.type(Screens.field(form, "请输入真实姓名"), "张三")
        Screens.type(Screens.field(form, "请输入身份证号码"), "110101199001011234")
        Screens.captchaAndSms(form, phone)
        Screens.click(Screens.bigButton(form, "提交"))
        AppDriver.idle(1500)
        // jumpToChat asks the room to open on its Talk tab; the two group strings are passed
        // through as given.
        baseStartMatchLiveDetailNeedLogin(0, 2001, "@TGS#live6001", "6001", jumpToChat = true)
        val room = AppDriver.follow(ActivityMatchLiveDetail::class.java)
        AppDriver.idle(3000)
        val tabLayout = room.findViewById<TabLayout>(R.id.tab_recommend_plan)
        assertEquals("聊天", tabLayout.getTabAt(tabLayout.selectedTabPosition)!!.text)
        // Pager item 2 is the third page, matching 聊天 as third in the tab order after 方案 and 直播.
        assertEquals(2, room.findViewById<ViewPager2>(R.id.vp_main).currentItem)
        // Tapping the container brings up the inline input that is looked up next.
        Screens.views(room).first { it.id == R.id.container_inline_talk_input }.performClick()
        AppDriver.idle(1500)
        val input = Screens.views(room).filterIsInstance<EditText>().first { it.id == R.id.et_inline_talk_input }
        input.setText("北城联加油")
        // The send action both posts the text and clears the field, which the final check needs in
        // both places.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AppDriver.idle(2000)
        assertTrue(AppDriver.screenTexts(room).toString(), input.text.isEmpty() && Screens.shows(room, "北城联加油"))
    }
}
