/*
 * Robolectric tests of the app's push handling, driven through the PushKit, AppDriver and
 * GoalPushTestSupport helpers. Each test launches the main activity, hands the app a notification,
 * registration id or custom message, and checks one outcome: the activity a tapped notification
 * starts, the registration id on the backend member, or that VoiceUtil.popInBall stays null.
 * Lookups are forced with !!, so a missing notification or activity fails the test.
 */
package com.kh.redball.push

import android.content.Intent
import android.net.Uri
import android.view.View
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.VoiceUtil
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the push jobs rest on: routing by extras, binding only when logged in, where goal pops may show. */
@RunWith(RobolectricTestRunner::class)
class PushRulesTest {

    @Before
    fun grantNotifications() {
        // Granted before every test so notifications can be posted and later found by title.
        shadowOf(PushKit.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun extrasWithASchemeOpenTheDeepLink() {
        PushKit.launchMain()
        PushKit.deliverNotification("活动", "点击查看", """{"scheme":"redball://live/3001"}""", "r-scheme")
        PushKit.tap(PushKit.notificationTitled("活动")!!)
        val started = PushKit.startedActivity(action = Intent.ACTION_VIEW)!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("redball://live/3001"), started.data)
    }

    @Test
    fun liveNoticeWithAMatchOpensTheBasketballMatchRoom() {
        PushKit.launchMain()
        PushKit.logInFromLoginScreen()
        val extras = """{"extrasType":"live_notice","params":{"matchId":2001,"liveId":"3001","liveCategory":"basketball"}}"""
        PushKit.deliverNotification("比赛开始", "湖人 vs 勇士", extras, "r-live")
        PushKit.tap(PushKit.notificationTitled("比赛开始")!!)
        // The tap must start ActivityMain first; the room is looked for only after that intent
        // runs and the driver idles.
        AppDriver.start(PushKit.startedActivity(ActivityMain::class.java.name)!!)
        AppDriver.idle(500)
        val room = PushKit.startedActivity(ActivityMatchLiveDetailBasketball::class.java.name)!!
        assertEquals(ActivityMatchLiveDetailBasketball::class.java.name, room.component?.className)
        // Compared as the Int 2001, so matchId must arrive as an Int extra "id"; a Long or String
        // 2001 would not be equal.
        assertEquals(2001, room.extras?.get("id"))
        assertEquals("3001", room.getStringExtra("liveId"))
    }

    @Test
    fun registrationWhileLoggedOutIsNotBound() {
        PushKit.launchMain()
        PushKit.deliverRegistration("rid-logged-out")
        val member = AppDriver.server.backend.memberByPhone(PushKit.PHONE)!!
        // A member with no registrationId at all also passes; only an equal id fails.
        assertNotEquals("rid-logged-out", member.get("registrationId")?.asString)
    }

    @Test
    fun goalMessageOnTheHomeTabShowsNoPop() {
        GoalPushTestSupport.resetForThisApp()
        PushKit.launchMain()
        // A 1–0 goal on the home tab; the next test opens the score tab first, so its result turns
        // on the payload.
        PushKit.deliverCustomMessage(GoalPushTestSupport.goalJson(homeScore = 1, awayScore = 0))
        AppDriver.idle(500)
        assertNull(VoiceUtil.popInBall)
    }


    @Test
    fun messageThatIsNoGoalShowsNoPop() {
        GoalPushTestSupport.resetForThisApp()
        val main = PushKit.launchMain()
        main.findViewById<View>(R.id.tab_score).performClick()
        AppDriver.idle(1000)
        PushKit.deliverCustomMessage("not json")
        AppDriver.idle(500)
        assertNull(VoiceUtil.popInBall)
    }
}
