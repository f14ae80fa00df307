/*
 * Loads a match's live push data by its matchId, returning null when the request throws an
 * Exception.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballMatchLivePushVo
import com.kh.redball.data.BasketballMatchVo

internal suspend fun fetchLivePush(curDetail: BasketballMatchVo): BasketballMatchLivePushVo? = try {
    MyNetworkV2.getBasketballMatchLiveDetail(curDetail.matchId)
} catch (_: Exception) {
    null
}
