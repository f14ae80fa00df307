/*
 * Passes reservation data straight to applyLiveReservationUi, adding no logic.
 */
package com.kh.redball.views.expert.model

import com.kh.redball.data.LiveReservationDataV2

/**
 * 应用预约按钮显示
 * @param data 直播预约数据
 */
suspend fun ModelActivityExpertHome.applyLiveReservation(data: LiveReservationDataV2){
    this.applyLiveReservationUi(data)
}
