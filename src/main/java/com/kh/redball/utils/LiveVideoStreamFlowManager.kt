/*
 * Tracks, for the whole process, the one live stream that is playing: its id, its presentation
 * state, the carrier that shows it and the owner key that holds it. Each public method trims and
 * checks the live id, applies its own guards on the current state and owner, then goes through
 * enterState or straight to transition. transition writes the volatile fields, derives the carrier
 * from the state and publishes a Snapshot to the StateFlow. notifyCarrierTakeoverIfNeeded then
 * posts a LiveStreamCarrierTakeoverEvent on the default EventBus when a different, non-blank owner
 * displaces an active stream. Every public method is synchronized on the object, so each check and
 * its writes happen together, and isTesting turns off both logging and event posting.
 */
package com.kh.redball.utils

import android.util.Log
import com.kh.redball.base.LiveStreamCarrierTakeoverEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.greenrobot.eventbus.EventBus

object LiveVideoStreamFlowManager {

    /**
     * Presentation modes of the active stream; transition maps TransitioningToPiP to the same
     * PictureInPicture carrier as PictureInPicture.
     */
    enum class State {
        Idle,
        MainContainerPortrait,
        MainContainerLandscape,
        FloatingWindow,
        PictureInPicture,
        TransitioningToPiP
    }

    /**
     * Normally derived from State inside transition; DlnaCast is set only by beginDlnaCast and is
     * removed again by the next transition.
     */
    enum class Carrier {
        Idle,
        MainContainer,
        FloatingWindow,
        PictureInPicture,
        DlnaCast
    }

    /**
     * Immutable copy of the five fields, so collectors never see a half-updated state.
     */
    data class Snapshot(
        val liveId: String?,
        val state: State,
        val carrier: Carrier = Carrier.Idle,
        val owner: String?,
        val reason: String?
    )

    private const val TAG = "LiveStreamFlow"

    @Volatile private var activeLiveId: String? = null
    @Volatile private var activeState: State = State.Idle
    @Volatile private var activeCarrier: Carrier = Carrier.Idle
    @Volatile private var activeOwner: String? = null
    @Volatile private var activeReason: String? = null

    /**
     * StateFlow drops values equal to the current one, and Snapshot is a data class, so a
     * transition that changes nothing emits nothing to collectors.
     */
    private val _snapshots = MutableStateFlow(Snapshot(null, State.Idle, Carrier.Idle, null, null))
    val snapshots: StateFlow<Snapshot> = _snapshots.asStateFlow()

    /**
     * When true, suppresses Log calls and EventBus posts so the state machine can run in plain
     * unit tests.
     */
    @Volatile
    var isTesting: Boolean = false

    /**
     * Java monitors are reentrant, so transition and the rejection logs can call this while
     * already holding the lock.
     */
    @Synchronized
    fun snapshot(): Snapshot = Snapshot(
        liveId = activeLiveId,
        state = activeState,
        carrier = activeCarrier,
        owner = activeOwner,
        reason = activeReason
    )

    /**
     * Read-only check; changes no state. Idle → true. Active "42" portrait owned by "A": target "
     * 42 " with owner "A" → true, owner "B" → false. Same live in landscape → false, and any other
     * live → false with a warning.
     */
    @Synchronized
    fun canStartMainContainerPlayback(targetLiveId: String, ownerKey: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        if (activeState == State.Idle) return true
        if (activeLiveId != target) {
            if (!isTesting) {
                Log.w(TAG, "canStartMainContainerPlayback rejected: active=${snapshot()} target=$target")
            }
            return false
        }
        return activeState == State.MainContainerPortrait && activeOwner == ownerKey
    }

    /**
     * allowDifferentLive = true, so this replaces whatever stream is active. It returns nothing,
     * so an empty id is ignored silently.
     */
    @Synchronized
    fun enterMainContainer(targetLiveId: String, ownerKey: String, transitionReason: String) {
        enterState(
            targetLiveId = targetLiveId,
            nextState = State.MainContainerPortrait,
            nextOwner = ownerKey,
            transitionReason = transitionReason,
            allowDifferentLive = true
        )
    }

