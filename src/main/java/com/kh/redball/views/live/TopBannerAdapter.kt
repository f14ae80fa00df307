/*
 * Feeds the live page's top banner: each page gets an empty full-size FrameLayout, which is filled
 * on bind according to the item kind. Image items load their picture and, on tap, turn the advert
 * into a BeanAdvertConfigItem for AdvertNavigator using the fragment's activity. Ad items move a
 * prebuilt ad view into the page, and placeholders only get a grey background.
 */
package com.kh.redball.views.live

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLoadSquare
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.data.BeanLiveTopAdvert
import com.kh.redball.data.LiveTopBannerItem
import com.kh.redball.utils.AdvertNavigator
import com.youth.banner.adapter.BannerAdapter

/**
 * 直播页顶部Banner适配器：图片项点击按广告配置跳转；广告项放入广告视图；占位项显示灰色底。
 */
class TopBannerAdapter(datas: List<LiveTopBannerItem>, private val live: FragmentLive) :
    BannerAdapter<LiveTopBannerItem, LiveTopBannerHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): LiveTopBannerHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return LiveTopBannerHolder(container)
    }

    override fun onBindView(holder: LiveTopBannerHolder, data: LiveTopBannerItem, position: Int, size: Int) {
        val container = holder.itemView as FrameLayout
        // Containers are reused across pages, so earlier children are removed before the new
        // content is added.
        container.removeAllViews()
        when (data) {
            is LiveTopBannerItem.ImageItem -> {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                container.addView(image, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                baseLoadSquare(data.data.formattedAdvertContent, image)
                image.baseClick {
                    // If the fragment is no longer attached to an activity, the tap is ignored.
                    val activity = live.activity ?: return@baseClick
                    AdvertNavigator.navigate(activity, data.data.toAdvertConfigItem())
                }
            }
            is LiveTopBannerItem.AdItem -> {
                // An ad view can have only one parent, so it is taken out of the previous page first.
                (data.adView.parent as? ViewGroup)?.removeView(data.adView)
                container.addView(data.adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
            is LiveTopBannerItem.PlaceholderItem -> {
                // A placeholder adds no child view; only the container background changes.
                container.setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
        }
    }

    /**
     * Copies the advert fields one by one into the config type that AdvertNavigator takes.
     */
    private fun BeanLiveTopAdvert.toAdvertConfigItem() = BeanAdvertConfigItem(
        advertId = advertId,
        advertTitle = advertTitle,
        advertType = advertType,
        advertPosition = advertPosition,
        linkType = linkType,
        linkUrl = linkUrl,
        linkValue = linkValue,
        miniProgramType = miniProgramType,
        advertContent = advertContent,
        expertId = expertId
    )
}
