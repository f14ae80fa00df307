/*
 * Ascending comparator that orders basketball player stat rows by rebounds, for use when sorting
 * the player list.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->篮板比较器(升序)
 */
class ModelFragmentMatchLiveDetailCountBasketballSortByLbAsc : Comparator<MatchPlayerStatsVo> {
    /**
     * A null rebounds value is replaced by "0" before baseDouble converts it; compareValues puts
     * the smaller value first.
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o1.rebounds?:"0").baseDouble(),(o2.rebounds?:"0").baseDouble())
}
