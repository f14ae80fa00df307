/*
 * Loads competition groups one first letter at a time, with "#" first and then A to Z, into an
 * observable list that stays in that letter order. Each letter is fetched on the IO dispatcher.
 * Competitions whose id appears in the comma-separated ids are marked as chosen. The result
 * replaces or removes that letter's group. loadedLetters and loadingLetters stop the same letter
 * from being requested twice. getFilterListData must run first, because insert positions are
 * looked up in letterList.
 */
package com.kh.redball.views.scope.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FilterCompetitionGroup
import com.kh.redball.databinding.FragmentScoreLetterBasketballBinding
import com.kh.redball.views.scope.ActivityScoreFilterBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentScopeFilterLetterBasketball : MBaseModel<FragmentScoreLetterBasketballBinding>() {


    /**
     * Set only by getFilterListData, so later calls keep the loaded groups instead of resetting
     * them.
     */
    var isDataLoaded = false

    var type = 0

    /**
     * Comma-separated selected competition ids; empty pieces are dropped, so "3,,7" selects 3 and
     * 7.
     */
    var ids = ""

    var filterList = ObservableArrayList<FilterCompetitionGroup>()

    var letterList = ObservableArrayList<String>()

    /**
     * A letter moves from loadingLetters to loadedLetters when its request ends, even if it fails,
     * so a failed letter is not picked again.
     */
    val loadedLetters = linkedSetOf<String>()
    val loadingLetters = linkedSetOf<String>()

    /**
     * 27 entries; this order decides both the load order and the group order.
     */
    private val allLetters = buildList {
        add("#")
        for (c in 'A'..'Z') {
            add(c.toString())
        }
    }

    override fun initData() {
        super.initData()
    }

    fun getFilterListData() {

        if (isDataLoaded) {
            Log.d("BasketballFilter", "getFilterListData skipped, already loaded")
            return
        }

        letterList.clear()
        letterList.addAll(allLetters)
        filterList.clear()
        loadedLetters.clear()
        loadingLetters.clear()
        isDataLoaded = true
        Log.d("BasketballFilter", "init letters and preload #")

        // "#" is already marked loading when loadNextLetter runs, so that call picks "A".
        loadLetter("#")
        loadNextLetter()
    }

    fun loadLetter(letter: String, onFinished: (() -> Unit)? = null) {

        // Duplicate requests still call onFinished, so chained callers such as loadNextLetters
        // keep going.
        if (loadedLetters.contains(letter) || loadingLetters.contains(letter)) {
            Log.d("BasketballFilter", "loadLetter ignored letter=$letter")
            onFinished?.invoke()
            return
        }

        Log.d("BasketballFilter", "loadLetter start letter=$letter")
        (mActivity as ActivityScoreFilterBasketball).showLoading()
        // Marked before the coroutine starts, so a second call made before the request returns is
        // ignored.
        loadingLetters.add(letter)

        baseLaunch {

            try {

                val list = withContext(Dispatchers.IO) {
                    MyNetworkV2.getBasketballCompetitionListByFirstLetter(letter) ?: listOf()
                }
                Log.d("BasketballFilter", "api returned size=${list.size} letter=$letter")

                // Ids are compared as strings against competitionId?.toString(); a null id yields
                // null and never matches.
                val selectedSet = ids.split(",")
                    .filter { it.isNotEmpty() }
                    .toSet()

                list.forEach { item ->
                    if (selectedSet.contains(item.competitionId?.toString())) {
                        item.choose.set(true)
                    }
                }
                Log.d("BasketballFilter", "mapped size=${list.size} letter=$letter")

                // A group already present for this letter is replaced, or removed if the new
                // result is empty.
                val existingIndex = filterList.indexOfFirst { it.firstLetter == letter }

                if (list.isEmpty()) {
                    if (existingIndex >= 0) {
                        filterList.removeAt(existingIndex)
                    }
                    Log.d("BasketballFilter", "group empty removed letter=$letter")
                } else {
                    val newGroup = FilterCompetitionGroup(letter, list.toMutableList())
                    val targetLetterIndex = letterList.indexOf(letter)

                    // Inserts before the first group whose letter sits later in letterList. With
                    // groups [#, A, D], loading C (index 3) gives insertIndex 2. "#" or an unknown
                    // letter (index 0 or -1) goes to position 0.
                    var insertIndex = 0
                    if (targetLetterIndex > 0) {
                        insertIndex = filterList.indexOfFirst {
                            letterList.indexOf(it.firstLetter) > targetLetterIndex
                        }
                        if (insertIndex < 0) {
                            insertIndex = filterList.size
                        }
                    }

                    if (existingIndex >= 0) {
                        filterList.removeAt(existingIndex)
                        // The removal shrinks the list, so the index is clamped to stay in bounds.
                        filterList.add(insertIndex.coerceAtMost(filterList.size), newGroup)
                    } else {
                        filterList.add(insertIndex.coerceAtMost(filterList.size), newGroup)
                    }
                    Log.d(
                        "BasketballFilter",
                        "group inserted letter=$letter insertIndex=$insertIndex totalGroups=${filterList.size}"
                    )
                }

                (mActivity as ActivityScoreFilterBasketball).updateNum()
            } finally {
                // Runs on failure too, so hideLoading and onFinished always follow showLoading.
                loadedLetters.add(letter)
                loadingLetters.remove(letter)
                Log.d("BasketballFilter", "loadLetter finish letter=$letter loaded=${loadedLetters.size}")
                (mActivity as ActivityScoreFilterBasketball).hideLoading()
                onFinished?.invoke()
            }
        }
    }

    fun ensureLetterLoaded(letter: String, onFinished: (() -> Unit)? = null) {
        loadLetter(letter, onFinished)
    }

    fun loadNextLetter(onFinished: (() -> Unit)? = null) {

        val next = allLetters.firstOrNull {
            !loadedLetters.contains(it) && !loadingLetters.contains(it)
        }
        if (next == null) {
            onFinished?.invoke()
            return
        }
        Log.d("BasketballFilter", "loadNextLetter next=$next")
        loadLetter(next, onFinished)
    }

    /**
     * Loads up to [count] not yet loaded letters one after another.
     */
    fun loadNextLetters(count: Int, onFinished: (() -> Unit)? = null) {
        if (count <= 0) {
            onFinished?.invoke()
            return
        }
        val next = allLetters.firstOrNull {
            !loadedLetters.contains(it) && !loadingLetters.contains(it)
        } ?: run {
            onFinished?.invoke()
            return
        }

        Log.d("BasketballFilter", "loadNextLetters count=$count next=$next")
        // Letters load one after another: each finish starts the next with count reduced by one.
        // The chain stops early when no unrequested letter is left.
        loadLetter(next) {
            loadNextLetters(count - 1, onFinished)
        }
    }

    fun hasMoreLetters(): Boolean {
        // Letters still in flight count as remaining.
        return allLetters.any { !loadedLetters.contains(it) }
    }
}
