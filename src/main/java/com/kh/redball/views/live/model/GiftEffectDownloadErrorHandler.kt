/*
 * Catch handler for a gift effect download that logs the file name with the error message appended
 * directly, with no separator between them.
 */
package com.kh.redball.views.live.model

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * predownloadGiftEffects 中礼物动效下载的 catch 分支。
 */
internal class GiftEffectDownloadErrorHandler(
    private val fileName: String?
) {
    suspend fun invoke(collector: FlowCollector<String?>, e: Throwable) {
        Log.e("ModelActivityLive", "下载礼物动效失败: $fileName${e.message}")
    }
}
