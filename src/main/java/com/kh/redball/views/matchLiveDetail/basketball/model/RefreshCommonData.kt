package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball

/** 刷新详情页顶部栏 */
internal fun ModelActivityMatchLiveDetailBasketball.refreshCommonData() {
    (mActivity as? ActivityMatchLiveDetailBasketball)?.refreshMatchDetailTopBar()
}
