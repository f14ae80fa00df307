/*
 * Holds the group-note plugin's shared constants: bundle and preference keys, size and retry
 * limits, and the business IDs under which its two custom message types are registered.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin;

public class GroupNoteConstants {
  public static  String VERSION = "8.4.6667";
  public static final String BEAN_KEY = "group_note_bean";
  public static final String MESSAGE_KEY = "message";
  public static final String NEED_REQUEST_ALL_EXTENSIONS_KEY = "need_request_all_extensions";
  public static final long MAX_NOTE_SIZE = 8 * 1024;
  /**
   * The last factor is long, so 16 * 1024 * 1024 is first computed as the int 16777216 and then
   * multiplied by 1024L, giving 17179869184 without int overflow.
   */
  public static final long MAX_FILE_SIZE = 16 * 1024 * 1024 * 1024L;
  public static final int RETRY_COUNT = 5;
  public static final int INVALID_VALUE = -2;
  public static final String SP_NAME = "plugin_sp";
  public static final String CREATE_COUNT_KEY = "group_note_create_count";
  public static final String SUBMIT_COUNT_KEY = "group_note_submit_count";
  public static final String BUSINESS_ID_GROUP_NOTE = "group_note";
  public static final String BUSINESS_ID_GROUP_NOTE_TIPS = "group_note_tips";

}
