// Stand-in for the Pangle ad SDK's feed ad (never produced by the stand-in loader).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd extends TTNativeAd {

    MediationNativeManager getMediationManager();

    void uploadDislikeEvent(String event);
}
