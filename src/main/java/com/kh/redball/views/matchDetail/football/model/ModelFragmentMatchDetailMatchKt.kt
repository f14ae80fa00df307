/*
 * Converts a season stage into a BeanStage and passes the given seasonId through. A null stageId
 * or roundCount becomes 0, and a null nameZh becomes an empty string.
 */
@file:JvmName("ModelFragmentMatchDetailMatchKt")

package com.kh.redball.views.matchDetail.football.model

import com.kh.redball.data.BeanStage
import com.kh.redball.data.FootballCompetitionSeasonStageVo

internal fun FootballCompetitionSeasonStageVo.toBeanStage(seasonId: Int): BeanStage {
    return BeanStage(stageId?.toInt() ?: 0, nameZh ?: "", roundCount ?: 0, seasonId, 0, false)
}
