/*
 * Flow collector for a gift effect download that ignores the emitted value and logs success with
 * the captured file name.
 */
package com.kh.redball.views.live.model

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * predownloadGiftEffects 中礼物动效下载的收集器。
 */
internal class GiftEffectDownloadCollector(
    private val fileName: String?
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Log.e("ModelActivityLive", "下载礼物动效成功: $fileName")
    }
}
