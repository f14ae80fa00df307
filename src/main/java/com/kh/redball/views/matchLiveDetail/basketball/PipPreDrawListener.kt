/*
 * Defers a picture-in-picture request until the player view is about to draw. PipPreDrawListener
 * unregisters itself on its first pre-draw callback and then calls requestPipAfterFrame. That
 * function forwards the shared BooleanRef flag and a source tag ending in ":preDraw" to the
 * activity's own requestPipAfterFrame.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import android.view.ViewTreeObserver
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import kotlin.jvm.internal.Ref

class PipPreDrawListener(
    private val playerView: SuperPlayerView,
    private val source: String,
    private val didRequestPip: Ref.BooleanRef,
    private val activity: ActivityMatchLiveDetailBasketball
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (playerView.viewTreeObserver.isAlive) {
            // Removing the listener here makes it fire only once. The isAlive check is there
            // because calling remove on a dead ViewTreeObserver throws IllegalStateException.
            playerView.viewTreeObserver.removeOnPreDrawListener(this)
        }
        requestPipAfterFrame(
            didRequestPip,
            playerView,
            activity,
            "$source:preDraw"
        )
        // Returning true lets the pending frame draw normally.
        return true
    }
}

/** 绘制后请求进入画中画；[didRequestPip] 保证只请求一次 */
internal fun requestPipAfterFrame(
    didRequestPip: Ref.BooleanRef,
    playerView: SuperPlayerView,
    activity: ActivityMatchLiveDetailBasketball,
    source: String
) = activity.requestPipAfterFrame(didRequestPip, source)
