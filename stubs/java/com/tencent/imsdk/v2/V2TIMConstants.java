// Stand-in for the Tencent IM SDK v2 (in-process message service): result codes.
package com.tencent.imsdk.v2;

public final class V2TIMConstants {
    public static final int V2TIM_OK = 0;

    private V2TIMConstants() {
    }
}
