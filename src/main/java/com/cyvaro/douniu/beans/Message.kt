/*
 * Event kinds posted on EventBus, including NOLOGIN, which the parser posts on a 401.
 */
package com.cyvaro.douniu.beans

enum class Message {
    MESSAGE_REGISTER_SUCCESS,
    MESSAGE_LOGIN_SUCCESS,
    NOLOGIN,
    SCAN,
    GO_BACK,
    CAST_SUCCESS,
    UPDATE_USER_INFO_SUCCESS,
    NEED_POP_PERIMISSION,
}
