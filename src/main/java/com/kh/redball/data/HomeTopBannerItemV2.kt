/*
 * Sealed type letting a banner hold either BeanADV2 data or a View.
 */
package com.kh.redball.data

import android.view.View

sealed class HomeTopBannerItemV2 {

    data class ImageItem(val data: BeanADV2) : HomeTopBannerItemV2()

    data class AdItem(val adView: View) : HomeTopBannerItemV2()
}
