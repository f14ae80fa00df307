package com.kh.redball.data

/**
 * Data class representing the download settings.
 */
data class BeanDownloadSettings(
    val autoDownloadOnWifi: Int = 1,
    val autoDownloadOnMobile: Int = 0
)
