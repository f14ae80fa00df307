/*
 * Sets the owner's flag saying the initial match detail load has finished.
 */
package com.kh.redball.views.matchLiveDetail.model

/**
 * 标记详情已加载的类
 */
class MarkDetailLoaded(private val owner: ModelActivityMatchLiveDetail) {
    fun execute() {
        // 标记比赛详情已加载
        owner.hasInitialMatchDetailLoaded.set(true)
    }
}
