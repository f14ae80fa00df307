package com.kh.redball.views.matchLiveDetail.basketball

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.VoiceUtil
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.showToastShort

class ActivityMatchLiveDetailBasketball: MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(), LiveDetailTalkHost ,
    LiveCastDeviceSheet.Host,
    LocalGiftEffectHost,
    LiveRoomGiftComboHost{

    internal var currentLiveInfo: LiveRoomInfoV2? = null

    /**
     * Stays true from the start of a PiP attempt until that attempt fails.
     */
    private var enteringPipForRouteLeave = false
    /**
     * Non-null while a route leave is waiting on the PiP outcome. A failed entry reports it to
     * handleRouteLeavePipEnterFailed.
     */
    private var pendingRouteLeaveSource: String? = null

    /** 进画中画前记录的 AppBar 布局高度 */
    private var prePipAppBarHeight: Int? = null
    private var prePipToolbarHeight: Int? = null
    private var talkFragment: FragmentMatchLiveDetailTalk? = null

    /**
     * 设置播放器渲染模式
     */
    private fun setPlayerRenderMode(mode: Int, modeName: String) {
        try {
            // The player is reached by reflection through the private fields mSuperPlayer and
            // mLivePlayer. If a field is missing, or its value is null, the render mode stays
            // unchanged. Any exception is only logged.
            val modelField = binding.superPlayerView.javaClass.getDeclaredField("mSuperPlayer")
            modelField.isAccessible = true
            val innerSuperPlayer = modelField.get(binding.superPlayerView)
            if (innerSuperPlayer != null) {
                val mLivePlayer = innerSuperPlayer.javaClass.getDeclaredField("mLivePlayer")
                mLivePlayer.isAccessible = true
                val txLivePlayer = mLivePlayer.get(innerSuperPlayer)
                if (txLivePlayer != null) {
                    // 反射调用 setRenderMode(int)
                    val renderModeMethod = txLivePlayer.javaClass.getMethod("setRenderMode", Int::class.javaPrimitiveType)
                    renderModeMethod.invoke(txLivePlayer, mode)
                    Log.d("ActivityMatchLiveDetailBB", "已设置播放器渲染模式为 $modeName")
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "设置播放器渲染模式失败: $modeName", e)
        }
    }

    /**
     * PiP is offered only while the room status is "1", a play URL is present and the stream is
     * not being cast over DLNA. A null currentLiveInfo gives false.
     */
    private fun isLiveOngoingForPip(): Boolean =
        currentLiveInfo?.let { info ->
            info.liveRoomStatus == "1" &&
                !info.playUrl.isNullOrBlank() &&
                LiveVideoStreamFlowManager.snapshot().carrier != LiveVideoStreamFlowManager.Carrier.DlnaCast
        } ?: false

    private fun isPipAllowedByAppOps(): Boolean {
        // Below O there is no PiP app op to query, so the check passes. MODE_DEFAULT counts as
        // allowed, and any exception counts as denied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return try {
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            @Suppress("DEPRECATION")
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                packageName
            )
            mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "isPipAllowedByAppOps failed", e)
            false
        }
    }

    /**
     * Returns null below O or when building the params fails. Callers treat null as a failed
     * entry.
     */
    private fun updatePipParams(source: String): PictureInPictureParams? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        return try {
            buildPictureInPictureParams(source).also {
                setPictureInPictureParams(it)
                Log.d("ActivityMatchLiveDetailBB", "updatePipParams($source): params=$it")
            }
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "updatePipParams($source) failed", e)
            null
        }
    }

    private fun buildPictureInPictureParams(source: String): PictureInPictureParams {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return PictureInPictureParams.Builder().build()
        }

        val rect = Rect()
        val targetRatio = ActivityLiveLandscape.livePipAspectRatio(currentLiveInfo)

        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(targetRatio)

        // The hint is set only when part of the player is on screen. An empty rect is skipped.
        if (binding.superPlayerView.getGlobalVisibleRect(rect) && !rect.isEmpty) {
            builder.setSourceRectHint(rect)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Seamless resize exists only from API 31.
            builder.setSeamlessResizeEnabled(true)
        }

        Log.d("ActivityMatchLiveDetailBB", "buildPictureInPictureParams($source): rect=$rect ratio=$targetRatio")

        return builder.build()
    }

    /**
     * 按当前直播信息刷新画中画参数（比例）。
     */
    internal fun refreshPipAspectRatioFromLiveInfo(source: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Params are not pushed to an activity that is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        try {
            updatePipParams("refresh:$source")
            Log.d(
                "ActivityMatchLiveDetailBB",
                "refreshPipAspectRatioFromLiveInfo($source): liveScreen=${currentLiveInfo?.liveScreen} ratio=${ActivityLiveLandscape.livePipAspectRatio(currentLiveInfo)}"
            )
        } catch (e: Exception) {
            Log.w(
                "ActivityMatchLiveDetailBB",
                "refreshPipAspectRatioFromLiveInfo($source) failed",
                e
            )
        }
    }

    private fun tryEnterSystemPip(
        source: String,
        enterImmediately: Boolean = false
    ): Boolean {
        // Order matters: a stream that isn't live fails outright, a device without PiP falls back
        // to the in-app float, and a denied app op either falls back or shows a toast.
        if (!isLiveOngoingForPip()) {
            Log.d("ActivityMatchLiveDetailBB", "tryEnterSystemPip($source): live not ongoing")
            return false
        }
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            Log.d("ActivityMatchLiveDetailBasketball", "tryEnterSystemPip($source): 系统不支持 PiP，降级应用内小窗")
            return fallbackToCustomInAppFloat(source)
        }
        if (!isPipAllowedByAppOps()) {
            Log.d("ActivityMatchLiveDetailBasketball", "tryEnterSystemPip($source): 画中画权限未开启")
            if (shouldPreferCustomInAppFloat()) return fallbackToCustomInAppFloat(source)
            showToastShort("请在系统设置中开启本应用的画中画权限")
            return false
        }

        try {
            // This flag must be set before any entry attempt. Both the immediate and the deferred
            // paths give up once it has been cleared.
            enteringPipForRouteLeave = true
            prepareUiForPictureInPicture()
            if (enterImmediately) {
                if (!enterPictureInPictureNow(source)) {
                    // A pending route leave has already been handed to
                    // handleRouteLeavePipEnterFailed by enterPictureInPictureNow, so no further
                    // fallback happens here.
                    if (pendingRouteLeaveSource != null) return false
                    // 由 onUserLeaveHint 触发时降级为应用内小窗
                    if (source.contains("onUserLeaveHint")) {
                        return fallbackToCustomInAppFloat(source)
                    }
                    return false
                }
            } else {
                requestEnterPictureInPictureAfterVideoLayout(source)
            }
            // On the deferred path, true means only that entry was scheduled, not that PiP
            // started.
            return true
        } catch (e: Exception) {
            // Rethrown failures land here: the flag and the UI are reset before the route-leave
            // failure is reported.
            enteringPipForRouteLeave = false
            restoreUiAfterPictureInPicture()
            Log.w("ActivityMatchLiveDetailBB", "tryEnterSystemPip($source) failed", e)
            pendingRouteLeaveSource?.let { handleRouteLeavePipEnterFailed(it) }
            return false
        }
    }

    private fun enterPictureInPictureNow(source: String): Boolean {
        // These guards return false without throwing, so the catch-block cleanup below does not
        // run for them.
        if (isFinishing || isDestroyed || !enteringPipForRouteLeave || isInPictureInPictureMode) return false
        return try {
            val params = updatePipParams(source) ?: error("PiP params unavailable")
            val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(params)
            } else {
                @Suppress("DEPRECATION")
                enterPictureInPictureMode()
                isInPictureInPictureMode
            }
            // A false result becomes an exception so that it takes the same cleanup path as a
            // thrown error.
            check(entered) { "enterPictureInPictureMode returned false" }
            Log.d("ActivityMatchLiveDetailBB", "tryEnterSystemPip($source): requested SDK built-in PiP immediately")
            true
        } catch (e: Exception) {
            enteringPipForRouteLeave = false
            clearPendingNavigationAfterPip()
            restoreUiAfterPictureInPicture()
            Log.w("ActivityMatchLiveDetailBB", "enterPictureInPictureNow($source) failed", e)
            // A pending route leave is reported and gives false. An onUserLeaveHint source returns
            // the in-app float result. Any other failure is rethrown to the caller's catch.
            when {
                pendingRouteLeaveSource != null -> {
                    handleRouteLeavePipEnterFailed(pendingRouteLeaveSource!!)
                    false
                }
                // 由 onUserLeaveHint 触发时降级为应用内小窗
                source.contains("onUserLeaveHint") -> {
                    fallbackToCustomInAppFloat(source)
                }
                else -> throw e
            }
        }
    }

    /** 等播放器重新布局并绘制后再请求进入画中画；超时未绘制时兜底请求一次 */
    private fun requestEnterPictureInPictureAfterVideoLayout(source: String) {
        // The player is re-laid out at its PiP size first, so the source rect hint is measured
        // after the UI change.
        binding.root.requestLayout()
        binding.root.invalidate()
        binding.superPlayerView.requestLayout()
        binding.superPlayerView.invalidate()
        val playerView = binding.superPlayerView
        // The pre-draw and the 180 ms timeout both call this. Only the first call requests PiP.
        var didRequestPip = false

        fun requestPipAfterFrame(frameSource: String) {
            if (didRequestPip) return
            didRequestPip = true
            // Posting defers the request until after the current frame. The state is checked again
            // in the callback because it may have changed in between.
            playerView.post {
                if (isFinishing || isDestroyed || !enteringPipForRouteLeave || isInPictureInPictureMode) return@post
                try {
                    val params = updatePipParams(frameSource) ?: error("PiP params unavailable")
                    val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        enterPictureInPictureMode(params)
                    } else {
                        @Suppress("DEPRECATION")
                        enterPictureInPictureMode()
                        isInPictureInPictureMode
                    }
                    check(entered) { "enterPictureInPictureMode returned false" }
                    Log.d("ActivityMatchLiveDetailBB", "tryEnterSystemPip($frameSource): requested SDK built-in PiP after video draw")
                } catch (e: Exception) {
                    enteringPipForRouteLeave = false
                    clearPendingNavigationAfterPip()
                    restoreUiAfterPictureInPicture()
                    Log.w("ActivityMatchLiveDetailBB", "requestEnterPictureInPictureAfterVideoLayout($frameSource) failed", e)
                    // This runs in a posted callback, so failures are not rethrown and there is no
                    // onUserLeaveHint fallback here. Only a pending route leave is reported.
                    val pendingSource = pendingRouteLeaveSource
                    if (pendingSource != null && !isFinishing && !isDestroyed) {
                        handleRouteLeavePipEnterFailed(pendingSource)
                    }
                }
            }
        }

        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener is one-shot. Returning true lets the frame draw.
                if (playerView.viewTreeObserver.isAlive) {
                    playerView.viewTreeObserver.removeOnPreDrawListener(this)
                }
                requestPipAfterFrame("$source:predraw")
                return true
            }
        }
        playerView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // This fires if no pre-draw arrives within 180 ms, and removes the listener so it cannot
        // fire later.
        playerView.postDelayed({
            if (playerView.viewTreeObserver.isAlive) {
                playerView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
            requestPipAfterFrame("$source:fallback")
        }, 180L)
    }

    /**
     * 进入画中画前调整界面：只保留播放器并铺满，隐藏其余控件和弹窗。
     */
    private fun prepareUiForPictureInPicture() {
        cancelLiveChromeAutoHide()
        // 记录原始高度
        if (prePipAppBarHeight == null) {
            prePipAppBarHeight = binding.appbarLayout.layoutParams.height
        }
        if (prePipToolbarHeight == null) {
            prePipToolbarHeight = binding.tlBar.layoutParams.height
        }
        // 无动画展开 AppBarLayout
        binding.appbarLayout.setExpanded(true, false)

        // PiP 容器铺满整个小窗
        binding.appbarLayout.layoutParams =
            binding.appbarLayout.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        // Reassigning layoutParams makes the new heights take effect.
        binding.tlBar.layoutParams =
            binding.tlBar.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        // 播放器容器可见，其余界面隐藏
        binding.constraintLayout4.visibility = View.VISIBLE
        binding.vpMain.visibility = View.GONE
        binding.tabRecommendPlan.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.viewTopChromeGradient.visibility = View.GONE
        binding.liveIndicatorButton.visibility = View.GONE
        binding.llFloatingActionButtons.visibility = View.GONE
        binding.viewLiveBottomChromeGradient.visibility = View.GONE
        binding.btnCast.visibility = View.GONE
        binding.btnLandscape.visibility = View.GONE
        binding.flDlnaCastingPlaceholder.visibility = View.GONE
        binding.imageView13.visibility = View.GONE
        binding.superPlayerView.visibility = View.VISIBLE
        // 画中画小窗用铺满渲染
        setPlayerRenderModeFullFillScreen()
        // Failures while closing popups or stopping the animation are ignored so that PiP entry
        // goes on. popInBall is cleared after dismiss.
        try {
            talkFragment?.hideTopProductsPanel()
            PopShopCar.dismissCurrentPopup()
            PopTopUpShopCar.dismissCurrentPopup()
            binding.svg.stopAnimation(true)
            binding.svg.visibility = View.GONE
            VoiceUtil.popInBall?.dismiss()
            VoiceUtil.popInBall = null
        } catch (e: Exception) {
            // 关闭弹窗和动画失败时忽略
        }
    }
}
