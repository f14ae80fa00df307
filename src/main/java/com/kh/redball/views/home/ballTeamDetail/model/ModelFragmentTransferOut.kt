/*
 * Loads a team's outgoing player transfers page by page into a football or basketball observable
 * list, passing direction 1 to the same MyNetworkV2 calls the incoming model uses with 0. teamId,
 * type and transferType are read when getListData runs, so they must be set first. getDataList
 * returns the list picked by the same type check, so the two stay in step only while type is
 * unchanged.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballPlayerTransferVo
import com.kh.redball.data.FootballPlayerTransferVo
import com.kh.redball.databinding.FragmentTransferOutBinding

class ModelFragmentTransferOut : MBaseModel<FragmentTransferOutBinding>() {

    /**
        获取球队ID
     */
    var teamId: Int = 0

    /**
        判断球队赛事类型 0:足球、1：篮球
     */
    var type = 0

    var footballTransferList: ObservableArrayList<FootballPlayerTransferVo> =
        ObservableArrayList<FootballPlayerTransferVo>()
    var basketballTransferList: ObservableArrayList<BasketballPlayerTransferVo> =
        ObservableArrayList<BasketballPlayerTransferVo>()

    /**
     *　 转会类型筛选，仅篮球请求使用
     */
    var transferType = ObservableField<Int>()

    /**
        请求数据列表
     */
    override suspend fun getListData() {
        super.getListData()
        try {
            // Only type 1 reaches the basketball request; every other value is treated as
            // football.
            if (type == 1) {
                val basketBallTransferResponse = MyNetworkV2.getBasketballTeamPlayerTransfer(
                    teamId.toLong(),
                    transferType.get(),
                    1, // 转出
                    pageSize,
                    page
                )
                // Clearing only on the first page lets a reload restart the list, while later
                // pages keep the rows already loaded.
                if (page == 1) {
                    basketballTransferList.clear()
                }
                basketballTransferList.addAll(basketBallTransferResponse.rows)
                loadOver.set(page * pageSize >= basketBallTransferResponse.total)
            } else {
                val footBallTransferResponse = MyNetworkV2.getFootballTeamPlayerTransfer(
                    teamId.toLong(),
                    1, // 转出
                    pageSize,
                    page
                )
                if (page == 1) {
                    footballTransferList.clear()
                }
                footballTransferList.addAll(footBallTransferResponse.rows)
                // With page 1, pageSize 10 and a total of 10, 10 >= 10 marks the end; a total of 0
                // also ends after the first page.
                loadOver.set(page * pageSize >= footBallTransferResponse.total)
            }

        } catch (e: Exception) {
            // A failed page is rolled back, so 2 becomes 1 and 1 stays 1, and the next call asks
            // for it again; loadOver is still set, so paging halts.
            page = if (page > 1) page - 1 else 1
            loadOver.set(true)
        }
    }


    /**
     * 　等待页面初始化数据完毕可重写，比如设置列表空数据页面等等
     */
    override fun initData() {
        super.initData()

    }

    /**
     *　获取当前列表
     */
    override fun getDataList(): ObservableArrayList<*> {
        return if (type == 1) {
            basketballTransferList
        } else {
            footballTransferList
        }
    }
}
