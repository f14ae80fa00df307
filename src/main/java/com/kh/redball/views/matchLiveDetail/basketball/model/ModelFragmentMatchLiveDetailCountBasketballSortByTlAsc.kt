/*
 * Ascending comparator that orders basketball player stat rows by the fieldGoals text.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->投篮比较器（升序）
 */
class ModelFragmentMatchLiveDetailCountBasketballSortByTlAsc : Comparator<MatchPlayerStatsVo> {
    /**
     * Unlike the other stat comparators, a null fieldGoals falls back to an empty string rather
     * than "0" before baseDouble converts it.
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o1.fieldGoals?:"").baseDouble(),(o2.fieldGoals?:"").baseDouble())
}
