package dorvivan.com.ysepayservicelibrary.ysepay;

/**
 * 支付单提供者：按 JSON 格式的 {@link Check} 取得支付单，按订单查询支付结果
 */
public interface IProvider {
    String fetchCheck(String check);

    String fetchCheckResult(String checkId);
}
