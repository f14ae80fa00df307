/*
 * Loads a football team's detail by id and tracks whether the user has collected it, with a
 * loading indicator around each network call. `initData` starts `getDetail`, and `collection` then
 * toggles `isCollected` after the server call. Each `baseLaunch` gets a second lambda that hides
 * the loading indicator and shows the error message as a toast.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballTeamVo
import com.kh.redball.databinding.ActivityFootballTeamDetailBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort

class ModelActivityFootBallTeamDetail : MBaseModel<ActivityFootballTeamDetailBinding>() {
    /**
     * 球队id
     */
    var id: Long = 0L
    var bean = ObservableField<FootballTeamVo>()
    var isCollected = ObservableField(false)

    override fun initData() {
        super.initData()
        getDetail()
    }

    fun getDetail() {
        baseLaunch({
            baseLoadingShow()
            val data = MyNetworkV2.getFootballTeamDetail(teamId = id)
            bean.set(data)
            // 更新收藏状态
            isCollected.set(data.collectFlag == 1)
            // Reached only if the fetch succeeds; on an exception, the error lambda hides the
            // loading indicator instead.
            baseLoadingDismiss()
        }, {
            baseLoadingDismiss()
            (it.message ?: "获取球队详情失败").showToastShort()
        })
    }

    /**
     * 收藏/取消收藏
     */
    fun collection() {
        baseLaunch({
            baseLoadingShow()
            // Uses `id` until the detail has loaded, or when the loaded `teamId` is null.
            val teamId = bean.get()?.teamId ?: id
            val isCollect = MyNetworkV2.collectTeam(teamId = teamId)
            baseLoadingDismiss()
            if (isCollect) {
                val currentState = isCollected.get() ?: false
                isCollected.set(!currentState)
                // The message depends on the state before the flip, so false becomes true and
                // shows "已收藏".
                val message = if (!currentState) "已收藏" else "已取消收藏"
                message.showToastShort()
            } else {
                "操作失败，请稍后重试".showToastShort()
            }
        }, {
            baseLoadingDismiss()
            (it.message ?: "操作失败，请稍后重试").showToastShort()
        })
    }
}
