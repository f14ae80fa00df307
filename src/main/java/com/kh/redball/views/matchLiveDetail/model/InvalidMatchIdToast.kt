/*
 * Tells the user the match ID is invalid and still marks the initial detail load as finished.
 */
package com.kh.redball.views.matchLiveDetail.model

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 无效的比赛 ID 给出提示并修改状态的类
 */
class InvalidMatchIdToast(private val owner: ModelActivityMatchLiveDetail) {
    fun execute() {
        // Toast 提示比赛ID无效
        showToastShort("比赛ID无效")
        // 设置比赛详情加载完成
        owner.hasInitialMatchDetailLoaded.set(true)
    }
}