    /**
     * Never refuses a non-empty id. If the same owner already holds this live in portrait, only
     * the reason is updated, without going through transition.
     */
    @Synchronized
    fun claimMainContainerPlayback(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false

        // Captured before transition overwrites them; the takeover check needs the old owner and
        // state.
        val previousLiveId = activeLiveId?.trim().orEmpty()
        val previousOwner = activeOwner
        val previousState = activeState

        if (activeState == State.MainContainerPortrait &&
            previousLiveId == target &&
            activeOwner == ownerKey) {
            activeReason = transitionReason
            return true
        }

        transition(target, State.MainContainerPortrait, ownerKey, transitionReason)
        // Landscape → portrait on the same live counts as an orientation handoff inside the main
        // container, so no takeover event is posted even when the owner key changes.
        if (previousState == State.MainContainerLandscape &&
            previousLiveId.isNotEmpty() &&
            previousLiveId == target
        ) {
            if (!isTesting) {
                Log.d(TAG, "claimMainContainerPlayback: skip takeover notify for landscape handoff -> portrait")
            }
        } else {
            notifyCarrierTakeoverIfNeeded(
                previousLiveId = previousLiveId,
                previousOwner = previousOwner,
                previousState = previousState,
                nextOwner = ownerKey,
                nextState = State.MainContainerPortrait,
                reason = transitionReason
            )
        }
        return true
    }

    /**
     * Requires the PictureInPicture state but does not compare the live id. A different target
     * replaces the PiP stream, and the PiP owner gets a takeover event if the owner differs.
     */
    @Synchronized
    fun claimMainContainerFromPictureInPicture(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        if (activeState != State.PictureInPicture) return false

        val previousLiveId = activeLiveId?.trim().orEmpty()
        val previousOwner = activeOwner
        val previousState = activeState
        transition(target, State.MainContainerPortrait, ownerKey, transitionReason)
        notifyCarrierTakeoverIfNeeded(
            previousLiveId = previousLiveId,
            previousOwner = previousOwner,
            previousState = previousState,
            nextOwner = ownerKey,
            nextState = State.MainContainerPortrait,
            reason = transitionReason
        )
        return true
    }

    /**
     * Rejected only when a different live is active in a non-Idle state. The same live in any
     * state, or Idle, moves to landscape under the new owner.
     */
    @Synchronized
    fun prepareLandscape(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        return enterState(
            targetLiveId = target,
            nextState = State.MainContainerLandscape,
            nextOwner = ownerKey,
            transitionReason = transitionReason,
            allowDifferentLive = false
        )
    }

    /**
     * Same guard as prepareLandscape via enterState with allowDifferentLive = false. A differing
     * owner on the same live triggers a takeover event.
     */
    @Synchronized
    fun enterLandscape(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        return enterState(
            targetLiveId = target,
            nextState = State.MainContainerLandscape,
            nextOwner = ownerKey,
            transitionReason = transitionReason,
            allowDifferentLive = false
        )
    }

    /**
     * From Idle this behaves like enterLandscape. Otherwise it succeeds only when this exact live
     * is already in landscape, as left by prepareLandscape.
     */
    @Synchronized
    fun claimPreparedLandscapePlayback(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false

        if (activeState == State.Idle) {
            return enterState(
                targetLiveId = target,
                nextState = State.MainContainerLandscape,
                nextOwner = ownerKey,
                transitionReason = transitionReason,
                allowDifferentLive = false
            )
        }

        // The owner is not compared here; a matching landscape stream is re-owned by ownerKey
        // through transition, with no takeover event.
        if (activeLiveId != target || activeState != State.MainContainerLandscape) {
            if (!isTesting) {
                Log.w(TAG, "claimPreparedLandscapePlayback rejected: active=${snapshot()} target=$target owner=$ownerKey")
            }
            return false
        }

        transition(target, State.MainContainerLandscape, ownerKey, transitionReason)
        return true
    }

