/*
 * A view model for the "best" tab container that tracks the current scope type and remembers a
 * separate choice for the team tab and the player tab, both starting at 4. loadScopes reads the
 * current season from the activity's view model, fetches the scopes for the team or player side,
 * and puts them in scopeList. It then picks a scope and passes it to setMType. setMType records
 * the value for whichever tab is selected and posts a MessageBest, with tab index 0 for team and 1
 * for player, so the tab fragments can reload.
 */
package com.kh.redball.views.matchDetail.basketball.best.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanBasketballStandingStage
import com.kh.redball.data.MessageBest
import com.kh.redball.data.SeasonScopeVo
import com.kh.redball.databinding.FragmentMatchDetailBestBasketballBinding
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import org.greenrobot.eventbus.EventBus

class ModelFragmentMatchDetailBestBasketball : MBaseModel<FragmentMatchDetailBestBasketballBinding>() {
    var matchId = 0

    var nowStage = ObservableField<BeanBasketballStandingStage>()
    var type = ObservableField<Int>(4)
    var scopeList: ObservableArrayList<SeasonScopeVo> = ObservableArrayList()
    var teamType = 4
    var playerType = 4
    fun setMType(index: Int) {
        type.set(index)
        // The tab is identified by its label text, and the !! throws if no tab is selected.
        if (binding.tab.getTabAt(binding.tab.selectedTabPosition)!!.text == "球队") {
            teamType = index
            EventBus.getDefault().post(MessageBest(0, index))
        } else {
            playerType = index
            EventBus.getDefault().post(MessageBest(1, index))
        }

    }

    fun loadScopes(tabIndex: Int) {
        // Without a current season, nothing is fetched and the scope list is left unchanged.
        val seasonId = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()?.seasonId ?: return
        baseLaunch {
            val scopes = if (tabIndex == 0) {
                MyNetworkV2.getBasketballSeasonTeamScope(seasonId)
            } else {
                MyNetworkV2.getBasketballSeasonPlayerScope(seasonId)
            } ?: emptyList()

            scopeList.clear()
            scopeList.addAll(scopes)

            val target = when (tabIndex) {
                0 -> teamType
                else -> playerType
            }
            // For example, with teamType 4, scopes [2, 4] select 4, scopes [1, 2] fall back to 1,
            // and an empty list yields null.
            val selected = scopes.find { it.scope == target }?.scope
                ?: scopes.firstOrNull()?.scope
            if (selected != null) {
                setMType(selected)
            }
        }
    }

    override fun initData() {
        super.initData()

    }
}
