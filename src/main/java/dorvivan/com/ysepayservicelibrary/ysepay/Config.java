/*
 * Constants shared by gateway requests: the payment and trade-query method names, RSA signing, GBK
 * used both as the charset parameter and for signing, the protocol version and the business code.
 */
package dorvivan.com.ysepayservicelibrary.ysepay;

public class Config {

    public static final String METHOD_PAY = "ysepay.online.sdkpay";
    public static final String METHOD_PAY_RESULT = "ysepay.online.trade.query";
    public static final String SIGN_TYPE = "RSA";
    public static final String CHARSET = "GBK";
    public static final String VERSION = "3.0";
    public static final String BUSINESS_CODE_PAY = "00050000";
}
