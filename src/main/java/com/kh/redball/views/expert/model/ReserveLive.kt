/*
 * Reserves a live stream over the network. It then updates the snapshot and UI locally without
 * refetching and shows the server's message or a default toast.
 */
package com.kh.redball.views.expert.model

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveReservationDataV2
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import kotlin.math.max

/**
 * 接口调用预约直播
 * @param liveId 直播Id
 * @param data  预约数据
 */
suspend fun ModelActivityExpertHome.reserveLive(liveId: String, data: LiveReservationDataV2) {
    try {
        baseLoadingShow()
        val response = MyNetworkV2.saveLiveReservation(liveId)
        // Loading is dismissed here on success and in the catch block on failure.
        baseLoadingDismiss()
        MyNetworkV2.invalidateLiveDetailCache(liveId)
        // Optimistic count: 4 becomes 5, and max keeps the result non-negative, so -3 becomes 0.
        val optimisticCount = max(data.liveReservaCount + 1L, 0L)
        val updated = data.copy(
            liveReservaCount = optimisticCount,
            isReserva = true
        )
        // The snapshot is stored before the UI update so both hold the same reserved state.
        liveReservationSnapshot = updated
        applyLiveReservationUi(updated)
        showToastShort(
            response.msg?.takeIf { it.isNotBlank() } ?: "预约成功"
        )
    } catch (e: Exception) {
        baseLoadingDismiss()
        showToastShort(e.message ?: "预约失败，请稍后重试")
    }
}
