/*
 * Runs a two-page filter screen: a ViewPager2 holding two filter fragments, switched by a
 * TabLayout, with a select-all checkbox in the options menu tied to the view model's selectAll
 * observable. Intent extras give the type, the preselected ids, the starting page and the
 * selectType, and the ids and selectType are passed into both fragments. Toggling select-all is
 * forwarded to the current page's fragment, and its chosen beans are then copied into
 * viewModel.filterBeans. updateNum reads the fragment's state back into the flag and the checkbox
 * without firing that forwarding again. The confirm button returns the beans and the current page
 * index as the result.
 */
package com.kh.redball.views.scope

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.ActivityScoreFilterBinding
import com.kh.redball.views.scope.model.ModelActivityScopeFilter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@BaseTitle(title = "筛选")
class ActivityScoreFilter : MBaseActivity<ModelActivityScopeFilter, ActivityScoreFilterBinding>() {
    /**
     * Filled in initView, so callback, flushNum and updateNum must not run before it. Index 0 is
     * the no-letter fragment and index 1 the letter fragment, which loadFragmentData casts.
     */
    lateinit var fragmentList: List<FragmentScoreFilterBase<*, *, FilterCompetitionVo>>
    private var selectAllCheckBox: AppCompatCheckBox? = null
    /**
     * True only while code sets the checkbox, so its listener does not write the value back into
     * selectAll.
     */
    private var suppressSelectAllMenuChange = false
    private var isLoadingShown = false  // 记录 Loading 是否已显示
    /**
     * Counts showLoading calls not yet matched by hideLoading.
     */
    private var loadingCount = 0       // 记录 Loading 嵌套层级

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_score_filter_title, menu)
        selectAllCheckBox = menu.findItem(R.id.action_select_all)
            .actionView as? AppCompatCheckBox
        selectAllCheckBox?.apply {
            text = getString(R.string.filter_select_all)
            setOnCheckedChangeListener { _, isChecked ->
                if (!suppressSelectAllMenuChange && viewModel.selectAll.get() != isChecked) {
                    viewModel.selectAll.set(isChecked)
                }
            }
        }
        // Brings the new checkbox in line with the current flag. A null value counts as unchecked.
        setSelectAllMenuChecked(viewModel.selectAll.get() == true)
        return true
    }

    private fun setSelectAllMenuChecked(checked: Boolean) {
        suppressSelectAllMenuChange = true
        selectAllCheckBox?.isChecked = checked
        suppressSelectAllMenuChange = false
    }

    override fun initView() {
        super.initView()
        // The extras type, index and selectType must be present, or the !! throws. A missing ids
        // extra becomes an empty string.
        viewModel.type = baseGetIntentParam<Int>("type")!!
        val selected = baseGetIntentParam<String>("ids") ?: ""
        val index = baseGetIntentParam<Int>("index")!!
        val selectType = baseGetIntentParam<Int>("selectType")!!
        fragmentList = listOf(
            FragmentScoreFilterNoLetter(0, filterType = 0, selected,selectType),
            FragmentScoreFilterLetter(type = 0, selected,selectType),
        )
        viewModel.selectAll.addOnPropertyChangedCallback(callback)
        binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are matched by their label text, so a renamed tab label would stop
                // switching pages.
                when (tab.text) {
                    "热门" -> {
                        binding.vpScope.setCurrentItem(0, false)
                    }

                    "全部" -> {
                        binding.vpScope.setCurrentItem(1, false)
                        loadFragmentData(1)
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // With swiping off, pages change only through the tabs or setCurrentItem.
        binding.vpScope.isUserInputEnabled = false
        binding.vpScope.offscreenPageLimit = 2
        binding.vpScope.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab in step when the page is changed from code, for example by the
                // setCurrentItem(index) call below.
                binding.tbTop.selectTab(binding.tbTop.getTabAt(position))
                loadFragmentData(position)
            }
        })
        binding.vpScope.adapter = object : FragmentStateAdapter(mActivity) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the held instances, so the activity can call into the same fragments the
                // pager shows.
                return fragmentList[position]
            }
        }
        // For example, index 1 opens the second page, and onPageSelected then selects its tab and
        // loads its data.
        binding.vpScope.setCurrentItem(index)
        /**
         * 确定按钮结果处理
         */
        binding.tvSure.baseClick {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("list", viewModel.filterBeans)
            bundle.putSerializable("index", binding.vpScope.currentItem)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    /**
     * Runs on every change of selectAll. It applies the flag to the fragment on the current page,
     * then refreshes filterBeans from that fragment.
     */
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(p0: Observable?, p1: Int) {
            fragmentList[binding.vpScope.currentItem].selectAll(viewModel.selectAll.get() == true)
            flushNum()
        }

    }


    fun flushNum() {
        // Cleared before refilling, so the list holds only the current page's selection.
        viewModel.filterBeans.clear()
        viewModel.filterBeans.addAll(fragmentList[binding.vpScope.currentItem].getFilterBeans())

    }

    fun updateNum() {
        // Detached while the flag is set, so the fragment's own state is not pushed back into it.
        viewModel.selectAll.removeOnPropertyChangedCallback(callback)
        val selectAll = fragmentList[binding.vpScope.currentItem].getIsSelectAll()
        viewModel.selectAll.set(selectAll)
        setSelectAllMenuChecked(selectAll)
        viewModel.selectAll.addOnPropertyChangedCallback(callback)
        flushNum()
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Two nested showLoading calls need two hideLoading calls. Only the first call launches the
     * show.
     */
    fun showLoading() {
        loadingCount++
        if (!isLoadingShown) {
            isLoadingShown = true
            GlobalScope.launch {
                baseLoadingShow()
            }
        }
    }

    fun hideLoading() {
        loadingCount--
        if (loadingCount <= 0 && isLoadingShown) {
            loadingCount = 0 // 防止负值
            isLoadingShown = false
            baseLoadingDismiss()
        }
    }


    private fun loadFragmentData(position: Int) {
        // Only page 1 loads data here. Page 0 triggers nothing.
        if (position == 1) {
            val fragment = fragmentList[1] as FragmentScoreFilterLetter
            if (fragment.isAdded && fragment.view != null) {
                fragment.viewModel.getFilterListData()
            } else {
                // If the fragment has no view yet, the call is posted to the pager and tried again
                // later.
                binding.vpScope.post { loadFragmentData(position) }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        applySystemBarStyle(true)
    }
}
