/*
 * Hosts a two-page swipe screen: a plan list page and an expert list page, taken from listBottom
 * and shown in a ViewPager2 under a white-tinted app bar over a transparent status bar. initView
 * builds the pager adapter from listBottom and passes each page change to the view model's
 * chooseType, so the model tracks which page is in view.
 */
package com.kh.redball.views.home.cachePlan

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.setupHeroTopAppBar
import com.kh.redball.databinding.ActivityCachePlanBinding
import com.kh.redball.views.home.cachePlan.model.ModelActivityCachePlan
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle("临场方案")
class ActivityCachePlan : MBaseActivity<ModelActivityCachePlan, ActivityCachePlanBinding>() {

    /**
     * Page order matters: index 0 is the plan list and index 1 the expert list, and chooseType
     * receives these same indexes.
     */
    var listBottom: List<MBaseFragment<out MBaseModel<out ViewDataBinding>, out ViewDataBinding>> =
        listOf(FragmentCachePlanPlan(), FragmentCachePlanExpert())

    override fun getStatusBarColor() = Color.TRANSPARENT

    override fun useDarkStatusBarIcons(): Boolean = false

    override fun getFitsSystemWindows(): Boolean = true

    override fun initView() {
        super.initView()

        this.setupHeroTopAppBar(
            binding.commonTitleBar,
            R.string.temp_plan,
            false
        )

        // mutate() keeps the white tint from reaching other views that share this drawable; it
        // runs after setupHeroTopAppBar so it acts on the icon the bar holds by then.
        binding.commonTitleBar.navigationIcon?.mutate()?.setTint(0xFFFFFFFF.toInt())

        binding.vpResult.offscreenPageLimit = 2

        binding.vpResult.adapter = object : FragmentStateAdapter(this) {
            // This count must match listBottom's size, since createFragment indexes listBottom
            // directly; a larger count would index past the end of the list.
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return listBottom[position]
            }

        }
        binding.vpResult.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.chooseType.set(position)
            }
        })


    }
}
