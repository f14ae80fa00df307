package com.kh.redball.common

/**
 * Constants are grouped by use. Prefs and Messages currently declare nothing.
 */
object AppConstants {
    /**
     * Preference key names.
     */
    object Prefs {
    }
    /**
     * Intent extras / common constants.
     */
    object Extras {
        const val UMENG_KEY = "YOUR_UMENG_APP_KEY"
        const val UMENG_CHANNEL = "hqb"
    }

    /**
     * Generic message keys.
     */
    object Messages {
    }

    /**
     * API related constants.
     */
    object Api {
        const val CLIENT_ID = "YOUR_CLIENT_ID"
    }
}
