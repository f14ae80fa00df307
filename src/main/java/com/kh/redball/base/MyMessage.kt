/*
 * Fixed set of message kinds covering login, logout, payment, profile setup and refreshes of
 * plans, seasons, live and collections.
 */
package com.kh.redball.base

enum class MyMessage {
    LOGIN_SUCCESS,
    LOGOUT_SUCCESS,
    HOME_SEARCH_CHANGE,
    SHOW_AD,
    FLUSH_PLAN_DETAIL,
    HOME_RECOMMEND,
    REAL_NAME_AUTHENTICATION,
    FLUSH_SEASON,
    FLUSH_COMPETITION_DETAIL,
    FLUSH_SCORE_MATCH_COLLECTION,
    PAY_SUCCESS,
    FLUSH_LIVE,
    FLUSH_BALL_TEAM_COLLECTION,
    FLUSH_COLLECTION_TEAM,
    PICTURE,
    PROFILE_SET_SUCCESS,
    LIVE_REPORT
}
