/*
 * Loads the basketball match detail for the model's id, converted to Long; errors reach the
 * caller.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballMatchVo

internal suspend fun ModelActivityMatchLiveDetailBasketball.fetchMatchDetail(): BasketballMatchVo {
    return MyNetworkV2.getBasketballMatchDetail(id.toLong())
}
