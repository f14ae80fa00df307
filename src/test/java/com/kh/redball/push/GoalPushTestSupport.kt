package com.kh.redball.push

import com.kh.redball.base.VoiceUtil
import com.kh.redball.utils.ScoreTabVisibilityTracker
import org.robolectric.shadows.ShadowMediaPlayer

object GoalPushTestSupport {

    /**
     * The coordinator registers its receiver once per process; Robolectric gives each test a new
     * Application in the same process, so the flag is cleared and the receiver registered on this
     * test's Application as MBaseApplication.onCreate does. Pop state left by an earlier test is
     * cleared as ActivityMain.onDestroy does, and a score tab an earlier test left open counts as
     * gone (its fragment never paused). The goal sounds play as one-second clips.
     */
    fun resetForThisApp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        GoalPushInAppCoordinator::class.java.getDeclaredField("receiverRegistered").apply {
            isAccessible = true
            setBoolean(GoalPushInAppCoordinator, false)
        }
        GoalPushInAppCoordinator.register(PushKit.app)
        VoiceUtil.stop()
        VoiceUtil.popStackList.clear()
        ScoreTabVisibilityTracker.markPaused()
    }

    fun goalJson(homeScore: Int, awayScore: Int, goalTeamId: Long = 11): String =
        """{"matchId":2001,"timeFormat":"35'","homeTeamId":11,"homeTeamName":"红星队","awayTeamId":12,""" +
            """"awayTeamName":"蓝海队","homeScore":$homeScore,"awayScore":$awayScore,"goalTeamId":$goalTeamId}"""
}
