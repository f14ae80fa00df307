/*
 * Immutable data holder for a best-lineup round; stageName is its only nullable field, so readers
 * must handle a missing stage name.
 */
package com.kh.redball.data

data class BeanBestLineupRound(
    val id: Int,
    val competitionId: Int,
    val seasonId: Int,
    val stageId: Int,
    val stageName: String?,
    val nameZh: String, // 中文名称
    val nameEn: String, // 英文名称
    val formation: String,
    val updateTime: Long, // 更新时间
    val updatedAt: Long
)
