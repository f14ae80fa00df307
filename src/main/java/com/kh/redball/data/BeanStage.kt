/*
 * Holds a stage with its round count and current-stage markers.
 */
package com.kh.redball.data

data class BeanStage(
    val id: Int,
    val name_zh: String,
    val round_count: Int,
    val season_id: Int,
    val currentStageNum: Int,
    val currentStage: Boolean
)
