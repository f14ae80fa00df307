/*
 * Defines a top-level no-argument lambda whose body is empty.
 */
package com.kh.redball.views.matchLiveDetail

val showSendGiftAction = {
}
