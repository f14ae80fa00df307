/*
 * Shows one string list in a RecyclerView. getInstance stores the list in the fragment's argument
 * Bundle under KEY_OTHER. initView reads it back, copies it into the view model's otherList and
 * attaches an adapter over that list. Each row uses item_information with a solid color on
 * stvFirst.
 */
package com.kh.redball.views.matchLiveDetail

import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.databinding.ObservableArrayList

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationTwoBinding
import com.kh.redball.databinding.ItemInformationBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationTwo
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseGetIntentParamNull

/**
 * 显示其他情报列表的碎片
 */
class FragmentMatchLiveDetailInformationTwo : MBaseFragment<ModelFragmentMatchLiveDetailInformationTwo, FragmentMatchLiveDetailInformationTwoBinding>() {
    companion object {
        /**
         * Shared by getInstance and initView; both must use this same key for the list to arrive.
         */
        private const val KEY_OTHER = "other"
        fun getInstance(other: ObservableArrayList<String>): FragmentMatchLiveDetailInformationTwo {
            val fragmentMatchLiveDetailInformationTwo = FragmentMatchLiveDetailInformationTwo()
            val args = Bundle()
            args.putStringArrayList(KEY_OTHER, other)
            fragmentMatchLiveDetailInformationTwo.arguments = args
            return fragmentMatchLiveDetailInformationTwo
        }
    }

    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // Null when no list was passed; otherList is then left as it is rather than cleared.
        val other = baseGetIntentParamNull(KEY_OTHER) as ArrayList<String>?
        if (other != null) {
            // Clearing before addAll means a repeated initView replaces the entries instead of
            // doubling them.
            viewModel.otherList.clear()
            viewModel.otherList.addAll(other)
        }
        // The adapter is handed otherList itself, so the entries copied above are the ones
        // displayed.
        binding.rcOther.adapter =
            object :
                BaseRecyclerAdapter<String, ItemInformationBinding>(R.layout.item_information,
                    viewModel.otherList, null, object :
                        BaseListClickListener<ItemInformationBinding>() {
                        override fun inject(
                            holderBinding: BaseRecyclerAdapter.HolderBinding,
                            itemBinding: ItemInformationBinding
                        ) {
                            super.inject(holderBinding, itemBinding)
                            // After the base inject, stvFirst gets a solid ColorDrawable, as in
                            // FragmentMatchLiveDetailInformationThree but with its own color.
                            itemBinding.stvFirst.setDrawable(ColorDrawable(Color.parseColor("#1BA914")))
                        }
                    }) {}
    }
}
