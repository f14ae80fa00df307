/*
 * Basketball counterpart that keeps a team's recent match, transfers and honours as observable
 * state for its binding. Here id is an Int, and each request converts it with toLong. Each load
 * method runs inside baseLaunch and replaces the matching field or list with what the network
 * returns.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BasketballPlayerTransferVo
import com.kh.redball.data.BasketballTeamHonorVo
import com.kh.redball.data.BasketballTeamVo
import com.kh.redball.databinding.FragmentTeamBaseInfoBasketballBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentTeamBaseInfoBasketball  : MBaseModel<FragmentTeamBaseInfoBasketballBinding>() {

    var id = 0

    //球队最近一场比赛
    var recentMatch: ObservableField<BasketballMatchVo> = ObservableField()

    //球队数据
    var bean: ObservableField<BasketballTeamVo> = ObservableField()

    //球队转会
    var transferList: ObservableArrayList<BasketballPlayerTransferVo> = ObservableArrayList()

    //球队荣耀
    var gloryList : ObservableArrayList<BasketballTeamHonorVo> = ObservableArrayList()
    override fun initData() {
        super.initData()

    }


    /**
     * Defaults ask for page 1 with 3 rows, and the transfer list is replaced each call, so earlier
     * pages are not kept.
     */
    fun loadTeamPlayerTransfers(pageSize: Int = 3, pageNum: Int = 1) {
        baseLaunch(this) {
            val data = MyNetworkV2.getBasketballTeamPlayerTransfer(
                teamId = id.toLong(),
                pageSize = pageSize,
                pageNum = pageNum
            )
            transferList.clear()
            transferList.addAll(data.rows)
        }
    }

    //加载最近一场比赛
    fun loadRecentMatch() {
        baseLaunch(this) {
            // The result is set directly, so observers see whatever this call returns for the
            // team.
            val data = MyNetworkV2.getBasketballTeamRecentOneMatch(id.toLong())
            recentMatch.set(data)
        }
    }

    fun loadTeamHonor(){
        baseLaunch(this) {
            val dataList = MyNetworkV2.getBasketballTeamHonorList( id = id.toLong())
            // The list is cleared before the null check, so a null response leaves gloryList empty
            // instead of keeping the previous honours.
            gloryList.clear()
            dataList?.let {
                gloryList.addAll(dataList)
            }


        }
    }
}
