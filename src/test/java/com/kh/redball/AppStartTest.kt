/*
 * Checks the app's start under Robolectric through AppDriver. A normal launch ends on
 * ActivityMain. On first run the splash holds until the privacy popup is accepted, after which
 * consent is stored and the main screen follows.
 */
package com.kh.redball

import android.view.View
import com.cyvaro.baselibrary.base.baseGetLocal
import com.kh.redball.base.MBaseApplication
import com.kh.redball.views.splash.ActivitySplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsThroughTheApplicationAndReachesTheMainScreen() {
        assertTrue(AppDriver.app is MBaseApplication)
        val main = AppDriver.launch(ActivityMain::class.java)
        assertTrue(AppDriver.screenTexts(main).isNotEmpty())
    }

    @Test
    fun firstRunWaitsForThePrivacyConsent() {
        AppDriver.start(AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!)
        AppDriver.idle(3000)
        val popup = AppDriver.privacyPopup()
        assertTrue(popup != null)
        assertTrue(AppDriver.current!!.get() is ActivitySplash)
        // Drains every activity start requested while the popup was showing; none may be
        // ActivityMain, proving the splash does not skip consent.
        var started = shadowOf(AppDriver.app).nextStartedActivity
        while (started != null) {
            assertNotEquals(ActivityMain::class.java.name, started.component?.className)
            started = shadowOf(AppDriver.app).nextStartedActivity
        }
        popup!!.contentView.findViewById<View>(R.id.stv_yes).performClick()
        AppDriver.follow(ActivityMain::class.java)
        // Accepting must leave the consent saved locally, not merely close the popup.
        assertEquals(true, baseGetLocal("app", "privacy", Boolean::class.java))
    }
}
