/*
 * Collects the distinct, non-blank effect URLs from the gift list and asks GiftEffectPlayer to
 * preload them into filesDirPath.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.MyNetworkV2

/**
 * 预下载礼物列表中的礼物特效资源
 */
internal suspend fun FragmentMatchLiveDetailTalk.preloadGiftAssetsIfNeeded(filesDirPath: String) {
    try {
        val gifts = MyNetworkV2.getLiveGiftListCached(false)
        val giftEffectUrls = gifts
            .mapNotNull { gift -> gift.formattedGiftEffect?.takeIf { it.isNotBlank() } }
            .distinct()
        if (giftEffectUrls.isNotEmpty()) {
            GiftEffectPlayer.preloadGiftSvgaFiles(filesDirPath, giftEffectUrls)
        }
    } catch (e: Exception) {
        // Any failure, whether from the fetch or the preload, clears the flag so a later call may
        // retry.
        this.hasTriggeredGiftAssetPreload = false // 失败后允许再次预加载
        Log.e("FragmentMatchLiveDetailTalk", "preloadGiftAssetsIfNeeded failed: ${e.message}", e)
    }
}
