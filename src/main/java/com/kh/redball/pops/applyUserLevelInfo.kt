/*
 * Passes the member's level code, color, total consumption, next-upgrade growth and formatted icon
 * to applyLevelInfo.
 */
package com.kh.redball.pops

import com.kh.redball.data.BeanMemberDetailV2

private fun PopFansGroupGift.applyUserLevelInfo(userDetail: BeanMemberDetailV2) {
    applyLevelInfo(
        userDetail.levelCode,
        userDetail.levelColor,
        userDetail.totalConsumption,
        userDetail.nextUpgradeGrowth,
        userDetail.formattedLevelIcon,
    )
}
