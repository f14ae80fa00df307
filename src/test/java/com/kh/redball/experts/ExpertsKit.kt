package com.kh.redball.experts

import android.app.Activity
import android.content.Intent
import android.view.View
import com.kh.redball.AppDriver
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseSaveUserId
import org.robolectric.Shadows.shadowOf

/** Taps, screens and texts for the expert and fans-group tests. */
object ExpertsKit {

    /** Starts logged in as the data member with this phone (its token from the stand-in server). */
    fun signIn(phone: String = "13800000001", memberId: String = "10001") {
        MyNetworkV2.token = AppDriver.server.issueToken(phone)
        MyNetworkV2.tokenName = "Authorization"
        baseSaveUserId(memberId)
    }

    fun click(view: View) {
        view.performClick()
        AppDriver.idle(600)
    }

    /** Starts an activity the way baseStartActivity does (a plain intent), then lets it load. */
    fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        @Suppress("UNCHECKED_CAST")
        val a = AppDriver.start(Intent(AppDriver.app, cls).apply(extras)) as T
        AppDriver.idle(1500)
        return a
    }

    fun nextStarted(): String? = shadowOf(AppDriver.app).nextStartedActivity?.component?.className

    /** Visible texts: classic views plus the texts drawn by Compose. */
    fun texts(activity: Activity): List<String> = AppDriver.screenTexts(activity) + AppDriver.composeTexts(activity.window.decorView)
}
