/*
 * Loads nearby matches and plans for the current matchId and type, then shows the matches in a
 * banner with a "current/total" page counter. The two requests run one after the other on the IO
 * dispatcher. After both return, the Main block replaces both observable lists and sets up the
 * banner. matchId and type must be set before initData triggers the load, since the fetch reads
 * them once at its start. loadOver is false while loading, and the finally block ends the load
 * with the indicator dismissed and loadOver set true, even when a request throws.
 */
package com.kh.redball.views.search.scopeSearch.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.adapter.ScoreSearchImportantAdapter
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanNearMatch
import com.kh.redball.data.BeanPlan
import com.kh.redball.databinding.ActivityScoreSearchImportantBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelActivityScopeSearchImportantMatch : MBaseModel<ActivityScoreSearchImportantBinding>() {
    var matchId: Int = 0
    var type: Int = 0
    /**
     * One-based "position/total" label for the banner, where "0/0" means there are no nearby
     * matches; page 2 of 5 shows "2/5".
     */
    var nowIndex = ObservableField("0/0")
    var nearMatch = ObservableArrayList<BeanNearMatch>()
    var planList = ObservableArrayList<BeanPlan>()

    override fun initData() {
        super.initData()
        getNearMatchData()
    }

    fun getNearMatchData() {
        baseLaunch {
            baseLoadingShow()
            loadOver.set(false)
            try {
                // Both requests use these copies, so they share one matchId and type even if the
                // fields change while the load is suspended.
                val inputMatchId = matchId
                val inputType = type
                val nearMatchList = withContext(Dispatchers.IO) {
                    MyNetworkV2.getScoreSearchNearMatch(inputMatchId, inputType)
                }
                // This request starts only after the first one returns; an exception in either
                // skips every list update below and goes straight to the finally block.
                val planListData = withContext(Dispatchers.IO) {
                    MyNetworkV2.getScoreSearchPlan(inputMatchId, inputType)
                }
                withContext(Dispatchers.Main) {
                    // The lists are cleared before filling, so calling the load again replaces
                    // entries rather than appending duplicates.
                    this@ModelActivityScopeSearchImportantMatch.nearMatch.clear()
                    this@ModelActivityScopeSearchImportantMatch.nearMatch.addAll(nearMatchList)
                    this@ModelActivityScopeSearchImportantMatch.planList.clear()
                    this@ModelActivityScopeSearchImportantMatch.planList.addAll(planListData)
                    if (this@ModelActivityScopeSearchImportantMatch.nearMatch.isNotEmpty()) {
                        nowIndex.set("1/${this@ModelActivityScopeSearchImportantMatch.nearMatch.size}")
                        binding.banner.setAdapter(
                            ScoreSearchImportantAdapter(this@ModelActivityScopeSearchImportantMatch.nearMatch)
                        ).isAutoLoop(false).addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                // The position is zero-based, so the first of three pages shows
                                // "1/3".
                                nowIndex.set("${position + 1}/${this@ModelActivityScopeSearchImportantMatch.nearMatch.size}")
                            }

                            override fun onPageScrollStateChanged(state: Int) {}
                        })
                    } else {
                        nowIndex.set("0/0")
                    }
                    loadOver.set(true)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    baseLoadingDismiss()
                    // Covers the case where the Main block above never ran, such as a failed
                    // request, so loadOver still ends true.
                    if (loadOver.get() != true) loadOver.set(true)
                }
            }

        }
    }
}
