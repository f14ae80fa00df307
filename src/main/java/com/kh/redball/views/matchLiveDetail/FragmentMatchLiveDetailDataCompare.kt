package com.kh.redball.views.matchLiveDetail

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMatchLiveDetailDataCompareBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam
import kotlin.UninitializedPropertyAccessException

/**
 * Fragment for the "Data Compare" page of the live match detail screen.
 * Takes the match detail from the parent fragment and the remaining data from the intent params.
 */
@BaseTitle(title = "\u6570\u636e\u5bf9\u6bd4")
@Suppress("UNCHECKED_CAST")
class FragmentMatchLiveDetailDataCompare : MBaseFragment<ModelFragmentMatchLiveDetailDataCompare, FragmentMatchLiveDetailDataCompareBinding>() {

    private var parentMatchDetail: ObservableField<FootballMatchVo?>? = null
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    fun setParentMatchDetail(observable: ObservableField<FootballMatchVo?>) {
        parentMatchDetail = observable
    }

    override fun initView() {
        super.initView()
        Log.d("[FRAGMENT_INIT]", "DataCompare initView start")
        // The "matchId" and "beanDetail" params must be an Int and a BeanHotMatch. Otherwise these
        // casts throw.
        viewModel.matchId = baseGetIntentParam(this, "matchId") as Int
        viewModel.beanDetail = baseGetIntentParam(this, "beanDetail") as BeanHotMatch
        viewModel.beanJqfb.set(baseGetIntentParam(this, "jqfb"))

        // Seed the detail from the parent if available
        parentMatchDetail?.let { p ->
            viewModel.detail = p
        }
        Log.d("[FRAGMENT_INIT]", "detail is null? ${viewModel.detail.get() == null}")
    }

    /**
     * Applies the pre-match flag, retrying once the view is posted if the ViewModel isn't ready yet.
     */
    fun applyBeforeMatchFlag(isBeforeMatch: Boolean?) {
        // The direct call runs first. If the view model isn't ready, one retry runs after the view
        // posts. With no view, or a second failure, the flag is dropped silently.
        try {
            viewModel.applyBeforeMatchFlag(isBeforeMatch)
        } catch (_: UninitializedPropertyAccessException) {
            // viewModel not yet initialized if view creation is pending
            view?.post {
                try { viewModel.applyBeforeMatchFlag(isBeforeMatch) } catch (_: UninitializedPropertyAccessException) {}
            }
        }
    }
}
