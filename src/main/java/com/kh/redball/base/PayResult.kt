/*
 * Pulls the resultStatus, result and memo entries out of a payment result map, with empty strings
 * for a null map or a missing key.
 */
package com.kh.redball.base

/**
 * 支付宝 payV2 返回结果：resultStatus 为状态码（9000 成功），result 为结果内容，memo 为说明
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus").orEmpty()
    val result: String = rawResult?.get("result").orEmpty()
    val memo: String = rawResult?.get("memo").orEmpty()

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
