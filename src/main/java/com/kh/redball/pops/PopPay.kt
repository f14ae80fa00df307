/*
 * Shows a full-screen payment popup for one solution, where the user can pick a coupon, accept a
 * payment agreement and buy. Construction runs in declaration order: the popup view is inflated
 * and wired first, then the balance is fetched in the background and written into that view. The
 * coupon picker callback stores the choice in beanCouponV2 and chooseDistributionId and recomputes
 * the displayed price. The buy request later reads beanCouponV2 to build its coupon list, and a
 * successful purchase dismisses the popup and posts a refresh message on the default EventBus.
 */
package com.kh.redball.pops

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import com.kh.redball.R
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetPayCheck
import com.kh.redball.base.baseSavePayCheck
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.views.mine.ActivityRecharge
import com.kh.redball.views.other.ActivityWebData
import com.cyvaro.baselibrary.base.baseBlod
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * solutionPrice is treated as cents throughout, and null counts as 0 through solutionPriceInCents.
 */
class PopPay(var activity: Activity, var solutionId: String, var solutionPrice: Long?, var liveId: String, var imGroupId: String = "") :
    PopupWindow() {
    /**
     * Coupon picked in PopCoupon, or null when none is chosen; its distributionId becomes the only
     * coupon id sent with the purchase.
     */
    var beanCouponV2: BeanCouponV2? = null
    /**
     * Passed back to PopCoupon when it reopens, and reset to empty when the selection is cleared.
     */
    var chooseDistributionId = ""

    init {
        Log.d(
            "PopPay",
            "PopPay created: solutionId=$solutionId liveId=$liveId imGroupId=[$imGroupId]",
        )
    }

    /**
     * Must stay declared above the second init block, because queryBalance reads this view when
     * that block runs.
     */
    val popupView =
        activity.layoutInflater.inflate(R.layout.pop_pay, null).apply {
            contentView = this
            findViewById<View>(R.id.iv_close).baseClick { dismiss() }
            this@PopPay.width = ViewGroup.LayoutParams.MATCH_PARENT
            this@PopPay.height = ViewGroup.LayoutParams.MATCH_PARENT
            this@PopPay.isOutsideTouchable = true
            this@PopPay.isFocusable = true
            findViewById<View>(R.id.tv_recharge).baseClick {
                baseStartActivityNeedLogin(ActivityRecharge::class.java)
                dismiss()
            }

            findViewById<View>(R.id.tv_proxy).baseClick {
                baseStartActivity(
                    ActivityWebData::class.java,
                    mapOf("title" to "支付协议", "type" to "recharge"),
                )
            }
            findViewById<TextView>(R.id.textView20).baseBlod()
            findViewById<TextView>(R.id.tv_choose).baseBlod()
            findViewById<TextView>(R.id.tv_red_coin).baseBlod()
            // Initial price with no coupon, for example 1550 cents shows as "15.50".
            val priceText = priceInYuanText
            findViewById<TextView>(R.id.tv_price).text = priceText
            // Pre-ticks the agreement box when baseGetPayCheck reports a saved acceptance;
            // queryBeforePay calls baseSavePayCheck only after a successful purchase.
            if (baseGetPayCheck()) {
                findViewById<CheckBox>(R.id.cb_agree).isChecked = true
            }
            // The purchase request is sent only while the agreement box is ticked; otherwise a
            // toast asks the user to accept it.
            findViewById<View>(R.id.stv_pay).baseClick {
                if (findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                    queryBeforePay()
                } else {
                    showToastShort("请阅读并同意支付协议")
                }
            }
            findViewById<View>(R.id.ll_coupon).baseClick {
                // The callback receives the chosen coupon, or null for no coupon. Each time it
                // recomputes the shown price from the original price, so coupon effects never
                // stack.
                PopCoupon(activity, chooseDistributionId, solutionId, {
                    beanCouponV2 = it
                    if (it == null) {
                        chooseDistributionId = ""
                        findViewById<TextView>(R.id.tv_coupon).text = "未选择"
                        val priceText = priceInYuanText
                        findViewById<TextView>(R.id.tv_price).text = priceText
                    } else {
                        chooseDistributionId = it.distributionId ?: ""
                        findViewById<TextView>(R.id.tv_coupon).text = it.templateName
                        // Discount coupons multiply the yuan price by discount. For example, 1999
                        // cents at 0.8 gives 15.992, shown as "15.99", and a null discount leaves
                        // the price unchanged.
                        if (it.isDiscount()) {
                            // 打折券：实付 = 原价 * 折扣
                            val priceYuan = solutionPriceInCents / 100.0
                            val discounted = priceYuan * (it.discount ?: 1.0)
                            val priceText =
                                if (discounted == discounted.toInt().toDouble()) {
                                    discounted.toInt().toString()
                                } else {
                                    String.format("%.2f", discounted)
                                }
                            findViewById<TextView>(R.id.tv_price).text = priceText
                        } else {
                            // Amount coupons subtract their amount in cents, floored at zero. For
                            // example, 1999 minus 500 shows "14.99", while a 3000-cent coupon
                            // shows "0".
                            val cents = it.amount?.toLong() ?: 0L
                            val finalCents = (solutionPriceInCents - cents).coerceAtLeast(0L)
                            val priceText = formatCentsToYuanText(finalCents)
                            findViewById<TextView>(R.id.tv_price).text = priceText
                        }
                    }
                }).show()
            }
        }

    private val solutionPriceInCents: Long
        get() = solutionPrice ?: 0L

    private val priceInYuanText: String
        get() = formatCentsToYuanText(solutionPriceInCents)

    /**
     * Whole-yuan amounts drop the decimals, so 1500 becomes "15" while 1550 becomes "15.50".
     */
    private fun formatCentsToYuanText(amountInCents: Long): String {
        if (amountInCents == 0L) {
            return "0"
        }
        val yuan = amountInCents / 100.0
        return if (yuan == yuan.toInt().toDouble()) {
            yuan.toInt().toString()
        } else {
            String.format("%.2f", yuan)
        }
    }

    /**
     * Runs after popupView is initialised, since Kotlin executes property initialisers and init
     * blocks from top to bottom.
     */
    init {
        // 自动获取余额
        queryBalance()
    }

    /**
     * Fetches the member balance inside baseLaunch and writes it, converted from cents to
     * two-decimal yuan, into tv_balance on the main thread. Failures are logged and shown as a
     * toast with the exception message.
     */
    fun queryBalance() {
        baseLaunch {
            try {
                val balance = MyNetworkV2.getMemberBalance()
                withContext(Dispatchers.Main) {
                    // 余额单位是分，转换为元
                    val balanceYuan = balance.balance / 100.0
                    popupView
                        .findViewById<TextView>(R.id.tv_balance)
                        .text = String.format("%.2f", balanceYuan)
                }
            } catch (e: Exception) {
                Log.e("PopPay", "获取余额失败: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showToastShort(e.message.toString())
                }
            }
        }
    }

    fun queryBeforePay() {
        baseLaunch {
            try {
                try {
                    baseLoadingShow()
                    // Sends a one-element list holding the chosen coupon's distributionId, or an
                    // empty list when no coupon is chosen or its id is empty.
                    val couponIds =
                        beanCouponV2?.distributionId
                            ?.takeIf {
                                it.isNotEmpty()
                            }?.let { listOf(it) } ?: emptyList()
                    Log.d(
                        "PopPay",
                        "queryBeforePay calling buySolution: solutionId=$solutionId liveId=$liveId imGroupId=[$imGroupId] couponIds=$couponIds",
                    )
                    // Any exception thrown here skips the success steps below and goes to the
                    // inner catch.
                    MyNetworkV2.buySolution(
                        solutionId,
                        liveId,
                        couponIds,
                        imGroupId,
                    )
                    showToastShort("购买成功")
                    // Reached only when buySolution returns normally.
                    baseSavePayCheck()
                    withContext(Dispatchers.Main) {
                        dismiss()
                        // Posted after dismiss; subscribers to MyMessage.FLUSH_PLAN_DETAIL on the
                        // default EventBus receive it once the popup is closed.
                        EventBus.getDefault().post(MyMessage.FLUSH_PLAN_DETAIL)
                    }
                } catch (e: Exception) {
                    Log.e("PopPay", "购买方案失败: ${e.message}")
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        showToastShort(e.message.toString())
                    }
                }
            } finally {
                // The outer finally hides the loading indicator on both success and failure.
                baseLoadingDismiss()
            }
        }
    }

    fun show() {
        // Shows centred on the activity window's root view; with the MATCH_PARENT width and height
        // set above, it fills the screen.
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }
}
