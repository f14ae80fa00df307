/*
 * Sets the header avatar and live status from beanExpertV2, which must be non-null.
 */
package com.kh.redball.views.expert.model

suspend fun ModelActivityExpertHome.refreshHeadAvatar(){
    binding.ivHead.setAvatarImage(beanExpertV2.get()!!.getFormattedAvatar())
    binding.ivHead.setLiveStatus(beanExpertV2.get()!!.isLiving())
}
