// Stand-in for TUIKit's chat service: the app context and the group the app asked to close.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class TUIChatService {
    /** A group whose chat screen should close when it comes back to the front. */
    public static volatile String sPendingDeleteGroupId;

    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }
}
