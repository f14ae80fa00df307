/*
 * Shows the basketball matches of one competition stage and round, with pull-to-refresh and a
 * two-wheel picker for switching stage and round. The fragment passes matchId and type to its view
 * model, binds the list adapter straight to viewModel.matchLists, and builds the picker from
 * viewModel.stageListWithRound. Picking a stage and round sets nowStateWithRound, then calls
 * onPageDown, hasNext and hasBefore in that order. Dragging the list reports to
 * executeMarkUserScrolled, and a FLUSH_SEASON message on the event bus reloads the stages through
 * getStage.
 */
package com.kh.redball.views.matchDetail.basketball.match

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.coorchice.library.SuperTextView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.databinding.FragmentMatchDetailMatchBasketballBinding
import com.kh.redball.databinding.FragmentMatchDetailMatchItemBasketballBinding
import com.kh.redball.views.matchDetail.basketball.match.model.ModelFragmentMatchDetailMatchBasketball
import com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailMatchBasketball constructor(var matchId: Int = 0, var type: Int = 0) : MBaseFragment<ModelFragmentMatchDetailMatchBasketball, FragmentMatchDetailMatchBasketballBinding>() {

    //选择框
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // The constructor values reach the view model only here, so changing matchId or type after
        // initView has no effect on loading.
        viewModel.matchId = matchId
        viewModel.type = type

        binding.rcMatch.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState){
                    RecyclerView.SCROLL_STATE_DRAGGING ->{
                        // Only a finger drag counts; scrolls started by code and flings that
                        // settle on their own never pass through DRAGGING, so they are not
                        // reported.
                        viewModel.executeMarkUserScrolled()
                    }
                }
            }
        })
        binding.rcMatch.adapter = object : BaseRecyclerAdapter<BasketballMatchVo, FragmentMatchDetailMatchItemBasketballBinding>(R.layout.fragment_match_detail_match_item_basketball, viewModel.matchLists, itemClick = object : BaseListClickListener<FragmentMatchDetailMatchItemBasketballBinding>() {
            override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMatchDetailMatchItemBasketballBinding) {
                super.click(holder, itemBinding)
                //进入direct入口
                viewModel.matchLists[holder.bindingAdapterPosition].run {
                    // Inside run the receiver is the list item, so matchId here is the item's Long
                    // id, not the fragment's constructor argument.
                    baseStartActivityNeedLogin(ActivityMatchLiveDetailBasketball::class.java, mapOf("id" to matchId.toInt()))
                }
            }

            override fun inject(
                holderBinding: BaseRecyclerAdapter.HolderBinding,
                itemBinding: FragmentMatchDetailMatchItemBasketballBinding,
                adapter: BaseRecyclerAdapter<*, *>
            ) {
                super.inject(holderBinding, itemBinding, adapter)
                // 缺失的分数按 0 计
                fun orZero(score: Int?): Int = score ?: 0
                // The row reads its data from the view model list by adapter position instead of
                // taking it as a parameter.
                val obj = viewModel.matchLists[holderBinding.bindingAdapterPosition] as BasketballMatchVo
                itemBinding.run {
                    //总比分
                    val homeTotalScore = orZero(obj.homeScore?.run {
                        //所有分数相加
                        orZero(firstScore) + orZero(secondScore) + orZero(threeScore) + orZero(fourScore) + orZero(overtimeScore) + orZero(firstOtScore) + orZero(secondOtScore) + orZero(nthOtScore)
                    })
                    val awayTotalScore = orZero(obj.awayScore?.run {
                        orZero(firstScore) + orZero(secondScore) + orZero(threeScore) + orZero(fourScore) + orZero(overtimeScore) + orZero(firstOtScore) + orZero(secondOtScore) + orZero(nthOtScore)
                    })
                    val homeHalf = obj.homeHalfScore
                    val awayHalf = obj.awayHalfScore
                    // A total of zero shows as blank, so a real 0 score looks the same as a match
                    // with no score.
                    tvHomeTotal.text  = if(homeTotalScore == 0) "" else "$homeTotalScore"
                    tvAwayTotal.text = if(awayTotalScore == 0) "" else "$awayTotalScore"
                    // Half scores are shown as stored in homeHalfScore and awayHalfScore, not
                    // worked out from the quarter fields.
                    tvHomeHalf.text = if(homeHalf == 0) "" else "$homeHalf"
                    tvAwayHalf.text = if(awayHalf == 0) "" else "$awayHalf"
                }
            }
        }) {
            init {
                // Stable ids come from each match's matchId, so two rows with the same matchId in
                // matchLists would clash.
                setHasStableIds(true)
            }

            override fun getItemId(position: Int): Long {
                return (viewModel.matchLists[position] as BasketballMatchVo).matchId
            }
        }
        // With no item animator, rows that are rebound are redrawn at once, with no change
        // animation.
        binding.rcMatch.itemAnimator = null
        binding.rcMatch.setHasFixedSize(true)
        binding.rcMatch.setItemViewCacheSize(20)

        binding.baseSmRefresh.setOnRefreshListener {
            // finishRefresh runs straight after onPageDown, so the refresh indicator closes
            // without waiting for any result.
            viewModel.onPageDown()
            binding.baseSmRefresh.finishRefresh()
        }
        // Load-more stays off, in line with canLoadMore returning false below.
        binding.baseSmRefresh.setEnableLoadMore(false)

