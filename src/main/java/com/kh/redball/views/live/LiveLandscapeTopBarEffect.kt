/*
 * Keeps a Compose top-bar UI state in step with data-binding observables on the landscape live
 * model. Run as a DisposableEffect body, it registers one shared callback on each listed field. It
 * returns a result that removes that same callback when the effect is disposed. Any change
 * rebuilds the whole state through toLiveLandscapeTopBarUiState.
 */
package com.kh.redball.views.live

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.databinding.Observable

import com.kh.redball.views.live.model.ModelActivityLiveLandscape

internal class LiveLandscapeTopBarEffect(
    private val model: ModelActivityLiveLandscape,
    private val uiState: MutableState<LiveLandscapeTopBarUiState>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Rebuilds the UI state whenever any observed model field changes.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // sender and propertyId are ignored, so a change to any field reruns the full
                // mapping and replaces the whole state.
                uiState.value = model.toLiveLandscapeTopBarUiState()
            }
        }
        // Only these fields trigger a rebuild. A model value read by the mapping but missing from
        // this list does not refresh the bar on its own.
        val observables = listOf(
            model.beanLive,
            model.fansCount,
            model.popularityRank,
            model.onlineCount,
            model.heatValue,
            model.followStatus,
            model.hasJoinedFanClub,
            model.fanClubLevelName,
            model.fansGroupStatus,
        )
        observables.forEach { observable ->
            observable.addOnPropertyChangedCallback(callback)
        }
        return object : DisposableEffectResult {
            /**
             * Removes the same callback instance from the same list, so every registration is
             * paired with a removal when the effect leaves or restarts.
             */
            override fun dispose() {
                observables.forEach { observable ->
                    observable.removeOnPropertyChangedCallback(callback)
                }
            }
        }
    }
}
