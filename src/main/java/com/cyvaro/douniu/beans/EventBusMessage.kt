/*
 * Event payload that pairs a Message kind with an optional string.
 */
package com.cyvaro.douniu.beans

data class EventBusMessage(val message: Message) {
    var data: String = ""
}
