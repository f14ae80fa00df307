// Stand-in for the XUpdate library's download listener (called on the main thread).
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {

    void onStart();

    /** @param progress 0..1 */
    void onProgress(float progress, long total);

    /** @return true to have the installer started on the file */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
