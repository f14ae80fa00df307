/*
 * Lists experts that match a search keyword. The keyword passed in the constructor is copied into
 * the view model in initView. Each row gets follow, cancel-follow and avatar handlers, and a tap
 * on the row opens the expert home page. A BeanSearchMessage replaces the keyword and starts a
 * refresh, and canLoadMore turns on paging.
 */
package com.kh.redball.views.search.homeSearch

import android.view.View
import com.kh.redball.R
import com.kh.redball.base.BeanSearchMessage
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseStartExpertAvatarClickNeedLogin
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.FragmentSearchExpertResultBinding
import com.kh.redball.databinding.FragmentSearchExpertResultItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.search.homeSearch.model.ModelFragmentSearchExpertResult
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * When Android recreates a fragment it uses the no-arg constructor, so keywordStr then stays ""
 * until a BeanSearchMessage arrives.
 */
class FragmentSearchExpertResult() : MBaseFragment<ModelFragmentSearchExpertResult, FragmentSearchExpertResultBinding>() {

    var keywordStr = ""

    constructor(keyword: String) : this() {
        keywordStr = keyword
    }

    override fun initView() {
        super.initView()

        viewModel.keyword = keywordStr

        binding.baseRcList.setAdapter(object : BaseRecyclerAdapter<BeanExpertV2,FragmentSearchExpertResultItemBinding>(
            R.layout.fragment_search_expert_result_item,viewModel.expertList,
            null, object : BaseListClickListener<FragmentSearchExpertResultItemBinding>(){
                override fun inject(pos: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentSearchExpertResultItemBinding) {
                    super.inject(pos, itemBinding)
                    // The follow and cancel handlers read bindingAdapterPosition when tapped, not
                    // when bound, so they act on whichever expert the row shows at that moment.
                    itemBinding.stvFollow.baseClick {  
                        viewModel.follow(pos.bindingAdapterPosition)
                    }
                    itemBinding.stvCancelFollow.baseClick {
                        viewModel.cancelFollow(pos.bindingAdapterPosition)
                    }
                    val expertData = viewModel.expertList[pos.bindingAdapterPosition]
                    itemBinding.ivHead.setAvatarImage(expertData.getFormattedAvatar())
                    itemBinding.ivHead.setLiveStatus(expertData.isLiving())
                    itemBinding.ivHead.baseClick {
                        val index = pos.bindingAdapterPosition
                        // bindingAdapterPosition can be NO_POSITION (-1) while a row is being
                        // removed, and this check skips the tap in that case.
                        if (index in viewModel.expertList.indices) {
                            val expertItem = viewModel.expertList[index]
                            baseStartExpertAvatarClickNeedLogin(expertItem)
                        }
                    }
                }

                override fun inject(pos: BaseRecyclerAdapter.HolderBinding, view: View) {
                    super.inject(pos, view)
                }

                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentSearchExpertResultItemBinding
                ) {
                    super.click(holder, itemBinding)
                    // A tap on the row opens the expert home page. A null expertId is sent as "".
                    baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to (viewModel.expertList[holder.bindingAdapterPosition].expertId ?: "")))
                }
            }
        ){

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessage(message: BeanSearchMessage){
        // The new keyword is stored before autoRefresh, so the reload uses it.
        viewModel.keyword = message.keyword
        binding.baseSmRefresh.autoRefresh()
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Returning true lets the list request more pages beyond the first.
     */
    override fun canLoadMore(): Boolean {
        return true
    }
}
