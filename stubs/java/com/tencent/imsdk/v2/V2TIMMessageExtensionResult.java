// Stand-in for the Tencent IM SDK v2 (in-process message service): result of one extension write.
package com.tencent.imsdk.v2;

public class V2TIMMessageExtensionResult {
    int resultCode;
    V2TIMMessageExtension extension;

    public int getResultCode() {
        return resultCode;
    }

    public V2TIMMessageExtension getExtension() {
        return extension;
    }
}
