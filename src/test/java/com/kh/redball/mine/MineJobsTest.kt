/*
 * Drives each Mine-tab feature end to end under Robolectric: most tests sign in through AppDriver,
 * open the Mine tab with MineKit.mineTab, and reach a screen by tapping a View or a Compose node.
 * MineKit.open or AppDriver.follow then waits for the started activity. AppDriver.idle lets server
 * replies land before the shown texts are read and checked with has. Private helpers find views by
 * walking the hierarchy: menuRow picks a sibling of the customer-service row, rowOf and rowRoot
 * find RecyclerView rows, and findText and findEdit search depth first. Tests that skip signIn run
 * logged out.
 */
package com.kh.redball.mine

import android.widget.EditText
import android.widget.TextView
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.AppDriver.click
import com.kh.redball.AppDriver.composeClick
import com.kh.redball.mine.MineKit.mineTab
import com.kh.redball.mine.MineKit.open
import com.kh.redball.mine.MineKit.popupTexts
import com.kh.redball.AppDriver.signIn
import com.kh.redball.AppDriver.texts
import com.kh.redball.views.buyHistory.ActivityBuyHistory
import com.kh.redball.views.mine.ActivityAbout
import com.kh.redball.views.mine.ActivityChooseVoice
import com.kh.redball.views.mine.ActivityCoupon
import com.kh.redball.views.mine.ActivityFeedback
import com.kh.redball.views.mine.ActivityInvite
import com.kh.redball.views.mine.ActivityMatchSetting
import com.kh.redball.views.mine.ActivityMemberCenter
import com.kh.redball.views.mine.ActivityMyFollow
import com.kh.redball.views.mine.ActivityRecharge
import com.kh.redball.views.mine.ActivityRechargeHistory
import com.kh.redball.views.mine.ActivitySign
import com.kh.redball.views.mine.ActivitySystemNotify
import com.kh.redball.views.mine.ActivityUserInfo
import com.kh.redball.views.mine.ActivityUserLevel
import com.kh.redball.views.setting.ActivityPushSetting
import com.kh.redball.views.setting.ActivitySetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the Mine tab, each from the tab as a user reaches it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * Passes when any collected string contains text as a substring, so a label merged with other
     * text in one TextView still matches. On failure the message prints the whole list, which
     * shows what the screen really rendered.
     */
    private fun has(list: List<String>, text: String) = assertTrue("'$text' not in $list", list.any { it.contains(text) })

    @Test
    fun i1_mineOverviewShowsProfileCountersAndMenu() {
        // signIn must run before mineTab so the tab renders the member profile. Without it the tab
        // shows the login entry, as the logged-out test at the end checks.
        signIn()
        val main = mineTab()
        val shown = texts(main)
        has(shown, "球迷小王")
        has(shown, "白银会员")
        has(shown, "我的红币")
        has(shown, "关注")
        has(shown, "联系客服")
        has(shown, "关于我们")
    }

    @Test
    fun i7_settingsOpenFromTheGear() {
        signIn()
        val main = mineTab()
        // The gear is a Compose node found by its text under the decor view, not a View id, so
        // composeClick is used instead of click. follow then waits for ActivitySetting to start.
        composeClick(main.window.decorView, "设置")
        val setting = AppDriver.follow(ActivitySetting::class.java, 15)
        AppDriver.idle(1000)
        val shown = texts(setting)
        has(shown, "账号与安全")
        has(shown, "当前版本")
    }

    @Test
    fun i9_pushSettingsOpenFromSettings() {
        signIn()
        // Starts ActivitySetting directly, without going through the Mine tab, then taps the push
        // row by its view id.
        val setting = AppDriver.start(ActivitySetting::class.java)
        val push = open(setting.findViewById(R.id.ll_push_setting), ActivityPushSetting::class.java)
        has(texts(push), "消息通知")
        has(texts(push), "夜间免打扰")
    }

    @Test
    fun i10_matchReminderVoiceIsChosenFromTheList() {
        // No signIn: the match-reminder row at menu index 4 opens its settings while logged out.
        val main = mineTab()
        val setting = open(menuRow(main, 4), ActivityMatchSetting::class.java)
        // The voice shown before any choice; a different default voice on the server or in the app
        // breaks this check.
        assertEquals("口哨1", setting.findViewById<TextView>(R.id.sm_zdsy).text.toString())
        val choose = open(setting.findViewById(R.id.ll_zdsy), ActivityChooseVoice::class.java)
        // The label's grandparent is clicked, so the click listener must sit on the row that
        // contains the label, not on the label itself.
        click(findText(choose.window.decorView, "哨声").parent.parent as android.view.View)
        val result = org.robolectric.Shadows.shadowOf(choose)
        assertEquals(android.app.Activity.RESULT_OK, result.resultCode)
        // The chooser must finish with RESULT_OK and id 3 for that entry. The default of 0 makes a
        // missing extra fail the assertion.
        assertEquals(3, result.resultIntent.getIntExtra("id", 0))
    }

    @Test
    fun i11_rechargeListsTiersAndPayWays() {
        signIn()
        val main = mineTab()
        // The recharge button is a Compose node on the Mine tab, while the one on the recharge
        // screen at 108 is a plain TextView.
        composeClick(main.window.decorView, "立即充值")
        val recharge = AppDriver.follow(ActivityRecharge::class.java, 15)
        AppDriver.idle(2000)
        val shown = texts(recharge)
        has(shown, "支付宝")
    }

    @Test
    fun i12_quickPayOpensForAChosenTierWithTheCardWay() {
        signIn()
        val recharge = AppDriver.start(ActivityRecharge::class.java)
        // Chooses the first tier; the check at 111 expects its price of 6.0 to reach the quick-pay
        // screen.
        click(rowOf(recharge, R.id.rc_money, 0))
        // rowRoot climbs from the label to the RecyclerView row that owns it, because a tap on the
        // label alone may not select the pay way.
        click(findText(recharge.window.decorView, "银行卡快捷支付").let { rowRoot(it) })
        click(findText(recharge.window.decorView, "立即充值"))
        AppDriver.idle(1500)
        val quick = AppDriver.follow(com.kh.redball.views.mine.ActivityQuickPayRecharge::class.java, 15)
        // The 0.001 delta lets the double compare equal despite floating-point rounding.
        assertEquals(6.0, quick.intent.getDoubleExtra("money", 0.0), 0.001)
        assertEquals("standin-quick", quick.intent.getStringExtra("payAppId"))
    }

    @Test
    fun i13_retryPageOffersTheOtherPayWaysForTheFailedAmount() {
        signIn()
        // The lambda fills the launch Intent: a failed 30.0 payment through ALI_APP with WeChat
        // not selected. The page must show the amount and offer WeChat as the other way.
        val again = AppDriver.start(com.kh.redball.views.mine.ActivityRechargeAgain::class.java) {
            putExtra("money", 30.0)
            putExtra("isWeChatPaySelected", false)
            putExtra("failedPayType", "ALI_APP")
            putExtra("tierId", "2")
        }
        AppDriver.idle(1500)
        val shown = texts(again)
        has(shown, "30")
        has(shown, "微信支付")
    }

    @Test
    fun i14_lakalaCashierHandsAlipayLinksToTheAlipayApp() {
        signIn()
        val cashier = AppDriver.start(com.kh.redball.activity.LklWebViewActivity::class.java) {
            putExtra("url", AppDriver.server.baseUrl + "cashier")
            putExtra("payOrderNo", "P1")
        }
        val web = cashier.findViewById<android.webkit.WebView>(R.id.webView)
        val link = android.net.Uri.parse("alipays://platformapi/startapp?appId=20000067")
        // A hand-built WebResourceRequest, so the WebView client's shouldOverrideUrlLoading can be
        // called directly without loading a page.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the WebView does not load the link itself. The next started activity must
        // carry the same Uri as its data, so the link is handed to another app.
        assertTrue(org.robolectric.Shadows.shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        val started = org.robolectric.Shadows.shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(link, started.data)
    }

    @Test
    fun i15_rechargeHistoryOpensFromRecharge() {
        signIn()
        val recharge = AppDriver.start(ActivityRecharge::class.java)
        open(recharge.findViewById(R.id.ll_history), ActivityRechargeHistory::class.java)
    }

    @Test
    fun i16_couponsListTheUnusedCoupons() {
        signIn()
        val main = mineTab()
        composeClick(main.window.decorView, "优惠券")
        val coupon = AppDriver.follow(ActivityCoupon::class.java, 15)
        AppDriver.idle(2000)
        has(texts(coupon), "方案立减券")
    }

    @Test
    fun i17_memberCenterListsPackagesAndPaymentNeedsWeChat() {
        signIn()
        val main = mineTab()
        // cl_member_center is a plain View id on the Mine tab, so open can tap it directly.
        val center = open(main.findViewById(R.id.cl_member_center), ActivityMemberCenter::class.java)
        AppDriver.idle(1500)
        has(texts(center), "月度会员")
        click(center.findViewById(R.id.btnConfirm))
        // shows polls for up to 3000 ms of app time, because the toast is drawn into the window
        // after the click. No WeChat app is installed under Robolectric, so paying is refused.
        assertTrue(MineKit.shows(center, "未安装微信，无法使用微信支付"))
    }

    @Test
    fun i18_dailySignInMarksToday() {
        signIn()
        val main = mineTab()
        val sign = open(main.findViewById(R.id.cl_sign), ActivitySign::class.java)
        click(sign.findViewById(R.id.tv_sign))
        AppDriver.idle(1500)
        // Only the text after the tap is checked; MineRulesTest checks that a second tap keeps one
        // check-in.
        has(texts(sign), "今日已签到")
    }

    @Test
    fun i19_userInfoShowsProfileAndLogOutSignsOut() {
        signIn()
        val main = mineTab()
        val info = open(main.findViewById(R.id.llUserInfo), ActivityUserInfo::class.java)
        has(texts(info), "球迷小王")
        click(findText(info.window.decorView, "退出登录"))
        AppDriver.idle(1500)
        // Logging out must clear the saved token to an empty string and close the info screen.
        assertEquals("", MyNetworkV2.token)
        assertTrue(info.isFinishing)
    }

    @Test
    fun i20_userLevelOpensFromTheLevelBadge() {
        signIn()
        val main = mineTab()
        val level = open(main.findViewById(R.id.stv_level), ActivityUserLevel::class.java)
        // The amount comes from the member's level data on the server, so changing that data
        // changes this string.
        has(texts(level), "还需消费38.00红币升级")
    }

    @Test
    fun i22_followedExpertsListFromTheStatusRow() {
        signIn()
        val main = mineTab()
        composeClick(main.window.decorView, "关注")
        val follow = AppDriver.follow(ActivityMyFollow::class.java, 15)
        AppDriver.idle(1500)
        has(texts(follow), "十年英超观察")
    }

    @Test
    fun i23_purchaseHistoryOpensFromTheFinanceRow() {
        signIn()
        val main = mineTab()
        composeClick(main.window.decorView, "购买记录")
        AppDriver.follow(ActivityBuyHistory::class.java, 15)
    }

    @Test
    fun i24_notificationsListSystemMessages() {
        signIn()
        val main = mineTab()
        composeClick(main.window.decorView, "系统通知")
        val notify = AppDriver.follow(ActivitySystemNotify::class.java, 15)
        AppDriver.idle(1500)
        has(texts(notify), "欢迎加入")
    }

    @Test
    fun i25_inviteShowsTheRules() {
        signIn()
        val main = mineTab()
        val invite = open(menuRow(main, 3), ActivityInvite::class.java)
        // textView16 opens a popup; popupTexts reads the content of the latest popup window the
        // app showed.
        click(invite.findViewById(R.id.textView16))
        AppDriver.idle(1500)
        has(popupTexts(), "邀请好友注册")
    }

    @Test
    fun i26_feedbackIsSubmitted() {
        signIn()
        val main = mineTab()
        val feedback = open(menuRow(main, 2), ActivityFeedback::class.java)
        // findEdit returns the first EditText in depth-first order; !! fails the test if the
        // screen has none.
        findEdit(feedback.window.decorView)!!.setText("比分刷新很快，希望增加更多联赛的数据")
        click(findText(feedback.window.decorView, "提交"))
        assertTrue(MineKit.shows(feedback, "提交成功"))
        // After a successful submit the feedback screen closes itself.
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun i27_aboutShowsTheAboutText() {
        val main = mineTab()
        val about = open(menuRow(main, 6), ActivityAbout::class.java)
        AppDriver.idle(1500)
        has(texts(about), "足球、篮球比分与专家方案服务")
    }

    @Test
    fun i29_customerServiceListsTheNumbers() {
        val main = mineTab()
        // Index 0 is the customer-service row; it opens a popup while logged out.
        click(menuRow(main, 0))
        AppDriver.idle(1500)
        has(popupTexts(), "400-000-0000")
    }

    @Test
    fun i30_businessCooperationShowsTheContacts() {
        val main = mineTab()
        click(menuRow(main, 5))
        AppDriver.idle(1500)
        has(popupTexts(), "bd@standin.invalid")
    }

    @Test
    fun loggedOutMineShowsTheLoginEntryAndGatedRowsAskForLogin() {
        val main = mineTab()
        // Logged out, the login entry cl_login is visible on the Mine tab.
        assertEquals(android.view.View.VISIBLE, main.findViewById<android.view.View>(R.id.cl_login).visibility)
        click(menuRow(main, 2))
        // Index 2 (feedback) is gated, so a logged-out tap starts ActivityLogin instead of
        // ActivityFeedback.
        assertEquals(com.kh.redball.views.login.ActivityLogin::class.java.name, AppDriver.nextStarted())
    }

    /**
     * findViewByPosition looks rows up by adapter position. The getChildAt fallback uses the child
     * index among laid-out views, which equals the position only while the list is unscrolled.
     */
    private fun rowOf(activity: android.app.Activity, listId: Int, index: Int): android.view.View {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        return list.layoutManager!!.findViewByPosition(index) ?: list.getChildAt(index)
    }

    /** The list row (direct child of its RecyclerView) that holds [v]. */
    private fun rowRoot(v: android.view.View): android.view.View {
        // Climbs until the parent is the RecyclerView. If v is not inside one, the cast fails once
        // the parent is no longer a View.
        var x = v
        while (x.parent !is androidx.recyclerview.widget.RecyclerView) x = x.parent as android.view.View
        return x
    }

    /**
     * Children of the container holding the customer-service row, in layout order. Every menuRow
     * index in these tests breaks if the rows are reordered or one is added before them.
     */
    private fun menuRow(main: android.app.Activity, index: Int): android.view.View =
        (main.findViewById<android.view.View>(R.id.linear_layout_contact_customer_service).parent as android.view.ViewGroup).getChildAt(index)

    private fun findEdit(v: android.view.View): EditText? {
        if (v is EditText) return v
        // Depth first, returning at the first hit, so an earlier EditText in the tree wins over a
        // later one.
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findEdit(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun findText(v: android.view.View, text: String): android.view.View {
        fun walk(x: android.view.View): android.view.View? {
            // Needs an exact text match and isShown, so hidden views and substrings are skipped;
            // no match throws IllegalStateException through error.
            if (x is TextView && x.text.toString() == text && x.isShown) return x
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))?.let { return it }
            return null
        }
        return walk(v) ?: error("no '$text'")
    }
}
