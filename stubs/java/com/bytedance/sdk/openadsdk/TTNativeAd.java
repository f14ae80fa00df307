// Stand-in for the Pangle ad SDK's native ad (never produced by the stand-in loader).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {

    void setExpressRenderListener(ExpressRenderListener listener);

    void render();

    View getAdView();

    void destroy();

    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
