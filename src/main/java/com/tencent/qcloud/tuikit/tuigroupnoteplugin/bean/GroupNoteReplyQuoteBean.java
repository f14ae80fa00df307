package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

/**
 * What a reply quotes of a group note message. It is registered with the note's message type; the
 * chat here quotes no custom messages, so nothing reads it.
 */
public class GroupNoteReplyQuoteBean {
}
