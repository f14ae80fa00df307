/*
 * Shows search results for a keyword on two pages, plans and experts. Each page is a fragment
 * built once in initView, using the keyword from the "keyword" intent extra. The tab bar and the
 * ViewPager2 keep each other in step in both directions, and an editor action on the search field
 * calls searchNew.
 */
package com.kh.redball.views.search.homeSearch

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivitySearchResultBinding
import com.kh.redball.views.search.homeSearch.model.ModelActivitySearchResult

class ActivitySearchResult : MBaseActivity<ModelActivitySearchResult, ActivitySearchResultBinding>() {

    var fragments = mutableListOf<Fragment>()

    override fun initView() {
        super.initView()
        // If the extra is missing, keyWord holds null and both fragments get "".
        viewModel.keyWord.set(intent.getStringExtra("keyword"))
        fragments.add(FragmentSearchPlanResult(viewModel.keyWord.get() ?: ""))
        fragments.add(FragmentSearchExpertResult(viewModel.keyWord.get() ?: ""))

        binding.etSearch.setOnEditorActionListener(){
            _,_,_->
            viewModel.searchNew()
            return@setOnEditorActionListener true
        }

        binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only a tab whose text equals the literal goes to page 0. Every other tab goes to
                // page 1.
                if (tab!!.text == "方案") {
                    binding.vpResult.setCurrentItem(0, false)
                } else {
                    binding.vpResult.setCurrentItem(1, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // A limit of 2 keeps both result pages attached while the user switches between them.
        binding.vpResult.offscreenPageLimit = 2
        binding.vpResult.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting a tab triggers onTabSelected again, which sets the same item without
                // animation.
                binding.tbTop.selectTab(binding.tbTop.getTabAt(position))
            }
        })

        // createFragment returns the instances built above, and the fixed count of 2 must match
        // the size of the fragments list.
        binding.vpResult.adapter = object : FragmentStateAdapter(this@ActivitySearchResult) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
    }

    override fun initData() {
        super.initData()
    }
}
