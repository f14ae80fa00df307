/*
 * Suspending wrapper that calls getListData on the given index-number model and ignores its
 * result.
 */
package com.kh.redball.views.matchLiveDetail.model

suspend fun refreshIndexNumber(number:ModelFragmentMatchLiveDetailIndexNumber){
    number.getListData()
}
