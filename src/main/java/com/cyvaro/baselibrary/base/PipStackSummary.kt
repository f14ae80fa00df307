/*
 * Formats an activity as Name(task=id,pip=flag) for logs, taking the flag from
 * isActivityInPictureInPictureModeCompat.
 */
package com.cyvaro.baselibrary.base

import android.app.Activity

private object PipStackSummary : (Activity) -> CharSequence {
    override fun invoke(activity: Activity): CharSequence {
        val inPip = isActivityInPictureInPictureModeCompat(activity)
        return "${activity.javaClass.simpleName}(task=${activity.taskId},pip=${inPip})"
    }
}
