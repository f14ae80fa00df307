package dorvivan.com.ysepayservicelibrary.ysepay.Tools;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Every helper reports failure by printing the stack trace and returning null (keys, signatures,
 * bytes, strings) or false (verify). Callers must check for these results rather than expect
 * exceptions.
 */
public class RSATools {
    private static final String KEY_TYPE = "RSA";
    private static final String SIGNATURE_TYPE = "SHA1WithRSA";
    private static final String CHARSET_UTF_8 = "utf-8";


    /**
     * No initialize call is made, so the key size is the provider's default for RSA.
     */
    public static KeyPair createKeyPair(){
        KeyPair keyPair=null;
        try {
            KeyPairGenerator keyPairGenerator=KeyPairGenerator.getInstance(KEY_TYPE);
            keyPair=keyPairGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyPair;
    }

    /**
     * 从Base64编码的字符串Key中获取PrivateKey
     */
    public static PrivateKey getPrivateKey(String key){
        return getPrivateKey(getBase64Bytes(key));
    }

    /**
     * 从字节数组中获取PrivateKey
     */
    public static PrivateKey getPrivateKey(byte[] key){
        PrivateKey privateKey=null;
        try {
            KeyFactory keyFactory=KeyFactory.getInstance(KEY_TYPE);
            // Expects DER PKCS#8 bytes, the Base64-decoded body of a "BEGIN PRIVATE KEY" block.
            // Other key encodings raise InvalidKeySpecException, which is caught and yields null.
            PKCS8EncodedKeySpec keySpec=new PKCS8EncodedKeySpec(key);
            privateKey=keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return privateKey;
    }

    /**
     * 从Base64编码的字符串Key中获取PublicKey
     */
    public static PublicKey getPublicKey(String key){
        return getPublicKey(getBase64Bytes(key));
    }

    /**
     * 从字节数组中获取PublicKey
     */
    public static PublicKey getPublicKey(byte[] key){
        PublicKey publicKey=null;
        try {
            KeyFactory keyFactory=KeyFactory.getInstance(KEY_TYPE);
            // Expects DER X.509 SubjectPublicKeyInfo bytes, the Base64-decoded body of a "BEGIN
            // PUBLIC KEY" block; anything else yields null.
            X509EncodedKeySpec keySpec=new X509EncodedKeySpec(key);
            publicKey=keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    /**
     * 用SHA1WithRSA算法对消息（包含在字符串中）进行签名
     * @param key    Base64编码的密钥
     * @param string    要签名的消息
     * @return    Base64编码的签名消息
     */
    public static String encode(String key,String string){
        return encode(getPrivateKey(key),string);
    }
    /**
     * 用SHA1WithRSA算法对消息（包含在字符串中）进行签名
     * @param key    字节数组密钥
     * @param string    要签名的消息
     * @return    Base64编码的签名消息
     */
    public static String encode(byte[] key,String string){
        return encode(getPrivateKey(key),string);
    }
    /**
     * 用SHA1WithRSA算法对消息（包含在字节数组中）进行签名
     * @param key    Base64编码的密钥
     * @param bytes    要签名的消息
     * @return    Base64编码的签名消息
     */
    public static String encode(String key,byte[] bytes){
        return encode(getPrivateKey(key),bytes);
    }
    /**
     * 用SHA1WithRSA算法对消息（包含在字节数组中）进行签名
     * @param key    字节数组密钥
     * @param bytes    要签名的消息
     * @return    Base64编码的签名消息
     */
    public static String encode(byte[] key,byte[] bytes){
        return encode(getPrivateKey(key),bytes);
    }
    /**
     * 用SHA1WithRSA算法对字符串进行签名
     * @param key    密钥
     * @param string   要签名的消息
     * @return    Base64编码的签名消息
     */
    public static String encode(PrivateKey key,String string){
        return encode(key,getBytes(string));
    }
    /**
     * 用SHA1WithRSA算法对字节数组进行签名
     * @param key    密钥
     * @param bytes    要签名的消息
     * @return    Base64编码的签名消息
     */
    public static String encode(PrivateKey key,byte[] bytes){
        return getBase64String(encode2(key,bytes));
    }

    /**
     * 用SHA1WithRSA算法对消息（包含在字符串中）进行签名
     * @param key    Base64编码的秘钥
     * @param string    要签名的消息
     * @return    签名的消息
     */
    public static byte[] encode2(String key,String string){
        return encode2(getPrivateKey(key),string);
    }
    /**
     * 用SHA1WithRSA算法对消息（包含在字符串中）进行签名
     * @param key    字节数组秘钥
     * @param string    要签名的消息
     * @return    签名的消息
     */
    public static byte[] encode2(byte[] key,String string){
        return encode2(getPrivateKey(key),string);
    }
    /**
     * 用SHA1WithRSA算法对消息（包含在字节数组中）进行签名
     * @param key    Base64编码的秘钥
     * @param bytes    要签名的消息
     * @return    签名的消息
     */
    public static byte[] encode2(String key,byte[] bytes){
        return encode2(getPrivateKey(key),bytes);
    }
    /**
     * 用SHA1WithRSA算法对消息（包含在字节数组中）进行签名
     * @param key    字节数组秘钥
     * @param bytes    要签名的消息
     * @return    签名的消息
     */
    public static byte[] encode2(byte[] key,byte[] bytes){
        return encode2(getPrivateKey(key),bytes);
    }
    /**
     * 用SHA1WithRSA算法对字符串进行签名
     * @param key    要签名的秘钥
     * @param string    要签名的消息
     * @return    签名的消息
     */
    public static byte[] encode2(PrivateKey key,String string){
        return encode2(key,getBytes(string));
    }
    /**
     * 用SHA1WithRSA算法对字节数组进行签名
     * @param key    要签名的秘钥
     * @param bytes    要签名的消息
     * @return    签名的消息
     */
    public static byte[] encode2(PrivateKey key,byte[] bytes){
        byte[] signed=null;
        try {
            // A new Signature is created on every call, so these static methods share no state
            // between threads.
            Signature signature=Signature.getInstance(SIGNATURE_TYPE);
            signature.initSign(key);
            // The verifier must hash exactly these bytes. The String overloads always convert with
            // UTF-8, so the other side must build its bytes with UTF-8 as well.
            signature.update(bytes);
            signed=signature.sign();
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return signed;
    }

    /**
     * 用SHA1WithRSA算法对字符串进行公钥认证
     * @param key    Base64编码的公钥
     * @param content   要认证的内容
     * @param encodedString    Base64编码的签名
     * @return    公钥认证结果
     */
    public static boolean verify(String key,String content,String encodedString){
        // The signature string is Base64-decoded before checking, while the content is taken as
        // plain text and converted with UTF-8.
        return verify(getPublicKey(key),getBytes(content),getBase64Bytes(encodedString));
    }
    /**
     * 用SHA1WithRSA算法对字符串进行公钥认证
     * @param key    Base64编码的公钥
     * @param content   要认证的内容
     * @param encodedBytes    字节数组签名
     * @return    公钥认证结果
     */
    public static boolean verify(String key,String content,byte[] encodedBytes){
        return verify(getPublicKey(key),getBytes(content),encodedBytes);
    }
    /**
     * 用SHA1WithRSA算法对字节数组进行公钥认证
     * @param key    Base64编码的公钥
     * @param bytes   要认证的内容
     * @param encodedString    Base64编码的签名
     * @return    公钥认证结果
     */
    public static boolean verify(String key,byte[] bytes,String encodedString){
        return verify(getPublicKey(key),bytes,getBase64Bytes(encodedString));
    }
    /**
     * 用SHA1WithRSA算法对字节数组进行公钥认证
     * @param key    Base64编码的公钥
     * @param bytes   要认证的内容
     * @param encodedBytes    字节数组签名
     * @return    公钥认证结果
     */
    public static boolean verify(String key,byte[] bytes,byte[] encodedBytes){
        return verify(getPublicKey(key),bytes,encodedBytes);
    }
    /**
     * 用SHA1WithRSA算法对字符串进行公钥认证
     * @param key    字节数组公钥
     * @param content   要认证的内容
     * @param encodedString    Base64编码的签名
     * @return    公钥认证结果
     */
    public static boolean verify(byte[] key,String content,String encodedString){
        return verify(getPublicKey(key),getBytes(content),getBase64Bytes(encodedString));
    }
    /**
     * 用SHA1WithRSA算法对字符串进行公钥认证
     * @param key    字节数组公钥
     * @param content   要认证的内容
     * @param encodedBytes    字节数组签名
     * @return    公钥认证结果
     */
    public static boolean verify(byte[] key,String content,byte[] encodedBytes){
        return verify(getPublicKey(key),getBytes(content),encodedBytes);
    }
    /**
     * 用SHA1WithRSA算法对字节数组进行公钥认证
     * @param key    字节数组公钥
     * @param bytes   要认证的内容
     * @param encodedString    Base64编码的签名
     * @return    公钥认证结果
     */
    public static boolean verify(byte[] key,byte[] bytes,String encodedString){
        return verify(getPublicKey(key),bytes,getBase64Bytes(encodedString));
    }
    /**
     * 用SHA1WithRSA算法对字节数组进行公钥认证
     * @param key    字节数组公钥
     * @param bytes   要认证的内容
     * @param encodedBytes    字节数组签名
     * @return    公钥认证结果
     */
    public static boolean verify(byte[] key,byte[] bytes,byte[] encodedBytes){
        return verify(getPublicKey(key),bytes,encodedBytes);
    }
    /**
     * 用SHA1WithRSA算法对字符串进行公钥认证
     * @param key    公钥
     * @param content   要认证的内容
     * @param encodedString    Base64编码的签名
     * @return    公钥认证结果
     */
    public static boolean verify(PublicKey key,String content,String encodedString){
        return verify(key,getBytes(content),getBase64Bytes(encodedString));
    }
    /**
     * 用SHA1WithRSA算法对字符串进行公钥认证
     * @param key    公钥
     * @param content   要认证的内容
     * @param encodedBytes    字节数组签名
     * @return    公钥认证结果
     */
    public static boolean verify(PublicKey key,String content,byte[] encodedBytes){
        return verify(key,getBytes(content),encodedBytes);
    }
    /**
     * 用SHA1WithRSA算法对字节数组进行公钥认证
     * @param key    公钥
     * @param bytes   要认证的内容
     * @param encodedString    Base64编码的签名
     * @return    公钥认证结果
     */
    public static boolean verify(PublicKey key,byte[] bytes,String encodedString){
        return  verify(key,bytes,getBase64Bytes(encodedString));
    }
    /**
     * 用SHA1WithRSA算法对字节数组进行公钥认证
     * @param key    公钥
     * @param bytes   要认证的内容
     * @param encodedBytes    字节数组签名
     * @return    公钥认证结果
     */
    public static boolean verify(PublicKey key,byte[] bytes,byte[] encodedBytes){
        // A wrong key, a rejected signature and a signature that fails to check all end as false,
        // so the caller cannot tell malformed input from a mismatch.
        boolean result=false;
        try {
            Signature signature=Signature.getInstance(SIGNATURE_TYPE);
            signature.initVerify(key);
            signature.update(bytes);
            result=signature.verify(encodedBytes);
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 用utf-8编码得到字符串的字节数组
     * @param string    字符串
     * @return    字符串对应的字节数组
     */
    public static byte[] getBytes(String string){
        // UTF-8 is always supported, so the catch below is not reached for this charset. A null
        // string throws NullPointerException, which is not caught.
        return getBytes(string,CHARSET_UTF_8);
    }
    /**
     * 用指定的字符串编码类型得到字符串的字节数组
     * @param string    字符串
     * @param charsetType   字符串编码类型
     * @return    字符串对应的字节数据
     */
    public static byte[] getBytes(String string,String charsetType){
        byte[] bytes=null;
        try {
            // An unknown charset name is caught and yields null instead of bytes.
            bytes=string.getBytes(charsetType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bytes;
    }
    /**
     * 用utf-8编码获取字节数组对应的字符串
     * @param bytes   字节数组
     * @return    字节数组对应的字符串
     */
    public static String getString(byte[] bytes){
        return getString(bytes,CHARSET_UTF_8);
    }
    /**
     * 用指定的字符串编码类型获取字节数组对应的字符串
     * @param bytes   字节数组
     * @param charsetType   字符串编码类型
     * @return    字节数组对应的字符串
     */
    public static String getString(byte[] bytes,String charsetType){
        String string=null;
        try {
            // Bytes that are invalid in the charset are replaced with U+FFFD instead of raising an
            // error.
            string=new String(bytes,charsetType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * 从字节数组得到Base64编码的字符串
     * @param bytes 字节数组
     * @return  Base64编码的字符串
     */
    public static String getBase64String(byte[] bytes){
        return Base64.encode(bytes);
    }

    /**
     * 从Base64编码的字符串得到字节数组
     * @param string Base64编码的字符串
     * @return  字符串对应的字节数组
     */
    public static byte[] getBase64Bytes(String string){
        return Base64.decode(string);
    }

    /**
     * 用utf-8格式把字符串解码
     * @param value 需要解码的字符串
     * @return  解码后的字符串
     */
    public static String getURLDecoderString(String value){
        return getURLDecoderString(value,CHARSET_UTF_8);
    }
    /**
     * 用指定字符串编码类型把字符串解码
     * @param value 需要解码的字符串
     * @param charset 字符串编码类型
     * @return  解码后的字符串
     */
    public static String getURLDecoderString(String value,String charset){
        try {
            // A "+" decodes to a space. A malformed escape such as "%G1" throws
            // IllegalArgumentException, which is not caught here. On an unsupported charset the
            // input comes back unchanged.
            value=URLDecoder.decode(value,charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 用utf-8格式把字符串编码
     * @param value 需要编码的字符串
     * @return  编码后的字符串
     */
    public static String getURLEncoderString(String value){
        return getURLEncoderString(value,CHARSET_UTF_8);
    }

    /**
     * 用指定字符串编码类型把字符串编码
     * @param value 需要编码的字符串
     * @param charset 字符串编码类型
     * @return  编码后的字符串
     */
    public static String getURLEncoderString(String value,String charset){
        try {
            // Form encoding turns a space into "+" and keeps letters, digits, ".", "-", "*" and
            // "_" as they are, e.g. "a b&c" becomes "a+b%26c". On an unsupported charset the value
            // comes back unencoded.
            value= URLEncoder.encode(value,charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }
}
