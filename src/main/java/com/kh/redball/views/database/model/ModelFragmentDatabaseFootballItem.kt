/*
 * Holds the state behind a football database screen: the current category and country, the country
 * list and three match lists that the UI observes. initData loads the countries for nowCategory,
 * which must already be set. getCountry then selects the first entry and calls getMatchList to
 * load that entry's matches. Countries are cached per category id, and a mutex keeps overlapping
 * getCountry calls from interleaving their clears and adds. The collection and hot lists load on
 * their own, each asking for up to 300 items.
 */
package com.kh.redball.views.database.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetwork
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanMatchDataBase
import com.kh.redball.data.BeanMatchType
import com.kh.redball.databinding.FragmentDatabaseFootballItemBinding
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ModelFragmentDatabaseFootballItem :
    MBaseModel<FragmentDatabaseFootballItemBinding>() {

    override fun getDataList(): ObservableArrayList<*>? {
        return super.getDataList()
    }

    var nowCategory: BeanMatchType? = null
    var nowCountry: BeanCountry? = null
    var listCountry = ObservableArrayList<BeanCountry>()
    /**
     * Label for the chosen country and its match count, such as a name followed by "(12个赛事)".
     */
    var matchNum = ObservableField<String>()

    var listMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    var listCollectionMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    var listHotMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    override fun initData() {
        super.initData()
        getCountry()
    }

    override suspend fun getListData() {
        super.getListData()

    }

    // Countries already loaded, keyed by category id
    val countrys = mutableMapOf<Int, List<BeanCountry>>()
    /**
     * Serialises getCountry so that two category switches cannot mix their country lists.
     */
    private val lockCountry = Mutex()
    fun getCountry() = baseLaunch {
        lockCountry.withLock {
            listCountry.clear()
            listMathDatabase.clear()
            // Entry standing for all matches of the current category
            val country = BeanCountry(
                nowCategory!!.id,
                "0",
                "",
                "",
                "${nowCategory!!.name_zh}赛事",
                "",
                0
            )

            var countryList: List<BeanCountry>

            // A cached list is reused as is; an empty network result is never cached, so the next
            // call asks again.
            if (countrys.containsKey(nowCategory!!.id)) {
                countryList = countrys[nowCategory!!.id]!!
            } else {
                countryList = MyNetwork.getFootballCountry(nowCategory!!.id)
                if (countryList.isNotEmpty()) {
                    countrys[nowCategory!!.id] = countryList
                }
            }


            // Resets the flag on every entry, cached ones included, so an earlier selection does
            // not carry over.
            countryList.forEach {
                it.choose = ObservableField<Boolean>(false)
            }

            // The all-matches entry goes first only when no fetched country shares its name. For a
            // category named X, that name is "X赛事".
            if (countryList.filter { it.name_zh == country.name_zh }
                    .firstOrNull() == null) {
                listCountry.add(country)
            }
            listCountry.addAll(countryList)
            // The list is never empty here: either the extra entry was added, or a fetched entry
            // matched its name.
            nowCountry = listCountry[0]
            nowCountry!!.choose.set(true)
            getMatchList()
        }
    }

    fun getMatchList() = baseLaunch {
        listMathDatabase.clear()

        // The left list is disabled while loading, so no other country can be picked mid-load.
        withContext(Dispatchers.Main) {
            binding.rcLeft.isEnabled = false
        }
        matchNum.set(
            nowCountry!!.name_zh +
                "(${
                    baseString(
                        MyNetwork.getMatchCount(
                            nowCategory!!.id,
                            nowCountry!!.id
                        )
                    )
                }个赛事" + ")"
        )

        val data = MyNetwork.getFootballMatchListForDatabase(
            nowCategory!!.id,
            nowCountry!!.id,
            1,
            300
        )
        // Cleared again just before adding, so entries added by an overlapping call during the
        // fetch are dropped, not mixed in.
        listMathDatabase.clear()
        listMathDatabase.addAll(
            data
        )

        withContext(Dispatchers.Main) {
            binding.rcLeft.isEnabled = true
        }
    }

    fun getCollectionMatchList() = baseLaunch {
        // Without a token, the collection list keeps its old contents.
        if (baseEmpty(MyNetwork.token)) {
            return@baseLaunch
        }
        listCollectionMathDatabase.clear()

        val data = MyNetwork.getFootballMatchCollectionList(
            1,
            300
        )
        listCollectionMathDatabase.addAll(data)
    }

    fun getHotMatchList() = baseLaunch({
        listHotMathDatabase.clear()
        listHotMathDatabase.addAll(MyNetwork.getFootballHotMatchListForDatabase(1,
            300))
    }, {
    })

}
