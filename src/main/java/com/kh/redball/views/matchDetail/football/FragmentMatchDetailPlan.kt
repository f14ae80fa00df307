/*
 * Shows a match's experts and their recommended plans in two lists that wrap view-model lists
 * directly. Tapping an expert opens that expert's home page, and tapping a plan opens its detail
 * page by solutionId. Two EventBus subscribers both receive every MyMessage and pick their own
 * value. FLUSH_SEASON goes through the base paging call, and FLUSH_COMPETITION_DETAIL reloads only
 * the experts through the view model.
 */
package com.kh.redball.views.matchDetail.football

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.BeanExplainCompeteExpertVo
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMainExpertListItemBinding
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.kh.redball.databinding.FragmentMatchDetailPlanBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlan
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailPlan(
  var competitionId:Long = 0,
  var type: Int = 0
) : MBaseFragment<ModelFragmentMatchDetailPlan, FragmentMatchDetailPlanBinding>() {


  override fun canLoadMore(): Boolean {
    return true
  }

  override fun registerEventBus(): Boolean {
    return true
  }

  lateinit var pvCustomOptions: OptionsPickerView<Any>

  override fun initView() {
    super.initView()
    viewModel.competitionId = competitionId
    viewModel.type = type
    // Turned off so the expert list does not take scroll gestures from the page that contains it.
    binding.rcExpert.isNestedScrollingEnabled = false

    val expertAdapter = BaseRecyclerAdapter<BeanExplainCompeteExpertVo, FragmentMainExpertListItemBinding>(
      R.layout.fragment_main_expert_list_item,
      viewModel.expertList,
      null,
      object : BaseListClickListener<FragmentMainExpertListItemBinding>() {
        override fun click(
          holder: BaseRecyclerAdapter.HolderBinding,
          itemBinding: FragmentMainExpertListItemBinding
        ) {
          super.click(holder, itemBinding)
          // bindingAdapterPosition can be -1 or out of range while rows change, so the tap is
          // ignored then. A null expertId also does nothing.
          if (holder.bindingAdapterPosition in 0 until viewModel.expertList.size) {
            viewModel.expertList[holder.bindingAdapterPosition].expertId?.let {
              baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to it))
            }
          }
        }

        override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMainExpertListItemBinding) {
          super.inject(holderBinding, itemBinding)
          // The cast requires llRoot to be the item's root view inside the RecyclerView. Margins
          // are 4, 16, 0 and 20 dp for left, top, right and bottom, converted to pixels.
          val params = itemBinding.llRoot.layoutParams as RecyclerView.LayoutParams
          params.setMargins(4f.baseDp2px().toInt(), 16f.baseDp2px().toInt(), 0f.baseDp2px().toInt(), 20f.baseDp2px().toInt())
        }
      }
    )
    binding.rcExpert.adapter = expertAdapter
    Log.d("FragmentMatchDetailPlan", "initView: adapter 已设置，expertList.size=${viewModel.expertList.size}")
    binding.rcRecommend.adapter = object : BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(
      R.layout.fragment_main_recommend_plan_item,
      viewModel.recommendList,
      null,
      object : BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
        override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMainRecommendPlanItemBinding) {
          super.click(holder, itemBinding)
          baseStartActivity(ActivityPlanDetail::class.java, mapOf("solutionId" to viewModel.recommendList[holder.bindingAdapterPosition].solutionId))
        }
      }
    ) {
      override fun onBindViewHolder(holder: BaseRecyclerAdapter.HolderBinding, position: Int) {
        super.onBindViewHolder(holder, position)
        // With 5 items, binding position 4 posts a relayout of the whole fragment, so the outer
        // view measures the list again once its last row is filled.
        if (position == itemCount - 1) {
          binding.root.post {
            binding.root.requestLayout()
          }
        }
      }
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  fun seasonMessage(message: MyMessage) {
    if (message == MyMessage.FLUSH_SEASON) {
      // A season change goes through the fragment's paging call, not initData as in the rankings
      // screen.
      onpageDown()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun competitionDetailMessage(message: MyMessage) {
    if (message == MyMessage.FLUSH_COMPETITION_DETAIL) {
      // Only the expert list is reloaded here. The recommend list is left as it is.
      viewModel.getExpertList_2()
    }
  }
}
