/*
 * Builds a match data-detail screen. initView reads matchId and jqfb from the intent parameters
 * and adopts the parent's match-detail field if one was supplied. It then binds twelve
 * RecyclerViews (head-to-head, recent fights, upcoming matches, injuries, half/full time,
 * transfers), each to a list held on the view model, with no click handling. Loading is started by
 * the host calling triggerLoad, which calls viewModel.getData until one call returns normally.
 * applyBeforeMatchFlag forwards a flag to the view model; both methods retry once on a posted
 * runnable if view-model access throws.
 */
package com.kh.redball.views.matchLiveDetail

import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.MatchClashFutureVo
import com.kh.redball.data.MatchClashHistoryDetailVo
import com.kh.redball.data.MatchHalfAllWonLossItemVo
import com.kh.redball.data.PlayerInjuryVo
import com.kh.redball.data.PlayerTransferVo
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailNearMatchItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnItemBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam

/**

 * @Description    数据详情
 */
@BaseTitle(title = "数据详情")
class FragmentMatchLiveDetailDataDetail : MBaseFragment<ModelFragmentMatchLiveDetailDataDetail, FragmentMatchLiveDetailDataDetailBinding>() {

    /**
     * Stays null until setParentMatchDetail is called, and is read only in initView.
     */
    private var parentMatchDetail: ObservableField<FootballMatchVo?>? = null
    /**
     * Becomes true only after getData returns without throwing, and nothing resets it, so later
     * triggerLoad calls return at once.
     */
    private var hasLoadedOnce = false  // 标记是否已执行过初始化加载
    /**
     * True while a posted retry of getData is pending, so calls made in that window do not post a
     * second retry.
     */
    private var isInitialLoadScheduled = false  // 标记是否已安排延迟加载

    /**
     * 拿到父级的详情（可选参数，如果不传则使用默认值）
     */
    fun setParentMatchDetail(observable: ObservableField<FootballMatchVo?>) {
        // Only a reference is stored; it reaches the view model inside initView, so calling this
        // after initView has no effect on the view model.
        this.parentMatchDetail = observable
    }

