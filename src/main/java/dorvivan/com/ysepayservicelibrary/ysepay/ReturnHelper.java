/*
 * Identity wrappers that give result and error strings one shared place to be shaped; both return
 * their argument unchanged.
 */
package dorvivan.com.ysepayservicelibrary.ysepay;

public class ReturnHelper {
    public static String defResult(String content) {
        return content;
    }

    public static String defError(String error) {
        return error;
    }
}
