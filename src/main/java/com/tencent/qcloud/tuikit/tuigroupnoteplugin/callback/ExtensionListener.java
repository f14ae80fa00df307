package com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback;

import com.tencent.imsdk.v2.V2TIMMessageExtension;

import java.util.List;

/**
 * Told when the extensions of a message change; a removed key comes with an empty value.
 */
public interface ExtensionListener {
    void onMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensionList, boolean modifyByMyself);
}
