// Stand-in for the carrier one-tap sign-in SDK's login-page activity-result callback.
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
