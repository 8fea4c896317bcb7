package welritec.base.model;

/**
 * Global SDK configuration. GDGameService fills it from assets/channel.properties and
 * assets/GoodParam.properties; the other classes read it.
 */
public class GDAppInfo {
	// gameEdition values from GoodParam.properties
	private static final int EDITION_STAND = 1;// 单机版: device uuid is reported at start
	private static final int EDITION_NET = 2;// 网络版: userId is reported after login
	private static final int EDITION_GOOD_LIB = 3;// 网络版, accounts through the GoodLib SDK

	// DES key for the encrypted values in GoodParam.properties and for the encrypted logs
	public static final String SECRET_WELRITEC = "Gd7kQ2xe";

	// GoodParam.properties
	public static String gameId;
	public static int gameEdition;
	public static String serverIP;
	public static String publicKey;
	public static String gamelogid;
	public static String logPublicKey;

	// channel.properties
	public static String sdkVersion;
	public static String platformId;
	public static String channel;
	public static String childChannel;
	public static String payType;
	public static String chargeType;
	public static int adchannel;
	public static String adsubchannel;
	public static boolean isDebugMode = false;

	public static boolean alreadyInit = false;

	public static boolean isStandEdition() {
		return gameEdition == EDITION_STAND;
	}

	public static boolean isNetEdition() {
		return gameEdition == EDITION_NET || gameEdition == EDITION_GOOD_LIB;
	}

	public static boolean isGoodLib() {
		return gameEdition == EDITION_GOOD_LIB;
	}
}
