/*
 * Shows the user's collected teams as a list in which each row carries a strip of recent-result
 * badges and a collapsible nested list of that team's recent matches. The outer adapter reads
 * straight from viewModel.list. For each bound row, its click listener's inject rebuilds the badge
 * strip and attaches a new inner adapter over that entry's recentMatchList. Inner rows open a
 * match detail screen when tapped, and their collection icon calls MyNetworkV2.collectMatch, flips
 * the match's collect flag, redraws the row and posts FLUSH_SCORE_MATCH_COLLECTION. Nothing here
 * fills viewModel.list or starts a request, and refresh and load-more are switched off.
 */
package com.kh.redball.views.scope

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.coorchice.library.SuperTextView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.FootballTeamCollectRelatedMatchVo
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamMatchBinding
import com.kh.redball.databinding.FragmentScoreListItem2Binding
import com.kh.redball.databinding.ScoreCollectionTeamMatchBinding
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallTeamMatch
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseGetDrawable
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class FragmentScoreCollectionBallTeamMatch :
    MBaseFragment<ModelFragmentScopeCollectionBallTeamMatch, FragmentScoreCollectionBallTeamMatchBinding>() {
    /**
     * Load-more is disabled; onResume also turns it off on the refresh container.
     */
    override fun canLoadMore(): Boolean {
        return false
    }

    /**
     * Opts out of automatic data fetching; initData below adds nothing beyond super, so this class
     * starts no request of its own.
     */
    override fun needAutoGetData(): Boolean {
        return false
    }

    /**
     * No EventBus subscription: this fragment only posts the collection-changed message in the
     * collect handler and never receives it.
     */
    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        // The outer adapter is handed viewModel.list itself, so changes to that list appear once
        // the adapter is notified.
        binding.baseRcList.setAdapter(object :
            BaseRecyclerAdapter<FootballTeamCollectRelatedMatchVo, ScoreCollectionTeamMatchBinding>(
                R.layout.score_collection_team_match,
                viewModel.list,
                itemClick = object : BaseListClickListener<ScoreCollectionTeamMatchBinding>() {
                    // All per-row setup happens in inject, including binding data, building child
                    // views and wiring clicks, rather than in the adapter body.
                    override fun inject(
                        holderBinding: HolderBinding,
                        itemBinding: ScoreCollectionTeamMatchBinding,
                        adapter: BaseRecyclerAdapter<*, *>
                    ) {
                        super.inject(holderBinding, itemBinding, adapter)
                        // The row's data is looked up by bindingAdapterPosition in the same list
                        // the adapter was built on.
                        val bean: FootballTeamCollectRelatedMatchVo =
                            viewModel.list[holderBinding.bindingAdapterPosition]
                        // Rows are recycled, so old badges must be removed first; otherwise a
                        // reused row would show the previous team's badges plus the new ones.
                        itemBinding.llResult.removeAllViews()
                        // A null recentMatchList produces an empty strip.
                        for (item in bean.recentMatchResult ?: listOf()) {
                            itemBinding.llResult.addView(
                                SuperTextView(requireContext()).apply {
                                    // Each badge is an 18dp square with a 5dp end margin. The 9dp
                                    // corner set below is half of 18, which rounds it into a
                                    // circle.
                                    layoutParams = LinearLayout.LayoutParams(
                                        baseDp2px(18),
                                        baseDp2px(18)
                                    )
                                        .apply { marginEnd = baseDp2px(5) }
                                    text = item
                                    // Win, draw and loss each get their own fill colour. Any other
                                    // text leaves no drawable set.
                                    when (text) {
                                        "胜" -> setDrawable(ColorDrawable(Color.parseColor("#E44331")))
                                        "平" -> setDrawable(ColorDrawable(Color.parseColor("#C1C1C1")))
                                        "负" -> setDrawable(ColorDrawable(Color.parseColor("#43AD22")))
                                    }
                                    // Draws the colour fill as the view background, behind the
                                    // white 10sp centred label.
                                    setDrawableAsBackground(true)
                                    setCorner(baseDp2px(9f))
                                    setTextColor(Color.parseColor("#ffffff"))
                                    textSize = 10f
                                    gravity = Gravity.CENTER
                                })
                        }
                        // A fresh inner adapter is created on every bind, and a null
                        // recentMatchList yields an empty inner list.
                        itemBinding.rcList.adapter = object :
                            BaseRecyclerAdapter<FootballMatchVo, FragmentScoreListItem2Binding>(
                                R.layout.fragment_score_list_item2,
                                bean.recentMatchList ?: listOf(),
                                itemClick = object :
                                    BaseListClickListener<FragmentScoreListItem2Binding>() {
                                    override fun inject(
                                        holderBinding: HolderBinding,
                                        itemBinding: FragmentScoreListItem2Binding,
                                        adapter: BaseRecyclerAdapter<*, *>
                                    ) {
                                        super.inject(holderBinding, itemBinding, adapter)
                                        // Shadows the outer bean and re-reads the match list from
                                        // it.
                                        val bean = bean.recentMatchList ?: listOf()
                                        // Stops when the position is at or past the end, e.g. a
                                        // list of 3 items and position 3.
                                        if (bean.size <= holderBinding.bindingAdapterPosition) return
                                        val vo = bean[holderBinding.bindingAdapterPosition]
                                        // Opens the live detail screen through the login-gated
                                        // launcher, passing matchId converted to Int under the key
                                        // "id".
                                        itemBinding.clRoot.baseClick {
                                            baseStartActivityNeedLogin(
                                                ActivityMatchLiveDetail::class.java,
                                                mapOf("id" to vo.matchId.toInt())
                                            )
                                        }
                                        itemBinding.ivCollection.baseClick {
                                            //点击收藏
                                            baseLaunch {
                                                try {
                                                    // A collect value of "yes" means the match is
                                                    // already collected. Both branches call the same
                                                    // collectMatch and flip the local flag only after
                                                    // that call returns, so a thrown error leaves the
                                                    // flag unchanged.
                                                    if (vo.getCollect() == "yes") {
                                                        MyNetworkV2.collectMatch(vo.matchId)
                                                        vo.setCollect("no")
                                                        // The toast and the row redraw run on the main
                                                        // thread, because the adapter must be notified from
                                                        // the UI thread.
                                                        withContext(Dispatchers.Main) {
                                                            "已取消收藏".showToastShort()
                                                            adapter.notifyItemChanged(
                                                                holderBinding.bindingAdapterPosition
                                                            )
                                                        }
                                                    } else {
                                                        // The loading indicator is shown only while
                                                        // collecting, not while uncollecting.
                                                        baseLoadingShow()
                                                        MyNetworkV2.collectMatch(vo.matchId)
                                                        vo.setCollect("yes")
                                                        baseLoadingDismiss()
                                                        withContext(Dispatchers.Main) {
                                                            "收藏成功".showToastShort()
                                                            adapter.notifyItemChanged(
                                                                holderBinding.bindingAdapterPosition
                                                            )
                                                        }
                                                    }
                                                    // Posted only after either branch succeeds. An
                                                    // exception skips straight to the catch, so no
                                                    // message is sent.
                                                    EventBus.getDefault()
                                                        .post(MyMessage.FLUSH_SCORE_MATCH_COLLECTION)
                                                } catch (e: Exception) {
                                                    // Dismisses the loading indicator in case the
                                                    // failure happened in the collecting branch. A null
                                                    // or empty exception message falls back to a generic
                                                    // retry prompt.
                                                    baseLoadingDismiss()
                                                    withContext(Dispatchers.Main) {
                                                        (e.message.let {
                                                            if (it.isNullOrEmpty()) "操作失败，请稍后重试" else it
                                                        }).showToastShort()
                                                    }
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                }
                            ) {}
                        // Tapping the header toggles the inner match list between visible and
                        // gone, and swaps the arrow between right and down to match.
                        itemBinding.llHead.baseClick {
                            if (itemBinding.rcList.visibility == View.VISIBLE) {
                                itemBinding.rcList.visibility = View.GONE
                                itemBinding.ivIcon.setImageDrawable(baseGetDrawable(R.drawable.ic_right))
                            } else {
                                itemBinding.rcList.visibility = View.VISIBLE
                                itemBinding.ivIcon.setImageDrawable(baseGetDrawable(R.drawable.ic_down))
                            }
                        }
                    }
                }
            ) {})
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and switches off pull-to-refresh, load-more, auto load-more and
        // load-more on short content. Each call is skipped when smRefresh is null.
        smRefresh?.setEnableRefresh(false)
        smRefresh?.setEnableLoadMore(false)
        smRefresh?.setEnableAutoLoadMore(false)
        smRefresh?.setEnableLoadMoreWhenContentNotFull(false)
    }

    /**
     * Adds no loading of its own; it only defers to the base implementation.
     */
    override fun initData() {
        super.initData()
    }
}
