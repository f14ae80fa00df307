// Stand-in for the carrier one-tap sign-in SDK's pre-login (page acceleration) callback.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
