/*
 * Pairs a competition id with its matches and a mutable display name.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseEmpty

/*
    足球赛事 球队 赛程列表内容
 */
data class FootballTeamDetailMatchList(
    val competitionId: Int,
    val matches: List<BeanHotMatch>
) {
    /**
     * Reads back 未知 while the stored value is baseEmpty.
     */
    var competitionName: String = ""
        get() = if (field.baseEmpty()) "未知" else field
        set(value) {
            field = value
        }
}
