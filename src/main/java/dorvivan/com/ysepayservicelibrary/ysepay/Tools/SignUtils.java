/*
 * Signs a string with the first key entry in a PKCS12 file loaded from the classpath and returns
 * the signature as Base64 text. The key and the content's bytes in the given charset go to
 * RSATools.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Tools;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Enumeration;

public class SignUtils {
    /**
     * 用商户证书（PKCS12 文件，放在类路径下）的私钥以 SHA1WithRSA 签名，返回 Base64 编码的签名
     *
     * @param content 待签名字符串
     * @param charset 待签名字符串的编码
     * @param pfxName 证书文件名，如 merchant17.pfx
     */
    public static String rsaSign(String content, String charset, String pfxName) throws Exception {
        InputStream in = SignUtils.class.getClassLoader().getResourceAsStream(pfxName);
        if (in == null) {
            throw new IllegalStateException("证书不存在: " + pfxName);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try {
            keyStore.load(in, new char[0]);
        } finally {
            in.close();
        }
        // Only the first alias is used. A file with no entries throws, and IPreser.signedCheck
        // turns that into its error result.
        Enumeration<String> aliases = keyStore.aliases();
        if (!aliases.hasMoreElements()) {
            throw new IllegalStateException("证书中没有私钥: " + pfxName);
        }
        PrivateKey key = (PrivateKey) keyStore.getKey(aliases.nextElement(), new char[0]);
        return RSATools.getBase64String(RSATools.encode2(key, RSATools.getBytes(content, charset)));
    }
}
