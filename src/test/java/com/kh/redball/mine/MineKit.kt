package com.kh.redball.mine

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import org.robolectric.Shadows.shadowOf

/** Drives the Mine tab and the screens it opens, as a user taps them. */
object MineKit {

    /** Launches the app from the launcher and selects the Mine tab. */
    fun mineTab(): Activity {
        val main = AppDriver.launch(ActivityMain::class.java)
        main.findViewById<BottomNavigationView>(R.id.bv_home).selectedItemId = R.id.tab_mine
        AppDriver.idle(1500)
        return main
    }

    /** Taps the view and follows to the activity it starts. */
    fun <T : Activity> open(view: View, cls: Class<T>): T {
        AppDriver.click(view)
        @Suppress("UNCHECKED_CAST")
        return AppDriver.follow(cls, 15).also { AppDriver.idle(1500) } as T
    }

    /** Waits up to [millis] of app time for [text] on [activity]; the app's toasts are overlays in its window. */
    fun shows(activity: Activity, text: String, millis: Long = 3000): Boolean {
        for (i in 0 until millis / 100) {
            if (AppDriver.texts(activity).any { it.contains(text) }) return true
            AppDriver.idle(100)
        }
        return false
    }

    /** The content view of the popup window shown last. */
    fun popupTexts(): List<String> {
        val popup: PopupWindow = shadowOf(AppDriver.app).latestPopupWindow ?: return emptyList()
        return AppDriver.viewTexts(popup.contentView)
    }
}
