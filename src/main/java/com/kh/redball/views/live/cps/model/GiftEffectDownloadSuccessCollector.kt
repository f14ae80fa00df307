/*
 * Flow collector that logs the stored file name as a successful download on every emission and
 * ignores the emitted string.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class GiftEffectDownloadSuccessCollector(private val fileName: String) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.e("ModelActivityLiveCps", "下载礼物动效成功: $fileName")
    }
}
