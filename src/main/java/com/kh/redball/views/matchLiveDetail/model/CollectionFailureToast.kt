/*
 * Shows a fixed short toast telling the user the operation failed and to retry later.
 */
package com.kh.redball.views.matchLiveDetail.model

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 收藏失败 Toast 类
 * 负责在收藏失败时提示用户稍后重试
 */
class CollectionFailureToast() {
    fun execute() {
        showToastShort("操作失败，请稍后重试")
    }
}
