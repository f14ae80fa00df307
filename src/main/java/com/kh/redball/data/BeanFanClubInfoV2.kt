package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Fan club info of a member for an expert; every field is optional.
 */
data class BeanFanClubInfoV2(
    /** Member ID */
    @SerializedName("memberId")
    val memberId: String? = null,
    
    /** Expert ID */
    @SerializedName("expertId")
    val expertId: String? = null,
    
    /** Expert name */
    @SerializedName("expertName")
    val expertName: String? = null,
    
    /** Expert avatar */
    @SerializedName("expertAvatar")
    val expertAvatar: String? = null,
    
    /** Member fan club status */
    @SerializedName("memberClubStatus")
    val memberClubStatus: String? = null,
    
    /** Club level code */
    @SerializedName("clubLevelCode")
    val clubLevelCode: String? = null,
    
    /** Club level name */
    @SerializedName("clubLevelName")
    val clubLevelName: String? = null,
    
    /** Club level icon */
    @SerializedName("clubLevelIcon")
    val clubLevelIcon: String? = null,
    
    /** Club level color */
    @SerializedName("clubLevelColor")
    val clubLevelColor: String? = null,
    
    /** Solution status */
    @SerializedName("solutionStatus")
    val solutionStatus: String? = null,
    
    /** Refresh time */
    @SerializedName("refreshTime")
    val refreshTime: String? = null
)
