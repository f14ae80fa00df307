package com.kh.redball.experts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ReplacementSpan
import android.webkit.WebView
import com.kh.redball.R
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.kh.redball.AppDriver
import com.cyvaro.baselibrary.base.baseSaveLcoal
import com.kh.redball.im.IMBootstrapManager
import com.kh.redball.AppDriver.composeClick
import com.kh.redball.AppDriver.signIn
import com.kh.redball.AppDriver.texts
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.fansgroup.ActivityFansGroupChat
import com.kh.redball.views.fansgroup.ActivityFansPrivateChat
import com.kh.redball.views.fansgroup.ActivityMyFansGroup
import com.kh.redball.views.fansgroup.ActivityMyPrivateMessage
import com.tencent.imsdk.v2.IMRestApi
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R as NoteR
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The expert and fans-group jobs (H1-H8), each from the screen the app opens, against the stand-in
 * server and the in-process IM stand-in. Expert 4003 ("冷门猎手") has a fans group and an IM account.
 */
@RunWith(RobolectricTestRunner::class)
class ExpertsJobsTest {

    /** Runs [block] off the main thread while the main looper keeps turning, as the app's coroutines need. */
    private fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        var waited = 0
        while (!job.isCompleted && waited < 20_000) { AppDriver.idle(100); waited += 100 }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    private fun has(list: List<String>, text: String) = assertTrue("'$text' not in $list", list.any { it.contains(text) })

    @Before
    fun consent() {
        // The first-run privacy terms were agreed to, as ActivitySplash stores it; IM starts only then.
        AppDriver.server
        baseSaveLcoal("app", "privacy", true)
        // Android creates the declared providers as the process starts; TUIKit's starts its components.
        Robolectric.setupContentProvider(ServiceInitializer::class.java)
    }

    /** Opens an expert's home the way the lists do (baseStartActivity with "expertId"). */
    private fun expertHome(expertId: String = "4003"): ActivityExpertHome =
        AppDriver.start(ActivityExpertHome::class.java) { putExtra("expertId", expertId) }

    private fun <T : Activity> follow(cls: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AppDriver.follow(cls, 20).also { AppDriver.idle(1500) } as T
    }

