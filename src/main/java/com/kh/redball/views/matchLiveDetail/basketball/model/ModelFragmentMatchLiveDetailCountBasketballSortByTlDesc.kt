/*
 * Descending comparator that orders basketball player stat rows by the fieldGoals text.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->投篮比较器（降序）
 */
class ModelFragmentMatchLiveDetailCountBasketballSortByTlDesc : Comparator<MatchPlayerStatsVo> {
    /**
     * The operands are swapped so larger values sort first; a null fieldGoals falls back to an
     * empty string before conversion.
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o2.fieldGoals?:"").baseDouble(),(o1.fieldGoals?:"").baseDouble())
}
