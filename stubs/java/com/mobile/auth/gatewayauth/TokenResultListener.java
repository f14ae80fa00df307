// Stand-in for the carrier one-tap sign-in SDK's result callback (ret is a TokenRet JSON string).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
