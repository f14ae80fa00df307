/*
 * Reflects a finished collect toggle on screen. It sets the first toolbar menu icon from the new
 * state, asks the detail activity to refresh its top bar, and shows a toast worded from the
 * pre-toggle state; any exception is only printed.
 */
package com.kh.redball.views.matchLiveDetail.model

import com.kh.redball.R
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.baseGetDrawable
import com.cyvaro.baselibrary.base.showToastShort

/**
 * 收藏 UI 更新类
 * 负责更新收藏按钮、刷新顶部栏、提示用户操作结果
 */
class CollectionUiUpdate(
    private val owner: ModelActivityMatchLiveDetail,
    private val matchDetailData: FootballMatchVo,
    private val isCurrentlyCollected: Boolean
) {
    fun execute() {
        try {
            val binding = owner.binding
            // The menu can be empty, so the icon changes only when an item exists.
            if (binding.toolbar.menu.size() > 0) {
                val iconRes = if (matchDetailData.getCollect() == "yes") R.drawable.collection_yes else R.drawable.collection_no
                binding.toolbar.menu.getItem(0).icon = baseGetDrawable(iconRes)
            }
            (owner.mActivity as? ActivityMatchLiveDetail)?.refreshMatchDetailTopBar()
            // True means the match was collected before the toggle, so it has just been removed.
            showToastShort(if (isCurrentlyCollected) "已取消收藏" else "收藏成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