    private fun views(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Types into the chat's input bar and taps its send button. */
    private fun sendChat(activity: Activity, text: String) {
        val all = views(activity.window.decorView)
        all.filterIsInstance<EditText>().last { it.isShown }.setText(text)
        all.filterIsInstance<Button>().last { it.isShown && it.text.toString() == "发送" }.performClick()
        AppDriver.idle(1500)
    }

    /** Expert home → fans-group entry → the group in the sheet → the group chat opens. */
    private fun joinFansGroup(): ActivityFansGroupChat {
        val home = expertHome()
        AppDriver.click(home.binding.layoutFansGroupEntry)
        AppDriver.idle(1500)
        val sheet = (home as FragmentActivity).supportFragmentManager.findFragmentByTag("PopExpertGroupSelect") as DialogFragment
        composeClick(sheet.dialog!!.window!!.decorView, "冷门猎手的粉丝群")
        return follow(ActivityFansGroupChat::class.java)
    }

    @Test
    fun h1_expertHomeShowsProfileTabsAndFollows() {
        signIn()
        val home = expertHome()
        val shown = texts(home)
        has(shown, "冷门猎手")
        has(shown, "免费")
        has(shown, "方案")
        has(shown, "VIP")
        AppDriver.click(home.binding.stvExpertFollow)
        AppDriver.idle(1000)
        has(texts(home), "关注成功") // BaseToastUtil shows it as an overlay in the activity
        assertTrue(home.binding.superTextView.isShown)
        assertFalse(home.binding.stvExpertFollow.isShown)
    }

    @Test
    fun h3_h4_joinFansGroupFromExpertHomeAndChat() {
        signIn()
        val chat = joinFansGroup()
        // The IM stand-in now has this user in the expert's group.
        assertEquals("member_10001", V2TIMManager.getInstance().loginUser)
        sendChat(chat, "大家好，我是新粉丝")
        has(texts(chat), "大家好，我是新粉丝")
    }

    @Test
    fun h5_h6_privateMessageToExpertShowsInMyPrivateMessages() {
        signIn()
        val home = expertHome()
        AppDriver.click(home.binding.btnPrivateMessage)
        val chat = follow(ActivityFansPrivateChat::class.java)
        assertEquals("expert_4003", chat.intent.getStringExtra("chatId"))
        sendChat(chat, "请问今晚推荐哪场？")
        has(texts(chat), "请问今晚推荐哪场？")

        val list = AppDriver.start(ActivityMyPrivateMessage::class.java)
        AppDriver.idle(1500)
        has(texts(list), "请问今晚推荐哪场？")
    }

    @Test
    fun h7_myFansGroupsListsTheJoinedGroup() {
        signIn()
        val chat = joinFansGroup()
        sendChat(chat, "群里有人吗")
        val list = AppDriver.start(ActivityMyFansGroup::class.java)
        AppDriver.idle(1500)
        has(texts(list), "群里有人吗")
    }

    @Test
    fun h8_imSignInUsesTheAccountTheServerGivesAndLogsOut() {
        signIn()
        val result = await { IMBootstrapManager.fetchIMAuthAndLogin(AppDriver.app, showToast = false, forceRefresh = true) }
        assertTrue(result.message, result.success)
        assertEquals("member_10001", result.userId)
        assertTrue(IMBootstrapManager.isIMLoggedInAs("member_10001"))
        val out = await { IMBootstrapManager.logout("test") }
        assertTrue(out.success)
        assertFalse(IMBootstrapManager.isIMLoggedIn())
    }

    @Test
    fun h8_noAppTokenMeansNoImSignIn() {
        AppDriver.server
        com.kh.redball.base.MyNetworkV2.token = ""
        val result = await { IMBootstrapManager.fetchIMAuthAndLogin(AppDriver.app, showToast = false, forceRefresh = false) }
        assertFalse(result.success)
        assertEquals("请先登录", result.message)
    }

    @Test
    fun h3_fansGroupEntryWithoutLoginOpensLogin() {
        AppDriver.server
        com.kh.redball.base.MyNetworkV2.token = ""
        val home = expertHome()
        AppDriver.click(home.binding.layoutFansGroupEntry)
        assertEquals("com.kh.redball.views.login.ActivityLogin", AppDriver.nextStarted())
    }

    private fun shownTexts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The chat's "+" → "礼物" in the more menu → the fans-group gift panel. */
    private fun openGiftPanel(chat: Activity): View {
        views(chat.window.decorView).filterIsInstance<Button>().last { it.isShown && it.text.toString() == "+" }.performClick()
        val menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        menu.clickOnItem(menu.items.indexOfFirst { it.toString() == "礼物" })
        AppDriver.idle(1500)
        return shadowOf(AppDriver.app).latestPopupWindow.contentView
    }

    private fun balanceShown(panel: View) =
        panel.findViewById<TextView>(R.id.tv_recharge).text.toString().removeSuffix(" 红币").toDouble()

    @Test
    fun h4_giftFromTheChatMoreMenuIsPaidFromTheBalance() {
        signIn()
        val chat = joinFansGroup()
        var panel = openGiftPanel(chat)
        val before = balanceShown(panel)
        val ball = views(panel.findViewById(R.id.rv_gift_list)).first { v -> v.parent is androidx.recyclerview.widget.RecyclerView && "足球" in shownTexts(v) }
        AppDriver.click(ball)
        AppDriver.click(ball.findViewById(R.id.btn_send))
        AppDriver.idle(1000)
        shadowOf(AppDriver.app).latestPopupWindow.dismiss()
        AppDriver.idle(500)
        panel = openGiftPanel(chat)
        assertEquals(before - 1.0, balanceShown(panel), 0.001) // 足球 costs 100 fen
    }

    @Test
    fun h4_mutedFanLosesTheInputBarUntilTheMuteIsLifted() {
        signIn()
        val chat = joinFansGroup()
        fun inputShown() = views(chat.window.decorView).filterIsInstance<EditText>().any { it.isShown }
        try {
            // The expert mutes the fan from outside the app, through the IM service's server side.
            assertTrue(IMRestApi.muteGroupMember("@TGS#group4003", "member_10001", 600))
            AppDriver.idle(1500)
            has(texts(chat), "你已被禁言")
            assertFalse(inputShown())
        } finally {
            IMRestApi.muteGroupMember("@TGS#group4003", "member_10001", 0)
        }
        AppDriver.idle(1500)
        assertTrue(inputShown())
    }

    @Test
    fun h4_fanWhoseClubLapsedSeesTheKickTipItsRulesAndNeedsBalanceToRenew() {
        signIn("13800000002", "10002") // data: removed from 冷门猎手's group when the fan club lapsed, no balance
        val chat = joinFansGroup()
        AppDriver.idle(1500) // the kick check runs a second after the chat opens
        val tip = views(chat.window.decorView).filterIsInstance<TextView>().first { it.isShown && "粉丝团已到期" in it.text }
        assertEquals("粉丝团已到期，您已被移出粉丝群 续费粉丝团", tip.text.toString())
        (tip.text as Spanned).getSpans(0, tip.text.length, ClickableSpan::class.java).single().onClick(tip)
        AppDriver.idle(600)
        val guide = ShadowDialog.getLatestDialog()
        AppDriver.click(guide.findViewById(R.id.iv_rules))
        AppDriver.idle(1000)
        val rules = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.wv_content)
        shadowOf(rules).webViewClient.onPageFinished(rules, rules.url) // the page engine finishing about:blank
        assertTrue(shadowOf(rules).lastLoadDataWithBaseURL.data.contains("加入粉丝团可获得专属标识与等级成长"))
        AppDriver.click(guide.findViewById(R.id.btn_send))
        AppDriver.idle(1000)
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun h4_aFansMemberLevelShowsBesideTheirNameToTheGroup() {
        signIn()
        sendChat(joinFansGroup(), "今晚一起看球") // 球迷小王, member level V2
        AppDriver.closeAll()
        signIn("13800000002", "10002")
        val chat = joinFansGroup()
        // the name above the newest message of 球迷小王 (the IM stand-in keeps earlier tests' messages)
        val name = views(chat.window.decorView).filterIsInstance<TextView>().last { it.isShown && it.text.startsWith("球迷小王") }
        // the badges are drawn by spans after the name; each holds its label
        val badges = (name.text as Spanned).getSpans(0, name.text.length, ReplacementSpan::class.java)
            .map { it.javaClass.getDeclaredField("label").apply { isAccessible = true }.get(it) as String }
        has(badges, "V2")
    }

    @Test
    fun h4_expertsPlanCardInTheGroupOpensThePlan() {
        signIn()
        val chat = joinFansGroup()
        // A plan the expert publishes reaches the group as a card, posted by the backend through the IM service.
        IMRestApi.sendGroupCustomMessage("@TGS#group4003", "expert_4003",
            """{"businessID":"solution","solutionId":"5004","title":"包周：西甲冷门精选","tags":["冷门"]}""")
        AppDriver.idle(1000)
        val card = views(chat.window.decorView).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == "包周：西甲冷门精选" }
        generateSequence(card as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val plan = follow(com.kh.redball.views.home.ActivityPlanDetail::class.java)
        has(texts(plan), "包周：西甲冷门精选")
    }

    /** Chat "+" → the group-note entry of the menu → the note page; there a title and one entry are sent. */
    private fun sendGroupNote(chat: ActivityFansGroupChat, title: String): Activity {
        views(chat.window.decorView).filterIsInstance<Button>().last { it.isShown && it.text.toString() == "+" }.performClick()
        AppDriver.idle(300)
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(menu).clickOnItem(shadowOf(menu).items.indexOfFirst { it.toString() == "接龙" })
        val page = follow(TUIGroupNoteCreatorActivity::class.java)
        page.findViewById<EditText>(NoteR.id.et_group_note_title).setText(title)
        AppDriver.click(page.findViewById(NoteR.id.btn_group_note_item_plus_one))
        AppDriver.click(page.findViewById(NoteR.id.btn_group_note_send))
        AppDriver.idle(1000)
        return page
    }

    @After
    fun unpaid() = V2TIMManager.PAID_ABILITIES.clear()

    @Test
    fun l2_groupNoteFromTheChatMenuShowsInTheGroupWithItsEntry() {
        signIn()
        val chat = joinFansGroup()
        V2TIMManager.PAID_ABILITIES += listOf(8192L, 17179869184L) // a plan with the group-note abilities
        assertTrue(sendGroupNote(chat, "周六观赛报名").isFinishing)
        has(texts(chat), "周六观赛报名")
        // the "+1" entry (the user's name) is the first row of the bubble's collapsed list, read from the note's extensions
        val rows = views(chat.window.decorView).filter { it.id == NoteR.id.tv_group_note_message_item_content }
        assertEquals(TUILogin.getNickName().ifEmpty { TUILogin.getUserId() } + " ", (rows.first() as TextView).text.toString())
    }

    @Test
    fun l2_anotherMemberAddsAnEntryFromTheNoteInTheChat() {
        signIn()
        V2TIMManager.PAID_ABILITIES += listOf(8192L, 17179869184L)
        sendGroupNote(joinFansGroup(), "周六观赛报名")
        AppDriver.closeAll()
        signIn("13800000002", "10002")
        val chat = joinFansGroup()
        val title = views(chat.window.decorView).first { it.id == NoteR.id.tv_group_note_message_title }
        generateSequence(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val note = follow(TUIGroupNoteCreatorActivity::class.java)
        AppDriver.click(note.findViewById(NoteR.id.btn_group_note_item_plus_one))
        AppDriver.click(note.findViewById(NoteR.id.btn_group_note_send))
        AppDriver.idle(1000)
        assertTrue(note.isFinishing)
        val rows = views(chat.window.decorView).filter { it.id == NoteR.id.tv_group_note_message_item_content }
        assertEquals(TUILogin.getNickName().ifEmpty { TUILogin.getUserId() } + " ", (rows[1] as TextView).text.toString())
    }

    @Test
    fun l2_unpaidPlanSendsNoNoteAndTheTrialAllowsOne() {
        signIn()
        val chat = joinFansGroup()
        assertFalse(sendGroupNote(chat, "未付费接龙").isFinishing)
        V2TIMManager.PAID_ABILITIES += 8192L // extensions, but not the unlimited-notes ability: one note on trial
        assertTrue(sendGroupNote(chat, "试用接龙").isFinishing)
        assertFalse(sendGroupNote(chat, "第二个接龙").isFinishing)
        val shown = texts(chat)
        has(shown, "试用接龙")
        assertFalse(shown.any { it.contains("未付费接龙") || it.contains("第二个接龙") })
    }
}