    /**
     * Strict variant that needs the same live, the landscape state and the same owner, unlike the
     * looser enterPictureInPicture.
     */
    @Synchronized
    fun enterPictureInPictureFromLandscape(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        if (activeLiveId != target || activeState != State.MainContainerLandscape || activeOwner != ownerKey) {
            if (!isTesting) {
                Log.w(TAG, "enterPictureInPictureFromLandscape rejected: active=${snapshot()} target=$target owner=$ownerKey")
            }
            return false
        }
        val previousLiveId = activeLiveId?.trim().orEmpty()
        val previousOwner = activeOwner
        val previousState = activeState
        transition(target, State.PictureInPicture, ownerKey, transitionReason)
        notifyCarrierTakeoverIfNeeded(
            previousLiveId = previousLiveId,
            previousOwner = previousOwner,
            previousState = previousState,
            nextOwner = ownerKey,
            nextState = State.PictureInPicture,
            reason = transitionReason
        )
        return true
    }

    /**
     * Reverse of enterPictureInPictureFromLandscape, with the same three-part guard on live, state
     * (PiP here) and owner.
     */
    @Synchronized
    fun enterLandscapeFromPictureInPicture(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        if (activeLiveId != target || activeState != State.PictureInPicture || activeOwner != ownerKey) {
            if (!isTesting) {
                Log.w(TAG, "enterLandscapeFromPictureInPicture rejected: active=${snapshot()} target=$target owner=$ownerKey")
            }
            return false
        }
        val previousLiveId = activeLiveId?.trim().orEmpty()
        val previousOwner = activeOwner
        val previousState = activeState
        transition(target, State.MainContainerLandscape, ownerKey, transitionReason)
        notifyCarrierTakeoverIfNeeded(
            previousLiveId = previousLiveId,
            previousOwner = previousOwner,
            previousState = previousState,
            nextOwner = ownerKey,
            nextState = State.MainContainerLandscape,
            reason = transitionReason
        )
        return true
    }

    /**
     * Any prior state of the same live, or Idle, may enter PiP, and the owner may change (which
     * posts a takeover event).
     */
    @Synchronized
    fun enterPictureInPicture(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        return enterState(
            targetLiveId = target,
            nextState = State.PictureInPicture,
            nextOwner = ownerKey,
            transitionReason = transitionReason,
            allowDifferentLive = false
        )
    }

    /**
     * Same acceptance rule as enterPictureInPicture, but for the floating-window carrier.
     */
    @Synchronized
    fun enterFloatingWindow(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        return enterState(
            targetLiveId = target,
            nextState = State.FloatingWindow,
            nextOwner = ownerKey,
            transitionReason = transitionReason,
            allowDifferentLive = false
        )
    }

    /**
     * Keeps the current state but takes over the live id and owner without any live-id check.
     * Starting from Idle leaves State Idle with carrier DlnaCast, and then no takeover event is
     * posted because previousState is Idle.
     */
    @Synchronized
    fun beginDlnaCast(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        val previousLiveId = activeLiveId?.trim().orEmpty()
        val previousOwner = activeOwner
        val previousState = activeState
        transition(target, activeState, ownerKey, transitionReason)
        // transition has just published a snapshot with the state-derived carrier; overriding it
        // and publishing again means collectors may see two emissions in a row.
        activeCarrier = Carrier.DlnaCast
        _snapshots.value = snapshot()
        notifyCarrierTakeoverIfNeeded(
            previousLiveId = previousLiveId,
            previousOwner = previousOwner,
            previousState = previousState,
            nextOwner = ownerKey,
            nextState = activeState,
            reason = transitionReason
        )
        return true
    }

    /**
     * A null ownerKey skips the owner check, so any holder of that live in expectedState is
     * cleared.
     */
    @Synchronized
    fun leaveIfState(targetLiveId: String, expectedState: State, ownerKey: String?, transitionReason: String) {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return
        if (activeLiveId != target || activeState != expectedState) return
        if (ownerKey != null && activeOwner != ownerKey) return
        transition(null, State.Idle, null, transitionReason)
    }

