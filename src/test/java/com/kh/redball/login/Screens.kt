package com.kh.redball.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.kh.redball.AppDriver
import com.kh.redball.views.login.ActivityLogin

/** Finds and works the views of this part's screens the way a person does: by the words shown. */
object Screens {

    fun views(activity: Activity): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun field(activity: Activity, hint: String): EditText =
        views(activity).filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    fun button(activity: Activity, text: String): TextView =
        views(activity).filterIsInstance<TextView>().first { it !is EditText && it.text.toString() == text }

    fun bigButton(activity: Activity, text: String): View =
        views(activity).filterIsInstance<SuperTextView>().first { it.text.toString() == text }

    fun type(field: EditText, text: String) {
        field.setText(text)
        AppDriver.idle(100)
    }

    fun click(view: View) {
        view.performClick()
        AppDriver.idle()
    }

    fun shows(activity: Activity, text: String) = AppDriver.screenTexts(activity).any { it.contains(text) }

    /** Types the picture code the stand-in server last drew, asks for an SMS code and types it. */
    fun captchaAndSms(activity: Activity, phone: String, captchaHint: String = "请输入图形验证码") {
        type(field(activity, captchaHint), AppDriver.server.lastCaptchaAnswer()!!)
        click(button(activity, "获取验证码"))
        AppDriver.idle(1000)
        type(field(activity, "请输入短信验证码"), AppDriver.server.smsCode(phone)!!)
    }

    /** Logs in on the real login screen with phone + SMS code (a new phone makes a new member). */
    fun loginBySms(phone: String) {
        val login = AppDriver.start(Intent(AppDriver.app, ActivityLogin::class.java))
        AppDriver.idle(1000)
        type(field(login, "请输入手机号"), phone)
        captchaAndSms(login, phone)
        click(bigButton(login, "登录"))
        AppDriver.idle(2000)
        check(login.isFinishing) { "login failed: ${AppDriver.screenTexts(login)}" }
    }
}
