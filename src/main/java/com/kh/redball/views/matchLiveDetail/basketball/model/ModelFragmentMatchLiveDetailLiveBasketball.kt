/*
 * Holds the state behind a basketball live-detail screen: play-by-play entries grouped by quarter,
 * a row of quarter tabs, per-quarter score totals and paired away/home stat rows. allLiveWordList
 * is the full entry list; rebuildBuckets or updateBucketsIncremental sort it into quarterBuckets,
 * keyed by trimmed quarter name and capped at BUCKET_LIMIT entries each. filterData copies one
 * bucket into liveWordList, which getDataList exposes as the displayed list. buildTabs draws one
 * tab per entry in types, and each tab's click calls filterData. setV2Stats fills the stat fields
 * and marks stats and loading as done; showContent and showEmpty read detail, liveWordList and
 * statsReady to choose a state.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BasketballMatchScoreVo
import com.kh.redball.data.BasketballMatchStatsVo
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanBasketballLiveType
import com.kh.redball.data.BeanBasketballLiveWord
import com.kh.redball.data.BeanLiveDataBasketball
import com.kh.redball.data.BeanLiveDataBasketballStat
import com.kh.redball.data.MatchKeyDataVo
import com.kh.redball.databinding.FragmentMatchLiveDetailLiveBasketballBinding
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetDrawable
import com.cyvaro.baselibrary.base.baseLaunch
import io.reactivex.rxjava3.disposables.Disposable
import org.jetbrains.anko.textColor

class ModelFragmentMatchLiveDetailLiveBasketball : MBaseModel<FragmentMatchLiveDetailLiveBasketballBinding>() {
    var ballType: Int = 0
    var id: Int = 0

    /**
     * Entry whose first flag is currently true. It is kept so the flag can be cleared when another
     * entry becomes the head; filterData and highlightTop both maintain it.
     */
    private var prevFirstItem: BeanBasketballLiveWord? = null

    /**
     * Resets loadOver and page to 1, ends any pending load-more and disables it, then runs the
     * refresh in a coroutine. The activity's common data is refreshed only when its view model is
     * a ModelActivityMatchLiveDetailBasketball. The finally block makes sure refreshOver is
     * reported even if a step throws.
     */
    override fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch {
            try {
                (mActivity.viewModel as? ModelActivityMatchLiveDetailBasketball)?.refreshCommonData()
                getListData()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        }
    }

    var timerDisposable: Disposable? = null

    var liveWordList = ObservableArrayList<BeanBasketballLiveWord>()
    var allLiveWordList: java.util.ArrayList<BeanBasketballLiveWord> = java.util.ArrayList()

    /**
     * A linked map keeps insertion order, and filterData's fallback depends on it: the "first
     * non-empty quarter" is the earliest inserted key that still has entries.
     */
    private val quarterBuckets: MutableMap<String, MutableList<BeanBasketballLiveWord>> = linkedMapOf()
    /**
     * rebuildBuckets keeps the first 120 entries of each group in list order.
     * updateBucketsIncremental prepends new entries and then trims from the tail.
     */
    private val BUCKET_LIMIT = 120

    var bean = ObservableField<BeanLiveDataBasketball>()
    var detail = ObservableField<BasketballMatchVo>()
    var beanToulan = ObservableField<BeanLiveDataBasketballStat>()
    var beanSanfen = ObservableField<BeanLiveDataBasketballStat>()
    var beanSanfenScore = ObservableField<BeanLiveDataBasketballStat>()
    var beanLiangfen = ObservableField<BeanLiveDataBasketballStat>()
    var beanLiangfenScore = ObservableField<BeanLiveDataBasketballStat>()
    var beanFaqiu = ObservableField<BeanLiveDataBasketballStat>()
    var beanFaqiuScore = ObservableField<BeanLiveDataBasketballStat>()
    var beanFangui = ObservableField<BeanLiveDataBasketballStat>()
    var beanZanting = ObservableField<BeanLiveDataBasketballStat>()
    var types = ObservableArrayList<BeanBasketballLiveType>()

    var statsReady = ObservableField(false)
    var loading = ObservableField(false)
    var matchKeyData = ObservableField<MatchKeyDataVo?>()

    /**
     * An empty value means no quarter is selected. buildTabs then highlights the tab whose current
     * is 1, and setV2Stats falls back to the server's foul totals.
     */
    var nowQuarter: String = ""

    /**
     * Draws the tabs right away from whatever types holds at this point.
     */
    override fun initData() {
        super.initData()
        Log.d("BasketballLiveFlow", "fragment initData: id=$id types=${types.size} allWords=${allLiveWordList.size}")
        loadOver.set(false)
        buildTabs()
    }

    fun initTimer() {}

    suspend fun getLiveData() {
    }

    override suspend fun getListData() {
    }

    /**
     * allowFallback=true：该节无数据时改为显示第一个非空节次
     * rebuildTabs=true：  切换后重新绘制 Tab 栏
     */
    fun filterData(quarter: String, allowFallback: Boolean = true, rebuildTabs: Boolean = true) {
        // Trimmed so the key matches the keys built by rebuildBuckets and
        // updateBucketsIncremental, which trim as well.
        val q = quarter.trim()
        Log.d("BasketballLiveFlow", "fragment filterData: quarter=$q before=${liveWordList.size} allWords=${allLiveWordList.size} keys=${quarterBuckets.keys}")

        var bucket = quarterBuckets[q] ?: arrayListOf()
        // A missing or empty bucket takes the slow path: allLiveWordList is scanned for the
        // quarter. Any matches are stored as that quarter's bucket, so later calls find them in
        // the map.
        if (bucket.isEmpty()) {
            val slow = allLiveWordList.filter { it.quarter.trim() == q }
            if (slow.isNotEmpty()) {
                quarterBuckets[q] = slow.toMutableList()
                bucket = quarterBuckets[q] ?: arrayListOf()
            }
        }

        val oldIds = liveWordList.map { it.id }
        val newIds = bucket.map { it.id }
        // If the visible list already holds the same ids in the same order, nothing is cleared or
        // re-added, and only nowQuarter and the tabs are updated. Example: visible [7,5,3] and
        // bucket [7,5,3] skip the redraw; bucket [8,7,5,3] continues. An empty bucket never takes
        // this path.
        if (newIds.isNotEmpty() && oldIds.size == newIds.size && oldIds == newIds) {
            nowQuarter = q
            if (rebuildTabs) buildTabs()
            Log.d("BasketballLiveFlow", "fragment filterData: quarter=$q unchanged skip redraw")
            return
        }

        // Captured before the branches below change nowQuarter, so the head highlight can tell
        // whether the shown quarter moved.
        val previousQuarter = nowQuarter
        liveWordList.clear()
        // With an empty bucket and allowFallback, the first non-empty bucket is shown and
        // nowQuarter becomes its key, so the selected quarter can differ from q. Without fallback,
        // used for tab clicks, the list stays empty and nowQuarter is q.
        if (bucket.isEmpty()) {
            if (allowFallback) {
                val firstNonEmpty = quarterBuckets.entries.firstOrNull { it.value.isNotEmpty() }?.key
                if (firstNonEmpty != null) {
                    liveWordList.addAll(quarterBuckets[firstNonEmpty] ?: emptyList())
                    nowQuarter = firstNonEmpty
                } else {
                    nowQuarter = q
                }
            } else {
                nowQuarter = q
            }
        } else {
            liveWordList.addAll(bucket)
            nowQuarter = q
        }
        // The head flag moves only when nothing is highlighted yet or the shown quarter changed.
        // New heads within the same quarter are handled by highlightTop.
        if (prevFirstItem == null || previousQuarter != nowQuarter) {
            prevFirstItem?.first?.set(false)
            val head = liveWordList.firstOrNull()
            head?.first?.set(true)
            prevFirstItem = head
        }
        if (rebuildTabs) buildTabs()
        Log.d("BasketballLiveFlow", "fragment filterData: quarter=$q after=${liveWordList.size}")
    }

    /**
     * Removes every tab view and rebuilds the row. If no type has current == 1, the first type is
     * marked current, so a non-empty row always has a current entry.
     */
    fun buildTabs() {
        Log.d("BasketballLiveFlow", "fragment buildTabs: types=${types.map { it.name }} currentIdx=${types.indexOfFirst { it.current == 1 }}")
        binding.llTabs.removeAllViews()
        if (types.none { it.current == 1 } && types.isNotEmpty()) {
            types[0].current = 1
        }
        for (item in types) {
            val tv = TextView(mActivity)
            tv.text = item.name
            tv.gravity = Gravity.CENTER
            tv.textColor = Color.parseColor("#ff898989")
            tv.setTextSize(12f)
            // Width 0 with weight 1 splits the row evenly among tabs, and -1 is MATCH_PARENT
            // height.
            val lp = LinearLayout.LayoutParams(0, -1)
            lp.weight = 1f
            tv.layoutParams = lp
            binding.llTabs.addView(tv)
            // A non-empty nowQuarter decides the highlight by name match. The current flag is used
            // only while nowQuarter is empty.
            if (nowQuarter.isNotEmpty() && nowQuarter == item.name) {
                tv.background = baseGetDrawable(R.drawable.bk_live_tab_bg)
            } else if (nowQuarter.isEmpty() && item.current == 1) {
                tv.background = baseGetDrawable(R.drawable.bk_live_tab_bg)
            }
            // A click clears every tab's background, highlights this tab and marks only matching
            // types as current. filterData then runs with no fallback, so an empty quarter shows
            // an empty list, and with no tab rebuild, so these views stay in place.
            tv.setOnClickListener {
                binding.llTabs.children.forEach { child ->
                    (child as TextView).background = null
                }
                tv.background = baseGetDrawable(R.drawable.bk_live_tab_bg)
                val tabName = tv.text.toString().trim()
                types.forEach { t ->
                    t.current = if (t.name == tabName) 1 else 0
                }
                filterData(tabName, false, false)
            }
        }
    }

    override fun getDataList(): ObservableArrayList<*>? = liveWordList

    /**
     * True once detail is set and either entries or stats exist. showEmpty is its opposite only
     * while detail is set; with detail null, both return false.
     */
    fun showContent(): Boolean =
        detail.get() != null && (liveWordList.isNotEmpty() || statsReady.get() == true)

    fun showEmpty(): Boolean =
        detail.get() != null && liveWordList.isEmpty() && statsReady.get() != true

    /**
     * Adds the four overtime fields, counting each null as 0, and returns 0 for a null score.
     */
    private fun sumOt(s: BasketballMatchScoreVo?): Int {
        if (s == null) return 0
        val f1 = s.overtimeScore ?: 0
        val f2 = s.firstOtScore ?: 0
        val f3 = s.secondOtScore ?: 0
        val f4 = s.nthOtScore ?: 0
        return f1 + f2 + f3 + f4
    }

    /**
     * Adds the four quarters plus overtime. Example: 25+30+22+28 with 10 in overtime gives 115.
     */
    private fun sumAll(s: BasketballMatchScoreVo?): Int {
        if (s == null) return 0
        val s1 = s.firstScore ?: 0
        val s2 = s.secondScore ?: 0
        val s3 = s.threeScore ?: 0
        val s4 = s.fourScore ?: 0
        return s1 + s2 + s3 + s4 + sumOt(s)
    }

    /**
     * Each quarter getter shows "0" when detail, the side's score or the field is null. OT and
     * total pass through the sums, so a missing score also shows "0".
     */
    fun awayQ1(): String = detail.get()?.awayScore?.firstScore?.toString() ?: "0"
    fun awayQ2(): String = detail.get()?.awayScore?.secondScore?.toString() ?: "0"
    fun awayQ3(): String = detail.get()?.awayScore?.threeScore?.toString() ?: "0"
    fun awayQ4(): String = detail.get()?.awayScore?.fourScore?.toString() ?: "0"
    fun awayOT(): String = sumOt(detail.get()?.awayScore).toString()
    fun awayTotal(): String = sumAll(detail.get()?.awayScore).toString()

    fun homeQ1(): String = detail.get()?.homeScore?.firstScore?.toString() ?: "0"
    fun homeQ2(): String = detail.get()?.homeScore?.secondScore?.toString() ?: "0"
    fun homeQ3(): String = detail.get()?.homeScore?.threeScore?.toString() ?: "0"
    fun homeQ4(): String = detail.get()?.homeScore?.fourScore?.toString() ?: "0"
    fun homeOT(): String = sumOt(detail.get()?.homeScore).toString()
    fun homeTotal(): String = sumAll(detail.get()?.homeScore).toString()

    /**
     * A missing side is replaced by a fresh BasketballMatchStatsVo, and every null field is read
     * as 0. Each row is built as away value, a number, a label, then home value.
     */
    fun setV2Stats(home: BasketballMatchStatsVo?, away: BasketballMatchStatsVo?) {
        val h = home ?: BasketballMatchStatsVo()
        val a = away ?: BasketballMatchStatsVo()
        beanToulan.set(BeanLiveDataBasketballStat((a.fieldGoalsAccuracy ?: 0).toString(), 105, "投篮命中率", (h.fieldGoalsAccuracy ?: 0).toString()))
        beanSanfen.set(BeanLiveDataBasketballStat((a.threePointsAccuracy ?: 0).toString(), 1, "三分命中率", (h.threePointsAccuracy ?: 0).toString()))
        beanLiangfen.set(BeanLiveDataBasketballStat((a.twoPointsAccuracy ?: 0).toString(), 2, "两分命中率", (h.twoPointsAccuracy ?: 0).toString()))
        beanFaqiu.set(BeanLiveDataBasketballStat((a.freeThrowsAccuracy ?: 0).toString(), 6, "罚球命中率", (h.freeThrowsAccuracy ?: 0).toString()))
        // 计算犯规数
        val fAwayLocal = if (nowQuarter.baseEmpty()) null else allLiveWordList.count { it.quarter == nowQuarter && it.positionValue == 2 && it.txt.contains("犯规") }
        val fHomeLocal = if (nowQuarter.baseEmpty()) null else allLiveWordList.count { it.quarter == nowQuarter && it.positionValue == 1 && it.txt.contains("犯规") }
        val fAway = (fAwayLocal ?: (a.totalFouls ?: 0)).toString()
        val fHome = (fHomeLocal ?: (h.totalFouls ?: 0)).toString()
        beanFangui.set(BeanLiveDataBasketballStat(fAway, 5, "本节犯规数", fHome))
        beanZanting.set(BeanLiveDataBasketballStat((a.remainPauseNum ?: 0).toString(), 4, "剩余暂停", (h.remainPauseNum ?: 0).toString()))
        beanSanfenScore.set(BeanLiveDataBasketballStat((a.threePointsScore ?: 0).toString(), 102, "三分球得分", (h.threePointsScore ?: 0).toString()))
        beanLiangfenScore.set(BeanLiveDataBasketballStat((a.twoPointsScore ?: 0).toString(), 101, "两分球得分", (h.twoPointsScore ?: 0).toString()))
        beanFaqiuScore.set(BeanLiveDataBasketballStat((a.freeThrowsScore ?: 0).toString(), 3, "罚球得分", (h.freeThrowsScore ?: 0).toString()))
        // Both flags are set only after every row is filled, so observers see complete stats.
        statsReady.set(true)
        loadOver.set(true)
    }

    /**
     * 按节次重建分桶，每桶最多保留 BUCKET_LIMIT 条
     */
    fun rebuildBuckets() {
        // Cleared first, so an empty source list leaves no buckets at all.
        quarterBuckets.clear()
        if (allLiveWordList.isEmpty()) return
        val grouped = linkedMapOf<String, MutableList<BeanBasketballLiveWord>>()
        for (w in allLiveWordList) {
            val key = w.quarter.trim()
            grouped.getOrPut(key) { arrayListOf() }.add(w)
        }
        // Groups follow the order in which each quarter first appears. A group larger than 120
        // keeps its first 120 entries in list order.
        grouped.forEach { (q, list) ->
            val limited = if (list.size > BUCKET_LIMIT) list.take(BUCKET_LIMIT) else list
            quarterBuckets[q] = limited.toMutableList()
        }
    }

    /**
     * Moves the first flag to the current head only when that head's id differs. Example: previous
     * id 5, new head 8: 5 is cleared and 8 is set.
     */
    fun highlightTop() {
        val old = prevFirstItem
        val newHead = liveWordList.firstOrNull()
        if (newHead != null && (old == null || old.id != newHead.id)) {
            old?.first?.set(false)
            newHead.first.set(true)
            prevFirstItem = newHead
        }
    }

    fun receiveKeyData(data: MatchKeyDataVo?) {
        matchKeyData.set(data)
    }

    /**
     * Groups the new entries by trimmed quarter and drops ids already in that quarter's bucket.
     * The rest are prepended in their incoming order. Returns each quarter mapped to the entries
     * actually added; empty input, or input made only of known ids, returns an empty map.
     */
    fun updateBucketsIncremental(newWords: List<BeanBasketballLiveWord>): Map<String, List<BeanBasketballLiveWord>> {
        if (newWords.isEmpty()) return emptyMap()
        val changed = linkedMapOf<String, List<BeanBasketballLiveWord>>()
        val grouped = linkedMapOf<String, MutableList<BeanBasketballLiveWord>>()
        for (w in newWords) {
            val key = w.quarter.trim()
            grouped.getOrPut(key) { arrayListOf() }.add(w)
        }
        grouped.forEach { (q, incList) ->
            val bucket = quarterBuckets.getOrPut(q) { arrayListOf() }
            val existingIds = bucket.map { it.id }.toHashSet()
            val toAdd = ArrayList<BeanBasketballLiveWord>()
            for (w in incList) if (!existingIds.contains(w.id)) toAdd.add(w)
            if (toAdd.isNotEmpty()) {
                bucket.addAll(0, toAdd)
                if (bucket.size > BUCKET_LIMIT) {
                    // Example: 118 entries plus 5 new ones make 123; subList(120, 123) is cleared,
                    // which drops the three oldest entries at the tail.
                    bucket.subList(BUCKET_LIMIT, bucket.size).clear()
                }
                changed[q] = toAdd
            }
        }
        return changed
    }
}
