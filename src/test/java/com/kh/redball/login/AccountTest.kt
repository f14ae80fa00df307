package com.kh.redball.login

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import com.google.android.material.tabs.TabLayout
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetPhone
import com.kh.redball.base.baseSavePhone
import com.kh.redball.login.Screens.bigButton
import com.kh.redball.login.Screens.button
import com.kh.redball.login.Screens.captchaAndSms
import com.kh.redball.login.Screens.click
import com.kh.redball.login.Screens.field
import com.kh.redball.login.Screens.loginBySms
import com.kh.redball.login.Screens.shows
import com.kh.redball.login.Screens.type
import com.kh.redball.views.changePhone.ActivityChangePhoneSecond
import com.kh.redball.views.login.ActivityAliyunOneKeyLogin
import com.kh.redball.views.login.ActivityBindPhone
import com.kh.redball.views.login.ActivityForgetPassword
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.setting.ActivityAccountSafe
import com.kh.redball.views.setting.ActivityChangePwd
import com.kh.redball.views.setting.ActivityRealNameAuthentication
import com.kh.redball.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** I3–I6, I8 and D12 through their real screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /** The pages' SMS countdowns stop with their pages, so none ticks into the next test. */
    @After
    fun closePages() = AppDriver.closeAll()

    /** I3: the login page's one-tap entry; the carrier stand-in can't sign in, so the page says so. */
    @Test
    fun oneTapLoginReportsThatTheCarrierCannotSignIn() {
        val login = AppDriver.start(Intent(AppDriver.app, ActivityLogin::class.java))
        AppDriver.idle(1000)
        tap(login.findViewById(R.id.iv_one_key_login))
        val asked = shadowOf(login).nextStartedActivityForResult
        assertEquals(ActivityAliyunOneKeyLogin::class.java.name, asked.intent.component!!.className)

        val bridge = AppDriver.start(asked.intent)
        AppDriver.idle(1500)
        assertTrue(bridge.isFinishing)
        shadowOf(login).receiveResult(asked.intent, shadowOf(bridge).resultCode, shadowOf(bridge).resultIntent)
        AppDriver.idle()
        assertTrue(AppDriver.screenTexts(login).toString(), shows(login, "一键登录不可用"))
    }

    /** I3 without the login page under it: the bridge falls back to the login page itself. */
    @Test
    fun oneTapBridgeFallsBackToTheLoginPage() {
        AppDriver.start(Intent(AppDriver.app, ActivityAliyunOneKeyLogin::class.java))
        val login = AppDriver.follow(ActivityLogin::class.java)
        assertTrue(shows(login, "验证码登录"))
    }

    /** I4: after WeChat asks for a phone, binding one logs the user in. */
    @Test
    fun bindingAPhoneAfterWeChatLogsIn() {
        val phone = "13900000004"
        val bind = AppDriver.start(
            Intent(AppDriver.app, ActivityBindPhone::class.java)
                .putExtra(ActivityBindPhone.EXTRA_SOCIAL_CODE, "wx-code-4")
                .putExtra(ActivityBindPhone.EXTRA_OPEN_ID, "openid-4")
        )
        AppDriver.idle(1000)
        type(field(bind, "请输入手机号"), phone)
        captchaAndSms(bind, phone)
        click(bigButton(bind, "绑定并登录"))
        AppDriver.idle(1500)
        assertTrue(AppDriver.screenTexts(bind).toString(), bind.isFinishing)
        assertTrue(MyNetworkV2.token.isNotEmpty())
    }

    /** I5: forgot password from the login page, then the new password logs in. */
    @Test
    fun forgottenPasswordIsResetAndTheNewOneWorks() {
        val phone = "13800000002"
        val login = AppDriver.start(Intent(AppDriver.app, ActivityLogin::class.java))
        AppDriver.idle(1000)
        login.findViewById<TabLayout>(R.id.tb_top).getTabAt(0)!!.select()
        AppDriver.idle()
        click(button(login, "忘记密码？"))
        val forget = AppDriver.follow(ActivityForgetPassword::class.java)
        AppDriver.idle(1000)
        type(field(forget, "请输入手机号"), phone)
        captchaAndSms(forget, phone)
        type(field(forget, "请输入新密码"), "newpass88")
        type(field(forget, "请再次输入新密码"), "newpass88")
        click(forget.findViewById<CheckBox>(R.id.ck_agree))
        click(bigButton(forget, "确定"))
        AppDriver.idle(1500)
        assertTrue(AppDriver.screenTexts(forget).toString(), forget.isFinishing)

        type(field(login, "请输入手机号"), phone)
        type(field(login, "请输入密码"), "newpass88")
        click(bigButton(login, "登录"))
        AppDriver.idle(1500)
        assertTrue(AppDriver.screenTexts(login).toString(), login.isFinishing)
    }

    /** I6 and I2's WeChat way: no WeChat app here; WeChat's answer reaches the login page through WXEntryActivity. */
    @Test
    fun weChatLoginWithoutTheAppAndTheCallbackEntry() {
        val login = AppDriver.start(Intent(AppDriver.app, ActivityLogin::class.java))
        AppDriver.idle(1000)
        click(login.findViewById(R.id.iv_wechat_login))
        assertTrue(AppDriver.screenTexts(login).toString(), shows(login, "您还未安装微信客户端"))

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(AppDriver.app, WXEntryActivity::class.java)).setup().get()
        // An intent that does not come from WeChat closes the entry at once.
        assertTrue(entry.isFinishing)
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-auth-code" })
        AppDriver.idle(1500)
        // The stand-in server has no WeChat accounts, so the login page reports the refusal.
        assertTrue(AppDriver.screenTexts(login).toString(), shows(login, "微信登录失败"))
        assertEquals("", MyNetworkV2.token)
    }

    /** I8: account safety: change phone (old, then new), then change password, which forces a new login. */
    @Test
    fun changePhoneThenPasswordForcesANewLogin() {
        val oldPhone = "13900000008"
        val newPhone = "13900000009"
        loginBySms(oldPhone)
        baseSavePhone(oldPhone) // the settings page stores the profile's phone before it opens account safety
        val safe = AppDriver.start(Intent(AppDriver.app, ActivityAccountSafe::class.java))
        AppDriver.idle()

        click(safe.findViewById(R.id.ll_change_phone))
        val change = AppDriver.follow(ActivityChangePhoneSecond::class.java)
        AppDriver.idle(1000)
        captchaAndSms(change, oldPhone)
        click(bigButton(change, "下一步"))
        AppDriver.idle(1500)
        type(field(change, "请输入新手机号"), newPhone)
        captchaAndSms(change, newPhone)
        click(bigButton(change, "确定"))
        AppDriver.idle(1500)
        assertTrue(AppDriver.screenTexts(change).toString(), change.isFinishing)
        assertEquals(newPhone, baseGetPhone())

        click(safe.findViewById(R.id.ll_change_pwd))
        val pwd = AppDriver.follow(ActivityChangePwd::class.java)
        AppDriver.idle(1000)
        captchaAndSms(pwd, newPhone)
        type(field(pwd, "请输入新密码"), "secret99")
        type(field(pwd, "请再次输入新密码"), "secret99")
        click(bigButton(pwd, "确定"))
        AppDriver.idle(1500)
        assertEquals("", MyNetworkV2.token)
        val login = AppDriver.follow(ActivityLogin::class.java)
        AppDriver.idle(1000)
        login.findViewById<TabLayout>(R.id.tb_top).getTabAt(0)!!.select()
        AppDriver.idle()
        type(field(login, "请输入手机号"), newPhone)
        type(field(login, "请输入密码"), "secret99")
        click(bigButton(login, "登录"))
        AppDriver.idle(1500)
        assertTrue(AppDriver.screenTexts(login).toString(), login.isFinishing)
    }

    /** D12: the real-name form; a malformed ID number is refused, a good one verifies. */
    @Test
    fun realNameAuthentication() {
        val phone = "13900000012"
        loginBySms(phone)
        baseSavePhone(phone)
        val page = AppDriver.start(Intent(AppDriver.app, ActivityRealNameAuthentication::class.java))
        AppDriver.idle(1000)
        type(field(page, "请输入真实姓名"), "张三")
        type(field(page, "请输入身份证号码"), "1234567")
        captchaAndSms(page, phone)
        click(bigButton(page, "提交"))
        AppDriver.idle(1500)
        assertFalse(page.isFinishing)
        assertTrue(AppDriver.screenTexts(page).toString(), shows(page, "身份证号格式不正确"))

        type(field(page, "请输入身份证号码"), "110101199001011234")
        click(bigButton(page, "提交"))
        AppDriver.idle(1500)
        assertTrue(AppDriver.screenTexts(page).toString(), page.isFinishing)
    }

    /** A tap on a Compose view, delivered as touch events at its centre. */
    private fun tap(view: View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        AppDriver.idle(100)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppDriver.idle()
    }
}
