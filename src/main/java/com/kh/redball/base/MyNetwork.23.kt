package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanBasketballMatchData
import com.kh.redball.data.BeanBasketballTeamMatchHead
import com.kh.redball.data.BeanCheckPermission
import com.kh.redball.data.BeanFansGroup
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class MyNetwork {
    companion object {
        /**
         * Endpoint paths are relative and are joined to getBASE_URL() on each call, so a changed
         * base URL applies to the next request.
         */
        private val GENERATE_CAPTCHA = "anon/one-time-token/generate"

        // 篮球相关
        // 获取近期比赛数据列表
        private val BASKETBALL_TEAM_MATCH_HEAD = "basketball/match/head"

        // 获取赛程列表
        private val BASKETBALL_TEAM_MATCH_DATA = "basketball/match/data"

        // 粉丝群相关
        // 打开聊天面板权限自检
        private val CHECK_PERMISSION = "fan-group/check-permission"
        // 粉丝群聊专家榜单
        private val FAN_GROUP_LIST = "fan-group/expert/list"
        // 申请加入粉丝群
        private val FAN_GROUP_APPLY = "fan-group/apply"


        // 接口（篮球）
        // 获取篮球数据列表
        suspend fun getBasketballTeamMatchHead(id: Int): BeanBasketballTeamMatchHead {
            return RxHttp.get(getBASE_URL() + BASKETBALL_TEAM_MATCH_HEAD)
                .add("id", id)
                .toAwaitResponse<BeanBasketballTeamMatchHead>().await()
        }

        /**
         * 打开聊天面板权限自检
         * 验证当前用户是否有权打开粉丝群聊面板。
         */
        suspend fun checkPermission(): BeanCheckPermission {
            return RxHttp.get(getBASE_URL() + CHECK_PERMISSION)
                .toAwaitResponse<BeanCheckPermission>().await()
        }

        /**
         * 粉丝群聊专家榜单
         */
        suspend fun getFanGroupList(expertId: String): List<BeanFansGroup> {
            return RxHttp.get(getBASE_URL() + FAN_GROUP_LIST)
                .add("expertId", expertId)
                .toAwaitResponse<List<BeanFansGroup>>().await()
        }

        /**
         * 申请加入粉丝群
         */
        suspend fun fanGroupApply(groupId: String): Boolean {
            // The only form POST here: groupId goes in the request body, while the other calls
            // send their arguments as query parameters.
            return RxHttp.postForm(getBASE_URL() + FAN_GROUP_APPLY)
                .add("groupId", groupId)
                .toAwaitResponse<Boolean>().await()
        }

        // 获取赛程列表
        suspend fun getBasketballTeamMatchData(
            id: Int,
            seasonId: Any,
            kind: Any,
            type: Any
        ): BeanBasketballMatchData {
            // seasonId, kind and type are typed Any and passed to add as given, with no checks
            // here.
            return RxHttp.get(getBASE_URL() + BASKETBALL_TEAM_MATCH_DATA)
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .add("type", type)
                .toAwaitResponse<BeanBasketballMatchData>().await()
        }

        /**
         * 生成验证码图片
         * @return 返回 Base64 格式的验证码图片
         */
        suspend fun generateCaptcha(captchaKey:String): String {
            Log.d("MyNetwork", "=== 获取图片验证码接口 ===")
            Log.d("MyNetwork", "URL: ${getBASE_URL() + GENERATE_CAPTCHA}")
            Log.d("MyNetwork", "captchaKey: $captchaKey")

            // Shown before the try so the finally block only dismisses a loading indicator this
            // call opened; every exit path, success or failure, ends with baseLoadingDismiss.
            baseLoadingShow()

            try {
                val result = RxHttp.get(getBASE_URL() + GENERATE_CAPTCHA)
                    .add("captchaKey", captchaKey)
                    .toAwaitResponse<String>().await()

                Log.d("MyNetwork", "获取图片验证码成功，base64长度: ${result.length}")
                return result
            } catch (e: Exception) {
                Log.e("MyNetwork", "获取图片验证码失败", e)
                e.printStackTrace()
                // Rethrown after logging, so callers still receive the failure; this method never
                // turns an error into an empty or default string.
                throw e
            } finally {
                baseLoadingDismiss()
            }
        }

    }


}
