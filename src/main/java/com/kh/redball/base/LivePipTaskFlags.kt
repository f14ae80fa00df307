package com.kh.redball.base

import android.content.Intent

/**
 * A live room in system PiP sits in a task of its own. A page opened from it gets NEW_TASK, so it
 * opens in the app's main task (the task of its affinity) instead of inside the PiP window.
 * Outside PiP the room shares the main task, and the flag changes nothing.
 */
internal fun Intent.addNewTaskWhenLeavingLivePipTask(): Intent = apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/**
 * Flags for the intent that reopens a live room from its floating window or PiP: it may be
 * started from the application context, and an existing room instance is reused.
 */
internal fun applyLivePipCarrierReturnFlags(intent: Intent): Intent = intent.apply {
    addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
}
