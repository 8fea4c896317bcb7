package cn.alrovan.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");

    /**
     * The first whole number in text, e.g. 59 for "重新发送（59）"; 0 when text holds none.
     */
    public static int parseNumber(String text) {
        Matcher matcher = NUMBER.matcher(text);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group());
        }
        return 0;
    }
}
