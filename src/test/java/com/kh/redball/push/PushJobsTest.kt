/*
 * Each test sends a JPush broadcast through PushKit to the app's receiver, then checks what
 * follows: a posted notification, a started activity, an in-app banner, a goal popup, a vibration,
 * a launcher-badge broadcast, or the member record on the server backend. Order matters: launch
 * main, log in, change settings, then deliver, with AppDriver.idle between steps so handlers run.
 * Activity controllers taken from AppDriver.current are paused and resumed to choose which screen
 * is in front when the push arrives.
 */
package com.kh.redball.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Vibrator
import android.view.View
import android.widget.PopupWindow
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.VoiceUtil
import com.kh.redball.base.MBaseApplication
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.login.ActivityLogin
import cn.jpush.android.api.JPushInterface
import com.kh.redball.login.Screens
import com.kh.redball.views.mine.ActivityCoupon
import com.kh.redball.views.mine.ActivityUserInfo
import com.kh.redball.views.mine.ActivitySystemNotify
import com.kh.redball.views.setting.ActivityPushSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One test per push job (K1-K6), each through the app's JPush receiver and its real screens. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    @Before
    fun grantNotifications() {
        // Granted before every test, so posted notifications are not withheld on API levels that
        // need POST_NOTIFICATIONS.
        shadowOf(PushKit.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /** K1: a logged-out user taps a system-notice push, logs in, and lands on the system messages. */
    @Test
    fun k1_tappedPushLogsInFirstThenOpensItsPage() {
        PushKit.launchMain()
        PushKit.deliverNotification("系统通知", "系统维护通知", """{"extrasType":"sys_notice","params":{"msgId":"m3"}}""", "k1-1")
        // Tapping sends the contentIntent. The user is logged out, so the app opens login first
        // and the notice page only after logIn.
        PushKit.tap(assertNotNullRet(PushKit.notificationTitled("系统通知")))

        val login = AppDriver.follow(ActivityLogin::class.java)
        PushKit.logIn(login)

        val notify = AppDriver.follow(ActivitySystemNotify::class.java)
        // The msgId from the push params must reach the notice page as highlightMessageId.
        assertEquals("m3", notify.intent.getStringExtra("highlightMessageId"))
    }

    /** K2: a new user agrees to the terms (the push SDK registers), logs in; the SDK's next connection binds the id, logging out unbinds it. */
    @Test
    fun k2_registrationIdIsBoundToTheMemberAndUnboundAtLogout() {
        AppDriver.launch(ActivityMain::class.java)
        val rid = JPushInterface.getRegistrationID(PushKit.app)
        assertTrue(rid.isNotEmpty())
        PushKit.logInFromLoginScreen()
        // The id is bound on the SDK's connection broadcast, not at login itself, so the connect
        // event must come after logging in.
        PushKit.deliverConnected()
        assertEquals(rid, AppDriver.server.backend.memberByPhone(PushKit.PHONE)!!.get("registrationId")?.asString)

        val info = AppDriver.start(Intent(PushKit.app, ActivityUserInfo::class.java))
        AppDriver.idle(1000)
        Screens.click(Screens.bigButton(info, "退出登录"))
        AppDriver.idle(1000)
        // After logout the registrationId field is removed from the member record, not merely
        // emptied.
        assertNull(AppDriver.server.backend.memberByPhone(PushKit.PHONE)!!.get("registrationId"))
    }

    /** K3: a push arriving while the app is open shows the in-app banner once and buzzes the bottom bar. */
    @Test
    fun k3_foregroundPushShowsBannerOnceAndBuzzes() {
        val main = PushKit.launchMain()
        // Taken now because later starts replace AppDriver.current, and main's controller is
        // needed to bring it back to the front.
        val mainController = AppDriver.current!!
        PushKit.logInFromLoginScreen()
        val settings = AppDriver.start(Intent(PushKit.app, ActivityPushSetting::class.java)) as ActivityPushSetting
        val settingsController = AppDriver.current!!
        AppDriver.idle(500)
        // Turns on the bottom-bar vibration. Settings is then destroyed and main resumed, so main
        // is the front screen when the push comes.
        settings.binding.switchBottomNavVibrate.performClick()
        settingsController.pause().stop().destroy()
        mainController.pause().resume()
        AppDriver.idle(500)

        val extras = """{"extrasType":"live_notice","params":{"msgId":"k3-1","liveId":"3001"}}"""
        PushKit.deliverNotification("开播提醒", "你关注的主播开播了", extras, "k3-1")
        assertTrue(AppDriver.screenTexts(main).containsAll(listOf("开播提醒", "你关注的主播开播了")))
        val vibrator = PushKit.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The vibration pattern must total 190 ms.
        assertEquals(190L, shadowOf(vibrator).pattern?.sum())

        PushKit.deliverNotification("开播提醒", "你关注的主播开播了", extras, "k3-1")
        AppDriver.idle(2000)
        // A second push with the same msgId must not add a banner, and at 642 it must not post a
        // fallback-channel notification either.
        assertEquals(1, AppDriver.screenTexts(main).count { it == "开播提醒" })
        val manager = PushKit.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.none { it.channelId == "redball_push_fallback" })

        PushKit.deliverNotification("开播提醒", "你关注的主播开播了", extras.replace("k3-1", "k3-2"), "k3-2")
        // A new msgId shows a new banner, found by its tag. Tapping it opens the live room with
        // liveId 3001 taken from the push params.
        main.window.decorView.findViewWithTag<View>("redball_push_in_app_banner").performClick()
        AppDriver.idle(500)
        // startedActivity skips other started intents until it finds one for ActivityLive.
        val room = PushKit.startedActivity(ActivityLive::class.java.name)!!
        assertEquals(ActivityLive::class.java.name, room.component?.className)
        assertEquals("3001", room.getStringExtra("liveId"))
    }

    /** K4: a goal custom message pops the goal card while the score tab is open. */
    @Test
    fun k4_goalMessageShowsTheGoalPopOnTheScoreTab() {
        // Must run before launch so the receiver is registered on this test's Application.
        GoalPushTestSupport.resetForThisApp()
        val main = PushKit.launchMain()
        // Opens the score tab first, since the goal pop shows while that tab is open.
        main.findViewById<View>(R.id.tab_score).performClick()
        AppDriver.idle(1000)

        PushKit.deliverCustomMessage(GoalPushTestSupport.goalJson(homeScore = 2, awayScore = 1))
        AppDriver.idle(500)

        val pop = VoiceUtil.popInBall as PopupWindow
        assertTrue(pop.isShowing)
        val texts = PushKit.texts(pop.contentView)
        // The pop must show both team names and both scores from goalJson.
        assertTrue(texts.toString(), texts.containsAll(listOf("红星队", "蓝海队", "2", "1")))
    }

    /** K5: a member with a coupon ending this week starts the app; after the home pop-ups the notice comes and opens the coupons. */
    @Test
    fun k5_couponExpiryNotificationOpensCoupons() {
        // Resets the once-per-process flags, so the home-ad and coupon-notice step runs again in
        // this test.
        MBaseApplication.hasHandledHomePopupAd = false // a new process
        MBaseApplication.couponExpiryNoticeAfterHomeAdsTriggered = false
        // Logs in before launching main, so main starts with a member who has one coupon ending
        // soon.
        PushKit.logInFromLoginScreen()
        PushKit.launchMain()
        AppDriver.idle(1500)
        val notice = assertNotNullRet(PushKit.notificationTitled("优惠券即将到期"))
        assertEquals("您有1张优惠券即将到期", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        PushKit.tap(notice)
        val coupons = AppDriver.follow(ActivityCoupon::class.java)
        AppDriver.idle(1000)
        assertTrue(AppDriver.screenTexts(coupons).contains("我的优惠券"))
    }

    /** K6: the launcher badge shows the member's unread plan updates. */
    @Test
    fun k6_launcherBadgeShowsUnreadPlanUpdates() {
        // A launcher receiver for BADGE_COUNT_UPDATE, so that intent resolves when the app looks
        // for a receiver.
        val launcherReceiver = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "test.launcher"; name = "test.launcher.BadgeReceiver" }
        }
        shadowOf(PushKit.app.packageManager)
            .addResolveInfoForIntent(Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcherReceiver)
        PushKit.launchMain()
        val mainController = AppDriver.current!!
        PushKit.logInFromLoginScreen()
        // Pausing and resuming main after login makes it run its resume path as the logged-in
        // member.
        mainController.pause().resume()
        AppDriver.idle(1500)

        // Uses the last badge broadcast, since earlier ones may carry a count from before login.
        val badge = shadowOf(PushKit.app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
        assertEquals(1, badge.getIntExtra("badge_count", -1))
        assertEquals(PushKit.app.packageName, badge.getStringExtra("badge_count_package_name"))
    }

    /**
     * Asserts and returns the value as non-null, so a call can be used inline.
     */
    private fun <T> assertNotNullRet(value: T?): T {
        assertNotNull(value)
        return value!!
    }
}
