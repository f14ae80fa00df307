/*
 * Sealed type that lets one carousel list mix advert beans, ready-made ad Views and placeholders,
 * so a when over it can cover every case.
 */
package com.kh.redball.data

import android.view.View

/**
 * 用于广告轮播器的不同数据类型
 */
sealed class LiveTopBannerItem {
    data class ImageItem(val data: BeanLiveTopAdvert) : LiveTopBannerItem()
    /**
     * Carries an already built View rather than data for the adapter to render.
     */
    data class AdItem(val adView: View) : LiveTopBannerItem()
    /**
     * 固定占位项
     * @property data 原始广告数据
     * @property originalIndex 占位项对应的原始广告索引，默认-1
     */
    data class PlaceholderItem(
        val data: BeanLiveTopAdvert,
        val originalIndex: Int = -1
    ) : LiveTopBannerItem()
}
