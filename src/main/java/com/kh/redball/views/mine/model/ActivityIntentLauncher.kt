/*
 * Wraps ActivityRecharge as an (Intent) -> Unit function that forwards each intent to
 * activity.handler.launch.
 */
package com.kh.redball.views.mine.model

import android.content.Intent

import com.kh.redball.views.mine.ActivityRecharge

class ActivityIntentLauncher(private val activity: ActivityRecharge) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        activity.handler.launch(intent)
    }
}
