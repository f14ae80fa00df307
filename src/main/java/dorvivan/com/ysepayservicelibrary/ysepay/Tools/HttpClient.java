/*
 * Sends one form-encoded POST and returns the response body as text, or a ReturnHelper error
 * string when something fails. The body is encoded with Config.CHARSET, and the connection is
 * disconnected in every outcome. Exceptions are caught and turned into the error string instead of
 * reaching the caller.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Tools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import dorvivan.com.ysepayservicelibrary.ysepay.Config;
import dorvivan.com.ysepayservicelibrary.ysepay.ReturnHelper;

public class HttpClient {
    /**
     * 以 application/x-www-form-urlencoded 提交 body，返回应答正文；连接或读取失败时返回错误字符串
     */
    public static String post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Connecting and reading each wait at most 15 seconds; a timeout lands in the catch
            // below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=" + Config.CHARSET);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes(Config.CHARSET));
            out.close();
            // Codes of 400 and up read the error stream, so a server error's body is returned like
            // any other answer.
            InputStream in = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream can give null, for example when the error response carries no body.
            if (in == null) {
                return ReturnHelper.defError("Error");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return ReturnHelper.defError("Error");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
