/*
 * Loads one match's lineup for a detail tab and turns it into observable state and player views
 * placed at absolute positions. triggerLoad fetches the lineup once per reset of hasLoaded. After
 * rlPeoples has been laid out, it places each starter that has nonzero coordinates on the pitch,
 * with home players in the top half and away players mirrored from the bottom. It also rebuilds
 * row lists that pair home and away starters, and home and away substitutes, by index. getStqkData
 * then fills separate home and away injury lists, and loadOver is switched off at the start of the
 * work and back on at the end. onPageDown and getListData clear hasLoaded before calling
 * triggerLoad, so a refresh always fetches again.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import android.widget.AbsoluteLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanStqk
import com.kh.redball.data.FootballMatchLineupDetailVo
import com.kh.redball.data.FootballMatchLineupPairVo
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.MatchPlayerInjuryVo
import com.kh.redball.data.PlayerInjuryVo
import com.kh.redball.databinding.FragmentMatchLiveDetailLineUpBinding
import com.kh.redball.databinding.ItemBestMatch2Binding
import com.kh.redball.utils.UIUtils
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import kotlin.math.max

class ModelFragmentMatchLiveDetailLineUp :
    MBaseModel<FragmentMatchLiveDetailLineUpBinding>() {

    /**
     * Makes repeated triggerLoad calls return early; both refresh paths set it back to false
     * before calling triggerLoad.
     */
    private var hasLoaded = false
    /**
     * Match id, sent as a Long to both network requests, so it must be set before triggerLoad
     * runs.
     */
    var id: Int = 0
    var expertList = ObservableArrayList<BeanExpert>()
    var beanLineUp = ObservableField<FootballMatchLineupDetailVo>()

    var detail = ObservableField<FootballMatchVo?>()
    /**
     * Set to true once any starter view is added to the pitch; nothing in this class sets it back
     * to false.
     */
    var hasLineUp = ObservableField(false)

    /**
     * One row per index, holding the home starter and the away starter at that index.
     */
    var listFirstList = ObservableArrayList<FootballMatchLineupPairVo>()

    var listSecondList = ObservableArrayList<FootballMatchLineupPairVo>()

    var beanStqk = ObservableField<BeanStqk?>()

    var beanStqkHome = ObservableArrayList<PlayerInjuryVo>()

    var beanStqkAway = ObservableArrayList<PlayerInjuryVo>()

    override fun initData() {
        super.initData()
    }

    fun triggerLoad() {
        if (hasLoaded) return
        baseLaunch(this, {
            loadOver.set(false)
            val vo = MyNetworkV2.getMatchLineupDetail(id.toLong())
            beanLineUp.set(vo)
            // Removes the previous player views first so that a reload does not stack duplicates.
            binding.rlPeoples.removeAllViews()
            // Positions are computed inside post so that rlPeoples has its measured size.
            // getStqkData and loadOver.set(true) below do not wait for this block.
            binding.rlPeoples.post {
                val maxWidth = binding.rlPeoples.width
                val maxHeight = binding.rlPeoples.height
                val maxHeightSub = maxHeight / 2
                val itemWidth = baseDp2px(80f).toInt()
                val itemHeight = baseDp2px(60f).toInt()
                val titleHeight = baseDp2px(20f).toInt()
                // Vertical range for home players: half the container minus titleHeight. For
                // example, a container height of 800 gives maxHeightSub 400 and space 400 minus
                // titleHeight.
                val space = maxHeightSub - titleHeight
                beanLineUp.get()?.let {
                    // Players whose locationX or locationY is null or 0 get no view on the pitch,
                    // but they still appear in the paired lists below.
                    val fliter = it.homeFirstPlayers?.filter {
                        (it.locationX ?: 0) != 0 && (it.locationY ?: 0) != 0
                    } ?: listOf()
                    for (homeFirst in fliter) {
                        val player = DataBindingUtil.inflate<ItemBestMatch2Binding>(
                            mActivity.layoutInflater, R.layout.item_best_match2, null, false
                        ).apply {
                            setModel(homeFirst)
                            val x =
                                UIUtils.percentToPx(maxWidth.toFloat(), homeFirst.locationX ?: 0)
                            val y = UIUtils.percentToPx(space.toFloat(), homeFirst.locationY ?: 0)
                            // AbsoluteLayout params take a top-left corner, so the computed point
                            // is converted using the item size.
                            val finalX = UIUtils.centerToTopLeft(x, itemWidth)
                            val finalY = UIUtils.centerToTopLeft(y, itemHeight)
                            val params =
                                AbsoluteLayout.LayoutParams(itemWidth, itemHeight, finalX, finalY)
                            root.layoutParams = params
                        }
                        binding.rlPeoples.addView(player.root)
                        if (!hasLineUp.get()!!) {
                            hasLineUp.set(true)
                        }
                    }

                    val fliter2 = it.awayFirstPlayers?.filter {
                        (it.locationX ?: 0) != 0 && (it.locationY ?: 0) != 0
                    } ?: listOf()
                    for (awayFirst in fliter2) {
                        val player = DataBindingUtil.inflate<ItemBestMatch2Binding>(
                            mActivity.layoutInflater, R.layout.item_best_match2, null, false
                        ).apply {
                            setModel(awayFirst)
                            // Away side is mirrored into the lower half of the pitch
                            val invertedX = maxWidth.toFloat() - UIUtils.percentToPx(maxWidth.toFloat(), awayFirst.locationX ?: 0)
                            // The Y percentage is scaled against maxHeightSub and then subtracted
                            // from the full height, so away players are measured upward from the
                            // bottom edge. X is mirrored from the right edge in the same way.
                            val invertedY = maxHeight.toFloat() - UIUtils.percentToPx(maxHeightSub.toFloat(), awayFirst.locationY ?: 0)
                            val finalX = UIUtils.centerToTopLeft(invertedX, itemWidth)
                            val finalY = UIUtils.centerToTopLeft(invertedY, itemHeight)
                            val params =
                                AbsoluteLayout.LayoutParams(itemWidth, itemHeight, finalX, finalY)
                            root.layoutParams = params
                        }
                        binding.rlPeoples.addView(player.root)
                        if (!hasLineUp.get()!!) {
                            hasLineUp.set(true)
                        }
                    }


                    listFirstList.clear()
                    val listAway1 = it.awayFirstPlayers ?: listOf()
                    val listHome1 = it.homeFirstPlayers ?: listOf()
                    // The number of rows follows the longer side. For example, 11 home and 9 away
                    // starters give 11 rows, and the last two rows have a null away player.
                    val maxSize1 = max(listHome1.size, listAway1.size)
                    for (idx in 0 until maxSize1) {
                        val home = listHome1.getOrNull(idx)
                        val away = listAway1.getOrNull(idx)
                        val vo = FootballMatchLineupPairVo(
                            home = home,
                            away = away
                        )
                        listFirstList.add(vo)
                    }

                    listSecondList.clear()
                    val listAway2 = it.awaySubstitutePlayers ?: listOf()
                    val listHome2 = it.homeSubstitutePlayers ?: listOf()
                    // Same pairing rule as the starters, applied to the substitutes.
                    val maxSize2 = max(listHome2.size, listAway2.size)
                    for (idx in 0 until maxSize2) {
                        val home = listHome2.getOrNull(idx)
                        val away = listAway2.getOrNull(idx)
                        val vo = FootballMatchLineupPairVo(
                            home = home,
                            away = away
                        )
                        listSecondList.add(vo)
                    }

                }
            }

            // Runs in the same coroutine once the lineup request has returned. If the block
            // throws, the second lambda still sets loadOver to true.
            getStqkData()
            loadOver.set(true)
        }, {
            loadOver.set(true)
        })
        hasLoaded = true
    }



    /**
     * A failed request or a failed mapping clears both injury lists instead of throwing, so
     * triggerLoad still reaches loadOver.set(true).
     */
    private suspend fun getStqkData() {
        var vo : MatchPlayerInjuryVo? = null
        try {
            vo = MyNetworkV2.getMatchPlayerInjury(id.toLong())
        } catch (e: Exception) {
            beanStqkHome.clear()
            beanStqkAway.clear()
            return
        }
        try {
            // The lists are cleared before adding, so repeated loads replace the contents rather
            // than append to them.
            beanStqkHome.clear()
            beanStqkAway.clear()

            vo?.homeInjury?.let {
                beanStqkHome.addAll(
                    it.map {
                        it.copy(
                            playerLogo = (it.playerLogo ?: "").trim().replace("`", "")
                        )
                    }
                )
            }

            vo?.awayInjury?.let {
                beanStqkAway.addAll(
                    it.map {
                        it.copy(
                            playerLogo = (it.playerLogo ?: "").trim().replace("`", "")
                        )
                    }
                )
            }
        } catch (e: Exception) {
            beanStqkHome.clear()
            beanStqkAway.clear()
        }
    }

    /**
     * Joins the trimmed times with " ~ " when both are present, otherwise returns whichever one is
     * non-empty, otherwise an empty string. For example, (" 19:30 ", null) gives "19:30".
     */
    private fun buildDuration(startTime: String?, endTime: String?): String {
        val start = startTime?.trim() ?: ""
        val end = endTime?.trim() ?: ""

        return when {
            start.isNotEmpty() && end.isNotEmpty() -> "$start ~ $end"
            start.isNotEmpty() -> start
            end.isNotEmpty() -> end
            else -> ""
        }
    }

    /**
     * Pull-to-refresh turns off load-more and resets page to 1. It asks the activity's model to
     * refresh shared data when that model is a ModelActivityMatchLiveDetail, then forces a reload.
     * The finally block sends refreshOver even when the reload throws.
     */
    override fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch(this, {
            try {
                (mActivity.viewModel as? ModelActivityMatchLiveDetail)?.refreshCommonData()
                hasLoaded = false
                triggerLoad()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        })
    }

    /**
     * Forces the same reload when the base model asks for list data.
     */
    override suspend fun getListData() {
        Log.d("[REFRESH]", "阵容Tab下拉刷新触发")
        hasLoaded = false
        triggerLoad()
    }
}
