package com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback;

/**
 * Told when a setting of the note being edited changes; override what you need.
 */
public abstract class NoteStateListener {
    public void onMultipleSubmissionChanged(boolean enabled) {}

    public void onDeadlineChanged(long deadline) {}

    public void onNotificationChanged(boolean enabled) {}
}
