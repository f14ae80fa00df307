/*
 * Holds observable state for a football team's base-info screen: honours, the most recent match
 * and player transfers for the team given by id. Each load method runs its request inside
 * baseLaunch and writes the result into an observable field or list that the binding can watch.
 * Set id before calling any load method, because every request reads it when the call is made.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanFootballTeamProfile
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.FootballPlayerTransferVo
import com.kh.redball.data.FootballTeamVo
import com.kh.redball.data.TeamDetailHonorVO
import com.kh.redball.databinding.FragmentTeamBaseInfoBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentTeamBaseInfo : MBaseModel<FragmentTeamBaseInfoBinding>() {
    var id: Long = 0
    //球队资料
    var profiles: ObservableField<BeanFootballTeamProfile> = ObservableField()

    //球队entity
    var teamVo: ObservableField<FootballTeamVo> = ObservableField()

    //球队最近一场比赛
    var recentMatch: ObservableField<FootballMatchVo> = ObservableField()

    //球队转会
    var transferList: ObservableArrayList<FootballPlayerTransferVo> = ObservableArrayList()

    //球队荣耀
    var gloryList : ObservableArrayList<TeamDetailHonorVO> = ObservableArrayList()


    override fun initData() {
        super.initData()
        // loadOver is set to true straight after base init, without waiting for any of the load
        // calls.
        loadOver.set(true)

    }

    fun getProfile() {


    }

    fun loadTeamHonor(){
        baseLaunch(this) {
            val dataList = MyNetworkV2.getFootballTeamHonorList(id = id)
            // Null fields become empty strings or an empty season list, and a null response
            // becomes an empty list, so gloryList never receives nulls.
            val dataList2 = dataList?.map {
                TeamDetailHonorVO(
                    honorLogo = it.honorLogo ?: "",
                    honorName = it.honorName ?: "",
                    seasonList = it.seasonList ?: emptyList()
                )
            } ?: emptyList()
            // Clearing before addAll replaces the earlier honours, so repeated calls do not
            // duplicate entries.
            gloryList.clear()
            gloryList.addAll(dataList2)

        }
    }

    //加载最近一场比赛
    fun loadRecentOneMatch() {
        baseLaunch(this) {
            val data = MyNetworkV2.getTeamRecentOneMatch(id)
            // The returned match is stored as-is.
            recentMatch.set(data)
        }
    }

    /**
     * By default this fetches page 1 with 3 rows, and the rows replace the list rather than append
     * to it, so loading pageNum 2 shows only that page.
     */
    fun loadTeamPlayerTransfers(pageSize: Int = 3, pageNum: Int = 1) {
        baseLaunch(this) {
            val data = MyNetworkV2.getFootballTeamPlayerTransfer(
                teamId = id,
                pageSize = pageSize,
                pageNum = pageNum
            )
            transferList.clear()
            transferList.addAll(data.rows)
        }
    }
}
