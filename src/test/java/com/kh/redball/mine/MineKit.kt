package com.kh.redball.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseSaveUserId
import org.robolectric.Shadows.shadowOf

/** Drives the Mine tab and the screens it opens, as a user taps them. */
object MineKit {

    /** Starts logged in as the data member with this phone (its token from the stand-in server). */
    fun signIn(phone: String = "13800000001", memberId: String = "10001") {
        AppDriver.server
        MyNetworkV2.token = AppDriver.server.issueToken(phone)
        MyNetworkV2.tokenName = "Authorization"
        baseSaveUserId(memberId)
    }

    /** Launches the app from the launcher and selects the Mine tab. */
    fun mineTab(): Activity {
        val main = AppDriver.launch(ActivityMain::class.java)
        main.findViewById<BottomNavigationView>(R.id.bv_home).selectedItemId = R.id.tab_mine
        AppDriver.idle(1500)
        return main
    }

    fun click(view: View) {
        view.performClick()
        AppDriver.idle(600)
    }

    /** Taps the view and follows to the activity it starts. */
    fun <T : Activity> open(view: View, cls: Class<T>): T {
        click(view)
        @Suppress("UNCHECKED_CAST")
        return AppDriver.follow(cls, 15).also { AppDriver.idle(1500) } as T
    }

    /** Starts an activity the way baseStartActivity does (a plain intent), then lets it load. */
    fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        @Suppress("UNCHECKED_CAST")
        val a = AppDriver.start(Intent(AppDriver.app, cls).apply(extras)) as T
        AppDriver.idle(1500)
        return a
    }

    /** The class name of the next activity the app asked for (null when none). */
    fun nextStarted(): String? = shadowOf(AppDriver.app).nextStartedActivity?.component?.className

    /** Waits up to [millis] of app time for [text] on [activity]; the app's toasts are overlays in its window. */
    fun shows(activity: Activity, text: String, millis: Long = 3000): Boolean {
        for (i in 0 until millis / 100) {
            if (texts(activity).any { it.contains(text) }) return true
            AppDriver.idle(100)
        }
        return false
    }

    /** Visible texts: classic views plus the texts drawn by Compose on the screen. */
    fun texts(activity: Activity): List<String> = AppDriver.screenTexts(activity) + AppDriver.composeTexts(activity.window.decorView)

    /** The content view of the popup window shown last. */
    fun popupTexts(): List<String> {
        val popup: PopupWindow = shadowOf(AppDriver.app).latestPopupWindow ?: return emptyList()
        return viewTexts(popup.contentView)
    }

    /** The texts under [root], shown or not (a pager's other pages included). */
    fun viewTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
