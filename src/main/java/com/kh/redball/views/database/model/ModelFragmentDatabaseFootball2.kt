/*
 * Holds the observable data behind the football database screen: category tabs, hot competitions
 * and the user's collected competitions, all loaded through MyNetworkV2. The first getListData
 * call force-loads the categories, selects the first one and asks the fragment to add tabs, then
 * loads the hot and collection lists. Later calls skip the categories and instead refresh both
 * lists and the fragment's current inner page. getType, getCollectionMatchList and getHotMatchList
 * launch the same refreshes on demand. Each list refresh runs under its own Mutex, so overlapping
 * refreshes of one list run one after another.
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
import com.kh.redball.data.FootballCompetitionVo
import com.kh.redball.databinding.FragmentDatabaseFootball2Binding
import com.kh.redball.views.database.FragmentDatabaseFootball2
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.douniu.base.BasePageResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ModelFragmentDatabaseFootball2 : MBaseModel<FragmentDatabaseFootball2Binding>() {

    //当前选中分类
    var nowCategory: FootballCategoryVo? = null

    //当前选中国家
    var nowCountry: BeanCountry? = null

    //数据库分类
    var listMatchType = ObservableArrayList<FootballCategoryVo>()

    //比赛数量
    var matchNum = ObservableField<String>()

    //数据库列表
    var listMathDatabase = ObservableArrayList<BeanMatchDataBase>()

    //我的数据库
    var listCollectionMathDatabase = ObservableArrayList<FootballCompetitionVo>()

    //热门数据库
    var listHotMathDatabase = ObservableArrayList<FilterCompetitionVo>()

    //是否可点击
    var canClick = true

    private val lockCollection = Mutex()

    private val lockHot = Mutex()

    //是否加载
    private var isLoadingCollection = false

    private var isLoadingHot = false

    /**
     * Set only after the first forced category load, so a failed or empty first load still
     * switches later calls to the refresh path.
     */
    private var hasInitialized = false

    override fun getDataList(): ObservableArrayList<*>? {
        return super.getDataList()
    }

    override suspend fun getListData() {
        super.getListData()
        // Refresh path: categories are left as they are, and the fragment re-queries its visible
        // inner page on the main thread.
        if (hasInitialized) {
            refreshHotMatchList()
            refreshCollectionMatchList()
            withContext(Dispatchers.Main) {
                if (mFragment is FragmentDatabaseFootball2) {
                    (mFragment as FragmentDatabaseFootball2).refreshCurrentInner(true)
                }
            }
            return
        }
        // A forced load replaces the categories even if some exist, unlike getType, which returns
        // early when the list is non-empty.
        refreshTypeList(true)
        hasInitialized = true

        refreshHotMatchList()
        refreshCollectionMatchList()
    }

    fun getType() {
        baseLaunch {
            refreshTypeList(false)
        }
    }

    fun getCollectionMatchList() {
        baseLaunch {
            refreshCollectionMatchList()
        }
    }

    fun getHotMatchList() {
        baseLaunch {
            refreshHotMatchList()
        }
    }

    private suspend fun refreshTypeList(force: Boolean) {
        if (!force && listMatchType.isNotEmpty()) {
            return
        }
        // A null response returns before clear(), so the old categories and nowCategory are kept;
        // an empty one clears both.
        val list = MyNetworkV2.getFootballCategoryList() ?: return
        listMatchType.clear()
        if (list.isEmpty()) {
            nowCategory = null
            return
        }
        listMatchType.addAll(list)
        // The first category becomes the selection; the fragment is told to build tabs on the main
        // thread because it touches views.
        nowCategory = listMatchType[0]
        withContext(Dispatchers.Main) {
            if (mFragment is FragmentDatabaseFootball2) {
                (mFragment as FragmentDatabaseFootball2).addTabs()
            }
        }
    }

    private suspend fun refreshHotMatchList() {
        lockHot.withLock {
            if (isLoadingHot) {
                return
            }
            isLoadingHot = true
            try {
                //热门数据库
                MyNetworkV2.getCompetitionFilter(4)?.let {
                    // Clearing happens only when the request returns non-null, so a failed call
                    // leaves the previous hot list on screen.
                    listHotMathDatabase.clear()
                    if (it.isNotEmpty()) {
                        listHotMathDatabase.addAll(it)
                    }
                }
            } finally {
                isLoadingHot = false
            }
        }
    }

    private suspend fun refreshCollectionMatchList() {
        lockCollection.withLock {
            if (isLoadingCollection) {
                return
            }
            isLoadingCollection = true
            try {
                //我的数据库
                if (MyNetworkV2.token.baseEmpty()) {
                    listCollectionMathDatabase.clear()
                    return
                }
                MyNetworkV2.getFootballCompetitionCollectList(1, 300)?.let {
                    listCollectionMathDatabase.clear()
                    // A response with null rows is treated as empty, so the list ends up cleared
                    // rather than keeping stale entries.
                    if ((it.rows ?: emptyList()).isNotEmpty()) {
                        listCollectionMathDatabase.addAll(it.rows ?: emptyList())
                    }
                }
            } finally {
                isLoadingCollection = false
            }
        }
    }
}
