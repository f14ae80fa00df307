// Stand-in for the carrier one-tap sign-in SDK's result value, parsed from its JSON string.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {

    private String code;
    private String msg;
    private String token;

    /** Null when ret is not a JSON object. */
    public static TokenRet fromJson(String ret) {
        if (ret == null) return null;
        try {
            JSONObject o = new JSONObject(ret);
            TokenRet r = new TokenRet();
            r.code = o.optString("code", null);
            r.msg = o.optString("msg", null);
            r.token = o.optString("token", null);
            return r;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
