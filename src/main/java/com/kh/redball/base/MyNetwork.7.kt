package com.kh.redball.base

import com.kh.redball.data.BeanBestLineupRound
import com.kh.redball.data.BeanExpertNews
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanList2
import com.kh.redball.data.BeanManual
import com.kh.redball.data.BeanSignInfo
import com.kh.redball.data.BeanStage
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait

/**
 * Stateless holder for the app's HTTP calls. Each call suspends until RxHttp parses the response
 * into the requested type, and a failed request throws rather than returning a value.
 */
class MyNetwork {
    companion object {
        /**
         * This comes from the build configuration, so each build variant can target a different
         * server.
         */
        val BASE_URL = BuildConfig.BASE_HTTP_URL
        private const val LOGIN = "user/login"
        private const val REGISTER = "user/register"
        private const val FOOTBALL_HOME = "football/home/"
        private const val FOOTBALL_MATCH_REFREE = "football/teamMatches/refreeMatch"
        private const val FOOTBALL_MATCH_INFO = "football/matches/"
        private const val FOOTBALL_MATCH_RANK = "football/rankings/child/"
        private const val FOOTBALL_MATCH_RANK_FULL = "football/rankings/"
        private const val FOOTBALL_MATCH_EXPERIENCE = "football/forecasts/home"
        private const val FOOTBALL_MATCH_EXPERIENCE_RANK = "football/forecasts/rankList"
        private const val GET_USER_INFO = "user/info"
        private const val CHANGE_USER_NICKNAME = "user/changeNickname"
        private const val BASKETBALL_NEXT_MATCH = "basket/team/teamMatch"
        private const val FORGET_PASSWORD = "user/forgetPassword"
        private const val CHANGE_PASSWORD = "user/changePassword"
        /**
         * The path ends in "?phoneNumber=", so callers append the number directly as the query
         * value, with no encoding step.
         */
        private const val SEND_VALIDATE_CODE = "user/sendValidateCode?phoneNumber="
        private const val SEND_CHANGE_PASSWORD_CODE = "user/sendValidateCodeToChangePassword"
        private const val SEND_FORGET_CODE = "user/forgetPasswordSendValidateCode?phoneNumber="
        private const val CHECK_VALIDATE_CODE = "user/checkValidateCode"
        /**
         * This is the same path as GET_USER_INFO.
         */
        private const val USER_INFO = "user/info"
        private const val CHANGE_IDENTITY = "user/changeIdentity"
        private const val BASKETBALL_TEAMS = "basket/team/teams"
        private const val BASKETBALL_TEAM = "basket/team/"
        private const val FOOTBALL_TEAMS = "football/team/teams"
        private const val FOOTBALL_TEAM = "football/team/"
        private const val UPLOAD_AVATAR = "user/changeUserAvatar"
        private const val CHANGE_PHONE = "user/modifyMobile"
        private const val REFRESH_USER_INFO = "user/updateUser"
        private const val BASKETBALL_TEAM_MATCH = GET_BK_MATCH
        private const val GET_SIGN_INFO = "user/signInStatus"
        /**
         * The trailing slash lets the id be appended as the last path segment, for example
         * "journalism/getById/" plus "42".
         */
        private const val NEWS_DETAIL = "journalism/getById/"
        private const val ADD_REMARK = "football/matches/addRemark"
        private const val REMARK_LIST = "football/matches/remarkList"
        private const val PRAISE_REMARK = "football/matches/praiseRemark"
        private const val CANCEL_PRAISE = "football/matches/cancelPraiseRemark"
        private const val MY_REMARK = "football/matches/myRemarkList"
        private const val REMARK_REPLY = "football/matches/remarkReplyList"
        private const val ADD_REMARK_REPLY = "football/matches/addRemarkReply"
        private const val REPLY_PRAISE = "football/matches/praiseRemarkReply"
        private const val CANCEL_REPLY_PRAISE = "football/matches/cancelPraiseRemarkReply"
        private const val DEL_MY_REMARK = "football/matches/deleteRemark"
        private const val MANUAL = "help/center/get"
        private const val FOOTBALL_BASE_INFO_STAGE = "football/baseInfo/stage"
        /**
         * Despite the name, this points at the basketball stage endpoint.
         */
        private const val FOOTBALL_BASE_INFO_STAGE2 = "basketball/baseInfo/stage"
        private const val FOOTBALL_BEST_LINEUP_GROUND = "football/bestLineups/bestLineupGround"

        /**
         * The server pages with pageNumber and pageSize. Only the records of the returned page are
         * kept, so any paging totals in the envelope are dropped.
         */
        suspend fun getManual(page: Int, pageSize: Int): List<BeanManual> =
            RxHttp.get("$BASE_URL$MANUAL")
                .addAll(
                    mapOf("pageNumber" to page, "pageSize" to pageSize)
                ).toAwait<BeanList<BeanManual>>()
                .await().records

        /**
         * The Boolean reply is discarded. The function returns true whenever await completes, so
         * callers never see false and must catch exceptions to detect failure.
         */
        suspend fun changePhone(mobile: String, oldCode: String, code: String): Boolean {
            baseLoadingShow()
            // Unlike the other calls, this passes the bare path without BASE_URL, and sends the
            // fields as a PUT form body.
            RxHttp.putForm(CHANGE_PHONE)
                .add("oldCode", oldCode)
                .add("code", code)
                .add("phoneNumber", mobile)
                .toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return true
        }

        suspend fun getSignInfo() =
            RxHttp.get("$BASE_URL$GET_SIGN_INFO").toAwait<BeanSignInfo>().await()

        suspend fun getNewsDetail(id: String): BeanExpertNews =
            RxHttp.get("$BASE_URL$NEWS_DETAIL$id").toAwait<BeanExpertNews>().await()

        /**
         * The avatar path goes as a query parameter on a GET, so it should already be an uploaded
         * location rather than file bytes.
         */
        suspend fun setAvatar(path: String): Boolean {
            baseLoadingShow()
            RxHttp.get("$BASE_URL$UPLOAD_AVATAR").add("avatarPath", path)
                .toAwait<Boolean>().await()
            baseLoadingDismiss()
            return true
        }

        suspend fun sendForgetCode(mobile: String): Boolean {
            baseLoadingShow()
            RxHttp.get("$BASE_URL$SEND_FORGET_CODE$mobile").toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return true
        }

        suspend fun sendValidateCode(mobile: String): Boolean {
            baseLoadingShow()
            RxHttp.get("$BASE_URL$SEND_VALIDATE_CODE$mobile").toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return true
        }

        suspend fun sendChangePasswordCode(): Boolean {
            baseLoadingShow()
            RxHttp.get("$BASE_URL$SEND_CHANGE_PASSWORD_CODE").toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return true
        }

        // 阶段基本信息
        suspend fun getFootballBaseInfoStage(seasonId:Any): BeanList2<BeanStage> =
            RxHttp.get("$BASE_URL$FOOTBALL_BASE_INFO_STAGE")
                .add("seasonId",seasonId)
                .toAwait<BeanList2<BeanStage>>()
                .await()

        // 阶段基本信息
        suspend fun getFootballBaseInfoStage2(seasonId:Any): BeanList2<BeanStage> =
            RxHttp.get("$BASE_URL$FOOTBALL_BASE_INFO_STAGE2")
                .add("seasonId",seasonId)
                .toAwait<BeanList2<BeanStage>>()
                .await()

        suspend fun getFootballBestLineupGround(seasonId:Any): List<BeanBestLineupRound> =
            RxHttp.get("$BASE_URL$FOOTBALL_BEST_LINEUP_GROUND")
                .add("seasonId",seasonId)
                .toAwait<List<BeanBestLineupRound>>()
                .await()
    }
}
