/*
 * Builds a signed payment request locally for one channel and returns it as a result string,
 * without a server round trip. Each implementing class passes its channel name to signedCheck.
 * signedCheck fills a ContentEntity from the Check and that channel's ChannelHelper values, and
 * serialises it into biz_content next to the common gateway parameters. It then signs them with
 * the channel's certificate through SignUtils and URL-encodes the whole set.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Preser;

import com.google.gson.Gson;

import java.util.Random;

import dorvivan.com.ysepayservicelibrary.ysepay.ChannelHelper;
import dorvivan.com.ysepayservicelibrary.ysepay.Check;
import dorvivan.com.ysepayservicelibrary.ysepay.Config;
import dorvivan.com.ysepayservicelibrary.ysepay.ReturnHelper;
import dorvivan.com.ysepayservicelibrary.ysepay.EntityMap.ContentEntity;
import dorvivan.com.ysepayservicelibrary.ysepay.EntityMap.RequestEntity;
import dorvivan.com.ysepayservicelibrary.ysepay.Tools.SignUtils;
import dorvivan.com.ysepayservicelibrary.ysepay.Tools.TimeTools;

/**
 * 本地生成支付单：按渠道组装并签名网关请求，返回请求字符串，不经过服务端
 */
public interface IPreser {
    String preseCheck(Check check);

    /**
     * 组装 channel 渠道的支付请求并用该渠道证书签名，返回 URL 编码后的请求字符串；签名失败返回错误
     */
    static String signedCheck(Check check, String channel) {
        ContentEntity entity = new ContentEntity();
        entity.bank_type = ChannelHelper.getBankType(channel);
        entity.seller_id = ChannelHelper.getSellerId(channel);
        entity.seller_name = ChannelHelper.getSellerName(channel);
        // Drawn afresh on each call, so the order number comes from here and not from the Check.
        long tradeNo = new Random().nextLong();
        entity.out_trade_no = (tradeNo < 0 ? -tradeNo : tradeNo) + "";
        entity.subject = check.title;
        entity.total_amount = check.prince;
        entity.currency = check.currency;
        entity.charset = Config.CHARSET;
        entity.timeout_express = check.timeout_express;
        entity.business_code = Config.BUSINESS_CODE_PAY;

        RequestEntity requestEntity = new RequestEntity();
        requestEntity.putParams("method", Config.METHOD_PAY);
        requestEntity.putParams("partner_id", ChannelHelper.getPartnerId(channel));
        requestEntity.putParams("timestamp", TimeTools.getFormatedTimeString("yyyy-MM-dd HH:mm:ss"));
        requestEntity.putParams("charset", Config.CHARSET);
        requestEntity.putParams("sign_type", Config.SIGN_TYPE);
        requestEntity.putParams("notify_url", check.notify_url);
        requestEntity.putParams("return_url", check.return_url);
        requestEntity.putParams("version", Config.VERSION);
        // Added before signing because getPreSignString reads the map at that moment; a parameter
        // put after the sign line would be sent but not covered by the signature.
        requestEntity.putParams("biz_content", new Gson().toJson(entity));
        try {
            // Signs every parameter except sign with the channel's PKCS12 key. A failure here,
            // such as a missing certificate file, ends in the error result below instead of an
            // exception.
            requestEntity.putParams("sign", SignUtils.rsaSign(requestEntity.getPreSignString(),
                    Config.CHARSET, ChannelHelper.getChannelPfx(channel)));
        } catch (Exception e) {
            e.printStackTrace();
            return ReturnHelper.defError("Error");
        }
        // The body now includes sign, and true asks getSortString to URL-encode the sorted
        // key=value pairs for sending.
        return ReturnHelper.defResult(requestEntity.getEntityString(true, false));
    }
}
