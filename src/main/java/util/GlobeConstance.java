/*
 * Holds shared string constants used as keys, plus two non-final static fields that serve as
 * process-wide switches.
 */
package util;

public class GlobeConstance {
    public static final String EXTRA_APP_LOGIN_TYPE = "loginType";
    public static final String EXTRA_APP_UID = "uid";
    public static final String EXTRA_APP_TOKEN = "token";
    public static final String EXTRA_APP_USERNAME = "username";

    public final static String GOOD_PLAT_SP = "goodPlatSP";
    public final static String SIGN_COMMUNITY = "signCommunity";
    /**
     * Starts false and is not final, so any code may change it.
     */
    public static boolean needShowRealNameIdentify = false;
    //社区开关
    public static String OPEN_COMMUNITY = "0";
}
