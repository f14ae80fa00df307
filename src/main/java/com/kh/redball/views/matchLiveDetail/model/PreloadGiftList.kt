/*
 * Requests the live gift list through its cached call, passing false; any exception is logged and
 * swallowed.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2

/**
 * 预加载礼物列表
 * 使用 MyNetworkV2 的缓存接口
 *
 */
internal suspend fun preloadGiftList() {
    try {
        MyNetworkV2.getLiveGiftListCached(false)
    } catch (e: Exception) {
        Log.e("ModelActivityMatchLiveDetail", "preloadGiftList error: ${e.message}")
    }
}
