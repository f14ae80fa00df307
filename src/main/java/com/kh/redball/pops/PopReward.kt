/*
 * Shows a full-screen popup for tipping a solution, identified by solutionId, with red coins. The
 * popup offers preset amounts in a grid and a free amount field, and shows the member's balance.
 * Construction wires the click handlers, then starts loading the balance and the preset list.
 * Tapping a preset writes its value into the amount field and marks it chosen, while typing by
 * hand clears every mark. Paying needs the agreement box ticked and a positive amount. The balance
 * is then re-checked on the server before rewardSolution is called, and the agreement tick is
 * saved only after a successful tip.
 */
package com.kh.redball.pops

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetPayCheck
import com.kh.redball.base.baseSavePayCheck
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BeanReward
import com.kh.redball.databinding.PopRewradItemBinding
import com.kh.redball.views.mine.ActivityRecharge
import com.kh.redball.views.other.ActivityWebData
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseBlod
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseInt
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopReward(var activity: Activity, private val solutionId: String) :
    PopupWindow() {
    /**
     * Inflated with a null parent, so layout params from the XML root are not applied, and the
     * explicit MATCH_PARENT width and height below set the size instead.
     */
    val popupView: View = activity.layoutInflater.inflate(R.layout.pop_reward, null)
    /**
     * This same list instance is handed to the grid adapter, so getRewardList refills it in place
     * rather than replacing it.
     */
    var rewardList = ObservableArrayList<BeanReward>()
    /**
     * One-shot flag that lets afterTextChanged tell a preset tap apart from typing; it is reset on
     * the first text change it sees.
     */
    private var isSettingAmountFromPreset = false

    init {
        contentView = popupView
        popupView.findViewById<View>(R.id.iv_close).baseClick {
            dismiss()
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        popupView.findViewById<View>(R.id.tv_recharge).baseClick {
            baseStartActivityNeedLogin(ActivityRecharge::class.java)
            dismiss()
        }
        popupView.findViewById<View>(R.id.tv_proxy).baseClick {
            baseStartActivity(
                ActivityWebData::class.java,
                mapOf("title" to "支付协议", "type" to "recharge")
            )
        }
        //设置是否选中
        if (baseGetPayCheck()){
            // The box is only ever pre-ticked here, never unticked, so a saved agreement carries
            // over to later popups.
            popupView.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        }
        //设置粗体
        popupView.findViewById<TextView>(R.id.textView20).baseBlod()
        popupView.findViewById<TextView>(R.id.tv_red_coin).baseBlod()
        popupView.findViewById<View>(R.id.stv_pay).baseClick {
            // This gate sits before queryBeforePay, so an unticked box stops the tip before any
            // amount check or network call.
            if (!popupView.findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                showToastShort("请阅读并同意支付协议")
                return@baseClick
            }
            queryBeforePay()
        }
        // Three presets per row.
        popupView.findViewById<RecyclerView>(R.id.rc_money).layoutManager =
            GridLayoutManager(activity, 3)
        popupView.findViewById<RecyclerView>(R.id.rc_money).adapter =
            object : BaseRecyclerAdapter<BeanReward, PopRewradItemBinding>(
                R.layout.pop_rewrad_item,
                rewardList,
                itemClick = object : BaseListClickListener<PopRewradItemBinding>() {
                    override fun click(
                        holder: HolderBinding,
                        itemBinding: PopRewradItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // bindingAdapterPosition can be NO_POSITION (-1) while the list is
                        // changing, hence the range check before indexing.
                        val position = holder.bindingAdapterPosition
                        if (position >= 0 && position < rewardList.size) {
                            selectRewardAt(position)
                            val money=rewardList[position].redCoin.toString()
                            // Must be set before setText, because setText fires afterTextChanged
                            // synchronously. Without it, the change would at once clear the
                            // selection made just above.
                            isSettingAmountFromPreset = true
                            popupView.findViewById<EditText>(R.id.et_money).setText(money)
                        }
                    }
                }
            ) {

            }
        //监听输入
        popupView.findViewById<EditText>(R.id.et_money).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 如果是从预设值设置的，不清除选中状态
                if (isSettingAmountFromPreset) {
                    isSettingAmountFromPreset = false
                    return
                }
                // Manual edits mean the field no longer matches a preset, so all marks are dropped
                // and the grid is redrawn.
                clearRewardSelection(true)
            }
        })
        queryBalance()
        getRewardList()
    }

    /**
     * Sets every item's choose to false. The redraw can be skipped when the caller will notify the
     * adapter itself.
     */
    private fun clearRewardSelection(shouldNotify: Boolean = true) {
        rewardList.forEach { reward ->
            reward.choose?.set(false)
        }
        if (shouldNotify) {
            popupView.findViewById<RecyclerView>(R.id.rc_money).adapter?.notifyDataSetChanged()
        }
    }

    private fun selectRewardAt(position: Int) {
        // Clears without notifying so the grid is redrawn only once, after the new mark is set.
        clearRewardSelection(false)
        if (position >= 0 && position < rewardList.size) {
            rewardList[position].choose?.set(true)
            popupView.findViewById<RecyclerView>(R.id.rc_money).adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 加载打赏配置列表
     */
    fun getRewardList() {
        baseLaunch {
            try {
                try {
                    baseLoadingShow()
                    // 查询打赏配置
                    val configs = MyNetworkV2.getSystemNumericConfig("reward_config")
                    // 转换为BeanReward列表
                    val rewards = configs.sortedBy { it.configValue }.mapIndexed { index, config ->
                        BeanReward(
                            id = config.configId,
                            redCoin = config.configValue,
                            sort = index + 1,
                            version = 1
                        ).apply {
                            choose = ObservableField(false)
                        }
                    }
                    // On failure these lines are never reached, so the grid keeps whatever it held
                    // before and only a log line is written.
                    rewardList.clear()
                    rewardList.addAll(rewards)
                } catch (e: Exception) {
                    Log.e("PopReward", "获取打赏配置失败: ${e.message}")
                }
            } finally {
                // The outer finally hides the loading indicator on success and on failure alike.
                baseLoadingDismiss()
            }
        }
    }

    fun queryBalance() {
        baseLaunch {
            try {
                try {
                    baseLoadingShow()
                    val balance = MyNetworkV2.getMemberBalance()
                    // The server balance is in hundredths. For example, 1250 becomes 12.5 and is
                    // shown as "12.5元".
                    val result = balance.balance / 100.0

                    withContext(Dispatchers.Main) {
                        popupView.findViewById<TextView>(R.id.tv_balance).text = "$result" + "元"
                    }
                } catch (e: Exception) {
                    Log.e("PopReward", "queryBalance error: ${e.message}")
                    e.printStackTrace()
                }
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    /**
     * 创建打赏订单
     */
    fun queryBeforePay() {
        // 获取输入的金额
        val amount = popupView.findViewById<EditText>(R.id.et_money).text.toString().baseInt()
        
        // Zero or negative amounts are rejected here, before any loading indicator or request.
        if (amount <= 0) {
            showToastShort("请输入或选择正确的打赏金额")
            return
        }

        baseLaunch {
            try {
                try {
                    baseLoadingShow()
                    // 检查余额是否足够
                    val balance = MyNetworkV2.getMemberBalance()
                    // The balance is fetched again rather than reused from queryBalance, so the
                    // check uses the current value. For example, a balance of 1250 gives 12.5,
                    // which is less than an amount of 13, so the tip is refused.
                    val currentBalance = balance.balance / 100.0
                    if (currentBalance < amount) {
                        withContext(Dispatchers.Main) {
                            showToastShort("红币余额不足，请充值")
                        }
                        // Returning from inside the try still runs the finally below, so the
                        // loading indicator is dismissed on this path too.
                        return@baseLaunch
                    }
                    // Any exception here, or from the balance call, lands in the catch, which
                    // shows a failure toast and leaves the popup open.
                    MyNetworkV2.rewardSolution(solutionId, amount)

                    withContext(Dispatchers.Main) {
                        showToastShort("打赏成功")
                        // 记住已同意支付协议
                        baseSavePayCheck()
                        dismiss()
                    }
                } catch (e: Exception) {
                    Log.e("PopReward", "queryBeforePay error: ${e.message}")
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        showToastShort("打赏失败")
                    }
                }
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    fun show() {
        // Anchored to the activity's root view and centred. Because the popup is MATCH_PARENT in
        // both directions, it covers the window.
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }
}