//点击阶段
        binding.tvMatch.run {
            baseClick {
                //阶段点击
                pvCustomOptions = requireContext().let {
                    activity ->
                    //条件选择器
                    OptionsPickerBuilder(activity){ options1, options2, options3, v ->
                        pvCustomOptions.dismiss()
                        // options1 indexes the map's keys in iteration order, the same order used
                        // to build the first wheel below, so the positions line up. The !! cannot
                        // fail because the key comes from the same map.
                        viewModel.stageListWithRound.keys.toList()[options1].run {
                            viewModel.stageListWithRound[this]!!.let { rounds ->
                                if (rounds.isNotEmpty()) {
                                    viewModel.nowStateWithRound.set(
                                        rounds[options2]
                                    )
                                } else
                                    viewModel.nowStateWithRound.set(
                                        CacheBeanStageWithRound(
                                            this.name_zh,
                                            this.name_zh,
                                            1,
                                            this.id
                                        )
                                    )
                            }
                        }
                        //这里进行数据加载
                        viewModel.onPageDown()
                        // These run after nowStateWithRound is set, so they check the newly chosen
                        // stage and round.
                        viewModel.hasNext()
                        viewModel.hasBefore()
                    }.setDecorView(requireActivity().findViewById(android.R.id.content))
                        .setLayoutRes(R.layout.pop_choose_match
                        ) { v ->
                            //自定义布局中的控件初始化及事件处理
                            val stv_sure = v.findViewById<SuperTextView>(R.id.stv_sure)
                            val iv_close = v.findViewById<ImageView>(R.id.iv_close)
                            stv_sure.run {
                                setOnClickListener {
                                    // returnData triggers the selection callback above with the
                                    // current wheel positions. The close icon only dismisses, so
                                    // nothing changes.
                                    pvCustomOptions.returnData()
                                }
                            }
                            iv_close.run {
                                setOnClickListener {
                                    pvCustomOptions.dismiss()
                                }
                            }
                        }.setTextXOffset(6, 6, 6)
                        .setLineSpacingMultiplier(2.0f)
                        .setContentTextSize(13)
                        .setItemVisibleCount(5)
                        .build()
                }
                pvCustomOptions.run {
                    // The first wheel lists stage names and the second lists round names for each
                    // stage. Both come from the same map, so their order matches the indexes read
                    // in the callback.
                    val strings = viewModel.stageListWithRound.keys.map { it.name_zh }
                    val stringsList = viewModel.stageListWithRound.values.map { list ->
                        list.map { it.name}
                    }
                    setPicker(strings, stringsList)
                    show()
                }

            }
        }
    }


    //定阅刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        // Every other message is ignored. ThreadMode.MAIN lets getStage start on the UI thread.
        if (message == MyMessage.FLUSH_SEASON) {
            viewModel.getStage()
        }
    }


    /**
     * Turns off paging, since one stage and round is shown as a single list.
     */
    override fun canLoadMore(): Boolean {
        return false
    }

    /**
     * Opts this fragment into event bus registration, which the seasonMessage subscriber depends
     * on.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
