/*
 * Descending comparator that orders basketball player stat rows by assists, highest first.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchPlayerStatsVo
import com.cyvaro.baselibrary.base.baseDouble
import kotlin.comparisons.compareValues

/**
 * 篮球选手列表->助攻比较器（降序）
 */
class ModelFragmentMatchLiveDetailCountBasketballSortByZgDesc : Comparator<MatchPlayerStatsVo> {
    /**
     * The operands are swapped compared with the ascending version, so more assists sort first;
     * null counts as "0".
     */
    override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int =
        compareValues((o2.assists?:"0").baseDouble(),(o1.assists?:"0").baseDouble())
}
