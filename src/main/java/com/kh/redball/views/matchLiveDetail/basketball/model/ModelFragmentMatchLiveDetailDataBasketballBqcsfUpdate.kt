/*
 * Rebuilds the outer model's won-loss list and recomputes six totals from a new list of items.
 * Each call clears the list and zeroes the totals first, so repeated calls replace earlier results
 * instead of adding to them.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.MatchHalfAllWonLossItemVo

/**
 * Implements a no-argument function type, so an instance can be passed around as a plain callback
 * and run later.
 */
class ModelFragmentMatchLiveDetailDataBasketballBqcsfUpdate(private val outer: ModelFragmentMatchLiveDetailDataBasketball,private val items: List<MatchHalfAllWonLossItemVo>) : () -> Unit{
    override fun invoke() {
        // The reset must come before the summing loop; otherwise totals from an earlier call would
        // carry over.
        outer.bqcsfList.clear()
        outer.bqcsf1.set(0)
        outer.bqcsf2.set(0)
        outer.bqcsf3.set(0)
        outer.bqcsf5.set(0)
        outer.bqcsf6.set(0)
        outer.bqcsf7.set(0)

        // The list is filled from items before the loop runs, so only the new rows are summed.
        outer.bqcsfList.addAll(items)
        //逐行累加各项胜负场次
        outer.bqcsfList.forEach {
            // Missing counts are treated as 0: an item with awayHomeWonLossNum 2 plus one with
            // null leave bqcsf1 at 2.
            val first1 = it.awayHomeWonLossNum ?: 0
            val first2 = it.awayAwayWonLossNum ?: 0
            val first3 = it.awayAllWonLossNum ?: 0
            val second1 = it.homeAllWonLossNum ?: 0
            val second2 = it.homeAwayWonLossNum ?: 0
            val second3 = it.homeHomeWonLossNum ?: 0
            //客队相加
            outer.bqcsf1.set( outer.bqcsf1.get()!!+first1)
            outer.bqcsf2.set( outer.bqcsf2.get()!!+first2)
            outer.bqcsf3.set( outer.bqcsf3.get()!!+first3)
            //主队相加
            outer.bqcsf5.set( outer.bqcsf5.get()!!+second1)
            outer.bqcsf6.set( outer.bqcsf6.get()!!+second2)
            outer.bqcsf7.set( outer.bqcsf7.get()!!+second3)
        }
    }
}
