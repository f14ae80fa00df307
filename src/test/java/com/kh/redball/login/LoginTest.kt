package com.kh.redball.login

import android.app.Activity
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.login.Screens.bigButton
import com.kh.redball.login.Screens.captchaAndSms
import com.kh.redball.login.Screens.click
import com.kh.redball.login.Screens.field
import com.kh.redball.login.Screens.shows
import com.kh.redball.login.Screens.type
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.mine.ActivityMemberCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** I2 and the login gate: the real login screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** The pages' SMS countdowns stop with their pages, so none ticks into the next test. */
    @After
    fun closePages() = AppDriver.closeAll()

    private val phone = "13800000001"

    @Test
    fun smsCodeLoginShowsTheUserOnTheMineTab() {
        // mineTab opens the main screen with the Mine tab selected, and cl_login there starts the
        // login page.
        val main = mineTab()
        click(main.findViewById(R.id.cl_login))
        val login = AppDriver.follow(ActivityLogin::class.java)
        AppDriver.idle(1000)

        type(field(login, "请输入手机号"), phone)
        captchaAndSms(login, phone)
        click(bigButton(login, "登录"))
        // The longer wait covers the login request, the page closing and the Mine tab refreshing
        // with the member's name.
        AppDriver.idle(2000)

        assertTrue("login closes once logged in", login.isFinishing)
        assertTrue(MyNetworkV2.token.isNotEmpty())
        assertTrue(AppDriver.screenTexts(main).toString(), shows(main, "球迷小王"))
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val login = AppDriver.start(Intent(AppDriver.app, ActivityLogin::class.java))
        AppDriver.idle(1000)
        type(field(login, "请输入手机号"), phone)
        captchaAndSms(login, phone)
        // The server's sent code is read only to pick one that cannot match: if it sent 000000 the
        // test types 111111, otherwise 000000.
        val sent = AppDriver.server.smsCode(phone)
        type(field(login, "请输入短信验证码"), if (sent == "000000") "111111" else "000000")
        click(bigButton(login, "登录"))
        AppDriver.idle(1500)

        assertFalse(login.isFinishing)
        assertEquals("", MyNetworkV2.token)
        assertTrue(AppDriver.screenTexts(login).toString(), shows(login, "登录失败"))
    }

    @Test
    fun passwordLoginRefusesAWrongPasswordAndTakesTheRightOne() {
        val login = AppDriver.start(Intent(AppDriver.app, ActivityLogin::class.java))
        AppDriver.idle(1000)
        // Tab 0 holds the password form; the field lookup below sees only shown views, so it fails
        // unless this tab is selected.
        login.findViewById<TabLayout>(R.id.tb_top).getTabAt(0)!!.select()
        AppDriver.idle()
        type(field(login, "请输入手机号"), phone)
        type(field(login, "请输入密码"), "wrong-pass")
        click(bigButton(login, "登录"))
        AppDriver.idle(1500)
        assertFalse(login.isFinishing)
        assertTrue(AppDriver.screenTexts(login).toString(), shows(login, "密码登录失败"))

        // The phone field keeps its text on the still-open page, so only the password is retyped.
        type(field(login, "请输入密码"), "abc12345")
        click(bigButton(login, "登录"))
        AppDriver.idle(1500)
        assertTrue(login.isFinishing)
        assertTrue(MyNetworkV2.token.isNotEmpty())
    }

    @Test
    fun theLoginGateSendsALoggedOutUserToLoginAndBack() {
        val main = mineTab()
        click(main.findViewById(R.id.cl_member_center))
        val login = AppDriver.follow(ActivityLogin::class.java)
        AppDriver.idle(1000)

        type(field(login, "请输入手机号"), phone)
        captchaAndSms(login, phone)
        click(bigButton(login, "登录"))
        AppDriver.idle(2000)

        // Login closes and the user is back where they asked from; the same tap now opens the
        // gated screen.
        assertTrue(login.isFinishing)
        assertFalse(main.isFinishing)
        // Pops every activity start queued so far, so the read after the second tap sees only what
        // that tap starts.
        AppDriver.idle(700)
        while (shadowOf(AppDriver.app).nextStartedActivity != null) Unit
        click(main.findViewById(R.id.cl_member_center))
        assertEquals(ActivityMemberCenter::class.java.name, shadowOf(AppDriver.app).nextStartedActivity.component!!.className)
    }

    /**
     * Returns the main activity after switching its bottom bar to the Mine tab and waiting for it
     * to settle.
     */
    private fun mineTab(): Activity {
        val main = AppDriver.launch(ActivityMain::class.java)
        main.findViewById<BottomNavigationView>(R.id.bv_home).selectedItemId = R.id.tab_mine
        AppDriver.idle(1000)
        return main
    }
}
