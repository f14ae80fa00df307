/*
 * Loads, for each football category, a list of countries and then the competitions for the
 * selected country into observable lists bound to the UI. refreshCountryAndMatchList runs under a
 * mutex and works in four steps: it reads or fetches the countries for nowCategory, caches them in
 * countrys by category id, rebuilds listCountry with an optional whole-category entry first,
 * selects the first entry and then calls refreshMatchListInternal. That function fetches
 * competitions for nowCategory and nowCountry and writes them and a count label into
 * listMathDatabase and matchNum. nowCategory must be set before any refresh, or the country
 * refresh does nothing.
 */
package com.kh.redball.views.database.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanMatchDataBase
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.data.FootballCategoryVo
import com.kh.redball.data.FootballCountryVo
import com.kh.redball.databinding.FragmentDatabaseFootballInnerBinding
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ModelFragmentDatabaseFootballInner : MBaseModel<FragmentDatabaseFootballInnerBinding>() {
    var listCountry = ObservableArrayList<BeanCountry>()
    var matchNum = ObservableField<String>()
    var listMathDatabase = ObservableArrayList<FilterCompetitionVo>()
    var listCollectionMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    var listHotMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    var nowCategory: FootballCategoryVo? = null
    var nowCountry: BeanCountry? = null
    /**
     * Set to false while a country refresh runs and restored in finally, even when the refresh
     * returns early or throws.
     */
    var canClick = true
    /**
     * Raw country lists keyed by category id; only a forced refresh removes an entry, so repeat
     * calls for the same category skip the network.
     */
    val countrys = mutableMapOf<Long, List<FootballCountryVo>>()
    /**
     * Serializes country refreshes so two launches cannot interleave clearing and filling
     * listCountry.
     */
    private val lockCountry: Mutex = Mutex(false)

    fun getCountry() {
        refreshCountryAndMatchListAsync(false)
    }

    fun refreshCountryAndMatchListAsync(forceRefresh: Boolean) {
        baseLaunch {
            refreshCountryAndMatchList(forceRefresh)
        }
    }

    /**
     * This call does not take lockCountry, so it can overlap a running country refresh.
     */
    fun getMatchList() {
        baseLaunch {
            refreshMatchListInternal()
        }
    }

    suspend fun refreshCountryAndMatchList(forceRefresh: Boolean) {
        lockCountry.withLock {
            val categoryId = nowCategory?.categoryId ?: 0L
            // A null category or id 0 means nothing is selected; returning inside withLock still
            // releases the lock.
            if (categoryId == 0L) return
            canClick = false
            try {
                if (forceRefresh) {
                    countrys.remove(categoryId)
                }
                // A cached list wins over the network; a null network result becomes empty, so it
                // is not cached and the current lists stay as they are.
                val rawCountries = countrys[categoryId] ?: MyNetworkV2.getFootballCountryListByCategory(categoryId).orEmpty()
                if (rawCountries.isEmpty()) {
                    return
                }
                // getOrPut stores the list only on a cache miss.
                countrys.getOrPut(categoryId) { rawCountries }
                listCountry.clear()
                listMathDatabase.clear()

                val mapped = rawCountries.map { vo ->
                    BeanCountry(
                        vo.categoryId?.toInt() ?: 0,
                        vo.countryId?.toString().orEmpty().ifEmpty { "0" },
                        vo.countryLogo.orEmpty(),
                        vo.nameEn.orEmpty(),
                        vo.nameZh.orEmpty(),
                        vo.nameZht.orEmpty(),
                        (vo.updatedAt ?: 0L).toInt()
                    ).apply { choose = ObservableField(false) }
                }

                // Entry covering the whole category, only added when no country carries the same name
                val allCountryPlaceholder = BeanCountry(
                    categoryId.toInt(),
                    "0",
                    "",
                    "",
                    "${nowCategory?.nameZh.orEmpty()}赛事",
                    "",
                    0
                )
                // For a category whose nameZh is "X", the placeholder is named "X赛事"; if a country
                // already has that name, the placeholder is dropped and that country becomes the
                // default.
                if (mapped.none { it.name_zh == allCountryPlaceholder.name_zh }) {
                    listCountry.add(allCountryPlaceholder)
                }
                listCountry.addAll(mapped)

                // When the placeholder is present it is first, and its id "0" makes the
                // competition query use country 0.
                val defaultCountry = listCountry.firstOrNull()
                nowCountry = defaultCountry
                defaultCountry?.choose?.set(true)

                refreshMatchListInternal()
            } finally {
                canClick = true
            }
        }
    }

    private suspend fun refreshMatchListInternal() {
        val categoryId = nowCategory?.categoryId ?: 0L
        // Empty, "0" or non-numeric ids become 0, for example "12" gives 12 and "ab" gives 0.
        val countryId = nowCountry?.id?.takeIf { it.isNotEmpty() && it != "0" }?.toLongOrNull() ?: 0L
        val data = MyNetworkV2.getFootballCompetitionListByCategoryAndCountry(categoryId, countryId)
        // A null result keeps the previous list and label; only a non-null result clears them.
        if (data != null) {
            listMathDatabase.clear()
            if (data.isNotEmpty()) {
                listMathDatabase.addAll(data)
                // For a country named "A" with 3 competitions, the label is "A(3个赛事)".
                matchNum.set("${nowCountry?.name_zh.orEmpty()}(${data.size}个赛事)")
            } else {
                matchNum.set("${nowCountry?.name_zh.orEmpty()}(0个赛事)")
            }
        }
    }

    fun getCollectionMatchList() {

    }
}
