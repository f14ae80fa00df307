/*
 * Sets up a live text-commentary screen by reading the match id and ball type from intent
 * parameters. When hosted by ActivityMatchLiveDetail, it shares that activity's match fields with
 * its own view model before starting the commentary list and observer. The view model's
 * liveWordList is then bound to a recycler view. triggerLoad defers requests with a flag until
 * initView, as in the lineup fragment.
 */
package com.kh.redball.views.matchLiveDetail

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanLiveWord
import com.kh.redball.databinding.FragmentMatchDetailLiveItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailLiveBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam

@BaseTitle(title = "直播")
class FragmentMatchLiveDetailLive : MBaseFragment<ModelFragmentMatchLiveDetailLive, FragmentMatchLiveDetailLiveBinding> (){

    lateinit var pvCustomOptions: OptionsPickerView<Any>
    
    private var pendingTrigger = false

    override fun initView() {
        super.initView()
        // Casting to Number and then calling toInt accepts any boxed numeric type the caller
        // stored.
        val matchId = baseGetIntentParam("matchId") as Number
        val ballType = baseGetIntentParam("ballType") as Number
        viewModel.id = matchId.toInt()
        viewModel.ballType = ballType.toInt()
        // 从宿主 Activity 获取 ModelActivityMatchLiveDetail
        val hostViewModel = (activity as? ActivityMatchLiveDetail)?.viewModel
        // In any other host activity, the shared fields, bean update, list setup and observer
        // setup are all skipped.
        if (hostViewModel != null) {
            viewModel.matchDetail = hostViewModel.matchDetail
            viewModel.matchLiveDetail = hostViewModel.matchLiveDetail
            // These three calls run only after both host references have been copied in.
            viewModel.updateBean()
            viewModel.initLiveWordList()
            viewModel.setupLiveDataObserver()
        }

        binding.rcRecommend.adapter = object : BaseRecyclerAdapter<BeanLiveWord, FragmentMatchDetailLiveItemBinding>(R.layout.fragment_match_detail_live_item,viewModel.liveWordList){
        }
        
        // 如果之前设置了待触发标志，现在执行加载
        if (pendingTrigger) {
            // Cleared first, so a deferred load runs exactly once.
            pendingTrigger = false
            viewModel.triggerLoad()
        }
    }
    
    /**
     * 触发加载（供外部调用）
     */
    fun triggerLoad() {
        // Posts the load when a view exists; otherwise the flag defers it to the next initView.
        if (view != null) {
            try {
                view?.post {
                    viewModel.triggerLoad()
                }
            } catch (e: UninitializedPropertyAccessException) {
                // 属性未初始化，设置标志稍后触发
                pendingTrigger = true
            }
        } else {
            // view 为 null，设置标志稍后触发
            pendingTrigger = true
        }
    }
}
