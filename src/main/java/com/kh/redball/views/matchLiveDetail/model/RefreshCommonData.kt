/*
 * Refreshes the top bar only when the host activity is an ActivityMatchLiveDetail.
 */
package com.kh.redball.views.matchLiveDetail.model

import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail

internal fun ModelActivityMatchLiveDetail.refreshCommonData() { (mActivity as? ActivityMatchLiveDetail)?.refreshMatchDetailTopBar() }
