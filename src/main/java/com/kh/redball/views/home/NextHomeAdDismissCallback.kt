/*
 * Acts as one home-screen ad popup's dismiss callback: it clears the fragment's current-popup
 * reference, then asks the fragment to show the next queued ad if the fragment still has an
 * activity.
 */
package com.kh.redball.views.home

import android.app.Activity
import android.util.Log
import com.kh.redball.data.BeanAdvertConfigItem

class NextHomeAdDismissCallback(
    private val next: BeanAdvertConfigItem,
    private val home: FragmentHome
) : () -> Unit {
    override fun invoke() {
        Log.d(
            "RB_HOME_AD",
            "homeAd onDismissCallback advertId=${next.advertId} pos=${next.advertPosition} remainQueue=${home.homeAdQueue.size}"
        )
        home.currentHomeAdPopup = null // 本弹窗已关, 清引用
        // Posting runs the next-ad step after this dismiss call has returned.
        home.binding.root.post {
            // With no activity the fragment is detached, so nothing is shown and the queue stays
            // as it is.
            val activity: Activity = home.activity ?: run {
                Log.d("RB_HOME_AD", "homeAd post-showNext abort: activity null. remainQueue=${home.homeAdQueue.size}")
                return@post
            }
            Log.d("RB_HOME_AD", "homeAd post-showNext. remainQueue=${home.homeAdQueue.size}")
            home.showNextHomeAdIfNeeded(activity)
        }
    }
}
