/*
 * Loads the squad for teamId through MyNetworkV2.getTeamSquad, keeps the raw response in squad and
 * flattens it into positions, the list the base model gets from getDataList. requestSquadOnce
 * launches getListData until a first attempt has finished. Each fetch is bracketed by the loading
 * dialog and loadOver going false then true.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.myBaseLog
import com.kh.redball.data.TeamSquadPlayerVo
import com.kh.redball.data.TeamSquadPositionVo
import com.kh.redball.data.TeamSquadVo
import com.kh.redball.databinding.FragmentLineUpBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class ModelFragmentLineUp : MBaseModel<FragmentLineUpBinding>() {
    var teamId: Long = 0L
    var squad = ObservableField<TeamSquadVo>()
    var positions = ObservableArrayList<TeamSquadPositionVo>()
    /**
     * Set in finally, so it turns true after a failed request as well, and requestSquadOnce then
     * never fetches again.
     */
    var hasLoadedOnce = false

    override fun initData() {
        super.initData()
        myBaseLog("lineUpModel:initData teamId=$teamId")
    }

    /**
     * Returns the same positions instance that getListData refills in place rather than a copy.
     */
    override fun getDataList(): ObservableArrayList<*> {
        return positions
    }

    override suspend fun getListData() {
        super.getListData()
        myBaseLog("lineUpModel:getListData teamId=$teamId")
        try {
            loadOver.set(false)
            baseLoadingShow()
            val result = MyNetworkV2.getTeamSquad(teamId)
            squad.set(result)
            // Cleared after each response that arrives, so a null result leaves an empty list
            // instead of the previous rows; a throwing request leaves the old rows in place.
            positions.clear()
            if (result != null) {
                val coachName = result.coachName
                val coachLogo = result.coachLogo
                val coachId = result.coachId
                val coachPositionName = "教练"
                if (!coachName.isNullOrEmpty()) {
                    // When a coach name is present, the coach goes first as a one-player group
                    // under the coach label with a null fourth field. The response's position
                    // groups follow in their given order, and a null positionList adds nothing.
                    positions.add(
                        TeamSquadPositionVo(
                            coachPositionName,
                            listOf(
                                TeamSquadPlayerVo(
                                    coachId,
                                    coachName,
                                    coachLogo,
                                    null
                                )
                            )
                        )
                    )
                }
                positions.addAll(result.positionList ?: emptyList())
            }
        } catch (e: Exception) {
            myBaseLog("lineUpModel:getListData error ${e.message ?: ""}")
            e.printStackTrace()
        } finally {
            baseLoadingDismiss()
            loadOver.set(true)
            hasLoadedOnce = true
        }
    }

    fun requestSquadOnce() {
        // Only this flag is checked, so a second call made while the first fetch is still running
        // launches another fetch.
        if (hasLoadedOnce) return
        baseLaunch {
            getListData()
        }
    }
}
