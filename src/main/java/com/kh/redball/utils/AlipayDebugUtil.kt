/*
 * Logs an Alipay payment order string for debugging. It URL-decodes the string, splits it into
 * query parameters, logs the key fields with the signature masked, then checks the timestamp and
 * the biz_content expiry against the device clock. Nothing is returned and every failure ends as a
 * log entry.
 */
package com.kh.redball.utils

import android.util.Log
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 支付宝支付调试工具类
 * 用于调试支付问题，记录支付参数信息
 */
object AlipayDebugUtil {
    
    private const val TAG = "AlipayDebug"
    
    /**
     * 打印支付参数（用于调试）
     */
    fun logPayData(payData: String) {
        // The outer catch keeps any unexpected error inside logging, so this call never throws to
        // its caller.
        try {
            Log.d(TAG, "================= 支付宝支付参数解析 =================")
            Log.d(TAG, "原始支付参数: $payData")
            
            // URL解码，失败时沿用原始参数
            val decodedData = try {
                // The whole string is decoded at once, so encoded & and = characters inside values
                // become real separators before parsing.
                URLDecoder.decode(payData, "UTF-8")
            } catch (e: Exception) {
                payData
            }
            Log.d(TAG, "解码后参数: $decodedData")
            
            // 解析参数
            val params = parseQueryString(decodedData)
            Log.d(TAG, "================= 关键参数 =================")
            Log.d(TAG, "app_id: ${params["app_id"]}")
            Log.d(TAG, "method: ${params["method"]}")
            Log.d(TAG, "charset: ${params["charset"]}")
            Log.d(TAG, "sign_type: ${params["sign_type"]}")
            // Only the last 10 characters of the signature are logged, after four asterisks. A
            // shorter signature appears in full after the asterisks, and a missing one logs null.
            Log.d(TAG, "sign: ${params["sign"]?.let { "****" + it.takeLast(10) } ?: "null"}") // 只显示后10位
            Log.d(TAG, "timestamp: ${params["timestamp"]}")
            Log.d(TAG, "version: ${params["version"]}")
            
            // 验证时间戳
            validateTimestamp(params["timestamp"])
            
            // 解析 biz_content
            params["biz_content"]?.let {
                Log.d(TAG, "================= biz_content =================")
                Log.d(TAG, "biz_content: $it")
                
                // 尝试解析 JSON
                try {
                    val bizContent = parseJsonString(it)
                    Log.d(TAG, "out_trade_no: ${bizContent["out_trade_no"]}")
                    Log.d(TAG, "total_amount: ${bizContent["total_amount"]}")
                    Log.d(TAG, "subject: ${bizContent["subject"]}")
                    Log.d(TAG, "body: ${bizContent["body"]}")
                    Log.d(TAG, "time_expire: ${bizContent["time_expire"]}")
                    
                    // 验证过期时间
                    validateExpireTime(bizContent["time_expire"])
                } catch (e: Exception) {
                    Log.e(TAG, "解析biz_content失败", e)
                }
            }
            
            Log.d(TAG, "================================================")
        } catch (e: Exception) {
            Log.e(TAG, "解析支付参数失败", e)
        }
    }
    
    /**
     * 验证时间戳是否偏离当前时间过多
     */
    private fun validateTimestamp(timestamp: String?) {
        if (timestamp == null) {
            Log.w(TAG, "警告: 时间戳为空")
            return
        }
        
        // A value that does not match yyyy-MM-dd HH:mm:ss throws on parse and is logged as an
        // error rather than a warning.
        try {
            // Parsing uses the device's default time zone, so the skew check assumes the timestamp
            // is in that same zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val orderTime = dateFormat.parse(timestamp)
            val currentTime = Date()
            val timeDiff = Math.abs(orderTime.time - currentTime.time)
            
            // Future times warn only beyond 5 minutes (300,000 ms) and past times only beyond 30
            // minutes (1,800,000 ms). For example, a timestamp 10 minutes old logs nothing, while
            // one 10 minutes ahead warns.
            if (orderTime.after(currentTime) && timeDiff > 5 * 60 * 1000) {
                Log.w(TAG, "警告: 支付时间戳是未来时间，可能存在问题。当前时间: ${dateFormat.format(currentTime)}, 参数时间: $timestamp")
            } else if (orderTime.before(currentTime) && timeDiff > 30 * 60 * 1000) {
                Log.w(TAG, "警告: 支付时间戳是过去较久远的时间，可能存在问题。当前时间: ${dateFormat.format(currentTime)}, 参数时间: $timestamp")
            }
        } catch (e: Exception) {
            Log.e(TAG, "验证时间戳时出错: $timestamp", e)
        }
    }
    
    /**
     * 验证过期时间
     */
    private fun validateExpireTime(timeExpire: String?) {
        if (timeExpire == null) {
            Log.w(TAG, "警告: 过期时间为空")
            return
        }
        
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val expireTime = dateFormat.parse(timeExpire)
            val currentTime = Date()
            
            // An expiry exactly equal to the current time does not warn, because before is strict.
            if (expireTime.before(currentTime)) {
                Log.w(TAG, "警告: 订单已过期。当前时间: ${dateFormat.format(currentTime)}, 过期时间: $timeExpire")
            }
        } catch (e: Exception) {
            Log.e(TAG, "验证过期时间时出错: $timeExpire", e)
        }
    }
    
    /**
     * 解析查询字符串
     */
    private fun parseQueryString(query: String): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // Only pieces that split into exactly two parts on = are kept. a=1&b=2 gives both entries,
        // and a= keeps a with an empty value. A piece with a second = or with none is dropped, and
        // a later duplicate key overwrites an earlier one.
        if (query.contains("&")) {
            query.split("&").forEach {
                val parts = it.split("=")
                if (parts.size == 2) {
                    result[parts[0]] = parts[1]
                }
            }
        } else if (query.contains("=")) {
            val parts = query.split("=")
            if (parts.size == 2) {
                result[parts[0]] = parts[1]
            }
        }
        return result
    }
    
    /**
     * 解析JSON字符串（简单实现）
     */
    private fun parseJsonString(json: String): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // 简单解析，实际应该使用 JSONObject
        val cleanJson = json.trim().removePrefix("{").removeSuffix("}")
        cleanJson.split(",").forEach {
            val parts = it.split(":")
            if (parts.size >= 2) {
                val key = parts[0].trim().removePrefix("\"").removeSuffix("\"")
                val value = parts[1].trim().removePrefix("\"").removeSuffix("\"")
                result[key] = value
            }
        }
        return result
    }
}
