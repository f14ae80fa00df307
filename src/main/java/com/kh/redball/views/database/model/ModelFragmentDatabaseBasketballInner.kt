/*
 * Holds the state for a basketball database screen, where a category's countries and one country's
 * competitions are observable lists bound to the view. getCountry and
 * refreshCountryAndMatchListAsync launch refreshCountryAndMatchList. It fetches and caches the
 * countries for nowCategory, rebuilds listCountry with a category summary entry first, selects the
 * first entry, then loads competitions through refreshMatchListInternal. nowCategory must be set
 * before any refresh, and canClick is false while a country refresh runs.
 */
package com.kh.redball.views.database.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballCategoryVo
import com.kh.redball.data.BasketballCountryVo
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.FragmentDatabaseBasketballInnerBinding
import com.cyvaro.baselibrary.base.baseLaunch

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ModelFragmentDatabaseBasketballInner : MBaseModel<FragmentDatabaseBasketballInnerBinding>() {
    var listMathDatabase = ObservableArrayList<FilterCompetitionVo>()
    var listCountry = ObservableArrayList<BeanCountry>()

    var nowCountry: BeanCountry? = null
    var nowCategory: BasketballCategoryVo? = null

    var matchNum = ObservableField<String>()
    /**
     * Caches country lists by category id; only non-empty results are stored, and forceRefresh
     * drops the entry so the network is queried again.
     */
    val countrys = mutableMapOf<Long, List<BasketballCountryVo>>()

    var canClick = true
    /**
     * Serializes country refreshes so concurrent launches cannot interleave clearing and filling
     * the shared lists; getMatchList does not take this lock.
     */
    private val lockCountry = Mutex()

    /** 刷新赛事列表（按国家/分类）。 */
    fun getMatchList() {
        // Reads nowCategory and nowCountry as they are at launch time, without the country mutex.
        baseLaunch {
            refreshMatchListInternal()
        }
    }

    /** 刷新国家列表 + 赛事列表，并自动选中第一个国家。 */
    fun getCountry() {
        refreshCountryAndMatchListAsync(forceRefresh = false)
    }

    /** 主动刷新接口入口。 */
    fun refreshCountryAndMatchListAsync(forceRefresh: Boolean) {
        baseLaunch {
            refreshCountryAndMatchList(forceRefresh)
        }
    }

    /** 在协程中刷新国家列表与赛事列表，并在 finally 中恢复点击态。 */
    suspend fun refreshCountryAndMatchList(forceRefresh: Boolean) {
        lockCountry.withLock {
            val currentCategoryId = nowCategory?.categoryId ?: 0L
            // A null category or id 0 fetches nothing and leaves canClick untouched.
            if (currentCategoryId == 0L) return@withLock

            canClick = false
            try {
                if (forceRefresh) {
                    countrys.remove(currentCategoryId)
                }
                val countryList = countrys[currentCategoryId] ?: (
                        MyNetworkV2.getBasketballCountryListByCategory(currentCategoryId) ?: emptyList()
                        )
                // An empty or null response keeps the previous lists and caches nothing, so the
                // next call retries the network.
                if (countryList.isEmpty()) return@withLock
                if (!countrys.containsKey(currentCategoryId)) {
                    countrys[currentCategoryId] = countryList
                }

                listCountry.clear()
                listMathDatabase.clear()
                val mappedCountries = countryList.map {
                    BeanCountry(
                        it.categoryId?.toInt() ?: 0,
                        it.countryId?.toString() ?: "0",
                        it.countryLogo ?: "",
                        it.nameEn ?: "",
                        it.nameZh ?: "",
                        it.nameZht ?: "",
                        it.updatedAt ?: 0
                    ).also { b -> b.choose = ObservableField(false) }
                }

                // 分类汇总项排在最前，随后是各国家
                val defaultCountry = BeanCountry(
                    currentCategoryId.toInt(),
                    "0",
                    "",
                    "",
                    "${nowCategory?.nameZh ?: ""}赛事",
                    "",
                    0
                )
                // The summary entry is skipped when a country already has the same Chinese name;
                // for category NBA the summary is named NBA赛事.
                if (mappedCountries.none { it.name_zh == defaultCountry.name_zh }) {
                    listCountry.add(defaultCountry)
                }
                listCountry.addAll(mappedCountries)

                // 选中第一个国家并加载其赛事
                nowCountry = listCountry.firstOrNull()
                nowCountry?.choose?.set(true)
                refreshMatchListInternal()
            } finally {
                canClick = true
            }
        }
    }

    private suspend fun refreshMatchListInternal() {
        val categoryId = nowCategory?.categoryId ?: 0L
        // Blank, "0" or non-numeric ids become 0, so the summary entry queries the whole category;
        // "12" becomes 12.
        val countryId = nowCountry?.id?.takeIf { it.isNotEmpty() && it != "0" }?.toLongOrNull() ?: 0L
        val matches = MyNetworkV2.getBasketballCompetitionListByCountry(
            categoryId = categoryId,
            countryId = countryId
        )
        // A null result leaves the list and count unchanged, while an empty list clears them.
        if (matches != null) {
            listMathDatabase.clear()
            val countryName = nowCountry?.name_zh ?: ""
            if (matches.isNotEmpty()) {
                listMathDatabase.addAll(matches)
                // For a country named 中国 with 5 competitions this shows 中国(5个赛事).
                matchNum.set("${countryName}(${matches.size}个赛事)")
            } else {
                matchNum.set("${countryName}(0个赛事)")
            }
        }
    }
}
