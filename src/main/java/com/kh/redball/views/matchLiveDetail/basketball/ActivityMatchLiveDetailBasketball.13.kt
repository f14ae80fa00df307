package com.kh.redball.views.matchLiveDetail.basketball

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityOptionsCompat
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.utils.MatchLivePortraitBannerPlayback
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.ActivityLiveLandscapeMatchDetail
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort

class ActivityMatchLiveDetailBasketball :
  MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
  LiveDetailTalkHost,
  LiveCastDeviceSheet.Host,
  LocalGiftEffectHost,
  LiveRoomGiftComboHost {
  private var isInPictureMode: Boolean = false
  internal var currentLiveInfo: LiveRoomInfoV2? = null
  private var pendingRouteLeaveSource: String? = null
  private var skipSystemPipOnNextLeaveHint: Boolean = false
  private var suppressPipOnUserLeaveHintOnce: Boolean = false
  private var skipLauncherRestorePendingOnPipEnter: Boolean = false
  internal var isDlnaCasting: Boolean = false
  private var shouldRefreshLiveInfoAfterLandscape: Boolean = false
  private var lastPipEnteredAtMs: Long = 0L
  private var hasReceivedEndLiveIm: Boolean = false
  private var enteringPipForRouteLeave: Boolean = false
  private val TAG_LIVE_END: String
  private val LIVE_END_DIALOG_MESSAGE: String

  private fun handleRouteLeavePipEnterFailed(source: String) {
    Log.w("ActivityMatchLiveDetailBB", "handleRouteLeavePipEnterFailed($source): 系统 PiP 未成功，降级自定义浮窗并返回")
    handleBackNavigationWithCustomFloat(source)
  }

  private fun handleRouteLeaveForPip(source: String) {
    val snapshot = LiveVideoStreamFlowManager.snapshot()
    // Early exits, in order: landscape or DLNA already owns the stream, a live that is no longer
    // ongoing just finishes, and the custom in-app float is used when preferred. System PiP is
    // tried only after all of these.
    if (snapshot.state == LiveVideoStreamFlowManager.State.MainContainerLandscape) {
      Log.d("ActivityMatchLiveDetailBB", "handleRouteLeaveForPip($source): already in landscape, skip")
      return
    }
    if (snapshot.carrier == LiveVideoStreamFlowManager.Carrier.DlnaCast) {
      Log.d("ActivityMatchLiveDetailBB", "handleRouteLeaveForPip($source): DLNA casting, keep session")
      return
    }
    if (!isLiveOngoingForPip()) {
      finishFromBackNavigation(source)
      return
    }
    if (shouldPreferCustomInAppFloat()) {
      handleBackNavigationWithCustomFloat(source)
      return
    }
    pendingRouteLeaveSource = source
    // Set before requesting PiP because entering PiP, or bringing the main task forward, can fire
    // onUserLeaveHint. That callback then consumes this flag once and returns instead of starting
    // a second PiP or float.
    suppressPipOnUserLeaveHintOnce = true
    if (tryEnterSystemPip(source, false)) {
      Log.d("ActivityMatchLiveDetailBB", "handleRouteLeaveForPip($source): 已请求系统 PiP")
      // The main task is brought forward only when this activity roots its own task.
      if (isTaskRoot) {
        LiveRoomRouteCoordinator.bringMainTaskToFront(this, "handleRouteLeaveForPip:$source")
      }
      // Fall back to the custom float if system PiP has not been entered in time
      binding.root.postDelayed({
        // The fallback runs only if this same route leave is still pending. Entering PiP clears
        // pendingRouteLeaveSource, and a newer leave replaces it, so either one cancels this stale
        // fallback. A finishing or destroyed activity is also skipped.
        if (pendingRouteLeaveSource == source && !isFinishing && !isDestroyed && !isInPictureInPictureMode) {
          Log.w("ActivityMatchLiveDetailBB", "handleRouteLeaveForPip($source): PiP 超时未进入，降级浮窗")
          handleRouteLeavePipEnterFailed(source)
        }
      }, 1200L)
      return
    }
    handleRouteLeavePipEnterFailed(source)
  }

  override fun startActivity(intent: Intent?) {
    val className = intent?.component?.className
    Log.d(
      "RB_PUSH_PIP",
      "ActivityMatchLiveDetailBasketball.startActivity target=$className inPip=$isInPictureInPictureMode isInPictureMode=$isInPictureMode taskId=$taskId",
    )
    // All four start overrides check in the same order: route outside PiP, mark in-app navigation,
    // custom-float interception, PiP interception, then the real start. The first interceptor that
    // returns true swallows the launch.
    if (routeStartActivityOutsidePipIfNeeded(intent, "startActivity")) {
      return
    }
    MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
    if (interceptNavigationForCustomFloat(intent, null, null, "startActivity")) {
      return
    }
    if (interceptNavigationForPip(intent, null, null, "startActivity")) {
      return
    }
    super.startActivity(intent)
  }

  override fun startActivity(intent: Intent?, options: Bundle?) {
    if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityWithOptions", options)) {
      return
    }
    MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
    if (interceptNavigationForCustomFloat(intent, options, null, "startActivityWithOptions")) {
      return
    }
    if (interceptNavigationForPip(intent, options, null, "startActivityWithOptions")) {
      return
    }
    super.startActivity(intent, options)
  }

  @Deprecated("Deprecated in Java")
  override fun startActivityForResult(intent: Intent, requestCode: Int) {
    if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResult", requestCode = requestCode)) {
      return
    }
    MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
    if (interceptNavigationForCustomFloat(intent, null, requestCode, "startActivityForResult")) {
      return
    }
    if (interceptNavigationForPip(intent, null, requestCode, "startActivityForResult")) {
      return
    }
    super.startActivityForResult(intent, requestCode)
  }

  @Deprecated("Deprecated in Java")
  override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
    if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResultWithOptions", options, requestCode)) {
      return
    }
    MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
    if (interceptNavigationForCustomFloat(intent, options, requestCode, "startActivityForResultWithOptions")) {
      return
    }
    if (interceptNavigationForPip(intent, options, requestCode, "startActivityForResultWithOptions")) {
      return
    }
    super.startActivityForResult(intent, requestCode, options)
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    if (isDlnaCasting) {
      return
    }
    if (suppressPipOnUserLeaveHintOnce) {
      suppressPipOnUserLeaveHintOnce = false
      return
    }
    // A route leave already handles PiP or the float itself. Acting here would do it twice.
    if (pendingRouteLeaveSource != null || enteringPipForRouteLeave) {
      Log.d("ActivityMatchLiveDetailBB", "onUserLeaveHint: route leave 进行中，跳过重复 PiP/浮窗处理")
      return
    }
    val snapshot = LiveVideoStreamFlowManager.snapshot()
    // When landscape or DLNA casting holds the stream for this same liveId, leaving the app must
    // not start PiP or a float over it.
    val isMainVideoOwnedLiveStream = snapshot.liveId == viewModel.liveId &&
      (snapshot.state == LiveVideoStreamFlowManager.State.MainContainerLandscape ||
        snapshot.carrier == LiveVideoStreamFlowManager.Carrier.DlnaCast)
    if (isMainVideoOwnedLiveStream) {
      return
    }
    MatchLiveCustomFloatHelper.handleOnUserLeaveHint(
      activity = this,
      superPlayerView = binding.superPlayerView,
      liveId = viewModel.liveId,
      preferCustomInAppFloat = shouldPreferCustomInAppFloat(),
      shouldRefreshLiveInfoAfterLandscape = shouldRefreshLiveInfoAfterLandscape,
      isLiveOngoing = isLiveOngoingForPip(),
      skipSystemPipOnNextLeaveHint = skipSystemPipOnNextLeaveHint,
      clearSkipSystemPipOnNextLeaveHint = { skipSystemPipOnNextLeaveHint = false },
      enterSystemPip = { tryEnterSystemPip("onUserLeaveHint", true) },
      isRouteLeaveInProgress = { pendingRouteLeaveSource != null || enteringPipForRouteLeave },
    )
  }

  override fun onPictureInPictureModeChanged(
    isInPictureInPictureMode: Boolean,
    newConfig: android.content.res.Configuration,
    ) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    // Returning here leaves isInPictureMode and the stream-flow state untouched, so an ignored
    // exit callback does not tear down the PiP UI.
    if (!isInPictureInPictureMode && shouldIgnorePictureInPictureExitCallback("onPictureInPictureModeChanged:false")) {
      return
    }
    isInPictureMode = isInPictureInPictureMode
    binding.superPlayerView.onPictureInPictureModeChanged(isInPictureInPictureMode)
    if (isInPictureInPictureMode) {
      lastPipEnteredAtMs = System.currentTimeMillis()
      // Clearing these cancels the 1200 ms route-leave fallback and lets later onUserLeaveHint
      // calls run normally.
      pendingRouteLeaveSource = null
      enteringPipForRouteLeave = false
      LiveVideoStreamFlowManager.enterPictureInPicture(
        liveId = viewModel.liveId,
        ownerId = getStreamFlowOwnerId(),
        reason = "ActivityMatchLiveDetailBasketball.onPictureInPictureModeChanged:true",
      )
      if (skipLauncherRestorePendingOnPipEnter) {
        Log.d(
          "ActivityMatchLiveDetailBB",
          "onPictureInPictureModeChanged: skip LivePipRestoreStore for in-app route PiP liveId=${viewModel.liveId}",
        )
      } else {
        LivePipRestoreStore.savePendingRestore(
          context = this,
          pendingRestore = LivePipRestoreStore.PendingRestore(
            liveId = viewModel.liveId,
            sourceType = "match_basketball",
            id = viewModel.id,
            type = viewModel.type,
            liveGroupId = viewModel.liveGroupId,
          ),
        )
      }
      // This is a one-shot flag. It is reset on every PiP entry, so only the entry it was set for
      // skips the restore record.
      skipLauncherRestorePendingOnPipEnter = false
      prepareUiForPictureInPicture()
      refreshPipAspectRatioFromLiveInfo("onPictureInPictureModeChanged")
      // Runs last, after the player UI has been switched to PiP and the aspect ratio refreshed.
      launchPendingNavigationAfterPipIfNeeded()
    } else {
      enteringPipForRouteLeave = false
      markSystemPipExitPending("ActivityMatchLiveDetailBasketball.onPictureInPictureModeChanged:false")
    }
  }

  private fun playGiftEffectAnimationV2(giftEffectUrl: String) {
    val liveGiftAnimationEnabled = baseGetLiveGiftAnimation(true)
    val mainHandler = Handler(Looper.getMainLooper())
    GiftEffectPlayer.enqueueGiftEffect(
      this,
      filesDir.absolutePath,
      binding.svg,
      giftEffectUrl,
      liveGiftAnimationEnabled,
      mainHandler,
      20,
    )
  }

  private fun enterLandscapeMode() {
    try {
      if (isLandscapeTransitionActive()) {
        Log.d("ActivityMatchLiveDetailBB", "enterLandscapeMode: 横竖屏切换进行中，忽略重复点击")
        return
      }
      // Marked before any validation, so repeated taps during this call or the transition are
      // ignored.
      markLandscapeTransitionActive()
      if (baseEmpty(MyNetworkV2.token)) {
        baseStartActivity(ActivityLogin::class.java)
        return
      }
      val liveInfo = currentLiveInfo
      if (liveInfo == null) {
        showToastShort("直播信息获取失败")
        return
      }
      if (liveInfo.liveRoomStatus != "1") {
        showToastShort("直播未开始，无法进入横屏模式")
        return
      }
      val playUrl = liveInfo.playUrl
      if (playUrl.isNullOrEmpty()) {
        showToastShort("播放地址获取失败")
        return
      }
      if (!ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo)) {
        showToastShort("当前直播不支持横屏")
        return
      }
      // Claims the stream for this owner. A false result means another owner holds it, and nothing
      // has been detached yet.
      if (!LiveVideoStreamFlowManager.prepareLandscape(
          liveId = viewModel.liveId,
          ownerId = getStreamFlowOwnerId(),
          reason = "ActivityMatchLiveDetailBasketball.enterLandscapeMode",
        )
      ) {
        showToastShort("当前直播正在其他位置播放")
        return
      }
      val intent = Intent(this, ActivityLiveLandscapeMatchDetail::class.java)
      intent.putExtra("liveId", viewModel.liveId)
      intent.putExtra("expertId", "")
      intent.putExtra("groupId", viewModel.liveGroupId)
      intent.putExtra("playUrl", playUrl)
      intent.putExtra("entry_source", "match_detail")
      intent.putExtra("matchType", 1)
      // Pending banner retries are stopped so they do not restart portrait playback during the
      // hand-off.
      MatchLivePortraitBannerPlayback.cancelScheduledBannerPlaybackRetries()
      // The flag is set, and the shared player detached, before the landscape activity starts so
      // that activity can take the player. After landscape, this activity refetches live info.
      shouldRefreshLiveInfoAfterLandscape = true
      binding.superPlayerView.detachSharedPlayer()
      ActivityLiveLandscape.applyStandardLandscapeLaunchFlags(intent)
      val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
        this,
        binding.superPlayerView,
        "live_player_shared_element",
      )
      startActivity(intent, options.toBundle())
    } catch (e: Exception) {
      // This releases the landscape claim only if it was actually reached, so failures before
      // prepareLandscape leave other owners' states alone.
      LiveVideoStreamFlowManager.leaveIfState(
        liveId = viewModel.liveId,
        expectedState = LiveVideoStreamFlowManager.State.MainContainerLandscape,
        ownerId = getStreamFlowOwnerId(),
        reason = "ActivityMatchLiveDetailBasketball.enterLandscapeMode_failed",
      )
      e.printStackTrace()
      showToastShort("进入横屏模式失败")
      // Posted so portrait playback resumes after the current frame instead of inside the failed
      // launch.
      binding.root.post {
        resumePortraitBannerPlaybackAfterLandscape("enterLandscapeMode_failed")
      }
    }
  }

  private fun refreshLiveInfoAfterLandscape() {
    val currentLiveId = viewModel.liveId
    // With no liveId, no request is made and the current info stays.
    if (currentLiveId.isEmpty()) {
      return
    }
    baseLaunch {
      val response = MyNetworkV2.centerAPI.getLiveInfo(currentLiveId)
      // A null parse result applies nothing. A refetch after landscape never prompts for login.
      response.parseBase<com.kh.redball.data.LiveRoomInfoV2>()?.let { liveInfo ->
        runOnUiThread {
          applyLiveInfoResult(
            liveId = currentLiveId,
            liveInfo = liveInfo,
            loginRequired = false,
            shouldLogin = false,
          )
        }
      }
    }
  }

  internal fun executeHandleJoinStatusBlocked(joinStatus: String?, shouldFinishActivity: Boolean): Boolean {
    // Null or blank input becomes "ok", which has no message, so the method returns false. For
    // example, " kick " is trimmed to "kick" and blocks entry.
    val alertMessage = when (joinStatus?.trim().orEmpty().ifEmpty { "ok" }) {
      "kick" -> "您已被踢出直播间"
      "black" -> "您已被拉入黑名单，无法进入直播间"
      "not_exist" -> "直播间不存在"
      else -> null
    } ?: return false
    // The true result is returned at once. The toast, finish or disable runs later on the UI
    // thread.
    runOnUiThread {
      if (shouldFinishActivity) {
        showToastShort(alertMessage)
        finish()
      } else {
        executeDisableLiveArea(alertMessage)
      }
    }
    return true
  }

  private fun executeDisableLiveArea(message: String) {
    // Only the live-end message goes through playback-end handling. Every other message disables
    // the live area right away.
    if (message != LIVE_END_DIALOG_MESSAGE) {
      performDisableLiveAreaNow(message)
      return
    }
    Log.d(TAG_LIVE_END, "executeDisableLiveArea receive live-end from IM message=$message liveId=${viewModel.liveId}")
    // Recorded before handling, so code that runs from handleLivePlaybackEnded can see the end
    // came from IM.
    hasReceivedEndLiveIm = true
    handleLivePlaybackEnded()
  }
}
