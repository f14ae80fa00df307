/*
 * Snapshot of teams, incidents, scores and stats, with a bindable lookup of stats.
 */
package com.kh.redball.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class BeanScoreLiveData(
    val awayTeam: BeanMatchUpTeam,
    val homeTeam: BeanMatchUpTeam,
    val id: Int,
    val incidents: List<Incident>,
    val score: List<Score>,
    val stats: List<Stat>?,
    val tlive: List<Tlive>
) : BaseObservable() {
    @get:Bindable
    val statsDict: Map<String, Stat>
        get() {
            // Null stats yields an empty map; duplicate types keep the last Stat; rebuilt on each
            // read.
            return if (stats == null) emptyMap()
            else stats.associateBy { it.type.toString() }
        }
}
