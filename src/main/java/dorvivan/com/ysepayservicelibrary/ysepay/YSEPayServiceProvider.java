/*
 * Sends orders and trade queries to the payment gateway and blocks the caller until a reply string
 * is ready. Each fetch method submits a Callable to a new single-thread executor. The Callable
 * builds and signs the request, posts it, and stores the reply in the shared message or payResult
 * field; it then polls that field, while the caller waits on future.get(). Because both methods
 * share one future field, only one call runs at a time, and while it is unfinished either method
 * returns the error string at once.
 */
package dorvivan.com.ysepayservicelibrary.ysepay;

import android.util.Log;

import com.google.gson.Gson;

import dorvivan.com.ysepayservicelibrary.ysepay.EntityMap.ContentEntity;
import dorvivan.com.ysepayservicelibrary.ysepay.EntityMap.RequestEntity;
import dorvivan.com.ysepayservicelibrary.ysepay.Tools.HttpClient;
import dorvivan.com.ysepayservicelibrary.ysepay.Tools.SignUtils;
import dorvivan.com.ysepayservicelibrary.ysepay.Tools.TimeTools;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class YSEPayServiceProvider implements IProvider {
    /**
     * Reply of the latest payment, set by postEntityUrlHttpC or by a signing failure; fetchCheck
     * sets it back to null afterwards so the next poll waits for a new value.
     */
    private String message;
    /**
     * Reply of the latest result query, written before that query's poll loop reads it; it is not
     * cleared between queries.
     */
    private String payResult;
    /**
     * Task of the call in progress, shared by both fetch methods, so a payment and a query cannot
     * overlap.
     */
    private Future<String> future;

    @Override
    public String fetchCheck(final String check) {
        if (future != null && !future.isDone()) {
            return ReturnHelper.defError("Error");
        }

        try {

            future = Executors.newSingleThreadExecutor().submit(new Callable<String>() {
                @Override
                public String call() throws Exception {

                    // Runs synchronously on the worker and normally sets message before returning,
                    // so the loop below usually exits at once. If it throws, future.get() raises
                    // ExecutionException and the error string is returned.
                    submitCheckToYSService(check);

                    while (message == null) {
                        synchronized (this) {
                            // wait requires holding the monitor of the object it is called on,
                            // here the anonymous Callable; the timeout bounds each polling pass at
                            // 200 ms.
                            wait(200);
                        }
                    }

                    return message;
                }
            });

            // Blocks the calling thread until the worker finishes; an interruption or a worker
            // exception falls through to the error string below.
            return future.get();
        } catch (InterruptedException | ExecutionException e1) {
            e1.printStackTrace();
        } finally {
            // Runs on every exit, including the successful return after future.get(), so the next
            // call's loop waits for its own reply.
            message = null;
        }

        return ReturnHelper.defError("Error");

    }

    @Override
    public String fetchCheckResult(final String checkId) {
        if (future != null && !future.isDone()) {
            return ReturnHelper.defError("Error");
        }

        try {

            future = Executors.newSingleThreadExecutor().submit(new Callable<String>() {
                @Override
                public String call() throws Exception {

                    submitCheckToYSServiceResult(checkId);

                    while (payResult == null) {
                        synchronized (this) {
                            // Polls every 4 s, although the reply is normally already set by the
                            // synchronous submit above.
                            wait(4000L);
                        }
                    }

                    return payResult;
                }
            });

            return future.get();
        } catch (InterruptedException | ExecutionException e1) {
            e1.printStackTrace();
        }

        return ReturnHelper.defError("Error");
    }

    /**
     * Builds a payment request. Business fields go into a ContentEntity that is serialised as
     * biz_content, and protocol fields go into a RequestEntity. The pre-sign string is RSA-signed
     * with the channel's key file, sign is added, and the request is posted.
     */
    public void submitCheckToYSService(String checkString) {

        // Null or empty input gives a null Check, and the next lines then throw
        // NullPointerException, which reaches fetchCheck as ExecutionException.
        Check check = new Gson().fromJson(checkString, Check.class);


        ContentEntity entity = new ContentEntity();
        entity.bank_type = ChannelHelper.getBankType(check.channel);
        entity.seller_id = ChannelHelper.getSellerId(check.channel);

        entity.seller_name = ChannelHelper.getSellerName(check.channel);

        Long millTime = new Random().nextLong();
        // A random 64-bit value made non-negative becomes the order number; for example -42
        // becomes "42". Long.MIN_VALUE stays negative because its negation overflows.
        entity.out_trade_no = (millTime < 0 ? millTime * -1L : millTime) + ""; //调试使用生成订单号
        entity.subject = check.title;
        entity.total_amount = check.prince;
        entity.currency = check.currency;
        entity.charset = Config.CHARSET;
        entity.appid = "YOUR_WECHAT_APP_ID";
        entity.timeout_express = check.timeout_express;
        entity.business_code = Config.BUSINESS_CODE_PAY;

        String biz_content = new Gson().toJson(entity);

        //请求实体
        RequestEntity requestEntity = new RequestEntity();
        requestEntity.putParams("method", Config.METHOD_PAY);
        requestEntity.putParams("partner_id", ChannelHelper.getPartnerId(check.channel));
        requestEntity.putParams("timestamp", TimeTools.getFormatedTimeString("yyyy-MM-dd HH:mm:ss"));
        requestEntity.putParams("charset", Config.CHARSET);
        requestEntity.putParams("sign_type", Config.SIGN_TYPE);
        requestEntity.putParams("notify_url", check.notify_url);
        requestEntity.putParams("return_url", check.return_url);
        requestEntity.putParams("version", Config.VERSION);
        requestEntity.putParams("biz_content", biz_content);
        try {
            // sign is added only after the pre-sign string is computed, so the signature is not
            // part of the signed content.
            String paramString = requestEntity.getPreSignString();
            String sign = SignUtils.rsaSign(paramString, Config.CHARSET, ChannelHelper.getChannelPfx(check.channel));
            requestEntity.putParams("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
            // The request is still posted below, and its reply replaces this value.
            message = ReturnHelper.defError("Error");
        }

        postEntityUrlHttpC(check.channel, requestEntity);
    }

    /**
     * Builds a trade query from the order number, today's shop date and the trade number.
     * partner_id comes from the caller's JSON rather than ChannelHelper, and the signature uses
     * the "ali_web" key file for every channel.
     */
    public void submitCheckToYSServiceResult(String checkString) {
        Check check = new Gson().fromJson(checkString, Check.class);

        ContentEntity entity = new ContentEntity();
        entity.out_trade_no = check.out_trade_no;
        entity.shopdate = TimeTools.getFormatedTimeString("yyyyMMdd");
        entity.trade_no = check.trade_no;
        String biz_content = new Gson().toJson(entity);

        //请求实体
        RequestEntity requestEntity = new RequestEntity();
        requestEntity.putParams("method", Config.METHOD_PAY_RESULT);
        requestEntity.putParams("partner_id", check.partner_id);
        requestEntity.putParams("timestamp", TimeTools.getFormatedTimeString("yyyy-MM-dd HH:mm:ss"));
        requestEntity.putParams("charset", Config.CHARSET);
        requestEntity.putParams("sign_type", Config.SIGN_TYPE);
        requestEntity.putParams("version", Config.VERSION);
        requestEntity.putParams("biz_content", biz_content);
        try {
            String paramString = requestEntity.getPreSignString();
            String sign = SignUtils.rsaSign(paramString, Config.CHARSET, ChannelHelper.getChannelPfx("ali_web"));
            requestEntity.putParams("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
            payResult = ReturnHelper.defError("Error");
        }

        // Queries go to one fixed endpoint rather than ChannelHelper's per-channel address.
        postEntityUrlHttpCResult("https://search.ysepay.com/gateway.do", requestEntity);
    }

    private void postEntityUrlHttpCResult(final String url, final RequestEntity requestEntity) {
        Log.i("klw", requestEntity.getEntityString(true, false));
        // The raw reply is stored unparsed as the query result.
        payResult = HttpClient.post(url, requestEntity.getEntityString(true, false));
    }

    private void postEntityUrlHttpC(final String channel, final RequestEntity requestEntity) {
        Log.i("klw", requestEntity.getEntityString(true, false));
        // The reply must parse as a JSON object, and a JSONException turns into the error string.
        String result = HttpClient.post(ChannelHelper.getChannelUrl(channel), requestEntity.getEntityString(true, false));
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The channel is added at the top level so that doRSAVerify can copy it into the
            // response it returns.
            jsonObject.put("channel", channel);
            String strResult = doRSAVerify(jsonObject);
            message = strResult;
        } catch (JSONException e) {
            e.printStackTrace();
            message = ReturnHelper.defError("Error");
        }
    }

    /**
     * Success is code "10000" inside ysepay_online_sdkpay_response, and the inner object is then
     * returned as JSON with channel added; any other code returns sub_msg, which is empty when
     * absent. If the reply lacks that object, response is null and the code check throws
     * NullPointerException.
     */
    private String doRSAVerify(JSONObject jsonObject) {
        JSONObject response = jsonObject.optJSONObject("ysepay_online_sdkpay_response");
        if (!"10000".equals(response.optString("code"))) {
            return response.optString("sub_msg");
        }
        //此处未进行验签
        try {
            //把渠道返回给service
            response.put("channel", jsonObject.optString("channel"));
            return response.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ReturnHelper.defError("Error");
    }


}
