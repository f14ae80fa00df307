// Stand-in for the XUpdate library's download options of an update.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {

    private boolean showNotification;

    public boolean getShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
