/*
 * Descending comparator that orders basketball player stat rows by score, highest first.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->积分比较器(降序)
 */
class ModelFragmentMatchLiveDetailCountBasketballSortByDfDesc : Comparator<MatchPlayerStatsVo> {
    /**
     * The operands are swapped compared with the ascending version, so higher scores sort first; a
     * null score counts as "0".
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o2.score?:"0").baseDouble(),(o1.score?:"0").baseDouble())
}
