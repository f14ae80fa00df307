package dorvivan.com.ysepayservicelibrary.ysepay.EntityMap;

import java.util.HashMap;
import java.util.Map;

import dorvivan.com.ysepayservicelibrary.ysepay.Tools.EntityHelper;

/**
 * 网关请求参数：公共参数与 biz_content，按 key 排序拼接
 */
public class RequestEntity {
    private final Map<String, String> params = new HashMap<>();

    /**
     * A null value is kept as "", so the key still takes part in sorting.
     */
    public void putParams(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    /**
     * 待签名字符串：除 sign 外非空参数按 key 排序，key=value&... 不做 URL 编码
     */
    public String getPreSignString() {
        return EntityHelper.getSortString(params, "sign", false, false);
    }

    /**
     * 请求体字符串（含 sign）
     */
    public String getEntityString(boolean useURLEncoding, boolean keepNullValue) {
        return EntityHelper.getSortString(params, null, useURLEncoding, keepNullValue);
    }
}
