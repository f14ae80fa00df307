/*
 * Groups a team's profile, recent match, honours and a nullable transfer list whose entries may
 * also be null.
 */
package com.kh.redball.data

data class BeanFootballTeamProfile(
    val playerTransferList: List<PlayerTransfer?>?,
    val profile: Profile,
    val recentMatch: BeanHotMatch,
    val teamDetailHonorVOList: List<TeamDetailHonorVO>
)
