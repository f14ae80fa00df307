/*
 * Lets the user pick basketball competitions on two pages, held in a ViewPager2 under a TabLayout,
 * and returns the picked list to the caller. Tabs and pager drive each other: selecting a tab
 * moves the pager, and moving the pager selects the tab and loads page 1's data. A shared
 * select-all value in the view model is observed by a callback that applies it to the visible
 * page, while updateNum reads the page's state back with that callback detached. The confirm
 * button copies the visible page's selections into filterBeans and returns them only when there
 * are 50 or fewer.
 */
package com.kh.redball.views.scope

import android.app.Activity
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
import com.kh.redball.databinding.ActivityScoreFilterBasketballBinding
import com.kh.redball.views.scope.model.ModelActivityScopeFilterBasketball
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import java.io.Serializable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//篮球赛事筛选
@BaseTitle(
    title = "筛选"
)
class ActivityScoreFilterBasketball :
    MBaseActivity<ModelActivityScopeFilterBasketball, ActivityScoreFilterBasketballBinding>() {

    /**
     * Assigned in initView; the callback, flushNum or updateNum running before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentList: List<FragmentScoreFilterBase<*, *, FilterCompetitionVo>>
    private var isLoadingShown = false
    /**
     * Counts showLoading calls not yet matched by hideLoading, so overlapping requests keep one
     * dialog open until the last one ends.
     */
    private var loadingCount = 0
    private var selectAllCheckBox: AppCompatCheckBox? = null
    /**
     * Set while the checkbox is changed from code, so its listener does not write back into
     * selectAll.
     */
    private var suppressSelectAllMenuChange = false

    /**
     * Pushes the select-all value onto the page now shown, then refreshes filterBeans from it.
     */
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            fragmentList[binding.vpScope.currentItem].selectAll(viewModel.selectAll.get() == true)
            flushNum()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_score_filter_title, menu)
        // The safe cast leaves selectAllCheckBox null if the action view is not a checkbox, and
        // then setSelectAllMenuChecked does nothing.
        val actionView = menu.findItem(R.id.action_select_all).actionView as? AppCompatCheckBox
        selectAllCheckBox = actionView
        actionView?.apply {
            text = getString(R.string.filter_select_all)
            // Only user changes that differ from the model reach selectAll.
            setOnCheckedChangeListener { _, isChecked ->
                if (!suppressSelectAllMenuChange && viewModel.selectAll.get() != isChecked) {
                    viewModel.selectAll.set(isChecked)
                }
            }
        }
        // The menu may be built after selectAll has changed, so the box starts from the model's
        // value.
        setSelectAllMenuChecked(viewModel.selectAll.get() == true)
        return true
    }

    // Updates the menu checkbox without feeding the change back into the view model
    private fun setSelectAllMenuChecked(checked: Boolean) {
        suppressSelectAllMenuChange = true
        selectAllCheckBox?.isChecked = checked
        suppressSelectAllMenuChange = false
    }

    override fun initView() {
        super.initView()
        viewModel.apply {
            // type and index must be Int extras or these casts throw; a missing ids falls back to
            // an empty string.
            type = baseGetIntentParam("type") as Int
            val ids = baseGetIntentParam("ids") as? String ?: ""
            val index = baseGetIntentParam("index") as Int
            // Page order matters: the tab handler and loadFragmentData refer to these pages as
            // index 0 and index 1.
            fragmentList = listOf(
                FragmentScoreFilterNoLetterBasketball(0, 0, ids),
                FragmentScoreFilterLetterBasketball(0, ids)
            )
            viewModel.selectAll.addOnPropertyChangedCallback(callback)
            binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tabs are matched by their shown text; any other text leaves the pager where
                    // it is.
                    when (tab!!.text) {
                        "热门" -> {
                            binding.vpScope.setCurrentItem(0, false)
                        }

                        "全部" -> {
                            binding.vpScope.setCurrentItem(1, false)
                            loadFragmentData(1)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Swiping is off, so pages change only through the tabs or code.
            binding.vpScope.isUserInputEnabled = false
            binding.vpScope.offscreenPageLimit = 2
            binding.vpScope.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the tab strip in step when the page is set from code, such as the
                    // starting index.
                    binding.tbTop.selectTab(binding.tbTop.getTabAt(position))
                    loadFragmentData(position)
                }
            })
            // Hands out the prebuilt instances rather than new fragments, so the activity can call
            // them directly by index.
            binding.vpScope.adapter = object : FragmentStateAdapter(mActivity) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
            // Clamps the requested page: an index of 5 opens page 1 and -1 opens page 0.
            binding.vpScope.currentItem = index.coerceIn(0 ,fragmentList.size -1 )
            binding.tvSure.baseClick {
                flushNum()
                // Exactly 50 selections are accepted; 51 shows the toast and the screen stays
                // open.
                if (viewModel.filterBeans.size > 50) {
                    showToastShort("最多只能选择50个赛事，请精简后再确认")
                } else {
                    val intent = Intent()
                    intent.putExtras(Bundle().apply {
                        putSerializable("list", viewModel.filterBeans as Serializable)
                        putSerializable("index", binding.vpScope.currentItem as Serializable)
                    })
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        }
    }

    /**
     * Replaces rather than merges, so only the visible page's selections end up in filterBeans.
     */
    fun flushNum(){
        viewModel.filterBeans.clear()
        viewModel.filterBeans.addAll(fragmentList[binding.vpScope.currentItem].getFilterBeans())
    }

    /**
     * Detaches the callback while copying the page's select-all state, so setting it does not push
     * the same state back onto the page.
     */
    fun updateNum() {
        viewModel.selectAll.removeOnPropertyChangedCallback(callback)
        val checked = fragmentList[binding.vpScope.currentItem].getIsSelectAll()
        viewModel.selectAll.set(checked)
        setSelectAllMenuChecked(checked)
        viewModel.selectAll.addOnPropertyChangedCallback(callback)
        flushNum()
    }

    fun showLoading() {
        loadingCount++
        if (!isLoadingShown) {
            isLoadingShown = true
            GlobalScope.launch {
                baseLoadingShow()
            }
        }
    }

    /**
     * Extra calls cannot drive the count below zero: show, show, hide leaves the dialog up, and
     * the next hide dismisses it.
     */
    fun hideLoading() {
        loadingCount--
        if (loadingCount <= 0 && isLoadingShown) {
            loadingCount = 0
            isLoadingShown = false
            baseLoadingDismiss()
        }
    }

    /**
     * Only page 1 loads here; any other position does nothing.
     */
    private fun loadFragmentData(position: Int) {
        if (position == 1) {
            val fragment = fragmentList[position] as FragmentScoreFilterLetterBasketball
            // Retry on the next frame until the fragment's view exists
            if (!fragment.isAdded || fragment.view == null) {
                // Posts itself again on each pass until the fragment has a view, since the pager
                // may not have created it yet.
                binding.vpScope.post { loadFragmentData(position) }
                return
            }
            // Inside apply the fragment is the innermost receiver, so any viewModel or binding it
            // declares is used instead of the activity's.
            fragment.apply {
                viewModel.getFilterListData()
                fillUntilScrollable()
                binding.baseSmRefresh.setEnableAutoLoadMore(true)
            }
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun onResume() {
        super.onResume()
        applySystemBarStyle(true)
    }

}
