/*
 * Handles a tap on a fan group. It requires a login token and non-blank IM and business group ids,
 * then either enters a group already joined or applies to join it. Each failed check stops the
 * flow before any IM call, logging and showing a toast when an id is missing.
 */
package com.kh.redball.views.expert.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.ExpertGroupItemV2
import com.kh.redball.views.login.ActivityLogin
import com.tencent.imsdk.v2.V2TIMManager
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 * 申请加入粉丝群
 * @param groupInfo 粉丝群
 */
suspend fun ModelActivityExpertHome.applyJoinGroup(groupInfo: ExpertGroupItemV2){
    // With no token, the user is sent to the login screen instead of joining.
    if (baseEmpty(MyNetworkV2.token)) {
        baseStartActivity(ActivityLogin::class.java)
        return
    }
    // Because of trimming, an id made only of spaces counts as empty.
    val imGroupId = groupInfo.imGroupId?.trim().orEmpty()
    if (imGroupId.isEmpty()) {
        Log.e("[FansGroup]", "imGroupId empty for group id=${groupInfo.id.orEmpty()} name=${groupInfo.name.orEmpty()}")
        showToastShort("群组信息异常")
        return
    }
    val groupItemId = groupInfo.id?.trim().orEmpty()
    if (groupItemId.isEmpty()) {
        Log.e("[FansGroup]", "business group id empty for imGroupId=$imGroupId name=${groupInfo.name.orEmpty()}")
        showToastShort("粉丝群ID异常，无法加入")
        return
    }
    // A null isJoinGroup counts as not joined, both here and in the branch below.
    val isJoinGroup = (groupInfo.isJoinGroup == true)
    Log.d(
        "[FansGroup]",
        "select group groupItemId=$groupItemId imGroupId=$imGroupId businessIsJoinGroup=$isJoinGroup loginUser=${V2TIMManager.getInstance().loginUser.orEmpty()} loginStatus=${V2TIMManager.getInstance().loginStatus}"
    )
    if(groupInfo.isJoinGroup==true){
        this.enterJoinedFansGroup(groupInfo, groupItemId, imGroupId)
    }else{
        this.applyJoinFansGroup(groupInfo, groupItemId, imGroupId)
    }
}
