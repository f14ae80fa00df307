/*
 * Shows two string lists, a good list and a bad list, each in its own RecyclerView with a
 * differently coloured marker. newInstance puts both lists into the arguments bundle. initView
 * copies them into the view model's homeGoodList and homeBadList and only then binds each list to
 * an adapter. The adapters are handed the view model's list objects themselves, so later changes
 * to those lists are made on the same objects the adapters hold.
 */
package com.kh.redball.views.matchLiveDetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableArrayList
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationOneBinding
import com.kh.redball.databinding.ItemInformationBinding
import com.kh.redball.R
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformationOne
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseGetIntentParamNull

class FragmentMatchLiveDetailInformationOne :
    MBaseFragment<ModelFragmentMatchLiveDetailInformationOne, FragmentMatchLiveDetailInformationOneBinding>() {

    lateinit var pvCustomOptions: OptionsPickerView<Any>

    companion object {
        // Argument keys shared by newInstance and initView.
        const val KEY_GOOD = "good"
        const val KEY_BAD = "bad"

        /**
         * 创建 Fragment 实例，并传递好/坏数据
         */
        fun newInstance(
            good: ObservableArrayList<String>,
            bad: ObservableArrayList<String>
        ): FragmentMatchLiveDetailInformationOne {
            val fragment = FragmentMatchLiveDetailInformationOne()
            val args = Bundle()
            // ObservableArrayList extends ArrayList, so it can be stored directly as a string
            // ArrayList argument.
            args.putStringArrayList(KEY_GOOD, good)
            args.putStringArrayList(KEY_BAD, bad)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        Log.d("InformationOne", "=== FragmentMatchLiveDetailInformationOne 初始化 ===")

        // 获取传入的好/坏数据
        try {
            // Each list is replaced only when its argument is present; a missing key leaves the
            // view model's current contents untouched.
            baseGetIntentParamNull<ArrayList<String>>(KEY_GOOD)?.let {
                viewModel.homeGoodList.clear()
                viewModel.homeGoodList.addAll(it)
            }
            baseGetIntentParamNull<ArrayList<String>>(KEY_BAD)?.let {
                viewModel.homeBadList.clear()
                viewModel.homeBadList.addAll(it)
            }
            Log.d("InformationOne", "获取参数成功: goodSize=${viewModel.homeGoodList.size}, badSize=${viewModel.homeBadList.size}")
        } catch (e: Exception) {
            Log.e("InformationOne", "获取参数失败", e)
            e.printStackTrace()
            // Rethrown after logging, so a bad argument still fails initView instead of showing
            // empty lists.
            throw e
        }

        // The trailing {} creates an anonymous subclass of BaseRecyclerAdapter; inject sets the
        // stvFirst marker colour on each bound row.
        binding.rcHomeGood.adapter = object : BaseRecyclerAdapter<String, ItemInformationBinding>(
            R.layout.item_information,
            viewModel.homeGoodList,
            null,
            object : BaseListClickListener<ItemInformationBinding>() {
                override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: ItemInformationBinding) {
                    super.inject(holderBinding, itemBinding)
                    itemBinding.stvFirst.setDrawable(ColorDrawable(Color.parseColor("#FF3333")))
                }
            }
        ) {}
        // Same layout and binding as the good list, differing only in the source list and the
        // marker colour.
        binding.rcHomeBad.adapter = object : BaseRecyclerAdapter<String, ItemInformationBinding>(
            R.layout.item_information,
            viewModel.homeBadList,
            null,
            object : BaseListClickListener<ItemInformationBinding>() {
                override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: ItemInformationBinding) {
                    super.inject(holderBinding, itemBinding)
                    itemBinding.stvFirst.setDrawable(ColorDrawable(Color.parseColor("#9C9C9C")))
                }
            }
        ) {}
    }
}
