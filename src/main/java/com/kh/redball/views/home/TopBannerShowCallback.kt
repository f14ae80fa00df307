/*
 * Function object called when a top banner is shown. It makes the container visible at a fixed
 * height, requests a layout and reports a "schemeTop" exposure for adCodeId.
 */
package com.kh.redball.views.home

import android.view.View
import android.widget.FrameLayout
import com.kh.redball.utils.UIUtils

/**
 * 顶部Banner显示回调
 */
class TopBannerShowCallback(
    private val container: FrameLayout,
    private val detail: ActivityPlanDetail,
    private val adCodeId: String
) : (View, Int) -> Unit {
    override fun invoke(banner: View, dataPosition: Int) {
        container.visibility = View.VISIBLE
        // 设置高度为 75dp
        container.layoutParams?.height = UIUtils.dp2px(detail, 75f)
        // The height was changed on the existing params object, so an explicit layout request is
        // needed for it to take effect.
        container.requestLayout()
        // 上报顶部Banner广告曝光事件
        detail.reportAdEvent("schemeTop", adCodeId, "exposure")
    }
}
