/*
 * Shows the user level screen: a list backed by the view model's list, plus buttons that return to
 * the main screen, open the recharge history, or ask the view model for an upgrade summary.
 * initView wires the adapter and clicks first, then initData starts a coroutine that runs
 * getListData.
 */
package com.kh.redball.views.mine

import android.content.Intent
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanStatementV2
import com.kh.redball.databinding.ActivityUserLevelBinding
import com.kh.redball.databinding.ActivityUserLevelItemBinding
import com.kh.redball.views.mine.model.ModelActivityUserLevel
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch

class ActivityUserLevel : MBaseActivity<ModelActivityUserLevel, ActivityUserLevelBinding>() {
    override fun initView() {
        super.initView()
        // The anonymous adapter is given viewModel.list itself, the same list that getListData
        // works on in initData.
        binding.rcList.adapter = object : BaseRecyclerAdapter<BeanStatementV2, ActivityUserLevelItemBinding>(R.layout.activity_user_level_item, viewModel.list) {}

        binding.stvGotoLevelUp.baseClick {
            // 跳转到主页面第一个 Tab，并关闭当前页面
            val intent = Intent(this@ActivityUserLevel, ActivityMain::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings an existing main activity forward and removes
                // the activities above it, instead of stacking a new copy; the extra asks it for
                // tab index 0.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("selected_tab_index", 0)
            }
            startActivity(intent)
            finish()
        }
        
        binding.tvMore.baseClick {
            // 点击"查看更多充值记录"，跳转到充值记录页面
            startActivity(Intent(this, ActivityRechargePayHistory::class.java))
        }
        
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        
        binding.btnUpgradeSummary.baseClick {
            // 显示会员升级摘要
            viewModel.showMembershipUpgradeSummary()
        }
    }

    override fun initData() {
        super.initData()
        baseLaunch {
            viewModel.getListData()
        }
    }

}
