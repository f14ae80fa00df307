/*
 * Manual page of the help center, showing BeanGuideV2 items as expandable rows. Tapping a row's
 * top bar reads the item's isOpen flag, rotates the toggle icon and flips the flag. It then fades
 * a WebView in with the item's HTML content or fades it out and empties it. The flag must be read
 * before it is flipped, because it decides both the rotation direction and which fade runs.
 */
package com.kh.redball.views.helpCcenter

import android.animation.ObjectAnimator
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanProtocolDetailV2
import com.kh.redball.databinding.FragmentManualBinding
import com.kh.redball.databinding.FragmentManualItemBinding
import com.kh.redball.views.helpCcenter.model.ModelFragmentManual
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick

class FragmentManual : MBaseFragment<ModelFragmentManual, FragmentManualBinding>() {
    override fun initView() {
        super.initView()
        //recyclerview适配器
        binding.baseRcList.adapter =
            object : BaseRecyclerAdapter<BeanProtocolDetailV2.BeanGuideV2, FragmentManualItemBinding>(
                R.layout.fragment_manual_item, viewModel.list, itemClick = object :
                    BaseListClickListener<FragmentManualItemBinding>() {
                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentManualItemBinding
                    ) {
                        super.inject(holderBinding, itemBinding)
                        baseClick(itemBinding.llTop) {
                            // The item is looked up from the row's adapter position at tap time,
                            // so the row always reads whichever item it currently shows.
                            val v = viewModel.list[holderBinding.bindingAdapterPosition]
                            // A null flag counts as collapsed.
                            val isExpanded = v.isOpen().get() ?: false // 当前展开状态
                            // Expanding rotates the icon from 0 to 180 degrees and collapsing
                            // rotates it from 180 back to 0. The icon therefore rests at 180
                            // degrees whenever the row is open.
                            val animator = if (isExpanded) {
                                ObjectAnimator.ofFloat(
                                    itemBinding.ivToggle,
                                    "rotation",
                                    180f,
                                    0f
                                ) // 反向旋转
                            } else {
                                ObjectAnimator.ofFloat(
                                    itemBinding.ivToggle,
                                    "rotation",
                                    0f,
                                    180f
                                ) // 正向旋转
                            }
                            animator.duration = 300
                            animator.start()

                            // The flag is flipped only after the animator is chosen. The branch
                            // below still tests the old value held in isExpanded.
                            v.isOpen().set(!isExpanded)
                            if (!isExpanded) {
                                // Alpha is set to 0 before loading, so the content fades in over
                                // 300 ms after a 100 ms delay rather than appearing at once.
                                itemBinding.wvView.alpha = 0f
                                // Relative links in the item's HTML resolve against
                                // MyNetworkV2.BASE_URL.
                                itemBinding.wvView.loadDataWithBaseURL(
                                    MyNetworkV2.BASE_URL,
                                    v.content,
                                    "text/html",
                                    "UTF-8",
                                    ""
                                )
                                itemBinding.wvView.animate()
                                    .alpha(1f)
                                    .setDuration(300)
                                    .setStartDelay(100)
                                    .start()
                            } else {
                                // Collapsing fades out over 200 ms. The HTML is cleared only in
                                // the end action, so the content stays visible while it fades.
                                val animate = itemBinding.wvView.animate()
                                    .alpha(0f).setDuration(200)
                                animate.withEndAction {
                                    itemBinding.wvView.setHtmlText("")
                                }.start()
                            }
                        }
                    }

                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentManualItemBinding
                    ) {
                        super.click(holder, itemBinding)
                    }
                }) {}
    }

    /**
     * 是否显示更多
     */
    override fun canLoadMore(): Boolean {
        // Returns true unconditionally, so the base fragment offers loading beyond the first page.
        return true
    }
}
