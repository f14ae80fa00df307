/*
 * Logs the user id and the registration id's length, then passes only the registration id to
 * MyNetworkV2.
 */
package com.kh.redball.base

suspend fun executeBindPushRegistrationIdIfPossible(userIdValue: String, regIdValue: String) {
    android.util.Log.d("[PUSH_REG_BIND_V2]", "start bind userId=$userIdValue regId.len=${regIdValue.length}")
    MyNetworkV2.bindPushRegistrationId(regIdValue)
}
