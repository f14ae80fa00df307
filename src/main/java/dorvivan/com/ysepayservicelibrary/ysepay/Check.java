/*
 * Plain data holder that Gson fills from the caller's JSON. Field names must match the JSON keys
 * exactly, so "partnerId" and "partner_id" are different keys, and only partner_id is read for
 * result queries.
 */
package dorvivan.com.ysepayservicelibrary.ysepay;

public class Check {
    public String channel;
    /**
     * Read as the order's total_amount when a payment is built.
     */
    public String prince;
    public String title;
    public String currency;
    public String describe;
    public String sellerId;


    public String sellerName;
    public String partnerId;
    public String partner_id;
    public String timeStamp;
    public String out_trade_no;
    public String trade_no;
    public String timeout_express;
    public String notify_url;
    public String return_url;
}
