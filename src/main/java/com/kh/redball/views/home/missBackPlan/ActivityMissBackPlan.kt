/*
 * Screen with a white-tinted title bar over two swipeable fragment pages. Each page change writes
 * the selected index into the view model's chooseType.
 */
package com.kh.redball.views.home.missBackPlan

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.setupHeroTopAppBar
import com.kh.redball.databinding.ActivityMissBackPlanBinding
import com.kh.redball.views.home.missBackPlan.model.ModelActivityMissBackPlan
import com.cyvaro.baselibrary.base.BaseTitle

/**
 * 不对返还
 *
 * @constructor Create empty Activity miss back plan
 */
@BaseTitle(title = "不对返还")
class ActivityMissBackPlan : MBaseActivity<ModelActivityMissBackPlan, ActivityMissBackPlanBinding>() {
    /**
     * Both fragments are created once with the activity, and the adapter returns these same
     * instances. Index 0 is FragmentMissBackPlan and index 1 is FragmentMissBackPlanExpert.
     */
    var listBottom: List<MBaseFragment<out MBaseModel<out ViewDataBinding>, out ViewDataBinding>> = listOf(
        FragmentMissBackPlan(),
        FragmentMissBackPlanExpert()
    )

    override fun initView() {
        super.initView()
        setupHeroTopAppBar(
            binding.commonTitleBar as Toolbar,
            R.string.wrong_back
        )

        // mutate() gives the icon its own drawable state, so the white tint does not affect other
        // users of the same drawable.
        binding.commonTitleBar.navigationIcon?.mutate()?.setTint(Color.WHITE)

        // 初始化viewpager的缓存为2个Fragment
        binding.vpResult.offscreenPageLimit = 2
        binding.vpResult.adapter =
            object : FragmentStateAdapter(this@ActivityMissBackPlan) {
                override fun createFragment(position: Int): Fragment {
                    return listBottom[position]
                }

                // Returns a fixed 2, which must match the size of listBottom, or createFragment
                // would index out of range.
                override fun getItemCount(): Int {
                    return 2
                }
            }
        binding.vpResult.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Positions 0 and 1 map to the same order as listBottom.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.chooseType.set(position)
            }
        })
    }

    /**
     * Together with the transparent status bar color, this sets the status bar style for the
     * white-icon title bar.
     */
    override fun useDarkStatusBarIcons(): Boolean = false

    override fun getStatusBarColor(): Int = Color.TRANSPARENT

    override fun getFitsSystemWindows(): Boolean = true
}
