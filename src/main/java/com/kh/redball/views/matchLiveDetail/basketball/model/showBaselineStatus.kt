/*
 * Feeds live words, the quarter label and team stats to the live page, then ends its loading
 * state.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import android.util.Log
import com.kh.redball.data.BasketballMatchLivePushVo
import com.kh.redball.data.BasketballMatchVo

internal fun ModelActivityMatchLiveDetailBasketball.showBaselineStatus(
    currentInput: String,
    curDetail: BasketballMatchVo,
    p: BasketballMatchLivePushVo,
) {
    // Empty input falls back to the first live type's name, else a fixed label.
    val quarterLabel = currentInput.ifEmpty {
        liveTypes.firstOrNull()?.name ?: "第一节"
    }
    lastQuarterLabel = quarterLabel
    // The quarter is sent only on first build or with no words yet; otherwise null.
    val passQuarter = if (fragmentListRef == null || allLiveWordList.isEmpty()) {
        quarterLabel
    } else {
        null
    }
    Log.d(
        "BasketballLiveFlow",
        "baseline show: quarter=$quarterLabel passQuarter=$passQuarter words=${allLiveWordList.size}",
    )
    liveFragmentRef?.receiveLiveData(liveTypes, allLiveWordList, curDetail, passQuarter)
    liveFragmentRef?.receiveStats(p.homeStats, p.awayStats)
    liveFragmentRef?.setLoading(false)
}
