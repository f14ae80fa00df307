/*
 * Suspending wrapper that calls getListData on the given line-up model and ignores its result.
 */
package com.kh.redball.views.matchLiveDetail.model

suspend fun refreshLineUp(up:ModelFragmentMatchLiveDetailLineUp){
    up.getListData()
}