    override fun initView() {
        super.initView()
        android.util.Log.d("[FRAGMENT_INIT]", "DataDetail initView start")
        android.util.Log.d("[FRAGMENT_INIT]", "FragmentMatchLiveDetailDataDetail.initView() 开始执行")
        // 从 Intent 参数中获取 matchId
        viewModel.matchId = baseGetIntentParam<Int>(this, "matchId")
        android.util.Log.d("[FRAGMENT_INIT]", "matchId = ${viewModel.matchId}")
        
        // 如果有传入 detail，设置到 viewModel
        parentMatchDetail?.let {
            // The view model now holds the parent's ObservableField object rather than its own, so
            // a value the parent sets later is seen by this screen's bindings too.
            viewModel.detail = it
            android.util.Log.d("[FRAGMENT_INIT]", "detail已设置，值: ${viewModel.detail.get()}")
        } ?: run {
            // When no field was supplied, viewModel.detail keeps whatever field the view model
            // already had, and only this error is logged.
            android.util.Log.e("[FRAGMENT_INIT]", "parentMatchDetail为null！")
        }
        android.util.Log.d("[FRAGMENT_INIT]", "detail is null? ${viewModel.detail.get() == null}")
        // The jqfb intent parameter goes into beanJqfb.
        viewModel.beanJqfb.set(baseGetIntentParam(this, "jqfb"))

        //历史交锋
        binding.icLsjf.rcLsjf.setAdapter(object : BaseRecyclerAdapter<MatchClashHistoryDetailVo,FragmentMatchLiveDetailDataDetailHistoryBinding>(R.layout.fragment_match_live_detail_data_detail_history_item,viewModel.clashList,null,object :
            BaseListClickListener<FragmentMatchLiveDetailDataDetailHistoryBinding>(){
        }){})

        //近期交战-主队
        binding.icFight.rcJqzkHome.setAdapter(object : BaseRecyclerAdapter<MatchClashHistoryDetailVo,FragmentMatchLiveDetailDataDetailHistoryBinding>(R.layout.fragment_match_live_detail_data_detail_history_item,viewModel.recentHomeClashList,null,object :
            BaseListClickListener<FragmentMatchLiveDetailDataDetailHistoryBinding>(){
        }){})
        //近期交战-客队
        binding.icFight.rcJqzkAway.setAdapter(object : BaseRecyclerAdapter<MatchClashHistoryDetailVo,FragmentMatchLiveDetailDataDetailHistoryBinding>(R.layout.fragment_match_live_detail_data_detail_history_item,viewModel.recentAwayClashList,null,object :
            BaseListClickListener<FragmentMatchLiveDetailDataDetailHistoryBinding>(){
        }){})

        //近期赛事-主队
        binding.icNearSc.rcHomeJqsc.setAdapter(object : BaseRecyclerAdapter<MatchClashFutureVo,FragmentMatchLiveDetailDataDetailNearMatchItemBinding>(R.layout.fragment_match_live_detail_data_detail_near_match_item,viewModel.futureHomeList,null,object :
            BaseListClickListener<FragmentMatchLiveDetailDataDetailNearMatchItemBinding>(){
        }){})
        //近期赛事-客队
        binding.icNearSc.rcAwayJqsc.setAdapter(object : BaseRecyclerAdapter<MatchClashFutureVo,FragmentMatchLiveDetailDataDetailNearMatchItemBinding>(R.layout.fragment_match_live_detail_data_detail_near_match_item,viewModel.futureAwayList,null,object :
            BaseListClickListener<FragmentMatchLiveDetailDataDetailNearMatchItemBinding>(){
        }){})

        //伤停情况-主队
        binding.icStqk.rcStqkHome.setAdapter(object :
            BaseRecyclerAdapter<PlayerInjuryVo, FragmentMatchLiveDetailDataDetailHurtItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_hurt_item,
                viewModel.v2HomeInjury,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHurtItemBinding>() {

                }) {


            }
        )
        //伤停情况-客队
        binding.icStqk.rcStqkAway.setAdapter(object :
            BaseRecyclerAdapter<PlayerInjuryVo, FragmentMatchLiveDetailDataDetailHurtItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_hurt_item,
                viewModel.v2AwayInjury,
                null,
                object :
                    BaseListClickListener<FragmentMatchLiveDetailDataDetailHurtItemBinding>() {
                })
            {}
        )

        //半全场
        binding.icHref.rcHref.setAdapter(object :
            BaseRecyclerAdapter<MatchHalfAllWonLossItemVo, FragmentMatchLiveDetailDataDetailHrefItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_href_item,
                viewModel.bqcsfList,
                null,
                object :
                    BaseListClickListener<FragmentMatchLiveDetailDataDetailHrefItemBinding>() {
                })
            {}
        )
        
        //转会-主队-主队转出
        binding.icTurn.rcTurnHomeHome.setAdapter(object :
            BaseRecyclerAdapter<PlayerTransferVo, FragmentMatchLiveDetailDataDetailTurnItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_turn_item,
                viewModel.transferHomeOut,
                null,
                object :
                    BaseListClickListener<FragmentMatchLiveDetailDataDetailTurnItemBinding>() {
                }){}
            )
        //禁用动画并固定尺寸
        binding.icTurn.rcTurnHomeHome.itemAnimator = null
        // With animations off and a fixed size, replacing the transfer list redraws the rows in
        // place and does not make the RecyclerView re-measure itself. The next three transfer
        // lists are set up the same way.
        binding.icTurn.rcTurnHomeHome.setHasFixedSize(true)
        //转会-主队-主队转入
        binding.icTurn.rcTurnHomeAway.setAdapter(object :
            BaseRecyclerAdapter<PlayerTransferVo, FragmentMatchLiveDetailDataDetailTurnItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_turn_item,
                viewModel.transferHomeIn,
                null,
                object :
                    BaseListClickListener<FragmentMatchLiveDetailDataDetailTurnItemBinding>() {
                }){}
        )
        //禁用动画并固定尺寸
        binding.icTurn.rcTurnHomeAway.itemAnimator = null
        // Same settings as the home outgoing list above.
        binding.icTurn.rcTurnHomeAway.setHasFixedSize(true)
        //转会-客队-客队转出
        binding.icTurn.rcTurnAwayHome.setAdapter(object :
            BaseRecyclerAdapter<PlayerTransferVo, FragmentMatchLiveDetailDataDetailTurnItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_turn_item,
                viewModel.transferAwayOut,
                null,
                object :
                    BaseListClickListener<FragmentMatchLiveDetailDataDetailTurnItemBinding>() {
                }){}
        )
        //禁用动画并固定尺寸
        binding.icTurn.rcTurnAwayHome.itemAnimator = null
        // Same settings as the home outgoing list above.
        binding.icTurn.rcTurnAwayHome.setHasFixedSize(true)
        //转会-客队-客队转入
        binding.icTurn.rcTurnAwayAway.setAdapter(object :
            BaseRecyclerAdapter<PlayerTransferVo, FragmentMatchLiveDetailDataDetailTurnItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_turn_item,
                viewModel.transferAwayIn,
                null,
                object :
                    BaseListClickListener<FragmentMatchLiveDetailDataDetailTurnItemBinding>() {
                }){}
        )
        //禁用动画并固定尺寸
        binding.icTurn.rcTurnAwayAway.itemAnimator = null
        // Same settings as the home outgoing list above.
        binding.icTurn.rcTurnAwayAway.setHasFixedSize(true)

    }

    /**
     * 触发数据加载，只执行一次
     */
    fun triggerLoad() {
        android.util.Log.d("[FRAGMENT_TRIGGER]", "triggerLoad() 被调用")
        // Example: the first call returns normally and sets hasLoadedOnce, so a second call
        // returns here. If the first call threw and posted a retry, calls before that retry runs
        // also return here.
        if (hasLoadedOnce || isInitialLoadScheduled) return
        
        // The catch expects UninitializedPropertyAccessException, which Kotlin throws when an
        // unassigned lateinit property is read. The same exception thrown from inside getData
        // takes this path too. Any other exception propagates and leaves both flags false.
        try {
            // 尝试直接执行加载
            viewModel.getData()
            // This is set only after getData returns, so a throwing call leaves the fragment
            // eligible for another try.
            hasLoadedOnce = true
            android.util.Log.d("[FRAGMENT_TRIGGER]", "直接执行getData()成功")
        } catch (e: kotlin.UninitializedPropertyAccessException) {
            // viewModel还未初始化，使用post延迟执行
            android.util.Log.w("[FRAGMENT_TRIGGER]", "viewModel还未初始化，延迟执行")
            // The flag is set before posting so that calls arriving before the runnable runs are
            // turned away by the guard.
            isInitialLoadScheduled = true
            // post queues the block on the view's UI thread to run after the current message. When
            // view is null, nothing is queued.
            view?.post {
                try {
                    viewModel.getData()
                    hasLoadedOnce = true
                    android.util.Log.d("[FRAGMENT_TRIGGER]", "延迟执行getData()成功")
                } catch (e2: kotlin.UninitializedPropertyAccessException) {
                    android.util.Log.e("[FRAGMENT_TRIGGER]", "延迟执行后viewModel仍未初始化")
                } finally {
                    // Runs whether the retry succeeded or threw. After a failure, a later
                    // triggerLoad can try again; after a success, hasLoadedOnce blocks it.
                    isInitialLoadScheduled = false
                }
            }
        }
    }
    
    /**
     * 应用赛前标记
     */
    fun applyBeforeMatchFlag(isBeforeMatch: Boolean?) {
        // No flags guard this method, so every call forwards the value, including repeated or null
        // values.
        try {
            viewModel.applyBeforeMatchFlag(isBeforeMatch)
        } catch (e: kotlin.UninitializedPropertyAccessException) {
            // viewModel还未初始化，使用post延迟执行
            view?.post {
                try {
                    // If view-model access still throws here, the exception is swallowed and this
                    // isBeforeMatch value is not applied.
                    viewModel.applyBeforeMatchFlag(isBeforeMatch)
                } catch (e2: kotlin.UninitializedPropertyAccessException) {
                    // 忽略异常
                }
            }
        }
    }

}
