package com.kh.redball.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.cyvaro.baselibrary.base.baseSaveLcoal
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.login.Screens
import com.kh.redball.views.login.ActivityLogin
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf

/** What the push tests share: start the app, log in on the login screen, deliver JPush messages, tap notifications. */
object PushKit {

    const val PHONE = "13800000001"
    const val PASSWORD = "abc12345"

    val app get() = AppDriver.app

    /** A returning user (privacy terms already agreed) taps the launcher icon. */
    fun launchMain(): ActivityMain {
        baseSaveLcoal("app", "privacy", true)
        return AppDriver.launch(ActivityMain::class.java) as ActivityMain
    }

    /** Logs in with a password on [login] (the login screen), as a user types it. */
    fun logIn(login: Activity, phone: String = PHONE, password: String = PASSWORD) {
        login.findViewById<TabLayout>(R.id.tb_top).getTabAt(0)!!.select()
        AppDriver.idle()
        Screens.type(Screens.field(login, "请输入手机号"), phone)
        Screens.type(Screens.field(login, "请输入密码"), password)
        Screens.click(Screens.bigButton(login, "登录"))
        val end = System.currentTimeMillis() + 15_000
        while (!login.isFinishing && System.currentTimeMillis() < end) AppDriver.idle(100)
        check(login.isFinishing) { "login did not finish: ${AppDriver.screenTexts(login)}" }
        // The finished login screen goes away as the system would end it.
        AppDriver.current?.takeIf { it.get() === login }?.pause()?.stop()?.destroy()
    }

    /** Opens the login screen from wherever the user is and logs in. */
    fun logInFromLoginScreen() {
        logIn(AppDriver.start(Intent(app, ActivityLogin::class.java)))
        AppDriver.idle(500)
    }

    /** A notification as the JPush SDK delivers it to the app's receiver. */
    fun deliverNotification(title: String, alert: String, extras: String, msgId: String) {
        app.sendBroadcast(
            Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_TITLE, title)
                .putExtra(JPushInterface.EXTRA_ALERT, alert)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras)
                .putExtra(JPushInterface.EXTRA_MSG_ID, msgId)
        )
        AppDriver.idle(300)
    }

    /** A custom (not shown) message as the JPush SDK delivers it. */
    fun deliverCustomMessage(message: String) {
        app.sendBroadcast(
            Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "cm-${message.hashCode()}")
        )
        AppDriver.idle(300)
    }

    fun deliverRegistration(registrationId: String) {
        app.sendBroadcast(
            Intent(JPushInterface.ACTION_REGISTRATION).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, registrationId)
        )
        AppDriver.idle(1000)
    }

    /** The SDK reports its connection, as it does on each (re)connect. */
    fun deliverConnected() {
        app.sendBroadcast(
            Intent(JPushInterface.ACTION_CONNECTION_CHANGE).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true)
        )
        AppDriver.idle(1000)
    }

    fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    fun notificationTitled(title: String): Notification? =
        notifications().lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }

    /** Taps a notification in the shade. */
    fun tap(notification: Notification) {
        notification.contentIntent.send()
        AppDriver.idle(300)
    }

    /** The next activity the app asked to start with [className] (or the action of [action]), skipping others. */
    fun startedActivity(className: String? = null, action: String? = null): Intent? {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (className != null && next.component?.className == className) return next
            if (action != null && next.action == action) return next
        }
    }

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
