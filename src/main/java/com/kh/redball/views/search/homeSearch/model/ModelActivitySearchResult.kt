/*
 * Holds the results screen's keyword. Both actions post a BeanSearchMessage, which
 * FragmentSearchPlanResult handles by reloading with that keyword.
 */
package com.kh.redball.views.search.homeSearch.model

import androidx.databinding.ObservableField
import com.kh.redball.base.BeanSearchMessage
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.baseSaveHomeSearch
import com.kh.redball.databinding.ActivitySearchResultBinding
import org.greenrobot.eventbus.EventBus

class ModelActivitySearchResult : MBaseModel<ActivitySearchResultBinding>() {
    
    var keyWord = ObservableField("")

    override fun initData() {
        super.initData()
    }

    fun clearSearch() {
        // The cleared keyword is what gets posted, so listeners reload with the empty keyword.
        keyWord.set("")
        EventBus.getDefault().post(BeanSearchMessage(keyWord.get() ?: ""))
    }

    fun searchNew() {
        // Records the keyword in history before broadcasting it.
        baseSaveHomeSearch(keyWord.get()!!)
        EventBus.getDefault().post(BeanSearchMessage(keyWord.get() ?: ""))
    }
}
