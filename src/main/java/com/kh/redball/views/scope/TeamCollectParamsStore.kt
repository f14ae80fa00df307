/*
 * A process-wide holder for team, match and solution-match ids; clear resets all three lists to
 * empty.
 */
package com.kh.redball.views.scope

/**
 * 临时存显示范围的收藏值+
 */
object TeamCollectParamsStore {
    var teamIds: List<Long> = emptyList()
    var matchIds: List<Long> = emptyList()
    var solutionMatchIds: List<String> = emptyList()

    fun clear() {
        teamIds = emptyList()
        matchIds = emptyList()
        solutionMatchIds = emptyList()
    }
}
