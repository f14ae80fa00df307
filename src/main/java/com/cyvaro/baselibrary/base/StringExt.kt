/*
 * Lenient converters turn nullable strings into Long, Int, Double, Float, BigDecimal or text,
 * returning zero or an empty string instead of throwing on null, blank or malformed input. Each
 * also has a plain-function form that only delegates to it, and date parsing and formatting share
 * one default pattern.
 */
package com.cyvaro.baselibrary.base

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 判空 --- 判断空字符串 或者null
 */
fun String?.baseEmpty() = this == null || this.trim().isEmpty() || this == "null"

/**
 * 判非空 --- 判断空字符串 或者null
 */
fun String?.baseNotEmpty() = this != null && this.isNotEmpty()

/**
 * 转化方法
 * 防止返回的数字字符串是 .00, .0
 */
fun String?.baseLong(): Long {
    // Null, blank and the word "null" in any case give 0 before any parsing.
    if (this.isNullOrBlank()) {
        return 0
    }
    val valueStr: String = this.trim()
    if (valueStr.equals("null", ignoreCase = true)) {
        return 0
    }
    var valueLong: Long = 0
    // Text with a dot is truncated through Double, so "1.50" gives 1 and "-2.9" gives -2.
    try {
        // 如果包含"."表示返回的是浮点数
        // 先转double再转Long
        valueLong = if (valueStr.contains(".")) valueStr.toDouble().toLong() else valueStr.toLong()
    } catch (e: NumberFormatException) {
        //跑到此处 说明转换一定出错了
        val numberStr = valueStr.filter { ch -> Character.isDigit(ch) || ch == '-' }
        // The fallback keeps only digits and minus signs, so "1,234" becomes 1234 and "1.2.3"
        // becomes 123, while "abc" leaves nothing and returns 0.
        if (numberStr.isNullOrBlank()) {
            return 0
        }
        try {
            valueLong =
                if (numberStr.contains(".")) numberStr.toDouble().toLong() else numberStr.toLong()
        } catch (e: NumberFormatException) {
            //此处 如果转换出错，直接取0
            return 0
        }
    }
    return valueLong
}

/**
 * 字符串转成int类型
 */
fun String?.baseInt(): Int {
    // Only the part before the first dot is parsed, so "3.9" gives 3, while ".5", " 5" and values
    // beyond Int range give 0.
    return this?.let {
        var result = 0
        if (it != "") {
            try {
                result = if (it.contains(".")) it.split(".")[0].toInt() else it.toInt()
            } catch (e: NumberFormatException) {
            }
            result
        } else {
            0
        }
    } ?: 0
}

/**
 * 字符串转成double
 */
fun String?.baseDouble(): Double {
    // Java double syntax applies, so surrounding spaces are ignored and "1e3" gives 1000.0.
    return this?.let {
        var result = 0.0
        if (it != "") {
            try {
                result = it.toDouble()
            } catch (e: NumberFormatException) {
            }
            result
        } else {
            0.0
        }
    } ?: 0.0
}

/**
 * 字符串转成float
 */
fun String?.baseFloat(): Float {
    return this?.let {
        var result = 0.0f
        if (it != "") {
            try {
                result = it.toFloat()
            } catch (e: NumberFormatException) {
            }
            result
        } else {
            0.0f
        }
    } ?: 0.0f
}

/**
 * 去掉末尾的".0"，null返回空串
 */
fun String?.baseString(): String {
    // Only one trailing ".0" is removed, so "12.0" becomes "12" while "12.00" stays unchanged.
    this?.let {
        return if (it.endsWith(".0")) {
            it.substring(0, it.length - 2)
        } else {
            it
        }
    }
    return ""
}

/**
 * Keeps the exact value and its scale, so "1.50" keeps two decimal places.
 */
fun String?.baseDecimal(): BigDecimal {
    return this?.let {
        var result = BigDecimal(0)
        if (it != "") {
            result = try {
                BigDecimal(it)
            } catch (e: NumberFormatException) {
                BigDecimal(0)
            }
            result
        } else {
            return BigDecimal(0)
        }
    } ?: BigDecimal(0)
}


/*
 * The same conversions called as plain functions, e.g. baseEmpty(str) beside str.baseEmpty().
 */
@JvmName("baseEmptyOf")
fun baseEmpty(str: String?) = str.baseEmpty()

/**
 * Distinct JVM names are needed because each wrapper and its extension would otherwise both
 * compile to a static method taking one String.
 */
@JvmName("baseNotEmptyOf")
fun baseNotEmpty(str: String?) = str.baseNotEmpty()

@JvmName("baseLongOf")
fun baseLong(str: String?) = str.baseLong()

@JvmName("baseIntOf")
fun baseInt(str: String?) = str.baseInt()

@JvmName("baseDoubleOf")
fun baseDouble(str: String?) = str.baseDouble()

@JvmName("baseFloatOf")
fun baseFloat(str: String?) = str.baseFloat()

@JvmName("baseStringOf")
fun baseString(str: String?) = str.baseString()

@JvmName("baseDecimalOf")
fun baseDecimal(str: String?) = str.baseDecimal()


/**
 * 字符串转date
 *
 */
fun baseToDate(str: String?, format: String = "yyyy-MM-dd HH:mm:ss"): Date {
    // Null, blank and unparsable text all yield the current time. The text is read as Shanghai
    // time, and a date-only string fails with the default pattern.
    str?.trim()?.let {
        if (it.isNotEmpty()) {
            return try {
                val sdf = SimpleDateFormat(format, Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                sdf.parse(it)!!
            } catch (e: ParseException) {
                Date()
            }
        } else {
            return Date()
        }
    }
    return Date()
}

/**
 * 日期转串
 *
 */
fun baseDateFormat(date: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
    // Uses the device's default zone, not the Shanghai zone that baseToDate parses with, so a
    // parsed value formats back to its input only when both zones share an offset.
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(Date(date))
}

/*
 * The same on the value itself: "2024-05-01 12:00:00".baseToDate(), date.time.baseDateFormat("MM-dd HH:mm").
 */
@JvmName("baseToDateOf")
fun String?.baseToDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date = baseToDate(this, format)

@JvmName("baseDateFormatOf")
fun Long.baseDateFormat(format: String = "yyyy-MM-dd HH:mm:ss"): String = baseDateFormat(this, format)
