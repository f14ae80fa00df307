/*
 * Shows basketball play-by-play text for one match, fed from outside through receiveLiveData,
 * receiveStats, setLoading and receiveBean. Quarter types, words, stats and loading state are
 * parked in pending fields and moved into the view model by applyPendingIfExists, which runs at
 * the end of initView and after every receiveLiveData. Applying either rebuilds the word list and
 * tabs for a target quarter or, when a quarter is already on screen, prepends only new words. The
 * view model's timer runs only between onResume and onPause.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BasketballMatchStatsVo
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanBasketballLiveType
import com.kh.redball.data.BeanBasketballLiveWord
import com.kh.redball.data.BeanLiveDataBasketball
import com.kh.redball.databinding.FragmentMatchLiveDetailLiveBasketballBinding
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailLiveBasketball
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(
    title = "直播"
)
class FragmentMatchLiveDetailLiveBasketball :
    MBaseFragment<ModelFragmentMatchLiveDetailLiveBasketball, FragmentMatchLiveDetailLiveBasketballBinding> {
    private var matchId: Int
    private var ballType: Int
    /**
     * Set by the three-argument constructor and replaced on each receiveLiveData; it is written
     * into viewModel.detail in initView and whenever pending words are applied.
     */
    private var bean: BasketballMatchVo? = null
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    /**
     * In these pending fields, null means nothing is waiting, and each is reset to null once it
     * has been applied.
     */
    private var pendingTypes: List<BeanBasketballLiveType>? = null
    private var pendingWords: List<BeanBasketballLiveWord>? = null
    private var pendingQuarter: String? = null
    private var pendingHomeStats: BasketballMatchStatsVo? = null
    private var pendingAwayStats: BasketballMatchStatsVo? = null
    private var pendingLoading: Boolean? = null

    constructor(id: Int, type: Int, bean: BasketballMatchVo) {
        matchId = id
        ballType = type
        this.bean = bean
    }


    constructor() {
        matchId = 0
        ballType = 0
    }

    override fun initView() {
        super.initView()

        viewModel.id = matchId
        viewModel.ballType = ballType
        bean?.let {
            viewModel.detail.set(it)
        }

        binding.rcRecommend.adapter =
            LiveWordAdapter(
                R.layout.fragment_match_detail_live_basketball_item,
                viewModel.liveWordList
            )
        // With no item animator, words prepended at index 0 appear without an insert animation.
        binding.rcRecommend.itemAnimator = null
        binding.rcRecommend.setHasFixedSize(true)
        binding.rcRecommend.setItemViewCacheSize(20)

        applyPendingIfExists()
        Log.d(
            "BasketballLiveFlow",
            "fragment initView: matchId=$matchId pendingTypes=${pendingTypes?.size} pendingWords=${pendingWords?.size} pendingQuarter=$pendingQuarter"
        )
    }

    override fun onPause() {
        super.onPause()
        // The timer is stopped on every pause, and clearing the reference leaves onResume's
        // initTimer to start it again.
        viewModel.timerDisposable?.dispose()
        viewModel.timerDisposable = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.initTimer()
    }

    fun receiveLiveData(
        types: List<BeanBasketballLiveType>,
        words: List<BeanBasketballLiveWord>,
        detail: BasketballMatchVo,
        currentQuarter: String?
    ) {
        Log.d(
            "BasketballLiveFlow",
            "fragment receiveLiveData: types=${types.map { it.name }} words=${words.size} quarter=$currentQuarter"
        )
        // Each call overwrites the previous pending set, so if several calls arrive before the
        // data can be applied, only the latest types, words and quarter are used.
        bean = detail
        pendingTypes = types
        pendingWords = words
        pendingQuarter = currentQuarter
        applyPendingIfExists()
    }

    fun receiveStats(homeStats: BasketballMatchStatsVo?, awayStats: BasketballMatchStatsVo?) {
        // If the view-model call throws, both sides are kept and applied by the next
        // applyPendingIfExists.
        try {
            viewModel.setV2Stats(homeStats, awayStats)
        } catch (e: Exception) {
            pendingHomeStats = homeStats
            pendingAwayStats = awayStats
        }
    }

    fun setLoading(isLoading: Boolean) {
        try {
            viewModel.loading.set(isLoading)
        } catch (e: Exception) {
            pendingLoading = isLoading
        }
    }

    fun receiveBean(beanV1: BeanLiveDataBasketball) {
        // Unlike stats and loading, a bean that fails to set is dropped and not retried.
        try {
            viewModel.bean.set(beanV1)
        } catch (e: Exception) {
        }
    }

    private fun applyPendingIfExists() {
        try {
            val types = pendingTypes
            val words = pendingWords
            val stats = pendingHomeStats
            val statsAway = pendingAwayStats
            val loading = pendingLoading
            val quarter = pendingQuarter
            // Words are applied only when types and words are both pending; stats and loading
            // below are handled independently of that.
            if (types != null && words != null) {
                Log.d(
                    "BasketballLiveFlow",
                    "fragment applyPending: types=${types.map { it.name }} words=${words.size} quarter=$quarter"
                )
                // bean is non-null here, because pendingTypes is only set by receiveLiveData,
                // which assigns bean first.
                viewModel.detail.set(bean!!)
                // Incremental when a quarter is already shown, no quarter was requested and words are loaded
                val incremental = viewModel.nowQuarter.isNotEmpty() && quarter == null && viewModel.allLiveWordList.isNotEmpty()
                if (!incremental) {
                    viewModel.types.clear()
                    viewModel.types.addAll(types)
                }
                if (incremental) {
                    // Example: if the shown quarter's bucket has 15 words and 3 are already
                    // listed, 12 qualify, and the first 10 are inserted at index 0 in bucket
                    // order; highlightTop still runs when none of them were new.
                    val buckets = viewModel.updateBucketsIncremental(words)
                    val newList = buckets[viewModel.nowQuarter]
                    if (!newList.isNullOrEmpty()) {
                        // Prepend at most 10 words that are not shown yet
                        val existing = viewModel.liveWordList.map { it.id }.toSet()
                        val toAdd = newList.filter { it.id !in existing }.take(10)
                        if (toAdd.isNotEmpty()) {
                            viewModel.liveWordList.addAll(0, toAdd)
                        }
                        viewModel.highlightTop()
                    }
                } else {
                    viewModel.allLiveWordList.clear()
                    viewModel.allLiveWordList.addAll(words)
                    viewModel.rebuildBuckets()
                    // Requested quarter first, then the shown one, then the current or first type
                    val targetQuarter = when {
                        // Example: with nothing shown and no requested quarter, the type flagged
                        // current == 1 is chosen, or else the first type; if there are no types,
                        // filtering is skipped but the tabs are still built.
                        quarter != null && (viewModel.nowQuarter.isEmpty() || quarter != viewModel.nowQuarter) -> quarter
                        viewModel.nowQuarter.isNotEmpty() -> viewModel.nowQuarter
                        else -> {
                            val currentType = viewModel.types.firstOrNull { it.current == 1 }?.name
                            currentType ?: viewModel.types.firstOrNull()?.name
                        }
                    }
                    if (targetQuarter != null) {
                        viewModel.filterData(targetQuarter, false, false)
                    }
                    viewModel.buildTabs()
                }
                // These are cleared only after a full apply; if anything above throws, the catch
                // swallows it and the same data stays pending for the next call.
                pendingTypes = null
                pendingWords = null
                pendingQuarter = null
            }
            if (stats != null || statsAway != null) {
                viewModel.setV2Stats(stats, statsAway)
                pendingHomeStats = null
                pendingAwayStats = null
            }
            if (loading != null) {
                viewModel.loading.set(loading)
                pendingLoading = null
            }
        } catch (e: Exception) {
        }
    }
}
