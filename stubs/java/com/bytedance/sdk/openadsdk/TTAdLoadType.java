// Stand-in for the Pangle ad SDK's load-type hint.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
