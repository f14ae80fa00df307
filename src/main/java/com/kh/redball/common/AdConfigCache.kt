/*
 * Turns a list of advert configuration items into one content object of string flags and
 * durations, held in a singleton. Each position flag is "1" when any item for that position has a
 * non-empty Android advert id, else "0"; durations fall back to fixed defaults.
 */
package com.kh.redball.common

import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.data.BeanConfig2_content

object AdConfigCache {
    /**
     * Mutable shared state; the builder below returns a new object without assigning it here.
     */
    var adContent: BeanConfig2_content? = null

    fun createAdContentFromConfigs(configs: List<BeanAdvertConfigItem>): BeanConfig2_content {
        fun hasAd(position: String): Boolean {
            return configs.any { 
                it.advertPosition == position && !it.androidAdvertId.isNullOrEmpty() 
            }
        }

        // Unlike the flags, this takes the first schemeList item even without an advert id; with
        // none, the banner duration is "10000".
        val schemeListConfig = configs.find { it.advertPosition == "schemeList" }
        val waimaiDisplaySpan = schemeListConfig?.deliverDuration?.toString() ?: "10000"

        val liveRomeConfig = configs.find { it.advertPosition == "liveRome" && !it.androidAdvertId.isNullOrEmpty() }
        val takeoutRem = if (liveRomeConfig != null) "1" else "0"
        // Prefers liveRomeDuration over deliverDuration, so null and 5000 give "5000"; with no
        // usable liveRome item it is "3000".
        val showRecommend = liveRomeConfig?.let { it.liveRomeDuration ?: it.deliverDuration }?.toString() ?: "3000"
        val showRecommendHideDuration = liveRomeConfig?.liveRomeHide?.toString() ?: "0"
        // These two default to an empty string, not a number.
        val offForegroundCount = liveRomeConfig?.liveRomeHideDuration?.toString() ?: ""
        val nextForegroundUnHideRec = liveRomeConfig?.liveRomShowDuration?.toString() ?: ""

        return BeanConfig2_content(
            home = if (hasAd("home")) "1" else "0",
            carousel = if (hasAd("carousel")) "1" else "0",
            live = if (hasAd("live")) "1" else "0",
            schemeListTop = if (hasAd("schemeListTop")) "1" else "0",
            schemeList = if (hasAd("schemeList")) "1" else "0",
            schemeTop = if (hasAd("schemeTop")) "1" else "0",
            schemeContent = if (hasAd("schemeContent")) "1" else "0",
            adBannerDuration = waimaiDisplaySpan,
            liveRome = takeoutRem,
            liveRomeDuration = showRecommend,
            liveRomeHide = showRecommendHideDuration,
            liveRomeHideDuration = offForegroundCount,
            liveRomShowDuration = nextForegroundUnHideRec
        )
    }
}
