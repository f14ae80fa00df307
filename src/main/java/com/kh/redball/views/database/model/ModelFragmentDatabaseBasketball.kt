/*
 * Holds the state for the basketball database screen and loads it with network calls from
 * coroutines started by baseLaunch. getListData loads the hot list, the collection list and the
 * top-level types. The first type becomes nowCategory, which drives getCountry; that sets
 * nowCountry, which drives getMatchList. Second-level lists are cached per category in countrys,
 * and lockCountry makes concurrent getCountry runs take turns.
 */
package com.kh.redball.views.database.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetwork
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanMatchDataBase
import com.kh.redball.data.BeanMatchType
import com.kh.redball.databinding.FragmentDatabaseBasketballBinding
import com.kh.redball.views.database.FragmentDatabaseBasketball
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

class ModelFragmentDatabaseBasketball :
    MBaseModel<FragmentDatabaseBasketballBinding>() {
    var type: Int = 0

    //推荐中的赛程
    var listMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    //收藏
    var listCollectionMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    //热门
    var listHotMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    var listCountry = ObservableArrayList<BeanCountry>()
    /**
     * Set by getMatchList; for a country named "NBA" with a count of 12 it reads "NBA(12个赛事)".
     */
    var matchNum = ObservableField<String>()
    //一级菜单
    var listMatchType = ObservableArrayList<BeanMatchType>()
    //三级联动 一级
    var nowCategory: BeanMatchType? = null

    //二级
    var nowCountry: BeanCountry? = null

    //二级级锁，多个请求时，进行加锁
    private val lockCountry = Mutex()

    //所有二级列表
    val countrys = mutableMapOf<Int, List<BeanCountry>>()

    //请求进行中时为 false
    var canClick = true

    override fun getDataList(): ObservableArrayList<*>? = super.getDataList()
    /**
     * Hot and collection lists load independently; getType_2 starts the category → country → match
     * chain.
     */
    override suspend fun getListData() {
        super.getListData()
        getHotMatchList()
        getCollectionMatchList()
        getType_2()
    }

    /***************************************** 一级 开始 *****************************************/

    /**
     * 获取篮球类型
     */
    fun getType_2() {
        // Types load only once; while the list holds entries, later calls return at once.
        if (!listMatchType.isEmpty()) return

        baseLaunch {
            listMatchType.clear()
            listMatchType.addAll(MyNetwork.getBasketballTypes())


            //如果有 值 自动条转到第一个头部

            if (listMatchType.size > 0) {
                // Selects the first type by default, so getCountry's nowCategory!! has a value.
                nowCategory = listMatchType[0]
                getCountry()
                // addTabs runs on the main thread because it updates the fragment's tabs; the cast
                // expects mFragment to be FragmentDatabaseBasketball.
                withContext(Dispatchers.Main) {
                    //关联列表与tabFLayout
                    (mFragment as FragmentDatabaseBasketball).addTabs()
                }
            }
        }
    }


    /***************************************** 一级 结束 *****************************************/

    /***************************************** 二级 开始 *****************************************/

    /**
     * 获取二级列表
     */
    fun getCountry() {
        baseLaunch {
            // Each run clears and refills the shared lists, so the mutex keeps overlapping runs
            // from interleaving.
            lockCountry.lock()
            try {
                listCountry.clear()
                listMathDatabase.clear()
                // A synthetic "<type name>赛事" entry that heads the list for the current type.
                val country =
                    BeanCountry(
                        nowCategory!!.id,
                        "0",
                        "",
                        "",
                        "${nowCategory!!.name_zh}赛事",
                        "",
                        0
                    )

                // A cached list is reused; an empty network result is not stored, so it is fetched
                // again next time.
                val listCountrys = if (countrys.containsKey(nowCategory!!.id)) {
                    countrys[nowCategory!!.id]!!
                } else {
                    val result =
                        MyNetwork.getBasketballCountry(nowCategory!!.id)

                    if (!result.isEmpty()) {
                        countrys[nowCategory!!.id] = result
                    }

                    result
                }

                // Resets selection on every entry, including cached ones that an earlier run
                // marked as chosen.
                listCountrys.forEach {
                    it.choose = ObservableField(false)
                }

                // The synthetic entry is added only when no fetched entry has the same name, so
                // the name never appears twice.
                listCountrys.filter {
                    it.name_zh == country.name_zh
                }.firstOrNull() ?: listCountry.add(country)

                listCountry.addAll(listCountrys)

                // The list always has an entry here: either the synthetic one, or a fetched one
                // whose name matched it.
                nowCountry = listCountry[0]
                nowCountry!!.choose.set(true)

                getMatchList()
            } finally {
                lockCountry.unlock()
            }
        }
    }

    /***************************************** 二级 结束 *****************************************/

    private fun getCollectionMatchList() {
        com.cyvaro.baselibrary.base.baseLaunch {
            // Collections need a login token; without one the list keeps its contents.
            if (MyNetwork.token.baseEmpty()) return@baseLaunch
            val list = MyNetwork.getBasketballMatchCollectionList(
                1,
                300
            )

            listCollectionMathDatabase.clear()
            listCollectionMathDatabase.addAll(list)
        }
    }

    /**
     * 隐藏类型的请求
     * 热门的二级全部下的资料
     */
    private fun getHotMatchList() {
        // The empty second lambda discards failures, leaving the hot list as it is.
        baseLaunch({
            listHotMathDatabase.clear()
            listHotMathDatabase.addAll(
                MyNetwork.getBasketballHotMatchListForDatabase(
                    1,
                    300
                )
            )
        }, {

        })
    }

    /**
     * 获取资料
     */
    fun getMatchList() {
        baseLaunch({
            // Stays false while loading; both the success and failure paths set it back to true.
            canClick = false
            matchNum.set(
                "${nowCountry!!.name_zh}(${
                    MyNetwork.getMatchCountBasketball(nowCategory!!.id, nowCountry!!.id).baseString()
                }个赛事)"
            )

            val list = MyNetwork.getBasketballMatchListForDatabase(
                nowCategory!!.id,
                nowCountry!!.id,
                1,
                300
            )
            listMathDatabase.clear()
            listMathDatabase.addAll(list)
            canClick = true
        }, {
            canClick = true
        })
    }
}
