package com.kh.redball.base

import com.kh.redball.data.BeanBasketballLiveGJ
import com.kh.redball.data.BeanBasketballLiveTJPeople
import com.kh.redball.data.BeanBasketballLiveTeam
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanQDZL
import com.kh.redball.data.BeanRF
import com.kh.redball.data.BeanSFC
import com.kh.redball.data.PlayerTransfer
import com.cyvaro.baselibrary.base.baseAddLog
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

// Companion holding the endpoint constants, the shared token values and the network request helpers.
class MyNetwork {
    companion object{
        /**
         * These lateinit values must be assigned before any request helper runs. Reading one while
         * unset throws UninitializedPropertyAccessException.
         */
        lateinit var DEV : String
        lateinit var PROD : String
        lateinit var LIVE_BASE_ADDRESS : String
        lateinit var BASE_URL : String
        lateinit var H5_URL : String
        lateinit var CODE_URL : String
        lateinit var EXPERT_CODE_URL : String

        /**
         * Read once, when the companion is first used. Later writes to DATA_STORE under
         * PARAM_RELEASE are not seen here. BuildConfig.Param_Release is used when nothing is
         * stored.
         */
        val APPLICATION_VERSION  = DATA_STORE[PARAM_RELEASE, BuildConfig.Param_Release]
        // 始终根据当前 BASE_URL 拼接
        var GET_VERSION = "${BASE_URL}appVersion?channel=hqb"
            get() = "${BASE_URL}appVersion?channel=hqb"
            //团队
        lateinit var FOOTBALL_SCORE_BANG :                       String
        /**
         * Public, unlike the endpoints below, so other classes can build these URLs themselves.
         */
        lateinit var FOOTBALL_TEAM_MATCH_LIST :                  String
        private lateinit var BASKETBALL_TEAM_MATCH_DATA_DATA :   String
        private lateinit var BASKETBALL_TEAM_MATCH_DATA_RF :     String
        private lateinit var BASKETBALL_TEAM_MATCH_DATA_ZF :     String
        private lateinit var BASKETBALL_TEAM_MATCH_DATA_DS :     String
        private lateinit var BASKETBALL_TEAM_MATCH_DATA_SFC :    String
        private lateinit var BASKETBALL_TEAM_MATCH_DATA_BQCSF :  String
        private lateinit var BASKETBALL_LIVE_GJ :                String
        private lateinit var BASKETBALL_LIVE_PLAYER_STATS :      String
        private lateinit var BASKETBALL_LIVE_TEAM_STATS :        String
        private lateinit var FOOTBALL_TRANS_TO :                 String
        private lateinit var FOOTBALL_TRANS_FROM :               String
        private lateinit var BASKETBALL_TRANS_TO:                String
        private lateinit var BASKETBALL_TRANS_FROM:              String
        private lateinit var OBS_UPDATE:                         String

        /**网络API使用的项目token，未设置时使用baseGetToken()*/
        var token : String = ""
            get() {
                // An empty field means no project token was set, so the base token is returned.
                // Both branches log the token name, which is the same on either path.
                return if (field.isEmpty()) {
                    baseGetTokenName().baseAddLog("项目token")
                    baseGetToken()
                } else {
                    baseGetTokenName().baseAddLog("项目token")
                    field
                }
            }
        /**
         * Falls back to baseGetTokenName() while empty, mirroring token above.
         */
        var tokenName : String = ""
            get() {
                if (field.isEmpty()) {
                    return baseGetTokenName()
                }
                return field
            }


        //region 转移信息
        suspend fun getTransTo(id:Any,pageNumber:Int,pageSize:Int,type:Int) : List<PlayerTransfer>? {
            // Type 0 selects the football path and any other value selects basketball. The path
            // constant is appended to BASE_URL with no separator added.
            val run = RxHttp.get("${BASE_URL}${
                if(type == 0) {
                    FOOTBALL_TRANS_TO
                }else {
                    BASKETBALL_TRANS_TO
                }
            }")
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .add("id",id)
                .toAwaitResponse<BeanList<PlayerTransfer>>()
                .await()
                .records
            // Tags each record's direction in place. For example, id = 12 (Int) and from_team_id =
            // 12 gives in = false, and any other team gives true. If id is passed as a String or
            // Long, the Int check fails, so every record gets in = true.
            run.forEach {
                if (id is Int && it.from_team_id == id) {
                    it.`in` = false
                }else {
                    it.`in` = true
                }
            }
            return run
        }
        /**
         * Same path choice, paging and direction tagging as getTransTo. Only the endpoint
         * constants differ.
         */
        suspend fun getTransFrom(id:Any,pageNumber:Int,pageSize:Int,type:Int) : List<PlayerTransfer>? {
            val run = RxHttp.get("${BASE_URL}${
                if(type == 0) {
                    FOOTBALL_TRANS_FROM
                }else {
                    BASKETBALL_TRANS_FROM
                }
            }")
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .add("id",id)
                .toAwaitResponse<BeanList<PlayerTransfer>>()
                .await()
                .records
            run.forEach {
                if (id is Int && it.from_team_id == id) {
                    it.`in` = false
                }else {
                    it.`in` = true
                }
            }
            return run
        }
        //endregion

        //篮球 直播
        suspend fun getBasketballLiveGj(id: Any,type:Int) : List<BeanBasketballLiveGJ> {
            // id is sent as given and may be of any type. Request or parsing failures surface from
            // await() to the caller.
            return RxHttp.get("$BASE_URL$BASKETBALL_LIVE_GJ")
                .add("id",id)
                .add("type",type)
                .toAwaitResponse<List<BeanBasketballLiveGJ>>()
                .await()
        }

        suspend fun getBasketballLivePlayerStats(id: Any,type:Int) : BeanBasketballLiveTJPeople {
            return RxHttp.get("$BASE_URL$BASKETBALL_LIVE_PLAYER_STATS")
                .add("id",id)
                .add("type",type)
                .toAwaitResponse<BeanBasketballLiveTJPeople>()
                .await()
        }

        suspend fun getBasketballLiveTeamStats(id: Any,type:Int) : List<BeanBasketballLiveTeam> {
            return RxHttp.get("$BASE_URL${BASKETBALL_LIVE_TEAM_STATS}")
                .add("id",id)
                .add("type",type)
                .toAwaitResponse<List<BeanBasketballLiveTeam>>()
                .await()
        }


        /**
         * The match-data helpers below all send id, seasonId and kind as query parameters.
         */
        suspend fun getBasketballTeamMatchDataData(id : Any,
                                                   seasonId : Any,
                                                   kind : Any
        ) : List<BeanQDZL> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_DATA")
                .add("id",id)
                .add("seasonId",seasonId)
                .add("kind",kind)
                .toAwaitResponse<List<BeanQDZL>>()
                .await()
        }
        /**
         * RF, ZF and DS share the BeanRF response shape and differ only by endpoint.
         */
        suspend fun getBasketballTeamMatchDataRF(id : Any,
                                                 seasonId : Any,
                                                 kind : Any,
        ) : List<BeanRF> {
            return RxHttp.get("$BASE_URL${BASKETBALL_TEAM_MATCH_DATA_RF}")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .toAwaitResponse<List<BeanRF>>()
                .await()
        }
        suspend fun getBasketballTeamMatchDataZF(id : Any,
                                                 seasonId : Any,
                                                 kind : Any,
        ) : List<BeanRF> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_ZF")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .toAwaitResponse<List<BeanRF>>()
                .await()
        }
        suspend fun getBasketballTeamMatchDataDS(id : Any,
                                                 seasonId : Any,
                                                 kind : Any,
        ) : List<BeanRF> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_DS")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .toAwaitResponse<List<BeanRF>>()
                .await()
        }
        /**
         * The only match-data call that also sends type.
         */
        suspend fun getBasketballTeamMatchDataSFC(id : Any,
                                                  seasonId : Any,
                                                  kind : Any,
                                                  type : Int,
        ) : List<BeanSFC> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_SFC")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .add("type", type)
                .toAwaitResponse<List<BeanSFC>>()
                .await()
        }
        suspend fun getBasketballTeamMatchDataBQCSF(id : Any,
                                                    seasonId : Any,
                                                    kind : Any,
        ) : List<BeanSFC> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_BQCSF")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .toAwaitResponse<List<BeanSFC>>()
                .await()
        }
        /**
         * The update is sent as a GET with obsId in the query, and the body parses to a Boolean.
         */
        suspend fun ObsUpdateComment(obsId: String) : Boolean {
            return RxHttp.get("$BASE_URL${OBS_UPDATE}")
                .add("obsId",obsId)
                .toAwaitResponse<Boolean>()
                .await()
        }
    }
}
