/*
 * Backs the search entry screen with the hot expert list, the history strings, the typed text and
 * a deleting flag. initData asks listeners to reload history and starts the expert fetch. search
 * saves the typed text, opens the results screen with it and closes this screen.
 */
package com.kh.redball.views.search.homeSearch.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseRemoveHomeSearchItem
import com.kh.redball.base.baseSaveHomeSearch
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.ActivitySearchBinding
import com.kh.redball.views.search.homeSearch.ActivitySearchResult
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import com.cyvaro.baselibrary.base.baseEmpty
import org.greenrobot.eventbus.EventBus

class ModelActivitySearch : MBaseModel<ActivitySearchBinding>() {
    
    var expertList = ObservableArrayList<BeanExpertV2>()
    var searchList = ObservableArrayList<String>()
    var searchText = ObservableField("")
    var isDeleting = ObservableField(false)

    override fun initData() {
        super.initData()
        refreshSearchHistory()
        getExpert()
    }

    fun getExpert() {
        // Runs in a coroutine; clear happens only after the network call returns, so a failure
        // leaves the previous list and just logs.
        baseLaunch {
            try {
                val experts = MyNetworkV2.getHotExpertList()
                expertList.clear()
                // Keeps at most the first 10 experts: 25 returned gives 10, 4 returned gives 4.
                expertList.addAll(experts.take(10))
            } catch (e: Exception) {
                Log.e("ModelActivitySearch", "getExpert error: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    fun search() {
        // Empty input shows a short toast and returns before anything is saved or opened.
        if (baseEmpty(searchText.get())) {
            showToastShort("请输入搜索内容")
            return
        }

        // The text is saved to history first, then passed to the results screen under "keyword".
        baseSaveHomeSearch(searchText.get()!!)
        baseStartActivity(
            ActivitySearchResult::class.java,
            mapOf("keyword" to searchText.get()!!)
        )
        
        // Closing this screen means going back from the results does not return here.
        mActivity.finish()
    }

    private fun refreshSearchHistory() {
        // History is not loaded here; the posted HOME_SEARCH_CHANGE message lets subscribers
        // reload it.
        EventBus.getDefault().post(MyMessage.HOME_SEARCH_CHANGE)
    }

    fun clearSearchHistory() {
        // Flips the deleting flag rather than removing entries, then posts the same change
        // message. The !! relies on the flag starting as false and never being set to null.
        isDeleting.set(!isDeleting.get()!!)
        EventBus.getDefault().post(MyMessage.HOME_SEARCH_CHANGE)
    }

    fun deleteSearchItem(content: String) {
        // Removes one matching entry; no change message is posted here.
        baseRemoveHomeSearchItem(content)
    }
}
