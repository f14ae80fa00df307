/*
 * Formats the current moment with the given pattern, in the JVM's default time zone, for request
 * timestamps.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeTools {
    /**
     * 当前时间按 pattern 格式化，如 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getFormatedTimeString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
