/*
 * Loads football competitions for a filter screen one first-letter group at a time and keeps the
 * groups in the order "#", then A to Z. getFilterListData resets state and fetches "#".
 * loadLetter, ensureLetterLoaded and loadNextLetter then fetch further letters on demand. Each
 * fetch marks competitions whose id is in ids as chosen, then inserts, replaces or removes that
 * letter's group. It also toggles loading on the hosting ActivityScoreFilter. loadedLetters and
 * loadingLetters keep a letter from being requested twice.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableArrayList

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FilterCompetitionGroup
import com.kh.redball.databinding.FragmentScoreLetterBinding
import com.kh.redball.views.scope.ActivityScoreFilter
import com.cyvaro.baselibrary.base.baseLaunch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentScopeFilterLetter : MBaseModel<FragmentScoreLetterBinding>() {

    /**
     * Makes getFilterListData run only once, since nothing shown here sets it back to false.
     */
    var isDataLoaded = false

    var type = 0

    /**
     * Comma-separated ids of competitions to pre-select; empty pieces are dropped before matching.
     */
    var ids = ""

    var filterList = ObservableArrayList<FilterCompetitionGroup>()
    var letterList = ObservableArrayList<String>()
    
    var selectType = 1

    private val loadedLetters = mutableSetOf<String>()
    private val loadingLetters = mutableSetOf<String>()
    /**
     * Holds 27 entries with "#" first; this order sets both the display order and the order
     * loadNextLetter follows.
     */
    private val allLetters = listOf("#") + ('A'..'Z').map { it.toString() }

    override fun initData() {
        super.initData()
    }

    /**
     * 获取筛选列表 - 按首字母分组
     */
    fun getFilterListData() {
        if (isDataLoaded) return
        letterList.clear()
        letterList.addAll(allLetters)
        filterList.clear()
        loadedLetters.clear()
        loadingLetters.clear()
        isDataLoaded = true
        loadLetter("#")
    }

    fun loadLetter(letter: String, onFinished: (() -> Unit)? = null) {
        // A repeat request returns at once but still runs the callback, so for an in-flight letter
        // the callback fires before that letter's data arrives.
        if (loadedLetters.contains(letter)) {
            onFinished?.invoke()
            return
        }
        if (loadingLetters.contains(letter)) {
            onFinished?.invoke()
            return
        }
        loadingLetters.add(letter)
        (mActivity as ActivityScoreFilter).showLoading()
        baseLaunch {
            try {
                // A null result is treated as an empty list.
                val list = withContext(Dispatchers.IO) {
                    MyNetworkV2.getFootballCompetitionListByFirstLetter(letter)
                } ?: emptyList()
                val selectedIds = ids.split(",").filter { it.isNotEmpty() }.toSet()
                list.forEach { competition ->
                    val competitionId = competition.competitionId?.toString() ?: ""
                    if (competitionId in selectedIds) {
                        competition.choose.set(true)
                    }
                }
                val existingIndex = filterList.indexOfFirst { it.firstLetter == letter }
                // An empty result removes any existing group for the letter, so no empty header is
                // shown.
                if (list.isEmpty()) {
                    if (existingIndex >= 0) {
                        filterList.removeAt(existingIndex)
                    }
                } else {
                    val newGroup = FilterCompetitionGroup(letter, list.toMutableList())
                    val letterIndex = letterList.indexOf(letter)
                    // 按字母顺序计算插入位置，"#" 固定在最前
                    val insertIndex = if (letterIndex > 0) {
                        filterList.indexOfFirst { group ->
                            val groupIndex = letterList.indexOf(group.firstLetter)
                            groupIndex > letterIndex
                        }.takeIf { it >= 0 } ?: filterList.size
                    } else {
                        0
                    }
                    if (existingIndex >= 0) {
                        filterList.removeAt(existingIndex)
                        // The index was computed before removeAt shrank the list, so it is clamped
                        // to stay within bounds.
                        filterList.add(insertIndex.coerceAtMost(filterList.size), newGroup)
                    } else {
                        filterList.add(insertIndex.coerceAtMost(filterList.size), newGroup)
                    }
                }
                (mActivity as ActivityScoreFilter).updateNum()
            } finally {
                // Runs even when the fetch throws, so a failed letter still counts as loaded and
                // the loading indicator is always hidden.
                loadedLetters.add(letter)
                loadingLetters.remove(letter)
                (mActivity as ActivityScoreFilter).hideLoading()
                onFinished?.invoke()
            }
        }
    }

    fun ensureLetterLoaded(letter: String, onFinished: (() -> Unit)? = null) {
        loadLetter(letter, onFinished)
    }

    fun loadNextLetter(onFinished: (() -> Unit)? = null) {
        // Skips letters that are loaded or in flight; when none remain, the callback runs
        // immediately.
        val nextLetter = allLetters.firstOrNull { it !in loadedLetters && it !in loadingLetters }
        if (nextLetter == null) {
            onFinished?.invoke()
            return
        }
        loadLetter(nextLetter, onFinished)
    }

    fun hasMoreLetters(): Boolean {
        // Letters still in flight count as not loaded, so this stays true while a load is pending.
        return allLetters.any { it !in loadedLetters }
    }

}
