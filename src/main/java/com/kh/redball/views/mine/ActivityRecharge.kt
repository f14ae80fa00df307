/*
 * Runs the recharge screen. It binds the quota list and the pay-way list to the view model, builds
 * a clickable agreement line, and shows the coin value of a custom amount. A payment outcome can
 * arrive through an activity result, through three EventBus subscribers, or through polling of the
 * order status, and each outcome ends in viewModel.success() or viewModel.payFail(). Polling runs
 * on a main-looper Handler that onResume starts whenever payOrderNo is non-empty, onPause cancels,
 * and onDestroy releases. orderStatusHandler, orderStatusRunnable and orderStatusRetryCount hold
 * the polling state and are shared by these lifecycle methods.
 */
package com.kh.redball.views.mine

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BeanMiprogramBack
import com.kh.redball.data.BeanRechargePayWayItem
import com.kh.redball.data.RechargeQuota
import com.kh.redball.databinding.ActivityRechargeBinding
import com.kh.redball.databinding.ActivityRechargeItemBinding
import com.kh.redball.databinding.ActivityRechargePayWayItemBinding
import com.kh.redball.views.mine.model.ModelActivityRecharge
import com.kh.redball.views.other.ActivityWebData
import com.kh.redball.wxapi.WXEntryActivity
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDecimal
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.baseTopActivity
import com.cyvaro.baselibrary.base.showToastLong
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

@BaseTitle(title = "充值")
class ActivityRecharge : MBaseActivity<ModelActivityRecharge, ActivityRechargeBinding>() {

    /**
     * Polling gives up after this many queries that are not done. The first query runs at once and
     * each later one waits the interval, so the tenth query comes about 18 s (nine 2000 ms gaps)
     * after the first, plus query time.
     */
    private val maxOrderStatusRetryCount = 10
    private val orderStatusPollIntervalMillis = 2000L
    val UNION_CODE = 10
    private var orderStatusHandler: Handler? = null
    private var orderStatusRetryCount = 0
    private var orderStatusRunnable: Runnable? = null

    /**
     * Each call replaces the handler and the runnable and resets the retry count. A resume after a
     * pause therefore starts a fresh budget of ten queries.
     */
    private fun startQueryOrderStatus() {
        orderStatusHandler = Handler(Looper.getMainLooper())
        orderStatusRetryCount = 0

        orderStatusRunnable = object : Runnable {
            override fun run() {
                // If payOrderNo is empty when a tick runs, polling ends quietly, with no success
                // or failure reported from here.
                if (!viewModel.payOrderNo.baseNotEmpty()) {
                    orderStatusHandler?.removeCallbacks(this)
                    return
                }

                // When done is true, polling stops without this class calling success() or
                // payFail(). Only ten answers in a row that are not done lead to payFail() here.
                viewModel.queryOrderStatusCustom { done, success ->
                    if (done) {
                        orderStatusHandler?.removeCallbacks(this)
                        return@queryOrderStatusCustom
                    }

                    orderStatusRetryCount++
                    if (orderStatusRetryCount >= maxOrderStatusRetryCount) {
                        viewModel.payFail()
                        orderStatusHandler?.removeCallbacks(this)
                        return@queryOrderStatusCustom
                    }

                    // The runnable reposts itself. Only one callback is pending at a time, so
                    // removeCallbacks(this) is enough to stop the loop.
                    orderStatusHandler?.postDelayed(this, orderStatusPollIntervalMillis)
                }
            }
        }

        // The first query is posted with no delay, so the status is checked as soon as polling
        // starts.
        orderStatusHandler?.post(orderStatusRunnable!!)
    }

