// Stand-in for the Pangle mediation data of a splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {

    void destroy();
}
