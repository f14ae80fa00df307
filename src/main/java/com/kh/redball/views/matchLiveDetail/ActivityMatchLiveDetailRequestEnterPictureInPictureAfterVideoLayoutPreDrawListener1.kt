/*
 * A one-shot pre-draw listener: on the player view's first pre-draw it unregisters itself, then
 * asks the activity to request picture-in-picture after a frame, passing the shared didRequestPip
 * flag and a source tagged with ":preDraw".
 */
package com.kh.redball.views.matchLiveDetail

import android.view.ViewTreeObserver
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import kotlin.jvm.internal.Ref

class `ActivityMatchLiveDetailRequestEnterPictureInPictureAfterVideoLayoutPreDrawListener1`(
	private val playerView: SuperPlayerView,
	private val source: String,
	private val didRequestPip: Ref.BooleanRef,
	private val detail: ActivityMatchLiveDetail
) : ViewTreeObserver.OnPreDrawListener {
	override fun onPreDraw(): Boolean {
		// 只监听一次，移除后再请求进入画中画
		if (playerView.viewTreeObserver.isAlive) {
			// The isAlive check is needed because calling a dead ViewTreeObserver throws.
			playerView.viewTreeObserver.removeOnPreDrawListener(this)
		}
		requestEnterPictureInPictureAfterVideoLayoutRequestPipAfterFrame(
			didRequestPip = didRequestPip,
			playerView = playerView,
			detail = detail,
			source = source + ":preDraw"
		)
		// Returning true lets this frame draw as usual.
		return true
	}
}

/** 绘制后请求进入画中画；[didRequestPip] 保证只请求一次 */
internal fun requestEnterPictureInPictureAfterVideoLayoutRequestPipAfterFrame(
	didRequestPip: Ref.BooleanRef,
	playerView: SuperPlayerView,
	detail: ActivityMatchLiveDetail,
	source: String
) = detail.requestPipAfterFrame(didRequestPip, source)