    override fun initView() {
        super.initView()

        val text = baseGetString(R.string.recharge_proxy)
        val spannableString = SpannableString(text)

        // 设置点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                baseStartActivity(
                    ActivityWebData::class.java,
                    mapOf(
                        "title" to "支付协议",
                        "type" to "recharge",
                    )
                )
            }

            // The empty body skips the default underline and link colour, so the text colour comes
            // only from the ForegroundColorSpan set below.
            override fun updateDrawState(ds: TextPaint) {
                // 不调用父类，保持无下划线和默认链接颜色
            }
        }
        // Both spans cover index 7 to the end, leaving the first seven characters plain. The
        // string must be at least seven characters long, or setSpan throws.
        spannableString.setSpan(clickableSpan, 7, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // 设置文字颜色
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#E44331")), 7, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // 使TextView能够处理点击事件
        binding.tvProxy.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a coloured background from flashing on the span when it is
        // tapped.
        binding.tvProxy.highlightColor = Color.TRANSPARENT

        binding.tvProxy.text = spannableString

        binding.llHistory.baseClick {
            baseStartActivityNeedLogin(ActivityRechargeHistory::class.java)
        }
        binding.tvDetail.baseClick {
            baseStartActivityNeedLogin(ActivityRechargePayHistory::class.java)
        }
        binding.etCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The typed amount is multiplied by rate and shown with the coin unit. For
                // example, an input of 12.5 with a rate of 10 gives "125.0 红币". The value is
                // recomputed after every edit.
                viewModel.customRedCoin.set("${binding.etCustom.text.toString().baseDecimal().multiply(BigDecimal(viewModel.rate))} 红币")
            }

        })
    }

    override fun initData() {
        super.initData()
        binding.rcMoney.adapter = object : BaseRecyclerAdapter<RechargeQuota, ActivityRechargeItemBinding>(
            R.layout.activity_recharge_item,
            viewModel.rechargeList, null,
            object : BaseListClickListener<ActivityRechargeItemBinding>(){
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: ActivityRechargeItemBinding,
                ) {
                    super.click(holder, itemBinding)
                    // Keeps a single selection: every choose flag is cleared, then the tapped
                    // quota is flagged and its amount becomes the selected coin value.
                    viewModel.rechargeList.forEach {
                        it.choose.set(false)
                    }
                    viewModel.rechargeList[holder.bindingAdapterPosition].choose.set(true)
                    viewModel.coin.set(viewModel.rechargeList[holder.bindingAdapterPosition].amount)
                }
            }
        ) {}

        binding.rvPayWay.layoutManager = LinearLayoutManager(this@ActivityRecharge)

        binding.rvPayWay.adapter = object : BaseRecyclerAdapter<BeanRechargePayWayItem, ActivityRechargePayWayItemBinding>(
            R.layout.activity_recharge_pay_way_item,
            viewModel.payWayList,
            null,
            object : BaseListClickListener<ActivityRechargePayWayItemBinding>() {
                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: ActivityRechargePayWayItemBinding,
                ) {
                    super.inject(holderBinding, itemBinding)
                    val position = holderBinding.bindingAdapterPosition
                    val item = viewModel.payWayList.getOrNull(position) ?: return
                    itemBinding.tvPayWayDesc.text = item.desc ?: ""
                    // A null selected index counts as 0, so the first pay way shows as checked
                    // until the user picks another.
                    itemBinding.rbPayWay.isChecked = (viewModel.selectedPayWayIndex.get() ?: 0) == position
                    // The placeholder drawable depends on the item code. It is used as the Glide
                    // placeholder and error image, or set directly when the sanitised icon URL is
                    // null or empty.
                    val drawableRes = getPayWayPlaceholderDrawableRes(item.code)
                    val iconUrl = sanitizePayWayIconUrl(item.icon)
                    if (!iconUrl.isNullOrEmpty()) {
                        Glide.with(this@ActivityRecharge)
                            .load(iconUrl)
                            .placeholder(drawableRes)
                            .error(drawableRes)
                            .into(itemBinding.ivPayWayIcon)
                    } else {
                        itemBinding.ivPayWayIcon.setImageResource(drawableRes)
                    }
                }

                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: ActivityRechargePayWayItemBinding,
                ) {
                    super.click(holder, itemBinding)
                    val position = holder.bindingAdapterPosition
                    // The old index is read before onPayWaySelected changes it. Both the old and
                    // the new row are then rebound, so inject redraws their radio buttons; tapping
                    // the row that is already selected just rebinds it twice.
                    val previous = viewModel.selectedPayWayIndex.get() ?: 0
                    viewModel.onPayWaySelected(position)
                    val adapter = binding.rvPayWay.adapter as? BaseRecyclerAdapter<*, *>
                    adapter?.notifyItemChanged(previous)
                    adapter?.notifyItemChanged(position)
                }
            },
        ) {}
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Rebinds every pay-way row, so the icons, descriptions and checked state come from the
     * current payWayList.
     */
    fun notifyPayWayListLoaded() {
        binding.rvPayWay.adapter?.notifyDataSetChanged()
    }

    /**
     * A result carrying the extraQuickPayResult flag is decided by extraQuickPaySuccess. A result
     * without that flag counts as success only on RESULT_OK, and any other result code leaves the
     * state unchanged.
     */
    val handler =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("extraQuickPayResult", false) == true) {
                if (result.data?.getBooleanExtra("extraQuickPaySuccess", false) == true) {
                    viewModel.success()
                } else {
                    viewModel.payFail()
                }
            } else if (result.resultCode == RESULT_OK) {
                viewModel.success()
            }
        }


    override fun onResume() {
        super.onResume()
        // Every resume calls queryBeforePay and restarts polling if an order number is pending, so
        // a payment finished while the screen was away still gets checked.
        viewModel.queryBeforePay()
        if (viewModel.payOrderNo.baseNotEmpty()) {
            startQueryOrderStatus()
        }
    }

    /**
     * Pending ticks are removed so that no polling runs while the screen is paused. The handler
     * and runnable are kept for the next resume to replace.
     */
    override fun onPause() {
        super.onPause()
        orderStatusRunnable?.let { runnable ->
            orderStatusHandler?.removeCallbacks(runnable)
        }
    }

    /**
     * After callbacks are removed, both references are cleared so the runnable, which captures
     * this activity, is no longer held.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderStatusRunnable?.let { runnable ->
            orderStatusHandler?.removeCallbacks(runnable)
        }
        orderStatusRunnable = null
        orderStatusHandler = null
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * The PAY_SUCCESS message closes the screen. Other MyMessage values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        if (message == MyMessage.PAY_SUCCESS) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: BeanMiprogramBack) {
        // The message is handled only if this screen is on top, or if WXEntryActivity is on top
        // and the entry just below it is this screen's class. Otherwise a duplicate or background
        // instance would act on the same message.
        if (baseTopActivity().javaClass==this.javaClass||(BaseActivityStackManager.stack.lastElement().javaClass==WXEntryActivity::class.java&&BaseActivityStackManager.stack[BaseActivityStackManager.stack.size-2].javaClass==this.javaClass)){
            // Type 1 reports success and type 0 reports failure, with a toast first when msg is
            // non-empty. Any other type is ignored.
            if (message.type==1){
                //充值成功
                viewModel.success()
            }else if (message.type==0){
                if (message.msg.baseNotEmpty()){
                    message.msg.showToastLong()
                }
                viewModel.payFail()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: String) {
        // A cancelled payment is treated the same as a failed one. Any string other than these
        // three is ignored.
        when (message) {
            "PAY_FAIL" -> {
                viewModel.payFail()
            }

            "PAY_CANCEL" -> {
                viewModel.payFail()
            }

            "PAY_SUCCESS" -> {
                viewModel.success()
            }
        }
    }


    /**
     * Only calls super. Results started through the handler above are delivered to its callback
     * instead.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
