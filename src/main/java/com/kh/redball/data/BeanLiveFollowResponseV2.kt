package com.kh.redball.data

import java.io.Serializable

/**
 * 关注接口的回应
 */
data class BeanLiveFollowResponseV2(val isFollow: Boolean) : Serializable
