/*
 * Hands a basketball match's id, detail bean and nullable BeanJQFB to the shared data-compare view
 * model when the fragment's view is set up.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.data.BeanJQFB
import com.kh.redball.databinding.FragmentMatchLiveDetailDataCompareBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "数据对比")
class FragmentMatchLiveDetailDataCompareBasketball(val matchId: Int, val beanDetail: BeanHotMatch, val jqfb: BeanJQFB?) : MBaseFragment<ModelFragmentMatchLiveDetailDataCompare, FragmentMatchLiveDetailDataCompareBinding>() {
    /**
     * Copies the constructor values after the base setup; a null jqfb is passed to beanJqfb
     * unchanged.
     */
    override fun initView() {
        super.initView()
        viewModel.matchId = matchId
        viewModel.beanDetail = beanDetail
        viewModel.beanJqfb.set(jqfb)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>
}
