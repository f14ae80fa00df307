/*
 * Closed set of top-banner entries: a configured image, or a ready-built ad View.
 */
package com.kh.redball.data

import android.view.View

/**
 * Being sealed, a when over it is exhaustive with just these two branches.
 */
sealed class HomeTopBannerItem {
    data class ImageItem(val data: BeanAdvertConfigItem) : HomeTopBannerItem()
    data class AdItem(val adView: View, val advertContent: String = "") : HomeTopBannerItem()
}
