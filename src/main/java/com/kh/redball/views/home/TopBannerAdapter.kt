/*
 * Banner adapter whose pages are plain FrameLayouts built in code; each bind clears the frame and
 * fills it by item type. Image items get a centre-cropped ImageView loaded from the advert content
 * and a click that navigates through AdvertNavigator. Ad items reuse their prebuilt view.
 */
package com.kh.redball.views.home

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLoadSquare
import com.kh.redball.data.HomeTopBannerItem
import com.kh.redball.utils.AdvertNavigator
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页顶部Banner适配器：图片项点击按广告配置跳转；广告项直接放入信息流广告视图。
 */
class TopBannerAdapter(datas: List<HomeTopBannerItem>, private val home: FragmentHome) :
    BannerAdapter<HomeTopBannerItem, HomeTopBannerHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeTopBannerHolder {
        val container = FrameLayout(parent.context)
        // MATCH_PARENT in both directions makes each page fill the banner.
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return HomeTopBannerHolder(container)
    }

    override fun onBindView(holder: HomeTopBannerHolder, data: HomeTopBannerItem, position: Int, size: Int) {
        val container = holder.itemView as FrameLayout
        // Holders are recycled across pages, so the previous page's children are removed before
        // new content is added.
        container.removeAllViews()
        when (data) {
            is HomeTopBannerItem.ImageItem -> {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                container.addView(image, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                data.data.formattedAdvertContent.baseLoadSquare(image)
                image.baseClick {
                    // The fragment may be detached by the time of the click; in that case the
                    // click does nothing.
                    val activity = home.activity ?: return@baseClick
                    AdvertNavigator.navigate(activity, data.data)
                }
            }
            is HomeTopBannerItem.AdItem -> {
                // An ad view can have only one parent, so it is taken out of the previous page first.
                (data.adView.parent as? ViewGroup)?.removeView(data.adView)
                container.addView(data.adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
