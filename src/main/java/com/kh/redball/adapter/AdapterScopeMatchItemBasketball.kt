/*
 * Binds one basketball match row in a recycler list: for each row it rebuilds the away and home
 * score strips from whichever period scores are present, and wires tap handlers on the two team
 * images, the row itself and the collection icon. Every tap first runs the supplied callBack, then
 * opens a team detail screen, opens the live match detail screen behind a login check, or toggles
 * the collected state. The toggle waits for the server, then replaces the item in the adapter's
 * data list, refreshes that row and posts a bus message.
 */
package com.kh.redball.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.kh.redball.R
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.databinding.FragmentScoreListItem2BasketballBinding
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.baseTopActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AdapterScopeMatchItemBasketball(
    list: MutableList<BasketballMatchVo>,
    ballType: Int,
    callBack: () -> Unit
) : BaseRecyclerAdapter<BasketballMatchVo, FragmentScoreListItem2BasketballBinding>(
    R.layout.fragment_score_list_item2_basketball,
    list,
    null,
    object : BaseListClickListener<FragmentScoreListItem2BasketballBinding>() {
        override fun click(
            holder: HolderBinding,
            itemBinding: FragmentScoreListItem2BasketballBinding
        ) {
            super.click(holder, itemBinding)
            // Runs after the base click handling, so the caller hears of the tap once the base
            // listener has processed it.
            callBack.invoke()
        }

        override fun inject(
            holderBinding: HolderBinding,
            itemBinding: FragmentScoreListItem2BasketballBinding
        ) {
            super.inject(holderBinding, itemBinding)
        }

        override fun inject(
            holderBinding: HolderBinding,
            itemBinding: FragmentScoreListItem2BasketballBinding,
            adapter: BaseRecyclerAdapter<*, *>
        ) {
            super.inject(holderBinding, itemBinding, adapter)
            // The match is read from the constructor list at the holder's current position, so
            // that position must be valid here. The tap lambdas below capture this value.
            val vo = list[holderBinding.bindingAdapterPosition]
            // Holders are recycled, so the old score views are cleared first; without this, scores
            // from a previously bound match would pile up in the strip.
            itemBinding.llAwayScore.removeAllViews()
            // Missing periods are dropped and the order is kept: quarters one to four, then the
            // overtime fields. For example, with four quarters set and every overtime field null,
            // exactly four views are added.
            listOfNotNull(
                vo.awayScore?.firstScore,
                vo.awayScore?.secondScore,
                vo.awayScore?.threeScore,
                vo.awayScore?.fourScore,
                vo.awayScore?.firstOtScore,
                vo.awayScore?.secondOtScore,
                vo.awayScore?.nthOtScore,
                vo.awayScore?.overtimeScore
            ).forEach {
                // Each score view uses the top activity as its context, an 11 sp text size and a 6
                // dp end margin.
                val tv = TextView(baseTopActivity()).apply {
                    text = it.toString()
                    textSize = 11f
                   var lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = baseDp2px(6)
                  }
                    layoutParams = lp
                }
                itemBinding.llAwayScore.addView(tv)
            }
            // The home strip is rebuilt the same way, so the two strips line up period by period
            // when both teams have the same fields set.
            itemBinding.llHomeScore.removeAllViews()
            listOfNotNull(
                vo.homeScore?.firstScore,
                vo.homeScore?.secondScore,
                vo.homeScore?.threeScore,
                vo.homeScore?.fourScore,
                vo.homeScore?.firstOtScore,
                vo.homeScore?.secondOtScore,
                vo.homeScore?.nthOtScore,
                vo.homeScore?.overtimeScore
            ).forEachIndexed { _, i ->
                val tv = TextView(baseTopActivity()).apply {
                    text = i.toString()
                    textSize = 11f
                    var lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = baseDp2px(6)
                    }
                    layoutParams = lp
                }
                itemBinding.llHomeScore.addView(tv)
            }

            // The away team image opens team detail. A null id becomes 0, and toInt keeps only the
            // low 32 bits of a Long outside the Int range.
            itemBinding.imageView.baseClick {
                callBack.invoke()
                baseStartActivity(
                    ActivityBasketballTeamDetail::class.java,
                    params = mapOf("id" to (vo.awayTeamId ?: 0L).toInt())
                )
            }
            itemBinding.imageView2.baseClick {
                callBack.invoke()
                baseStartActivity(
                    ActivityBasketballTeamDetail::class.java,
                    params = mapOf("id" to (vo.homeTeamId ?: 0L).toInt())
                )
            }

            // Unlike the image taps, this reads the list again at tap time, so it uses whatever
            // match sits at the holder's position then.
            itemBinding.clRoot.baseClick {
                callBack.invoke()
                baseStartActivityNeedLogin(
                    ActivityMatchLiveDetailBasketball::class.java,
                    params = mapOf("id" to list[holderBinding.bindingAdapterPosition].matchId.toInt())
                )
            }
            itemBinding.ivCollection.baseClick {
                callBack.invoke()
                baseLaunch {
                    // Flip the local collect flag only once the server accepted the change
                    if (MyNetworkV2.collectBasketballMatch(vo.matchId)) {
                        // The position is read after the network call returns, so it reflects
                        // where the row is at that point.
                        val position = holderBinding.bindingAdapterPosition
                        // A null or 0 flag becomes 1, and 1 becomes 0. For example, null gives 1.
                        val vo = vo.copy(collectFlag = if ((vo.collectFlag ?: 0) == 1) 0 else 1)
                        ((adapter.dataList as? MutableList<BasketballMatchVo>)?.set(
                            position,
                            vo
                        ))
                        // notifyItemChanged must run on the main thread, whatever dispatcher the
                        // launched block is using.
                        withContext(Dispatchers.Main) {
                            adapter.notifyItemChanged(position)
                        }
                        // Posted only after a successful toggle, so subscribers hear of the change
                        // once the server has accepted it.
                        EventBus.getDefault()
                            .post(MyMessage.FLUSH_SCORE_MATCH_COLLECTION)
                    }
                }
            }
        }
    }

)
