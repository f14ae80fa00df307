/*
 * Hosts three coupon lists in a ViewPager2 that only the top tabs can move. The adapter returns
 * fixed fragment instances from the fragment list, so tab position, page index and list index must
 * match. Choosing the used or expired tab also tells that page to load, provided it is attached;
 * the unused page gets no call here.
 */
package com.kh.redball.views.mine

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityCouponBinding
import com.kh.redball.views.mine.model.ModelActivityCoupon
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "我的优惠券")
class ActivityCoupon : MBaseActivity<ModelActivityCoupon, ActivityCouponBinding>() {

    /**
     * Index 0 未使用, 1 已使用, 2 已过期, in the order of the tabs.
     */
    var fragment: List<MBaseFragment<out MBaseModel<out ViewDataBinding>, out ViewDataBinding>> =
        listOf(FragmentCouponWaitUse(), FragmentCouponUsed(), FragmentCouponExpired())

    override fun initView() {
        super.initView()
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragment[position]
            }

            override fun getItemCount(): Int {
                return fragment.size
            }
        }
        // Pages change only through the tabs.
        binding.vp.isUserInputEnabled = false
        // A limit of 2 keeps both other pages alive beside the current one, so switching tabs
        // never recreates a page.
        binding.vp.offscreenPageLimit = 2
        binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Passing false switches pages without the scroll animation; a null tab falls back
                // to page 0.
                binding.vp.setCurrentItem(tab?.position ?: 0, false)
                // With offscreenPageLimit 2 every page is created at the first layout; each list
                // loads its first page the first time its tab is chosen.
                when (val page = fragment[tab?.position ?: 0]) {
                    is FragmentCouponUsed -> if (page.isAdded) page.loadData()
                    is FragmentCouponExpired -> if (page.isAdded) page.loadData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
