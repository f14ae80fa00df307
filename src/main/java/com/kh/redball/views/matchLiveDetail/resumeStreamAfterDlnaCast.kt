/*
 * Resumes the managed stream flow, if needed, once DLNA casting ends.
 */
package com.kh.redball.views.matchLiveDetail

/**
 * DLNA 推流结束后按需恢复托管的拉流流程。
 */
internal fun ActivityMatchLiveDetail.resumeStreamAfterDlnaCast() {
    resumeManagedStreamFlowIfNeededAfterDlnaCast()
}
