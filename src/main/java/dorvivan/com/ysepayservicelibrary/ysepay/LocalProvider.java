/*
 * Offline IProvider that parses the order JSON into a Check and passes it to a channel-specific
 * IPreser, which produces the result string. Result queries always report success without any
 * request being sent.
 */
package dorvivan.com.ysepayservicelibrary.ysepay;

import com.google.gson.Gson;

import dorvivan.com.ysepayservicelibrary.ysepay.Preser.AliPreser;
import dorvivan.com.ysepayservicelibrary.ysepay.Preser.AliWebPreser;
import dorvivan.com.ysepayservicelibrary.ysepay.Preser.IPreser;
import dorvivan.com.ysepayservicelibrary.ysepay.Preser.QQWalletPreser;
import dorvivan.com.ysepayservicelibrary.ysepay.Preser.WxPreser;

public class LocalProvider implements IProvider {
    @Override
    public String fetchCheck(String check) {
        Check check1 = new Gson().fromJson(check, Check.class);
        // Gson returns null for null or empty input, which gives an empty result here, while
        // malformed JSON throws instead.
        if (check1 == null)
            return "";
        IPreser preser;
        // An unlisted key returns an error string naming the channel, but a missing channel field
        // is null and makes the switch throw NullPointerException.
        switch (check1.channel) {
            case "ali":
                preser = new AliPreser();
                break;
            case "wx":
                preser = new WxPreser();
                break;
            case "qq_wallet":
                preser = new QQWalletPreser();
                break;
            case "ali_web":
                preser = new AliWebPreser();
                break;
            default:
                return "Error:未签约的渠道--> " + check1.channel;
        }

        return preser.preseCheck(check1);
    }

    @Override
    public String fetchCheckResult(String check) {
        return "支付成功";
    }

}
