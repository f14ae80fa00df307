/*
 * Builds and signs the payment request for the ali channel, entirely through IPreser.signedCheck.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Preser;

import dorvivan.com.ysepayservicelibrary.ysepay.Check;

/**
 * 支付宝 App 支付：本地生成 ali 渠道的支付单
 */
public class AliPreser implements IPreser {
    @Override
    public String preseCheck(Check check) {
        return IPreser.signedCheck(check, "ali");
    }
}
