@file:OptIn(ExperimentalStdlibApi::class)

package com.kh.redball.base

import com.kh.redball.data.BeanBasketballBaseInfo
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanSignResult
import com.kh.redball.data.BeanTeamCollection
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class MyNetwork {

    companion object {

        private val NEW_MESSAGE: String

        private val MATCH_BASE_INFO_BASKETBALL: String

        /**
         * 今日签到
         */
        private val SIGN: String

        /**
         * 修改昵称
         */
        private val UPDATE_NICKNAME: String

        /**
         * 关注(收藏)球队
         */
        private val FOOTBALL_TEAM_COLLECTION: String

        private val BASKETBALLBALL_TEAM_COLLECTION: String

        /**
         * 关注球队列表
         */

        private val FOOTBALL_TEAM_COLLECTION_LIST: String

        /**
         * 新消息数量
         */
        suspend fun newMsg(): Int {
            if (token.baseEmpty()) return 0
            return RxHttp.get(BASE_URL + NEW_MESSAGE)
                .toAwait(BaseRxHttp.wrapResponseParser<Int>(typeOf<Int>().javaType))
                .await()
        }

        /**
         * 修改昵称
         */
        suspend fun updateNickName(nickName: String): Boolean {
            baseLoadingShow()
            RxHttp.get(BASE_URL + UPDATE_NICKNAME)
                .add("nickname", nickName)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .await()
            baseLoadingDismiss()
            return true
        }

        /**
         * 关注球队
         */
        suspend fun footballTeamCollection(teamId: Any?): Boolean {
            baseLoadingShow()
            RxHttp.get(BASE_URL + FOOTBALL_TEAM_COLLECTION)
                .add("id", teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .await()
            baseLoadingDismiss()
            EventBus.getDefault().post(MyMessage.FLUSH_BALL_TEAM_COLLECTION)
            return true
        }

        /**
         * 关注球队
         */
        suspend fun basketballTeamCollection(teamId: Any?): Boolean {
            baseLoadingShow()
            RxHttp.get(BASE_URL + BASKETBALLBALL_TEAM_COLLECTION)
                .add("id", teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .await()
            baseLoadingDismiss()
            EventBus.getDefault().post(MyMessage.FLUSH_BALL_TEAM_COLLECTION)
            return true
        }

        /**
         * 篮球 比赛基本信息
         */
        suspend fun getBasketballMatchBaseInfo(
            id: Any?,
            seasonId: Any?,
            stageId: Any?
        ): BeanBasketballBaseInfo {
            baseLoadingShow()
            val info = RxHttp.get(BASE_URL + MATCH_BASE_INFO_BASKETBALL + id)
                .add("seasonId", seasonId)
                .add("stageId", stageId)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<BeanBasketballBaseInfo>(
                        typeOf<BeanBasketballBaseInfo>().javaType
                    )
                )
                .await()
            baseLoadingDismiss()
            return info
        }

        /**
         * 关注球队列表
         */

        suspend fun footballTeamCollectionList(
            pageNumber: Int,
            pageSize: Int
        ): List<BeanTeamCollection> {
            return RxHttp.get(BASE_URL + FOOTBALL_TEAM_COLLECTION_LIST)
                .add("pageNumber", pageNumber)
                .add("pageSize", 100)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<BeanList<BeanTeamCollection>>(
                        typeOf<BeanList<BeanTeamCollection>>().javaType
                    )
                )
                .await()
                .records
        }

        /**
         * 签到
         */
        suspend fun sign(): BeanSignResult {
            baseLoadingShow()
            val bean = RxHttp.get(BASE_URL + SIGN)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanSignResult>(typeOf<BeanSignResult>().javaType))
                .await()
            baseLoadingDismiss()
            return bean
        }
    }
}
