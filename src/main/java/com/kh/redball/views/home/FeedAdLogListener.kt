/*
 * Feed ad load listener that only logs: failures with their code and message, and success without
 * looking at or showing the returned ads.
 */
package com.kh.redball.views.home

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdLogListener: TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        Log.d(
            "TMe_RedBall",
            "feed load fail: $code, $message"
        )
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        Log.d("TMe_RedBall", "feed load success")
    }

}
