/*
 * Holds thirteen non-null text settings with no logic of its own; as a data class it gets value
 * equality, copy and componentN over all of them.
 */
package com.kh.redball.data

data class BeanConfig2_content(
    val home: String,
    val carousel: String,
    val live: String,
    val schemeListTop: String,
    val schemeList: String,
    val schemeTop: String,
    val schemeContent: String,
    val adBannerDuration: String,
    val liveRome: String,
    val liveRomeDuration:String,
    val liveRomeHide:String,
    val liveRomeHideDuration:String,
    val liveRomShowDuration:String
)
