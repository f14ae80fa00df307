/*
 * Suspending wrapper that calls getListData on the given live model and ignores its result.
 */
package com.kh.redball.views.matchLiveDetail.model

suspend fun refreshLive(live:ModelFragmentMatchLiveDetailLive){
    live.getListData()
}
