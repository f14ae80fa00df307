/*
 * Warms the gift list cache when the page opens; any exception is only logged, so opening the page
 * never fails here.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.base.MyNetworkV2

/**
 * 打开页面时预加载礼物列表缓存
 */
internal suspend fun preloadGiftList() {
    try {
        MyNetworkV2.getLiveGiftListCached(false)
    } catch (e: Exception) {
        android.util.Log.e("ModelActivityMatchLiveDetailBasketball", "preloadGiftList error: ${e.message}")
    }
}
