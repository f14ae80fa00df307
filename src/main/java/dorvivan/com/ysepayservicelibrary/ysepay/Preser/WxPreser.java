/*
 * Builds and signs the payment request for the wx channel, entirely via IPreser.signedCheck.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Preser;

import dorvivan.com.ysepayservicelibrary.ysepay.Check;

/**
 * 微信支付：本地生成 wx 渠道的支付单
 */
public class WxPreser implements IPreser {
    @Override
    public String preseCheck(Check check) {
        return IPreser.signedCheck(check, "wx");
    }
}
