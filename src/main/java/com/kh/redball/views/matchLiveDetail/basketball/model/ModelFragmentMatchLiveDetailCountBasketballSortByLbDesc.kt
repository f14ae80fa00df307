/*
 * Descending comparator that orders basketball player stat rows by rebounds, highest first.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->篮板比较器(降序)
 */
class ModelFragmentMatchLiveDetailCountBasketballSortByLbDesc : Comparator<MatchPlayerStatsVo> {
    /**
     * The operands are swapped compared with the ascending version, so more rebounds sort first;
     * null counts as "0".
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o2.rebounds?:"0").baseDouble(),(o1.rebounds?:"0").baseDouble())
}