    /**
     * Clears regardless of the current state, but only when both the live id and the owner match.
     */
    @Synchronized
    fun deactivateForOwner(targetLiveId: String, ownerKey: String, transitionReason: String): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        if (activeLiveId != target || activeOwner != ownerKey) return false
        transition(null, State.Idle, null, transitionReason)
        return true
    }

    /**
     * Only the casting owner of the casting live may stop it.
     */
    @Synchronized
    fun stopDlnaCast(targetLiveId: String, ownerKey: String, transitionReason: String) {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return
        if (activeLiveId != target || activeOwner != ownerKey || activeCarrier != Carrier.DlnaCast) return
        // Re-running transition with unchanged live, state and owner recomputes the carrier from
        // the state, which drops DlnaCast and records the new reason.
        transition(activeLiveId, activeState, activeOwner, transitionReason)
    }

    /**
     * Ignores the owner: any caller that knows the active live id can reset to Idle.
     */
    @Synchronized
    fun clearLive(targetLiveId: String, transitionReason: String) {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return
        if (activeLiveId != target) return
        transition(null, State.Idle, null, transitionReason)
    }

    /**
     * Writes the fields directly instead of calling transition, so nothing is logged and no event
     * is posted.
     */
    @Synchronized
    fun resetForTest() {
        activeLiveId = null
        activeState = State.Idle
        activeCarrier = Carrier.Idle
        activeOwner = null
        activeReason = null
        _snapshots.value = Snapshot(null, State.Idle, Carrier.Idle, null, null)
    }

    @Synchronized
    private fun transition(nextLiveId: String?, nextState: State, nextOwner: String?, transitionReason: String) {
        // Captured before any field changes, so the log line shows old → new.
        val before = snapshot()
        activeLiveId = nextLiveId
        activeState = nextState
        activeCarrier = when (nextState) {
            State.Idle -> Carrier.Idle
            State.MainContainerPortrait,
            State.MainContainerLandscape -> Carrier.MainContainer
            State.FloatingWindow -> Carrier.FloatingWindow
            State.PictureInPicture -> Carrier.PictureInPicture
            State.TransitioningToPiP -> Carrier.PictureInPicture
        }
        activeOwner = nextOwner
        activeReason = transitionReason
        // Published only after all five fields are written, so the snapshot is consistent.
        _snapshots.value = snapshot()
        if (!isTesting) {
            val after = snapshot()
            Log.d(TAG, "transition: $before -> $after")
        }
    }

    /**
     * Not synchronized itself; every caller is a synchronized method, so it always runs under the
     * object lock. Example: with active "A" floating and target "B", allowDifferentLive = false is
     * rejected. With "A" left in State Idle by beginDlnaCast, the Idle clause lets "B" through.
     */
    private fun enterState(
        targetLiveId: String,
        nextState: State,
        nextOwner: String,
        transitionReason: String,
        allowDifferentLive: Boolean
    ): Boolean {
        val target = targetLiveId.trim()
        if (target.isEmpty()) return false
        if (!allowDifferentLive && activeLiveId != null && activeLiveId != target && activeState != State.Idle) {
            if (!isTesting) {
                Log.w(TAG, "enterState rejected: active=${snapshot()} target=$target nextState=$nextState")
            }
            return false
        }
        val previousLiveId = activeLiveId?.trim().orEmpty()
        val previousOwner = activeOwner
        val previousState = activeState
        transition(target, nextState, nextOwner, transitionReason)
        notifyCarrierTakeoverIfNeeded(
            previousLiveId = previousLiveId,
            previousOwner = previousOwner,
            previousState = previousState,
            nextOwner = nextOwner,
            nextState = nextState,
            reason = transitionReason
        )
        return true
    }

    /**
     * Posts only when a live was really active (state not Idle, id non-empty) and a non-blank
     * previous owner differs from the next one. Example: portrait "7" owned by "feed", claimed by
     * "detail" → an event with ("7", "feed", "detail", "MainContainerPortrait", nextState name,
     * reason). A null nextOwner is sent as an empty string.
     */
    private fun notifyCarrierTakeoverIfNeeded(
        previousLiveId: String,
        previousOwner: String?,
        previousState: State,
        nextOwner: String?,
        nextState: State,
        reason: String
    ) {
        if (isTesting) return
        if (previousState == State.Idle || previousLiveId.isEmpty()) return
        if (previousOwner.isNullOrBlank() || previousOwner == nextOwner) return
        EventBus.getDefault().post(
            LiveStreamCarrierTakeoverEvent(
                previousLiveId,
                previousOwner,
                nextOwner.orEmpty(),
                previousState.name,
                nextState.name,
                reason
            )
        )
    }
}
