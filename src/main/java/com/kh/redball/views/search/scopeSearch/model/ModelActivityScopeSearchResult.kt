/*
 * Backs a match search results list: getListData fetches football matches when type is 0 and
 * basketball matches otherwise, using the current keyword. The results are stored in the list for
 * that sport and copied into dataLists, which getDataList hands to the base model. cleanKeyword
 * empties the keyword and then calls the inherited onPageDown. The isLoading flag stops
 * overlapping fetches, and the finally block clears it and signals completion even when the
 * request throws.
 */
package com.kh.redball.views.search.scopeSearch.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.ActivityScoreSearchResultBinding
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class ModelActivityScopeSearchResult:MBaseModel<ActivityScoreSearchResultBinding>() {

    private var isLoading:Boolean=false
    var type:Int=0

    var dataLists= ObservableArrayList<Any>()

    var footballResults=ObservableArrayList<FootballMatchVo>()

    var basketballResults=ObservableArrayList<BasketballMatchVo>()

    var keyword:ObservableField<String> = ObservableField()

    override fun initData() {
        super.initData()
    }

    fun cleanKeyword(){
        keyword.set("")
        onPageDown()
    }

    override suspend fun getListData() {
        super.getListData()
        // A call made while a fetch is running returns at once, without showing the loading
        // indicator or notifying listeners.
        if (isLoading){
            return
        }
        isLoading=true
        baseLoadingShow()

        try {
            // type 0 searches football matches, anything else basketball matches
            if (type==0){
                footballResults.clear()
                // A null keyword is sent as an empty string.
                footballResults.addAll(MyNetworkV2.getFootballMatchSearch(keyword.get()?:""))
                // dataLists is replaced only after the network call returns, so if the call
                // throws, dataLists keeps its previous items.
                dataLists.clear()
                dataLists.addAll(footballResults)
            }else{
                basketballResults.clear()
                basketballResults.addAll(MyNetworkV2.getBasketballMatchSearch(keyword.get()?:""))
                dataLists.clear()
                dataLists.addAll(basketballResults)
            }
        }finally {
            // This runs on both success and failure, so the flag cannot stay set and block later
            // searches.
            isLoading=false
            loadOver.set(true)
            refreshOrLoadingMoreListener?.notifyChange()
            baseLoadingDismiss()
        }
    }

    override fun getDataList(): ObservableArrayList<*> {
       return dataLists
    }

}
