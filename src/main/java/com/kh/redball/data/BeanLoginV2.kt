/*
 * Represents a token response read by Gson, where each SerializedName key binds a snake_case JSON
 * field to a camel-case property.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class
/**
 * The openid, refresh token and refresh expiry are typed nullable, so callers must handle them
 * being absent.
 */
BeanLoginV2(
    @SerializedName("scope")
    val scope: String,
    @SerializedName("openid")
    val openid: String?,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("expire_in")
    val expireIn: Long,
    @SerializedName("refresh_expire_in")
    val refreshExpireIn: Long?,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("user_id")
    val user_id: String
)
