package com.kh.redball.data

/**
 * Non-null fields without defaults; every constructor call must pass all six.
 */
data class Profile(
    val coachName:String,//所属教练
    val foundationTime:String,//成立时间
    val countryName:String,//国籍
    val venueCapacity:Int,//主场容纳人数
    val conferenceName:String,//所属分区
    val venueName:String//主场球馆
)
