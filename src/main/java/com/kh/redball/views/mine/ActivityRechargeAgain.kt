/*
 * Shows a retry-payment screen that lists payment methods, lets the user pick one, and closes with
 * RESULT_OK once payment is confirmed. Confirmation can come from the result of an activity
 * started through handler, from an EventBus BeanMiprogramBack message of type 1, or from the
 * order-status query run in onResume. The selection lives in viewModel.selectedPayWayIndex. Row
 * binding reads it, and a click updates it through onPayWaySelected before the affected rows are
 * redrawn.
 */
package com.kh.redball.views.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanMiprogramBack
import com.kh.redball.data.BeanRechargePayWayItem
import com.kh.redball.databinding.ActivityRechargeAgainBinding
import com.kh.redball.databinding.ActivityRechargePayWayItemBinding
import com.kh.redball.views.mine.model.ModelActivityRechargeAgain
import com.kh.redball.views.other.ActivityWebData
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastLong
import com.cyvaro.baselibrary.base.showToastShort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BaseTitle(title = "支付异常")
class ActivityRechargeAgain : MBaseActivity<ModelActivityRechargeAgain, ActivityRechargeAgainBinding>() {

    /**
     * onMessage only receives payment results while this screen is registered for EventBus events.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun getFitsSystemWindows(): Boolean = true

    /**
     * A result flagged with extraQuickPayResult is judged only by extraQuickPaySuccess, so a
     * failed quick pay keeps the screen open even when resultCode is RESULT_OK. Any other result,
     * including one with a null Intent, closes the screen only on RESULT_OK.
     */
    val handler: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        val data = it.data
        if (data?.getBooleanExtra("extraQuickPayResult",false) == true){
            if (data?.getBooleanExtra("extraQuickPaySuccess",false) == true){
                setResult(Activity.RESULT_OK)
                finish()
            }
        }else if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initView() {
        super.initView()
        viewModel.rechargeCoin.set(baseGetIntentParam("money"))
        initRechargeProtocol()
        binding.rvPayWay.layoutManager = LinearLayoutManager(this)
        binding.rvPayWay.adapter = object : BaseRecyclerAdapter<BeanRechargePayWayItem, ActivityRechargePayWayItemBinding>(
            R.layout.activity_recharge_pay_way_item,
            viewModel.payWayList,
            null,
            object : BaseListClickListener<ActivityRechargePayWayItemBinding>() {
                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: ActivityRechargePayWayItemBinding
                ) {
                    super.inject(holderBinding, itemBinding)
                    val position = holderBinding.bindingAdapterPosition
                    // getOrNull covers NO_POSITION (-1) and an index left stale after the list
                    // shrinks, leaving the row unbound instead of throwing.
                    val payWayItem = viewModel.payWayList.getOrNull(position) ?: return
                    itemBinding.tvPayWayDesc.text = payWayItem.desc ?: ""

                    // A null selection counts as index 0, so the first row shows as checked by
                    // default.
                    val currentSelectedIndex = viewModel.selectedPayWayIndex.get() ?: 0
                    itemBinding.rbPayWay.isChecked = currentSelectedIndex == position

                    val fallbackRes = getPayWayPlaceholderDrawableRes(payWayItem.code)

                    val iconUrl = sanitizePayWayIconUrl(payWayItem.icon)

                    // The fallback is used as both placeholder and error image, so a broken URL
                    // still shows the method's icon. An empty cleaned URL skips Glide entirely.
                    if (!iconUrl.isNullOrEmpty()) {
                        Glide.with(this@ActivityRechargeAgain)
                            .load(iconUrl)
                            .placeholder(fallbackRes)
                            .error(fallbackRes)
                            .into(itemBinding.ivPayWayIcon)
                    } else {
                        itemBinding.ivPayWayIcon.setImageResource(fallbackRes)
                    }
                }

                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: ActivityRechargePayWayItemBinding
                ) {
                    super.click(holder, itemBinding)
                    val position = holder.bindingAdapterPosition
                    // The old index is read before onPayWaySelected changes it, so both rows get
                    // redrawn. For example, with selection 0, tapping row 2 refreshes rows 0 and
                    // 2.
                    val currentSelectedIndex = viewModel.selectedPayWayIndex.get() ?: 0
                    viewModel.onPayWaySelected(position)
                    val adapter = binding.rvPayWay.adapter as? BaseRecyclerAdapter<*, *>
                    adapter?.notifyItemChanged(currentSelectedIndex)
                    adapter?.notifyItemChanged(position)
                }
            }
        ) {}
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume but only once an order number exists, so returning from a
        // payment app checks the order again.
        if (baseNotEmpty(viewModel.payOrderNo)) {
            viewModel.queryOrderStatus()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: BeanMiprogramBack) {
        // Type 0 shows the server message, or a default toast, and keeps the screen open. Other
        // types are ignored.
        when (message.type) {
            0 -> { // 支付失败
                if (baseNotEmpty(message.msg)) {
                    showToastLong(message.msg)
                } else {
                    showToastShort("支付失败，请重新尝试")
                }
            }

            1 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun initRechargeProtocol() {
        val text = baseGetString(R.string.recharge_proxy)
        val ss = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                baseStartActivity(
                    ActivityWebData::class.java, mapOf(
                        Pair("title", "支付协议"),
                        Pair("type", "recharge"),
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Both spans run from character index 7 to the end of recharge_proxy, so that text needs
        // at least 7 characters or setSpan throws.
        ss.setSpan(clickableSpan, 7, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#E44331")),
            7,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    /**
     * Rebinds every row, so icons and checked states are recomputed from payWayList and the
     * current selection.
     */
    fun notifyPayWayListLoaded() {
        binding.rvPayWay.adapter?.notifyDataSetChanged()
    }

}
