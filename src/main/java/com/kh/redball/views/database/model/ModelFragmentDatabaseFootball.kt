/*
 * Loads and holds the data for the football database screen: match categories, the countries of
 * the selected category, that country's matches, plus hot and collected match lists. getListData
 * starts the category, hot and collection loads. Once categories arrive, the first becomes
 * nowCategory, which drives getCountry; getCountry then picks the first country and calls
 * getMatchList. nowCategory and nowCountry must be set before those two run, since both
 * dereference them with !!.
 */
package com.kh.redball.views.database.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetwork
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanMatchDataBase
import com.kh.redball.data.BeanMatchType
import com.kh.redball.databinding.FragmentDatabaseFootballBinding
import com.kh.redball.views.database.FragmentDatabaseFootball
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ModelFragmentDatabaseFootball : MBaseModel<FragmentDatabaseFootballBinding>() {

    var type = 0
    var nowCategory: BeanMatchType? = null
    var nowCountry: BeanCountry? = null

    var listMatchType = ObservableArrayList<BeanMatchType>()
    var listCountry = ObservableArrayList<BeanCountry>()
    var matchNum = ObservableField<String>()
    var listMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    var listCollectionMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    var listHotMathDatabase = ObservableArrayList<BeanMatchDataBase>()
    var canClick = true

    override fun getDataList(): ObservableArrayList<*>? {
        return super.getDataList()
    }

    override suspend fun getListData() {
        super.getListData()
        getType()
        getHotMatchList()
        getCollectionMatchList()
    }

    fun getType(){
        // Categories are fetched only while the list is empty, so repeated refreshes reuse them
        // and don't add tabs again.
        if(listMatchType.isEmpty()) {
            baseLaunch {
                listMatchType.clear()
                listMatchType.addAll(MyNetwork.getFootballTypes())
                if (listMatchType.size > 0) {
                    nowCategory = listMatchType[0]
                    getCountry()
                    // The tab update is switched to Dispatchers.Main, and mFragment must be a
                    // FragmentDatabaseFootball or the cast throws.
                    withContext(Dispatchers.Main) {
                        (mFragment as FragmentDatabaseFootball).addTabs()
                    }
                }
            }
        }
    }

    // Countries already loaded, keyed by category id
    val countrys = mutableMapOf<Int, List<BeanCountry>>()

    //协程锁，防止协程并发执行
    private val lockCountry = Mutex()
    fun getCountry(){
        baseLaunch {
            // Overlapping calls are serialised, so one run's clearing and refilling of the lists
            // can't interleave with another's.
            lockCountry.withLock {
                listCountry.clear()
                listMathDatabase.clear()
                val t = nowCategory!!
                // A whole-category entry built from the category's id and its name plus a suffix.
                val country = BeanCountry(
                    t.id, "0", "", "", t.name_zh + "赛事", "", 0
                )
                val list = if (countrys.containsKey(t.id)){
                    countrys[t.id]!!
                }else {
                    val data = MyNetwork.getFootballCountry(t.id)
                    // Empty responses aren't cached, so the next call for that category goes to
                    // the network again.
                    if (data.isNotEmpty()) {
                        countrys[nowCategory!!.id] = data
                    }
                    data
                }
                // Each country, cached or fresh, gets a new unselected flag, so no earlier
                // selection carries over.
                list.forEach { v ->
                    v.choose = ObservableField(false)
                }
                val collection = list.filter { v -> v.name_zh == country.name_zh }
                // The category entry is prepended only when no fetched country has the same name,
                // so it never appears twice and becomes nowCountry as index 0.
                if(collection.firstOrNull() == null){
                    listCountry.add(country)
                }
                listCountry.addAll(list)
                nowCountry = listCountry[0]
                nowCountry!!.choose.set(true)
                getMatchList()
            }
        }
    }

    fun getMatchList(){
        baseLaunch({
            // canClick stays false during loading and is reset in both the success block and the
            // second block.
            canClick = false
            matchNum.set(nowCountry!!.name_zh + "(" + baseString(MyNetwork.getMatchCount(nowCategory!!.id,nowCountry!!.id)) + "个赛事)")
            val data = MyNetwork.getFootballMatchListForDatabase(nowCategory!!.id,nowCountry!!.id,1,300)
            listMathDatabase.clear()
            listMathDatabase.addAll(data)
            canClick = true
        },{canClick = true})
    }

    fun getCollectionMatchList(){
        // Launched through the top-level overload, not the model's scope
        com.cyvaro.baselibrary.base.baseLaunch {
            // Collections are only loaded when a token is present.
            if(baseEmpty(MyNetwork.getToken())) return@baseLaunch
            listCollectionMathDatabase.clear()
            val data = MyNetwork.getFootballMatchCollectionList(1,300)
            listCollectionMathDatabase.addAll(data)
        }
    }

    fun getHotMatchList(){
        baseLaunch({
            listHotMathDatabase.clear()
            listHotMathDatabase.addAll(MyNetwork.getFootballHotMatchListForDatabase(1,300))
        },{})
    }
}
