/*
 * Ascending comparator that orders player stat rows by minutes played, parsed from text.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->时间比较器(升序)
 */
class ModelFragmentMatchLiveDetailCountBasketballSortBySjAsc : Comparator<MatchPlayerStatsVo> {
    /**
     * Apostrophes are removed and a colon becomes a decimal point before baseDouble, so "32:15"
     * compares as "32.15"; null minutes become "0".
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o1.minutes?:"0").replace("'","").replace(":",".").baseDouble(),(o2.minutes?:"0").replace("'","").replace(":",".").baseDouble())
}
