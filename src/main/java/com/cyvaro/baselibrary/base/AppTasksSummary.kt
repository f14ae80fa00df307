/*
 * Formats an app task as a short label such as task12(top=MainActivity), and returns task_error if
 * reading its info throws.
 */
package com.cyvaro.baselibrary.base

import android.app.ActivityManager

private object AppTasksSummary : (ActivityManager.AppTask) -> CharSequence {
    override fun invoke(task: ActivityManager.AppTask): CharSequence {
        return try {
            val info = task.taskInfo
            val top = info.topActivity?.className?.substringAfterLast('.')
            "task${info.taskId}(top=${top})"
        } catch (_: Exception) {
            "task_error"
        }
    }
}
