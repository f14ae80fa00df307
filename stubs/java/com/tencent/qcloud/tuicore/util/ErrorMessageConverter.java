// Stand-in for TUIKit's TUICore utilities: readable text for IM error codes (the SDK's own text
// when there is one).
package com.tencent.qcloud.tuicore.util;

import android.text.TextUtils;

public final class ErrorMessageConverter {
    private ErrorMessageConverter() {
    }

    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6013:
                return "SDK未初始化";
            case 6014:
                return "用户未登录";
            case 6017:
                return "参数无效";
            case 70003:
                return "用户签名无效";
            case 10007:
                return "不是群成员，无权操作";
            case 10010:
                return "群组不存在";
            case 10013:
                return "已经是群成员";
            default:
                return TextUtils.isEmpty(msg) ? "错误码 " + code : msg;
        }
    }
}
