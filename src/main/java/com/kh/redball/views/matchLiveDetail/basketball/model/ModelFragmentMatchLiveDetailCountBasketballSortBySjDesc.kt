/*
 * Descending comparator that orders player stat rows by minutes played, longest first.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->时间比较器(降序)
 */
class ModelFragmentMatchLiveDetailCountBasketballSortBySjDesc : Comparator<MatchPlayerStatsVo> {
    /**
     * Same text cleanup as the ascending version, with the operands swapped: "32:15" becomes
     * "32.15" and sorts above "30"; null becomes "0".
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o2.minutes?:"0").replace("'","").replace(":",".").baseDouble(),(o1.minutes?:"0").replace("'","").replace(":",".").baseDouble())
}
