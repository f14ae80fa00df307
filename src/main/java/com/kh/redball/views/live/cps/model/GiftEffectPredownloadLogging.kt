/*
 * Logs a failed gift effect predownload with the file name and the error message.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log

internal fun logGiftEffectPredownloadFailure(fileName: String, e: Throwable) {
    Log.e("ModelActivityLiveCps", "下载礼物动效失败: $fileName${e.message}")
}
