// Stand-in for the Pangle mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationAdSlot {
}
