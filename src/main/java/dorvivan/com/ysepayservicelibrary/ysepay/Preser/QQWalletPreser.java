/*
 * Builds and signs the payment request for the qq_web channel via IPreser.signedCheck.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Preser;

import dorvivan.com.ysepayservicelibrary.ysepay.Check;

/**
 * QQ 钱包支付：本地生成 qq_web 渠道的支付单
 */
public class QQWalletPreser implements IPreser {
    @Override
    public String preseCheck(Check check) {
        return IPreser.signedCheck(check, "qq_web");
    }
}
