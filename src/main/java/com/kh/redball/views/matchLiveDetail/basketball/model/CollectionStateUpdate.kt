/*
 * Sets the toolbar's first menu icon from a collection flag, then asks the hosting basketball
 * detail activity to refresh its top bar; the refresh still runs when the menu is empty.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.R
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.baseGetDrawable

/**
 * 更新收藏状态（关注图标），并刷新比赛详情顶部栏。
 */
internal suspend fun ModelActivityMatchLiveDetailBasketball.updateCollectionState(newFlag: Int) {
    // 更新 Toolbar 图标
    if ((binding as ActivityMatchLiveDetailBasketballBinding).toolbar.menu.size() > 0) {
        val menu = (binding as ActivityMatchLiveDetailBasketballBinding).toolbar.menu
        // Only newFlag == 1 shows collection_yes; 0 or any other value shows collection_no.
        menu.getItem(0).setIcon(
            baseGetDrawable(
                if (newFlag == 1) R.drawable.collection_yes else R.drawable.collection_no
            )
        )
    }
    // 刷新比赛详情顶部栏
    (mActivity as? ActivityMatchLiveDetailBasketball)?.refreshMatchDetailTopBar()
}
