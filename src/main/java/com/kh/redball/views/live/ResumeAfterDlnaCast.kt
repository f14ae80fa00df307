package com.kh.redball.views.live

import kotlinx.coroutines.CoroutineScope

internal class ResumeAfterDlnaCast(private val live: ActivityLive) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The activity decides whether the managed stream needs resuming after casting.
        live.resumeManagedStreamFlowIfNeededAfterDlnaCast()
    }
}
