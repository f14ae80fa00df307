/*
 * Loads the competition filter entries for the selected type, marks the ones listed in `ids` as
 * chosen, and puts them into the observable `filterList`. `initData` starts the load. The request
 * and the marking run on the IO dispatcher, and the list is replaced only after that block
 * returns. The host activity must be an `ActivityScoreFilter`, which shows loading, updates its
 * count, and always hides loading at the end.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.FragmentScoreNoLetterBinding
import com.kh.redball.views.scope.ActivityScoreFilter
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentScopeFilterNoLetter : MBaseModel<FragmentScoreNoLetterBinding>() {
    var filterType: Int = 0
    var type: Int = 0
    var ids: String = ""
    var selectType: Int = 1
    var filterList: ObservableArrayList<FilterCompetitionVo> = ObservableArrayList()

    override fun initData(){
        super.initData()
        getFilterListData()
    }

    fun getFilterListData(){
        (mActivity as ActivityScoreFilter).showLoading()
        baseLaunch {
            try {
                val list = withContext(Dispatchers.IO) {
                    // A blank `ids` splits to a single empty string, which is filtered out, so
                    // nothing is selected. "3,,7" gives ["3","7"].
                    val selected = ids.split(",").filter { it.isNotEmpty() }
                    val list1 =
                        MyNetworkV2.getCompetitionFilter( when (selectType) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> 4
                    } )
                    list1?.forEach { filterCompetitionVo->
                        if (selected.contains(filterCompetitionVo.competitionId?.toString() ?: "")) {
                            filterCompetitionVo.choose.set(true)
                        }
                    }
                    list1
                } ?: listOf()
                filterList.clear()
                filterList.addAll(list)
                (mActivity as ActivityScoreFilter).updateNum()
            } finally {
                (mActivity as ActivityScoreFilter).hideLoading()
            }
        }
    }
}
