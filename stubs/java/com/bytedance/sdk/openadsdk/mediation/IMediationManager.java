// Stand-in for the Pangle mediation manager: preloading has nothing to fetch.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import java.util.List;

public interface IMediationManager {

    void preload(Activity activity, List<IMediationPreloadRequestInfo> infos, int parallelNum, int requestIntervalS);
}
