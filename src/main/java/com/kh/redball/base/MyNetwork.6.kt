package com.kh.redball.base

import com.kh.redball.data.BeanConfig
import com.kh.redball.data.BeanFaq
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanMessageCount
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MyNetwork {
    companion object {

        @JvmStatic
        suspend fun realNameAuthentication(
            phone: String?,
            name: String?,
            idCard: String?,
            code: String?
        ): Boolean {
            baseLoadingShow()
            // postJson sends these four fields as a JSON body under the server's key names.
            val data = RxHttp.postJson(BASE_URL + REAL_NAME_AUTHENTICATION)
                .add("username", phone)
                .add("realname", name)
                .add("idNumber", idCard)
                .add("code", code)
                .toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return data
        }

        @JvmStatic
        suspend fun getConfig(type: String?, name: String?): BeanConfig {
            // type and name become path segments joined by "/", e.g. type "a" and name "b" give
            // BASE_URL + GET_CONFIG + "a/b". A null is concatenated as the text "null".
            return RxHttp.get(BASE_URL + GET_CONFIG + type + "/" + name).toAwait<BeanConfig>().await()
        }

        @JvmStatic
        suspend fun validateCode(mobile: String?, code: String?): Boolean {
            baseLoadingShow()
            // The mobile number goes in the path, and the code is added as a request parameter.
            val data = RxHttp.get(BASE_URL + VALIDATE_CODE + mobile)
                .add("code", code)
                .toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return data
        }

        // type 0 uses the general endpoint, any other value the basketball one
        @JvmStatic
        suspend fun collectionMatch(competitionId: Any?, type: Int): Boolean {
            baseLoadingShow()
            val data = if (type == 0) {
                RxHttp.get(BASE_URL + MATCH_COLLECTION)
                    .add("competitionId", competitionId)
                    .toAwait<Boolean>()
                    .await()
            } else {
                RxHttp.get(BASE_URL + MATCH_COLLECTION_BASKETBALL)
                    .add("competitionId", competitionId)
                    .toAwait<Boolean>()
                    .await()
            }
            baseLoadingDismiss()
            return true
        }

        @JvmStatic
        suspend fun cancelCollectionMatch(competitionId: Any?, type: Int): Boolean {
            baseLoadingShow()
            val data = if (type == 0) {
                RxHttp.get(BASE_URL + MATCH_CANCEL_COLLECTION)
                    .add("competitionId", competitionId)
                    .toAwait<Boolean>()
                    .await()
            } else {
                RxHttp.get(BASE_URL + MATCH_CANCEL_COLLECTION_BASKETBALL)
                    .add("competitionId", competitionId)
                    .toAwait<Boolean>()
                    .await()
            }
            baseLoadingDismiss()
            return true
        }

        @JvmStatic
        suspend fun getMessageCount(): List<BeanMessageCount> {
            // Without a token no request is made and an empty list is returned, so callers can't
            // tell "not logged in" apart from "no messages".
            if (baseEmpty(token)) {
                return emptyList()
            }
            return RxHttp.get(BASE_URL + MESSAGE_COUNT).toAwait<List<BeanMessageCount>>().await()
        }

        @JvmStatic
        suspend fun getFaq(page: Int, pageSize: Int): List<BeanFaq> {
            // Only the records of the page wrapper are returned, and its other fields are dropped.
            return RxHttp.get(BASE_URL + FAQ)
                .addAll(mapOf("pageNumber" to page, "pageSize" to pageSize))
                .toAwait<BeanList<BeanFaq>>()
                .await().records
        }
    }
}
