/*
 * Handles the load result for a plan detail content feed ad. On success it takes the first ad,
 * stores it on detail.mTTFeedAd, has detail.showFeedAd render it at adHeight and reports an
 * exposure under "schemeContent" with adCodeId. A load error collapses and hides the container and
 * reports "failed". A null or empty result also collapses the container but reports no event.
 */
package com.kh.redball.views.home

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * 信息流广告加载监听器
 */
class PlanDetailFeedAdListener(
    private val targetContainer: FrameLayout,
    private val detail: ActivityPlanDetail,
    private val adCodeId: String,
    private val adHeight: Int
) : TTAdNative.FeedAdListener {
    
    override fun onError(code: Int, message: String?) {
        Log.d("TMe_RedBall", "feed load fail: $code, $message")
        // 广告加载失败时，隐藏容器并清除固定高度
        targetContainer.let { container ->
            val params = container.layoutParams.apply {
                height = 0
            }
            // Assigning the params back, rather than only mutating the field, is what makes the
            // view re-layout with zero height.
            container.layoutParams = params
            container.visibility = View.GONE
        }
        // 上报广告加载失败事件
        detail.reportAdEvent("schemeContent", adCodeId, "failed")
    }
    
    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        // Only the first ad is used, and a null list and an empty list both lead to the collapse
        // branch.
        val ad = ads?.firstOrNull()
        if (ad != null) {
            // The ad is stored on the activity before it is shown, so the activity keeps a
            // reference to the ad it displays.
            detail.mTTFeedAd = ad
            detail.showFeedAd(ad, targetContainer, adHeight)
            // 上报广告曝光事件
            detail.reportAdEvent("schemeContent", adCodeId, "exposure")
        } else {
            // 广告为空时，隐藏容器并清除固定高度
            targetContainer.let { container ->
                val params = container.layoutParams.apply {
                    height = 0
                }
                container.layoutParams = params
                container.visibility = View.GONE
            }
        }
    }
}
