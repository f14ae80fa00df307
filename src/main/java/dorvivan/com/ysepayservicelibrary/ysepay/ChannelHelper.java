/*
 * Maps a channel key to the settings a payment request needs: gateway address, partner and seller
 * identifiers, seller display name, signing key file name and bank type code. Each getter is a
 * separate string switch, and YSEPayServiceProvider calls them with the same channel so that a
 * request's fields, signing key and destination agree.
 */
package dorvivan.com.ysepayservicelibrary.ysepay;

public class ChannelHelper {
    /**
     * "ali_web" and "qq_web" share one gateway, and any other key, such as "qq_wallet", falls to
     * the default gateway instead of failing. A null channel throws NullPointerException at the
     * string switch.
     */
    public static String getChannelUrl(String channel) {
        String url = "";
        switch (channel) {
            case "ali_web":
            case "qq_web":
                url = "https://openapi.ysepay.com/gateway.do";
                break;
            case "wx":
                url = "http://10.213.32.58:12005/openapi_gateway/gateway.do";
                break;
            default:
                url = "https://funtest.ysepay.com/openapi_gateway/gateway.do";
                break;
        }

        return url;
    }


    /**
     * Unknown channels give an empty string, which is then sent as an empty partner_id parameter.
     */
    public static String getPartnerId(String channel) {
        String url = "";
        switch (channel) {
            case "ali_web":
                url = "YSZF_test01";
                break;
            case "wx":
                url = "merchant17";
                break;
            case "qq_web":
                url = "test_experience";
                break;
            default:
                break;
        }

        return url;
    }

    /**
     * For each known channel this returns the same value as getPartnerId; this value fills
     * seller_id in the business content, while getPartnerId fills the outer partner_id.
     */
    public static String getSellerId(String channel) {
        String url = "";
        switch (channel) {
            case "ali_web":
                url = "YSZF_test01";
                break;
            case "wx":
                url = "merchant17";
                break;
            case "qq_web":
                url = "test_experience";
                break;
            default:
                break;
        }

        return url;
    }

    public static String getSellerName(String channel) {
        String url = "";
        switch (channel) {
            case "ali_web":
                url = "银盛支付服务股份有限公司产品规划部";
                break;
            case "wx":
                url = "demo_seller";
                break;
            case "qq_web":
                url = "银盛技术互联网室测试";
                break;
            default:
                break;
        }

        return url;
    }

    /**
     * Unlike the identifier getters, unknown channels fall back to the "wx" key file, so such a
     * request is still signed while its partner and seller fields stay empty.
     */
    public static String getChannelPfx(String channel) {
        String url = "";
        switch (channel) {
            case "ali_web":
                url = "YSZF_test01.pfx";
                break;
            case "wx":
                url = "merchant17.pfx";
                break;
            case "qq_web":
                url = "test_experience.pfx";
                break;
            default:
                url = "merchant17.pfx";
                break;
        }

        return url;
    }

    /**
     * Unknown channels yield null rather than an empty string, and Gson's default settings leave
     * null fields out of the serialised JSON.
     */
    public static String getBankType(String channel) {
        String url = "";
        switch (channel) {
            case "ali_web":
                url = "1903000";
                break;
            case "wx":
                url = "1902000";
                break;
            case "qq_web":
                url = "1904000";
                break;
            default:
                url = null;
                break;
        }

        return url;
    }
}
