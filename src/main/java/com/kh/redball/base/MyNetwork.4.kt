package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanConfig2
import com.kh.redball.data.BeanQDGK
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MyNetwork {

    companion object {

        private const val CONFIG = "/system/getConfig"
        private const val MATCH_LIVE_DETAIL_QDGK = "/match/liveMatchDetail/"

        //获取验证码

        private const val NEW_SEND_VALIDATE_CODE = "/user/send-validate-code/"

        // 验证手机验证码
        private const val VERIFICATION_CODE = "/user/verifyCode"

        // 绑定新手机号
        private const val BIND_PHONE = "/user/changePhoneNumber"

        /**
         * Shows the shared loading indicator for the whole call. Returns true whenever the request
         * completes without throwing. The parsed result is only logged, so a false from the server
         * still yields true here.
         */
        suspend fun sendCode(mobile: String, code: String, key: String): Boolean {
            Log.d("MyNetwork", "=== 发送验证码接口 ===")
            Log.d("MyNetwork", "URL: ${BASE_URL + NEW_SEND_VALIDATE_CODE}")
            Log.d("MyNetwork", "手机号: $mobile")
            Log.d("MyNetwork", "图片验证码: $code")
            Log.d("MyNetwork", "验证码Key: $key")

            baseLoadingShow()
            return try {
                val result = RxHttp.get(BASE_URL + NEW_SEND_VALIDATE_CODE)
                    .add("phoneNumber", mobile)
                    .add("code", code)
                    .add("key", key)
                    .toAwait<Boolean>()
                    .await()

                Log.d("MyNetwork", "发送验证码成功: $result")
                true
            } catch (e: Exception) {
                Log.e("MyNetwork", "发送验证码失败", e)
                e.printStackTrace()
                // Rethrown after logging so the caller still sees the failure; this method never
                // returns false.
                throw e
            } finally {
                // Runs on success, on failure and on coroutine cancellation, so the indicator
                // never stays on screen.
                baseLoadingDismiss()
            }
        }

        /**
         * Same contract as sendCode: true on any completed request, exceptions propagate. The code
         * is masked in the log.
         */
        suspend fun verificationCode(phoneNumber: String, code: String): Boolean {
            Log.d("MyNetwork", "=== 验证手机验证码接口 ===")
            Log.d("MyNetwork", "URL: ${BASE_URL + VERIFICATION_CODE}")
            Log.d("MyNetwork", "手机号: $phoneNumber")
            Log.d("MyNetwork", "验证码: ***")

            baseLoadingShow()
            return try {
                val result = RxHttp.get(BASE_URL + VERIFICATION_CODE)
                    .add("phoneNumber", phoneNumber)
                    .add("code", code)
                    .toAwait<Boolean>()
                    .await()

                Log.d("MyNetwork", "验证手机验证码成功: $result")
                true
            } catch (e: Exception) {
                Log.e("MyNetwork", "验证手机验证码失败", e)
                e.printStackTrace()
                throw e
            } finally {
                baseLoadingDismiss()
            }
        }

        suspend fun bindPhone(newPhoneNumber: String, code: String): Boolean {
            Log.d("MyNetwork", "=== 绑定新手机号接口 ===")
            Log.d("MyNetwork", "URL: ${BASE_URL + BIND_PHONE}")
            Log.d("MyNetwork", "新手机号: $newPhoneNumber")
            Log.d("MyNetwork", "验证码: ***")

            baseLoadingShow()
            return try {
                // putForm sends the fields as a form-encoded PUT body, not as query parameters.
                val result = RxHttp.putForm(BASE_URL + BIND_PHONE)
                    .add("newPhoneNumber", newPhoneNumber)
                    .add("code", code)
                    .toAwait<Boolean>()
                    .await()

                Log.d("MyNetwork", "绑定新手机号成功: $result")
                true
            } catch (e: Exception) {
                Log.e("MyNetwork", "绑定新手机号失败", e)
                e.printStackTrace()
                throw e
            } finally {
                baseLoadingDismiss()
            }
        }

        private const val AD_STATS = "/system/adStats"

        suspend fun adStats(
            deviceId: String,
            adPosition: String,
            adId: String,
            adTitle: String,
            event: String
        ): Boolean {
            // No loading indicator and no catch here, so failures reach the caller unlogged.
            return RxHttp.postJson(BASE_URL + AD_STATS)
                .add("deviceId", deviceId)
                .add("adPosition", adPosition)
                .add("adId", adId)
                .add("adTitle", adTitle)
                .add("event", event)
                .toAwait<Boolean>()
                .await()
        }


        private const val RED_COIN_RATE = "/user/getRate"

        suspend fun getRedCoinRate(): Double {
            return RxHttp.get(BASE_URL + RED_COIN_RATE)
                .toAwait<Double>()
                .await()
        }


        suspend fun getQDGK(id: Int): BeanQDGK {
            // The id is appended as a path segment after the trailing slash, e.g. id 42 gives
            // "/match/liveMatchDetail/42".
            return RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_QDGK + id)
                .toAwait<BeanQDGK>()
                .await()
        }


        suspend fun config(key: String): BeanConfig2 {
            return RxHttp.get(BASE_URL + CONFIG)
                .add("key", key)
                .toAwait<BeanConfig2>()
                .await()
        }
    }
}
