/*
 * Holds the business fields that IPreser.signedCheck fills and serialises into biz_content; the
 * public field names are the JSON keys, so renaming one changes the request.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.EntityMap;

/**
 * 业务参数 biz_content，按字段名序列化为 JSON；未赋值的字段为 null，Gson 不输出
 */
public class ContentEntity {
    public String out_trade_no;
    public String shopdate;
    public String trade_no;
    public String subject;
    public String total_amount;
    public String currency;
    public String charset;
    public String seller_id;
    public String seller_name;
    public String timeout_express;
    public String business_code;
    public String bank_type;
    public String appid;
}
