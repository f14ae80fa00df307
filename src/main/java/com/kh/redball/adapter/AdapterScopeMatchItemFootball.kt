/*
 * Builds a RecyclerView adapter for match rows on the shared base adapter. All behaviour comes
 * from the anonymous click listener passed to the superclass. When a row is bound, the
 * three-argument inject attaches handlers to the home and away images, the row root and the
 * collection icon. Each handler runs callBack first. It then opens a team or match screen, or
 * toggles the match's collect flag over the network, redraws the row and posts an EventBus
 * message.
 */
package com.kh.redball.adapter

import com.kh.redball.R
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.databinding.FragmentScoreListItem2Binding
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

// ballType 0 is football, any other value basketball
class AdapterScopeMatchItemFootball(list: MutableList<BeanHotMatch>, ballType: Int, callBack: () -> Unit) :
    BaseRecyclerAdapter<BeanHotMatch, FragmentScoreListItem2Binding>(
        R.layout.fragment_score_list_item2,
        list,
        null,
        object : BaseListClickListener<FragmentScoreListItem2Binding>() {
            /**
             * Whole-row click hook. After the base handling it runs callBack only when the
             * position is above 0, so the first row and an unbound holder (NO_POSITION, -1) never
             * trigger it.
             */
            override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentScoreListItem2Binding) {
                super.click(holder, itemBinding)
                val position = holder.bindingAdapterPosition
                if (position > 0) {
                    callBack()
                }
            }

            /**
             * Only delegates to the base listener; the handlers are attached in the adapter-aware
             * overload below.
             */
            override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentScoreListItem2Binding) {
                super.inject(holderBinding, itemBinding)
            }

            override fun inject(
                holderBinding: BaseRecyclerAdapter.HolderBinding,
                itemBinding: FragmentScoreListItem2Binding,
                adapter: BaseRecyclerAdapter<*, *>
            ) {
                super.inject(holderBinding, itemBinding, adapter)
                // data is read once at bind time and captured by the image and collection
                // handlers. The root handler instead re-reads the list with the position current
                // at click time.
                val data = list[holderBinding.bindingAdapterPosition]
                itemBinding.imageView.baseClick {
                    callBack()
                    if (ballType == 0) {
                        // The team id is passed under the key "id". The first image opens the home
                        // team and the second image opens the away team.
                        baseStartActivity(ActivityFootballBallTeamDetail::class.java, mapOf("id" to data.homeTeamId))
                    } else {
                        baseStartActivity(ActivityBasketballTeamDetail::class.java, mapOf("id" to data.homeTeamId))
                    }
                }
                itemBinding.imageView2.baseClick {
                    callBack()
                    if (ballType == 0) {
                        baseStartActivity(ActivityFootballBallTeamDetail::class.java, mapOf("id" to data.awayTeamId))
                    } else {
                        baseStartActivity(ActivityBasketballTeamDetail::class.java, mapOf("id" to data.awayTeamId))
                    }
                }
                itemBinding.clRoot.baseClick {
                    callBack()
                    baseStartMatchLiveDetailNeedLogin(ballType, list[holderBinding.bindingAdapterPosition].id)
                }
                itemBinding.ivCollection.baseClick {
                    callBack()
                    if (ballType == 0) {
                        baseLaunch {
                            try {
                                // Only the exact string "yes" counts as collected, so any other
                                // value takes the add branch.
                                val isCollapsed = data.collect == "yes"

                                if (isCollapsed) {
                                    // The football path makes the same collectMatch call in both
                                    // branches. Only the local flag decides which way collect
                                    // flips and which toast shows.
                                    MyNetworkV2.collectMatch(data.id)
                                    data.collect = "no"
                                    // The toast and notifyItemChanged run on the main dispatcher.
                                    // Rebinding the row makes the icon reflect the new flag.
                                    withContext(Dispatchers.Main) {
                                        showToastShort("已取消收藏")
                                        adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                                    }
                                } else {
                                    // The loading indicator is shown only on the add path; removal
                                    // runs without it.
                                    baseLoadingShow()
                                    MyNetworkV2.collectMatch(data.id)
                                    data.collect = "yes"
                                    baseLoadingDismiss()
                                    withContext(Dispatchers.Main) {
                                        showToastShort("收藏成功")
                                        adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                                    }
                                }

                                // Posted after either football branch so listeners for this
                                // message can refresh their collection views. It is skipped if the
                                // request throws.
                                EventBus.getDefault().post(MyMessage.FLUSH_SCORE_MATCH_COLLECTION)
                            } catch (e: Exception) {
                                // Dismissed on any failure, including the removal path where it
                                // was never shown.
                                baseLoadingDismiss()
                                withContext(Dispatchers.Main) {
                                    // Shows the exception's message when it is non-empty,
                                    // otherwise a fixed fallback text.
                                    showToastShort(e.message?.takeIf { it.isNotEmpty() } ?: "操作失败，请稍后重试")
                                }
                                e.printStackTrace()
                            }
                        }
                    } else {
                        baseLaunch {
                            try {
                                baseLoadingShow()
                                // Unlike football, the basketball endpoint returns a success flag,
                                // and collect is flipped only when it is true. On false the row
                                // stays unchanged, a failure toast shows and no event is posted.
                                val isSuccess = MyNetworkV2.collectBasketballMatch(data.id)
                                baseLoadingDismiss()

                                if (isSuccess) {
                                    val isCollapsed = data.collect == "yes"
                                    // For example, "yes" becomes "no" with the cancel toast, and
                                    // any other value becomes "yes" with the success toast.
                                    data.collect = if (isCollapsed) "no" else "yes"

                                    withContext(Dispatchers.Main) {
                                        showToastShort(if (isCollapsed) "已取消收藏" else "收藏成功")
                                        adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                                    }

                                    EventBus.getDefault().post(MyMessage.FLUSH_SCORE_MATCH_COLLECTION)
                                } else {
                                    withContext(Dispatchers.Main) {
                                        showToastShort("操作失败，请稍后重试")
                                    }
                                }
                            } catch (e: Exception) {
                                baseLoadingDismiss()
                                withContext(Dispatchers.Main) {
                                    showToastShort(e.message?.takeIf { it.isNotEmpty() } ?: "操作失败，请稍后重试")
                                }
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    )
