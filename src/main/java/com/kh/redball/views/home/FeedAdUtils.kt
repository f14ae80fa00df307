package com.kh.redball.views.home

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * 自渲染信息流广告：取出广告视图并挂上点击回调，供列表、详情页和Banner放入容器。
 */
object FeedAdUtils {

    /**
     * Returns the view of a self-rendered feed ad, or null when there is no ad, no activity or the
     * ad has no view. A click on the view is reported to [listener].
     */
    fun getFeedAdFromFeedInfo(
        ad: TTFeedAd?,
        activity: Activity?,
        dislikeCallback: TTAdDislike.DislikeInteractionCallback?,
        listener: TTNativeAd.AdInteractionListener?
    ): View? {
        if (ad == null || activity == null || activity.isFinishing) return null
        val adView = ad.adView ?: return null
        adView.setOnClickListener { listener?.onAdClicked(it, ad) }
        listener?.onAdShow(ad)
        return adView
    }
}
