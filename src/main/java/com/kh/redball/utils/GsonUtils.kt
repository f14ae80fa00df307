/*
 * Parses JSON into a given class with one shared Gson, turning a JsonSyntaxException into a
 * printed stack trace and a null result.
 */
package com.kh.redball.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object GsonUtils {

    private val gson = Gson()

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }
}
