/*
 * Wraps java.util.Base64: encoding gives one unbroken standard string, while the MIME decoder also
 * skips any characters outside the alphabet.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Tools;

/**
 * Base64 编解码（标准字母表，无换行）
 */
public class Base64 {
    public static String encode(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * 解码时忽略其中的换行与空白
     */
    public static byte[] decode(String string) {
        return java.util.Base64.getMimeDecoder().decode(string);
    }
}
