/*
 * Pushes a solution detail response into the page state. It sends the HTML to both web views,
 * fills the price and deadline labels, and picks countdown or duration visibility by solution
 * type. It then restarts the recommendation load and resets the content paging state keyed by
 * contentKey.
 */
package com.kh.redball.views.home.model

import com.kh.redball.data.BeanSolutionDetailV2
import com.cyvaro.baselibrary.base.baseNotEmpty

internal fun ModelActivityPlanDetail.solutionDetailApply(responseData: BeanSolutionDetailV2) {
    solutionDetailV2.set(responseData)
    currentSolutionHtml = responseData.getPlanContent()
    binding.wvView.setHtmlText(responseData.getPlanContent())
    // The second view is filled in a posted runnable, so it runs later on that view's message
    // queue.
    binding.wvView2.post { binding.wvView2.setHtmlText(responseData.matchResult ?: "") }
    buyStatus.set(responseData.buyStatus)
    val price = responseData.solutionPrice
    val priceDisplayValue = if (price == null || price <= 0) {
        "免费"
    } else {
        // The price is divided by 100, so 1500 shows as 15 and 1250 shows as 12.50. Null, zero or
        // a negative price shows the fixed literal.
        val priceInYuan = price / 100.0
        if (priceInYuan == priceInYuan.toInt().toDouble()) {
            priceInYuan.toInt().toString()
        } else {
            String.format("%.2f", priceInYuan)
        }
    }
    priceValue.set(priceDisplayValue)
    priceWithUnit.set(if (priceDisplayValue == "免费") "免费" else "${priceDisplayValue}红币")
    deadlineValue.set(responseData.solutionDeadline ?: "")
    when (responseData.solutionType) {
        "single" -> {
            showCountdown.set(true)
            showDuration.set(false)
        }
        "vip" -> {
            showCountdown.set(false)
            showDuration.set(true)
        }
        else -> {
            showCountdown.set(false)
            showDuration.set(false)
        }
    }
    // The countdown starts only for the single type with a non-empty deadline.
    if (responseData.solutionType == "single" && baseNotEmpty(responseData.solutionDeadline)) {
        startCountdown()
    }
    footballMatchListV2.clear()
    getRecommendV2()
    val contentKeyVal = responseData.contentKey
    solutionContentKey = if (contentKeyVal != null && baseNotEmpty(contentKeyVal)) contentKeyVal else null
    solutionContentRows.clear()
    solutionContentIndex = 0
    solutionContentPage = 1
    // Further content pages exist only when a non-empty key was supplied.
    solutionContentHasMore = solutionContentKey != null
    isLoadingSolutionContent = false
    solutionContentLoadMoreVisible.set(solutionContentHasMore)
    detailContentVisible.set(true)
}
