// Stand-in for the carrier one-tap sign-in SDK's custom-view click callback on its login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
