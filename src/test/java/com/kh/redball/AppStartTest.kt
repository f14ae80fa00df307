package com.kh.redball

import com.kh.redball.base.MBaseApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsThroughTheApplicationAndReachesTheMainScreen() {
        assertTrue(AppDriver.app is MBaseApplication)
        val main = AppDriver.launch(ActivityMain::class.java)
        assertTrue(AppDriver.screenTexts(main).isNotEmpty())
    }
}
