package com.kh.redball.views.live.cps.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanTopThreeAudienceV2

/**
 * Fetches the top three audience entries for liveId and hands them to cps rather than to the
 * receiver; any Exception, including coroutine cancellation, is logged here and not rethrown.
 */
internal suspend fun ModelActivityLiveCps.loadTopThreeAudience(
	liveId: String,
	cps: ModelActivityLiveCps
) {
	try {
		val top3Response = MyNetworkV2.getLiveTopThreeAudience(liveId)
		if (top3Response != null) {
			val list = top3Response
			Log.d(
				"RB_LIVE",
				"updateTopThreeAudience: API返回${list.size}条 liveId=$liveId ids=${list.map { it.userId }}"
			)
			// Runs only for a non-null response; a null result is logged as an error instead.
			cps.updateTopThreeFromIM(list)
		} else {
			Log.e(
				"[MODEL_ACTIVITY_LIVE]",
				"获取Top3头像失败: 数据为null"
			)
		}
	} catch (e: Exception) {
		Log.e("[MODEL_ACTIVITY_LIVE]", "获取Top3头像失败: ${e.message}", e)
	}
}
