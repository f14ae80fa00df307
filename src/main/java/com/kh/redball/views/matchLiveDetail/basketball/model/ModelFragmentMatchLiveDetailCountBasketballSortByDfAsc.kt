/*
 * Ascending comparator that orders basketball player stat rows by score, for use when sorting the
 * player list.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->积分比较器（升序）
 */
class ModelFragmentMatchLiveDetailCountBasketballSortByDfAsc : Comparator<MatchPlayerStatsVo> {
    /**
     * A null score is replaced by "0" before baseDouble converts it; compareValues then puts the
     * smaller score first.
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o1.score?:"0").baseDouble(),(o2.score?:"0").baseDouble())
}
