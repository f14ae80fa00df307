/*
 * Fetches the room's forbidden words, falling back to a default-constructed bean on any failure,
 * then applies them through executeOnViewLifecycle.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2

/**
 * 拉取最新屏蔽词列表并同步到 UI，拉取失败时使用默认值
 */
internal suspend fun FragmentMatchLiveDetailTalk.refreshForbiddenWords(liveId: String) {
    val latestForbiddenWords = try {
        MyNetworkV2.getLiveForbiddenWords(liveId)
    } catch (e: Exception) {
        BeanLiveForbiddenWordsV2()
    }
    executeOnViewLifecycle {
        updateForbiddenWords(latestForbiddenWords)
    }
}
