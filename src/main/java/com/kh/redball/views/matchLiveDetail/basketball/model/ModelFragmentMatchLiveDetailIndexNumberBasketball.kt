/*
 * Holds the state for a basketball match's index-number tab and loads its rows from MyNetworkV2
 * into an observable list bound to the fragment layout. initData and each option change through
 * setIndex call getData, which requests the rows for the current matchId and selectionIndex and
 * replaces the list contents. loadOver is false while a load runs and is set true when it ends or
 * fails. A pull-down refresh resets paging, asks the basketball live-detail activity model to
 * refresh its shared data, then reloads this tab.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanIndexNumber
import com.kh.redball.databinding.FragmentMatchLiveDetailIndexNumberBasketballBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class ModelFragmentMatchLiveDetailIndexNumberBasketball : MBaseModel<FragmentMatchLiveDetailIndexNumberBasketballBinding>() {

    var matchId: Int = 0
    var type: Int = 0

    var expertList: ObservableArrayList<BeanExpert> = ObservableArrayList()

    //指数列表
    var indexNumberList: ObservableArrayList<BeanIndexNumber> = ObservableArrayList()

    //当前选项
    var selectionIndex = ObservableField(1)
    var title1 = ObservableField("主队")
    var title2 = ObservableField("指数")
    var title3 = ObservableField("客队")

    override fun initData() {
        super.initData()
        getData()
    }

    //设置选项卡
    fun setIndex(index: Int) {
        selectionIndex.set(index)
        if (index == 1) {
            title1.set("主队")
            title2.set("指数")
            title3.set("客队")
        } else {
            title1.set("主队")
            title2.set("指数")
            title3.set("客队")
        }
        // Changing the option always triggers a fresh fetch for the new index.
        getData()
    }

    //指数数据
    fun getData() {
        baseLaunch({
            loadOver.set(false)
            baseLoadingShow()
            val data = MyNetworkV2.getIndexNumberBasketball(matchId, selectionIndex.get() ?: 1)
            // Clearing before adding makes each load replace the previous rows rather than append
            // to them.
            indexNumberList.clear()
            indexNumberList.addAll(data)
            loadOver.set(true)
            baseLoadingDismiss()
        }, {
            loadOver.set(true)
        })
    }

    override fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        // Load-more is switched off because this tab loads its whole list in one request.
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch({
            try {
               (mActivity.viewModel as? ModelActivityMatchLiveDetailBasketball)?.refreshCommonData()
                getData()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        })
    }

    override suspend fun getListData() {
        getData()
    }
}
