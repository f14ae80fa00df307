/*
 * Shows a basketball match's index list and opens a detail screen when a row is tapped. The match
 * id comes through the constructor and is copied into the view model in initView before the
 * adapter is bound, so the click handler reads it from the view model. A tap on any row sends the
 * view model's whole list, reduced to company id and name, not just the tapped row, along with the
 * current type and selection index.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCountry
import com.kh.redball.databinding.FragmentMatchLiveDetailIndexNumberBasketballBinding
import com.kh.redball.databinding.ItemIndexNumberBinding
import com.kh.redball.views.matchLiveDetail.ActivityIndexNumberDetail
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailIndexNumberBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseStartActivity

@BaseTitle(
    title = "指数"
)
class FragmentMatchLiveDetailIndexNumberBasketball :
    MBaseFragment<ModelFragmentMatchLiveDetailIndexNumberBasketball, FragmentMatchLiveDetailIndexNumberBasketballBinding> {
    /**
     * Set only by the constructors; the no-arg one leaves it 0, and initView copies that 0 into
     * the view model.
     */
    private var matchId: Int
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    constructor(id: Int) {
        matchId = id
    }


    constructor() {
        matchId = 0
    }

    override fun initView() {
        super.initView()
        viewModel.matchId = matchId

        binding.rcData.adapter =
            BaseRecyclerAdapter(
                R.layout.item_index_number,
                viewModel.indexNumberList,
                null,
                object : BaseListClickListener<ItemIndexNumberBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: ItemIndexNumberBinding
                    ) {
                        super.click(holder, itemBinding)
                        // selectionIndex must hold a value before any row is tapped, since it is
                        // read with !! here.
                        baseStartActivity(
                            ActivityIndexNumberDetail::class.java,
                            mapOf(
                                "matchId" to viewModel.matchId,
                                "type" to viewModel.type,
                                "ballType" to 1,
                                "index" to viewModel.selectionIndex.get()!!,
                                "list" to viewModel.indexNumberList.map {
                                    // Only the id, as a string, and the company name are filled;
                                    // every other field is 0 or empty.
                                    BeanCountry(
                                        0,
                                        it.companyId.toString(),
                                        "",
                                        "",
                                        it.companyName,
                                        "",
                                        0
                                    )
                                },
                            )
                        )
                    }
                }
            )
    }
}
