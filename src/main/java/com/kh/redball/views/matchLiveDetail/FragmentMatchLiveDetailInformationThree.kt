/*
 * Shows two string lists, each in its own RecyclerView, from arguments packed by newInstance.
 * newInstance stores both lists in the fragment's argument Bundle under KEY_GOOD and KEY_BAD.
 * initView reads them back, copies them into the view model's awayGoodList and awayBadList, then
 * attaches one adapter per list. Both adapters use the item_information layout and differ only in
 * the solid color placed on stvFirst.
 */
package com.kh.redball.views.matchLiveDetail

import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.databinding.ObservableArrayList

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationThreeBinding
import com.kh.redball.databinding.ItemInformationBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationThree
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseGetIntentParamNull

/**
 * 显示有利与不利情报两个列表的碎片
 */
class FragmentMatchLiveDetailInformationThree : MBaseFragment<ModelFragmentMatchLiveDetailInformationThree, FragmentMatchLiveDetailInformationThreeBinding>() {
    companion object {
        const val KEY_GOOD = "good"
        const val KEY_BAD = "bad"
        /**
         * Builds the fragment with both lists stored in its arguments; ObservableArrayList is an
         * ArrayList, so putStringArrayList accepts it directly.
         */
        fun newInstance(
            good: ObservableArrayList<String>,
            bad: ObservableArrayList<String>
        ): FragmentMatchLiveDetailInformationThree {
            val fragmentMatchLiveDetailInformationThree = FragmentMatchLiveDetailInformationThree()
            val args = Bundle()
            args.putStringArrayList(KEY_GOOD, good)
            args.putStringArrayList(KEY_BAD, bad)
            fragmentMatchLiveDetailInformationThree.arguments = args
            return fragmentMatchLiveDetailInformationThree
        }
    }

    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // A missing argument yields null and leaves awayGoodList as the view model already holds
        // it.
        var good = baseGetIntentParamNull(KEY_GOOD) as ArrayList<String>?
        if (good != null) {
            // Clearing first keeps a repeated initView from appending the same entries twice;
            // three entries would otherwise become six.
            viewModel.awayGoodList.clear()
            viewModel.awayGoodList.addAll(good)
        }
        var bad = baseGetIntentParamNull(KEY_BAD) as ArrayList<String>?
        if (bad != null) {
            viewModel.awayBadList.clear()
            viewModel.awayBadList.addAll(bad)
        }
        // The adapter receives the view model's list itself, so the entries copied above are what
        // it shows.
        binding.rcAwayGood.adapter =
            object :
                BaseRecyclerAdapter<String, ItemInformationBinding>(R.layout.item_information,
                    viewModel.awayGoodList, null, object :
                        BaseListClickListener<ItemInformationBinding>() {
                        override fun inject(
                            holderBinding: BaseRecyclerAdapter.HolderBinding,
                            itemBinding: ItemInformationBinding
                        ) {
                            super.inject(holderBinding, itemBinding)
                            // The base inject runs first, then stvFirst gets a solid
                            // ColorDrawable; this color is the only difference from the rcAwayBad
                            // adapter.
                            itemBinding.stvFirst.setDrawable(ColorDrawable(Color.parseColor("#FF3333")))
                        }
                    }) {}
        binding.rcAwayBad.adapter =
            object :
                BaseRecyclerAdapter<String, ItemInformationBinding>(R.layout.item_information,
                    viewModel.awayBadList, null, object :
                        BaseListClickListener<ItemInformationBinding>() {
                        override fun inject(
                            holderBinding: BaseRecyclerAdapter.HolderBinding,
                            itemBinding: ItemInformationBinding
                        ) {
                            super.inject(holderBinding, itemBinding)
                            // Same as the rcAwayGood adapter except for this color, so rows of the
                            // two lists can be told apart.
                            itemBinding.stvFirst.setDrawable(ColorDrawable(Color.parseColor("#9C9C9C")))
                        }
                    }) {}
    }
}
