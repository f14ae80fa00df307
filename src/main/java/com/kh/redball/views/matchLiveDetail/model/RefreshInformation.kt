/*
 * Suspending wrapper that calls getListData on the given information model and ignores its result.
 */
package com.kh.redball.views.matchLiveDetail.model

suspend fun refreshInformation(information:ModelFragmentMatchLiveDetailInformation){
    information.getListData()
}
