/*
 * Delegates the plan list refresh to the given model's getListData.
 */
package com.kh.redball.views.matchLiveDetail.model

/**
 * 触发方案页列表刷新
 */
internal suspend fun ModelActivityMatchLiveDetail.triggerFragmentRefreshPlan(plan: ModelFragmentMatchLiveDetailPlan) {
        plan.getListData()
}
