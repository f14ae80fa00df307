package com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback;

/**
 * Told when the note's entries were loaded or changed.
 */
public interface DataListener {
    void onDataChanged();
}
