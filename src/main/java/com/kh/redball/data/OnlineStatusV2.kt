/*
 * Three states, each pairing a lowercase code with a Chinese display label.
 */
package com.kh.redball.data

enum class OnlineStatusV2(val code: String, val displayName: String) {
    AUDITING("auditing", "审核中"), YES("yes", "已上架"), NO("no", "已下架");
}
