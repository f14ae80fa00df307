/*
 * Loads and holds the data for a basketball database screen as observable lists for data binding:
 * category tabs, a hot competition list and the signed-in user's collected competitions.
 * getListData drives the loading. The first call loads categories first, which selects the first
 * one and asks the fragment to add tabs, and then loads the hot and collected lists. Later calls
 * reload only the hot and collected lists, then ask the fragment on the main thread to refresh its
 * current inner page. A null network result leaves the existing list unchanged.
 */
package com.kh.redball.views.database.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballCategoryVo
import com.kh.redball.data.BasketballCompetitionVo
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.FragmentDatabaseBasketball2Binding
import com.kh.redball.views.database.FragmentDatabaseBasketball2
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.douniu.base.BasePageResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * @description 篮球资料库
 */
class ModelFragmentDatabaseBasketball2 : MBaseModel<FragmentDatabaseBasketball2Binding>() {

    override fun getDataList(): ObservableArrayList<*>? = super.getDataList()

    /**
     * Set right after the first category load, so later getListData calls skip categories and take
     * the refresh branch.
     */
    private var hasInitialized = false

    // 当前分类
    var nowCategory: BasketballCategoryVo? = null

    // 收藏的赛事
    var listCollectionMathDatabase = ObservableArrayList<BasketballCompetitionVo>()

    // 热门的赛事
    var listHotMathDatabase = ObservableArrayList<FilterCompetitionVo>()

    // 赛事种类数目
    var matchNum = ObservableField<String>()

    // 赛事类型列表
    var listMatchType = ObservableArrayList<BasketballCategoryVo>()

    // 锁
    private val lockCountry = Mutex()
    private val lockCollection = Mutex()

    private var isLoadingCollection = false

    // 是否可点击
    var canClick = true


    override suspend fun getListData() {
        super.getListData()
        if (hasInitialized) {
            // 初始化之后的刷新
            refreshHotMatchList()
            refreshCollectionMatchList()
            withContext(Dispatchers.Main) {
                (mFragment as? FragmentDatabaseBasketball2)?.refreshCurrentInner(true)
            }
        } else {
            // 第一次初始化
            refreshTypeList(true)
            hasInitialized = true
            refreshHotMatchList()
            refreshCollectionMatchList()
        }
    }


    /**
     * Loads categories only when none are held yet, since it passes false to refreshTypeList.
     */
    fun getType() {
        baseLaunch {
            refreshTypeList(false)
        }
    }

    private fun getCollectionMatchList() {
        baseLaunch {
            refreshCollectionMatchList()
        }
    }

    private fun getHotMatchList() {
        baseLaunch {
            refreshHotMatchList()
        }
    }


    private suspend fun refreshTypeList(isInit: Boolean) {
        // An init call always refetches, and a non-init call does nothing once tabs exist.
        if (!isInit && listMatchType.isNotEmpty()) {
            return
        }
        val list = MyNetworkV2.getBasketballCategoryList() ?: return
        listMatchType.clear()
        // An empty result clears both the tabs and the current category. A null result, by
        // contrast, returned above with both untouched.
        if (list.isEmpty()) {
            nowCategory = null
            return
        }
        listMatchType.addAll(list)
        nowCategory = listMatchType[0]
        // Adding tabs touches views, so it switches to the main thread after the list is filled.
        withContext(Dispatchers.Main) {
            (mFragment as? FragmentDatabaseBasketball2)?.addTabs()
        }
    }

    private suspend fun refreshCollectionMatchList() {
        // Runs collection refreshes one at a time, so two callers cannot interleave clear and
        // addAll on the shared list.
        lockCollection.withLock {
            if (isLoadingCollection) {
                return
            }
            try {
                isLoadingCollection = true
                // With no token, the collection list is emptied without a request.
                if (MyNetworkV2.token.baseEmpty()) {
                    listCollectionMathDatabase.clear()
                } else {
                    // Asks for page 1 with size 300, so at most 300 collected competitions are
                    // shown.
                    val collectionList: BasePageResponse<BasketballCompetitionVo> =
                        MyNetworkV2.getBasketballCompetitionCollectList(1, 300)
                            ?: return
                    // Clears only after a non-null response. The early return above still runs the
                    // finally block.
                    listCollectionMathDatabase.clear()
                    val rows = collectionList.rows ?: emptyList()
                    if (rows.isNotEmpty()) {
                        listCollectionMathDatabase.addAll(rows)
                    }
                }
            } finally {
                isLoadingCollection = false
            }
        }
    }

    private suspend fun refreshHotMatchList() {
        val list = MyNetworkV2.getBasketballCompetitionFilter(4) ?: return
        listHotMathDatabase.clear()
        if (list.isNotEmpty()) {
            listHotMathDatabase.addAll(list)
        }
    }
}
