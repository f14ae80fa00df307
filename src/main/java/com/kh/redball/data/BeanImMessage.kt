/*
 * Bundles a nullable group member, the message payload and nullable level info.
 */
package com.kh.redball.data

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

data class BeanImMessage(val member: V2TIMGroupMemberInfo?, val data: BeanSendMessage, val levelInfo: BeanUserLevelInfo?)
