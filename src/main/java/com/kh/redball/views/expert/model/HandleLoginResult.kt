/*
 * Calls onSuccess only if the IM login succeeded; otherwise nothing happens.
 */
package com.kh.redball.views.expert.model

import com.kh.redball.im.IMBootstrapManager

suspend fun handleLoginResult(result: IMBootstrapManager.LoginResult, onSuccess: () -> Unit) {
    if (result.success) onSuccess()
}
