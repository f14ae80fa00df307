/*
 * Loads a team's incoming player transfers page by page into one of two observable lists, choosing
 * the football or basketball request by type. teamId, type and, for basketball, transferType are
 * read at request time, so they must be set before getListData runs. getDataList returns whichever
 * list type selects, so type should not change between loading and reading.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballPlayerTransferVo
import com.kh.redball.data.FootballPlayerTransferVo
import com.kh.redball.databinding.FragmentTransferInBinding

class ModelFragmentTransferIn : MBaseModel<FragmentTransferInBinding>() {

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
        转会类型筛选，仅篮球请求使用
     */
    var transferType = ObservableField<Int>()

    /**
        请求数据列表
     */
    override suspend fun getListData() {
        super.getListData()
        try {
            // A type of 1 means basketball; any other value, including the default 0, takes the
            // football branch.
            if (type == 1) {
                val basketBallTransferResponse = MyNetworkV2.getBasketballTeamPlayerTransfer(
                    teamId.toLong(),
                    transferType.get(),
                    0, // 转入
                    pageSize,
                    page
                )
                // Page 1 replaces the list so a reload drops old rows; later pages append to what
                // is already shown.
                if (page == 1) {
                    basketballTransferList.clear()
                }
                basketballTransferList.addAll(basketBallTransferResponse.rows)
                // Example: page 3 with pageSize 20 gives 60, which reaches a total of 55, so no
                // more pages load.
                loadOver.set(page * pageSize >= basketBallTransferResponse.total)
            } else {
                val footBallTransferResponse = MyNetworkV2.getFootballTeamPlayerTransfer(
                    teamId.toLong(),
                    0, // 转入
                    pageSize,
                    page
                )
                if (page == 1) {
                    footballTransferList.clear()
                }
                footballTransferList.addAll(footBallTransferResponse.rows)
                loadOver.set(page * pageSize >= footBallTransferResponse.total)
            }
        } catch (e: Exception) {
            // On failure the page counter steps back so the same page is asked for again next
            // time, never below 1, and further loading stops.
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
        获取当前列表
     */
    override fun getDataList(): ObservableArrayList<*> {
        return if (type == 1) {
            basketballTransferList
        } else {
            footballTransferList
        }
    }
}
