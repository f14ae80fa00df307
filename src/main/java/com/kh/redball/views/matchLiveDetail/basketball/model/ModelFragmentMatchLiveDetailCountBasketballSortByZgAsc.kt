/*
 * Ascending comparator that orders basketball player stat rows by assists, for use when sorting
 * the player list.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->助攻比较器（升序）
 */
class ModelFragmentMatchLiveDetailCountBasketballSortByZgAsc : Comparator<MatchPlayerStatsVo> {
    /**
     * A null assists value is replaced by "0" before baseDouble converts it; compareValues puts
     * the smaller value first.
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o1.assists?:"0").baseDouble(),(o2.assists?:"0").baseDouble())
}
