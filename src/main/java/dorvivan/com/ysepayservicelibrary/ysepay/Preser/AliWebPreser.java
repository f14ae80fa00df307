/*
 * Builds and signs the payment request for the ali_web channel through IPreser.signedCheck.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Preser;

import dorvivan.com.ysepayservicelibrary.ysepay.Check;

/**
 * 支付宝网页支付：本地生成 ali_web 渠道的支付单
 */
public class AliWebPreser implements IPreser {
    @Override
    public String preseCheck(Check check) {
        return IPreser.signedCheck(check, "ali_web");
    }
}
