/*
 * Hosts the data page of the live match detail screen. It hands its ViewModel the match id from
 * the intent params and an observable match detail supplied by the parent, then forwards load and
 * refresh requests to the ViewModel. setParentMatchDetail has to run before initView for the
 * detail to reach the ViewModel.
 */
package com.kh.redball.views.matchLiveDetail

import androidx.databinding.ObservableField
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMatchLiveDetailDataOutBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailData
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam

/**
 * Fragment for the "Data" page of the live match detail screen.
 */
@BaseTitle(title = "\u6570\u636e")
@Suppress("UNCHECKED_CAST")
class FragmentMatchLiveDetailData : MBaseFragment<ModelFragmentMatchLiveDetailData, FragmentMatchLiveDetailDataOutBinding>() {

    internal var parentMatchDetail: ObservableField<FootballMatchVo?>? = null
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    fun setParentMatchDetail(observable: ObservableField<FootballMatchVo?>) {
        parentMatchDetail = observable
    }

    override fun initView() {
        super.initView()
        // The cast throws if the "matchId" param is absent or isn't an Int.
        viewModel.matchId = baseGetIntentParam(this, "matchId") as Int
        // Passes whatever reference is held at this point. This is null if setParentMatchDetail
        // has not been called yet.
        viewModel.parentMatchDetail = parentMatchDetail
    }

    fun triggerLoad() {
        viewModel.triggerLoad()
    }

    /**
     * Forwards a refresh request to the ViewModel.
     */
    fun triggerRefresh() {
        viewModel.triggerRefresh()
    }
}
