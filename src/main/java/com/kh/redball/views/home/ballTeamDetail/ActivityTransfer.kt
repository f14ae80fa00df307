/*
 * Shows one subject's transfer records as two pages, transfers in and transfers out, switched from
 * a tab bar with swiping disabled. The type and id intent extras are copied into each fragment's
 * arguments Bundle.
 */
package com.kh.redball.views.home.ballTeamDetail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityTransferBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelActivityTransfer
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseGetString

@BaseTitle("转会记录")
class ActivityTransfer : MBaseActivity<ModelActivityTransfer, ActivityTransferBinding>() {

    override fun initView() {
        super.initView()

        val type = baseGetIntentParam<Int>("type")
        val id = baseGetIntentParam<Int>("id")

        // The adapter returns these same two instances for positions 0 and 1. Passing the values
        // through arguments lets the system restore them when it recreates a fragment.
        val fragments = listOf(
            FragmentTransferIn().also {
                it.arguments = Bundle().also {
                    it.putInt("type", type)
                    it.putInt("id", id)
                }
            },
            FragmentTransferOut().also {
                it.arguments = Bundle().also {
                    it.putInt("type", type)
                    it.putInt("id", id)
                }
            },
        )
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        binding.vpMain.isUserInputEnabled = false
        binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab!! throws if the callback passes null. Only a label equal to
                // R.string.transfer_in_record selects page 0. Any other label, including a renamed
                // one, falls through to page 1.
                if (tab!!.text == baseGetString(R.string.transfer_in_record)) {
                    binding.vpMain.setCurrentItem(0, false)
                } else {
                    binding.vpMain.setCurrentItem(1, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


    }

    /**
     * Only defers to the base class; this screen loads nothing here.
     */
    override fun initData() {
        super.initData()

    }

}
