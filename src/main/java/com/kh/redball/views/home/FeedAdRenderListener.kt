/*
 * Places a rendered express feed ad into a container. On render success the container is cleared,
 * the ad view is detached from any old parent and added, ActivityPlanDetail sizes the container to
 * the content, and the container is made visible. On failure the container collapses to zero
 * height and is hidden. Click and show events are ignored.
 */
package com.kh.redball.views.home

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.kh.redball.utils.UIUtils

/**
 * 广告渲染监听器
 */
class FeedAdRenderListener(
    private val container: FrameLayout,
    private val feedAd: TTFeedAd,
    private val detail: ActivityPlanDetail
) : MediationExpressRenderListener {
    
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        // Clearing first keeps a repeated success callback from stacking a second ad view in the
        // container.
        container.removeAllViews()
        // If adView is null the container is left empty but is still made visible.
        feedAd.adView?.let { ad ->
            UIUtils.removeFromParent(ad)
            container.addView(ad)
            detail.adjustContainerToContentSize(container, ad)
        }
        container.visibility = View.VISIBLE
    }
    
    override fun onRenderFail(view: View?, message: String?, code: Int) {
        // Writing the params back with the height set to 0 makes the view apply the collapsed
        // height.
        container.layoutParams.run {
            height = 0
            container.layoutParams = this
        }
        container.visibility = View.GONE
    }
    
    override fun onAdClick() {
    }
    
    override fun onAdShow() {
    }
}
