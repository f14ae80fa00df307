/*
 * Loads basketball competition filter entries with the fixed argument 4 and marks the ones whose
 * id appears in `ids` as chosen. It then asks the `ActivityScoreFilterBasketball` host to refresh
 * its count. It has no loading indicator and no dispatcher switch.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.FragmentScoreNoLetterBasketballBinding
import com.kh.redball.views.scope.ActivityScoreFilterBasketball
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentScopeFilterNoLetterBasketball :
    MBaseModel<FragmentScoreNoLetterBasketballBinding>() {
    var filterType: Int = 0
    var type: Int = 0
    var ids: String = ""
    var filterList: ObservableArrayList<FilterCompetitionVo> = ObservableArrayList()

    override fun initData(){
        super.initData()
        getFilterListData()
    }

    fun getFilterListData() {
        baseLaunch {
            // The list is emptied before the request, so the view shows no entries while it waits.
            filterList.clear()
            val list = MyNetworkV2.getBasketballCompetitionFilter( 4 )
            filterList.addAll(list ?: listOf())
            // The ids go into a set for lookup. An empty `ids` yields an empty set, so nothing is
            // marked.
            val selected = ids.split(",").filter { it.isNotEmpty() }.toSet()
            filterList.forEach { vo ->
                vo.competitionId?.let { id ->
                    if (id.toString() in selected) {
                        vo.choose.set(true)
                    }
                }
            }
            (mActivity as ActivityScoreFilterBasketball).updateNum()
        }
    }
}
