package com.kh.redball.views.live.cps

/** 投屏结束后恢复托管观看流 */
internal suspend fun ActivityLiveCps.stopDlnaCastResumeFlow() {
    // Does not stop the cast itself, so call it after stopDlnaCastStopCurrent.
    resumeManagedStreamFlowIfNeededAfterDlnaCast()
}
