/*
 * Backs the score search screen: it loads football and basketball competition filters into
 * observable lists, and it saves a non-empty keyword to history under the current type before
 * opening the result screen. History changes are only announced over EventBus, and this model
 * never writes searchList itself.
 */
package com.kh.redball.views.search.scopeSearch.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseRemoveScopeSearchItem
import com.kh.redball.base.baseSaveScoreSearch
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.ActivityScoreSearchBinding
import com.kh.redball.views.search.scopeSearch.ActivityScopeSearchResult
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.showToastShort

import org.greenrobot.eventbus.EventBus

class ModelActivityScopeSearch : MBaseModel<ActivityScoreSearchBinding>() {
    //足球赛事筛选
    var footballList = ObservableArrayList<FilterCompetitionVo>()

    //篮球赛事筛选
    var basketballList = ObservableArrayList<FilterCompetitionVo>()

    //搜索历史
    var searchList = ObservableArrayList<String>()

    //是否删除
    var isDeleting = ObservableField(false)

    //搜索关键字
    var searchText = ObservableField("")

    /**
     * Search type used both as the key for saving or removing history and as the "type" extra sent
     * to the result screen. It defaults to 0.
     */
    var type = ObservableField(0)

    override fun initData() {
        super.initData()
        refreshSearchHistory()
        baseLaunch {
            // A null network result becomes an empty list, so addAll never gets null. Football
            // loads first, then basketball, in one coroutine.
            this@ModelActivityScopeSearch.footballList.addAll(MyNetworkV2.getCompetitionFilter(4) ?: arrayListOf())
            this@ModelActivityScopeSearch.basketballList.addAll(MyNetworkV2.getBasketballCompetitionFilter(4) ?: arrayListOf())
        }
    }

    //搜索
    fun search() {
        if (searchText.get().baseEmpty()) {
            showToastShort("请输入搜索内容")
            return
        }
        // A null type falls back to 0, matching deleteSearchItem.
        val type = this.type.get() ?: 0
        val word = searchText.get()!!
        //保存搜索记录
        baseSaveScoreSearch(word, type)
        //跳转搜索结果页面
        baseStartActivity(
            ActivityScopeSearchResult::class.java,
            mapOf(
                "keyword" to word,
                "type" to type
            )
        )
        // Closes this screen after the result screen starts, so the search page does not stay
        // behind the results.
        mActivity.finish()
    }

    //刷新搜索历史记录
    private fun refreshSearchHistory() {
        EventBus.getDefault().post(MyMessage.HOME_SEARCH_CHANGE)
    }

    //切换删除状态并刷新搜索历史记录
    fun clearSearchHistory() {
        // Only flips the delete mode and posts the change event. No records are removed here.
        isDeleting.set(
            !isDeleting.get()!!
        )
        EventBus.getDefault().post(MyMessage.HOME_SEARCH_CHANGE)
    }

    //删除单条搜索记录
    fun deleteSearchItem(content: String) {
        // Removes the record under the current type, so the same text saved under another type is
        // kept.
        baseRemoveScopeSearchItem(content, type.get()?:0)
    }
}
