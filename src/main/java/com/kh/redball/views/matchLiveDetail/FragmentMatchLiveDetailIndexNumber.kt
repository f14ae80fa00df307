/*
 * Shows a match's per-company odds list and opens a detail screen when a row is tapped. initView
 * reads the match id, binds the view model's indexNumberList to the RecyclerView, and then runs
 * any load that was requested before the view existed. triggerLoad either posts the view model's
 * load onto the view or records it in pendingTrigger for initView to run, so callers may invoke it
 * at any point in the fragment's lifecycle.
 */
package com.kh.redball.views.matchLiveDetail

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.CompanyOddsVo
import com.kh.redball.databinding.FragmentMatchLiveDetailIndexNumberBinding
import com.kh.redball.databinding.ItemIndexNumberBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailIndexNumber
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseStartActivity
import kotlin.UninitializedPropertyAccessException

@BaseTitle(title = "指数")
class FragmentMatchLiveDetailIndexNumber :
    MBaseFragment<ModelFragmentMatchLiveDetailIndexNumber, FragmentMatchLiveDetailIndexNumberBinding>() {

    /**
     * Set by triggerLoad when no view exists yet; initView consumes and clears it, so at most one
     * deferred load is replayed.
     */
    private var pendingTrigger = false

    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        viewModel.matchId = baseGetIntentParam("matchId")

        // 初始化列表
        binding.rcData.adapter = BaseRecyclerAdapter<CompanyOddsVo, ItemIndexNumberBinding>(
            R.layout.item_index_number,
            viewModel.indexNumberList,
            null,
            object : BaseListClickListener<ItemIndexNumberBinding>() {
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: ItemIndexNumberBinding) {
                    super.click(holder, itemBinding)
                    // Passes the tapped row's position as leftIndex and converts every company
                    // into a BeanCountry carrying only its id as a string and its name. For
                    // example, companyId 12 with a null name becomes id "12" and name "", and a
                    // null companyId becomes "0". selectionIndex must hold a value here, since !!
                    // throws on null.
                    baseStartActivity(
                        ActivityIndexNumberDetail::class.java, mapOf(
                        "matchId" to viewModel.matchId,
                        "type" to viewModel.type,
                        "ballType" to 0,
                        "leftIndex" to holder.bindingAdapterPosition,
                        "index" to viewModel.selectionIndex.get()!!,
                        "list" to viewModel.indexNumberList.map { bean ->
                            BeanCountry(
                                0,
                                (bean.companyId ?: 0L).toString(),
                                "",
                                "",
                                bean.companyName ?: "",
                                "",
                                0
                            )
                        }
                    ))
                }
            }
        )

        // 如果在 initView 执行前就调用了 triggerLoad，在这里补上
        if (pendingTrigger) {
            // Cleared before loading so a later initView does not load again unless triggerLoad
            // asks again.
            pendingTrigger = false
            viewModel.triggerLoad()
        }
    }

    fun triggerLoad() {
        try {
            if (view != null) {
                // Posting defers the load until the view's message queue runs it, after the
                // currently running code returns.
                view?.post {
                    viewModel.triggerLoad()
                }
            } else {
                // No view yet, so the request is kept for initView instead of being dropped.
                pendingTrigger = true
            }
        } catch (e: UninitializedPropertyAccessException) {
            // binding 尚未初始化（initView 还没执行），标记待加载
            pendingTrigger = true
        }
    }

}
