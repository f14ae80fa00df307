package com.kh.redball.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import org.robolectric.Shadows.shadowOf

/** Drives the Home, Score and Database tabs and the screens they open, as a user taps them. */
object HomeKit {

    /** Launches the app from the launcher; the Home tab is the first screen. */
    fun home(): Activity = AppDriver.launch(ActivityMain::class.java).also { AppDriver.idle(2500) }

    /** Launches the app and selects the bottom tab [tabId]. */
    fun tab(tabId: Int): Activity {
        val main = home()
        main.findViewById<BottomNavigationView>(R.id.bv_home).selectedItemId = tabId
        AppDriver.idle(2500)
        return main
    }

    fun click(view: View) = AppDriver.click(view, 800)

    /** The class name of the next activity the app asked for (null when none). */
    fun nextStarted(): Intent? = shadowOf(AppDriver.app).nextStartedActivity

    /** Taps [view] and follows to the activity it starts. */
    fun <T : Activity> open(view: View, cls: Class<T>): T {
        click(view)
        @Suppress("UNCHECKED_CAST")
        return AppDriver.follow(cls, 15).also { AppDriver.idle(2000) } as T
    }

    fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T = AppDriver.start(cls, 2500, extras)

    fun texts(activity: Activity): List<String> = AppDriver.screenTexts(activity)

    fun shows(activity: Activity, text: String): Boolean = texts(activity).any { it.contains(text) }

    /** The first shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString().trim() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun type(field: EditText, text: String) {
        field.setText(text)
        AppDriver.idle(200)
    }

    /** The in-app toast (BaseToastUtil lays it over the top screen for 2 s), waiting up to 3 s for one. */
    fun toast(): String? {
        repeat(30) {
            val content = AppDriver.current?.get()?.findViewById<ViewGroup>(android.R.id.content)
            val layer = content?.getChildAt(content.childCount - 1) as? FrameLayout
            if (layer?.childCount == 1) (layer.getChildAt(0) as? TextView)?.let { return it.text.toString() }
            AppDriver.idle(100)
        }
        return null
    }

    /** Texts inside the latest pop-up window (PopPay, PopCall, ...). */
    fun popupTexts(): List<String> {
        val popup = shadowOf(AppDriver.app).latestPopupWindow ?: return emptyList()
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(popup.contentView)
        return out
    }
}
