/*
 * Holds a game's settings as a plain bean: numeric ids for platform, game, channel and child
 * channel, a public key, help text and URL, a language type, and a map of extra string parameters.
 * The EXTRA_ constants name keys and the GAME_TYPE_ constants name values, but nothing in the
 * class ties them to the map, so the map accepts any key.
 */
package net.lanralor.lib.base;

import java.util.HashMap;

/**
 * 游戏基本信息.
 * 
 */
public class GoodLibAppInfo {
	
	public static final String EXTRA_LOGIN_URL = "login_url";
	
	public static final String EXTRA_APP_ID = "app_id";
	
	public static final String EXTRA_APP_KEY = "app_key";
	
	public static final String EXTRA_APP_SECRET = "app_secret";
	
	public static final String EXTRA_MERCHANT_ID = "merchant_id";
	
	public static final String EXTRA_GAME_ID = "game_id";
	
	public static final String EXTRA_SERVER_ID = "server_id";
	
	public static final String EXTRA_CHANNEL_ID = "channel_id";
	
	public static final String EXTRA_CP_ID = "cp_id";
	
	public static final String EXTRA_PRODUCT_ID = "product_id";
	
	public static final String EXTRA_GAME_TYPE = "game_type";
	
	public static final String EXTRA_SERVER_SEQ_NUM = "server_seq_num";
	
	public static final String GAME_TYPE_ONLINE_GAME = "1";
	
	public static final String GAME_TYPE_OFFLINE_GAME = "0";
	
	/**
	 * 客户端的支付宝公钥.
	 */
	public static final String RSA_ALIPAY_PUBLIC = "alipay_rsa";
	

	/**
	 * The numeric ids default to 0 and the public key to an empty string, while helperUrl, helpStr
	 * and languageType keep the Java defaults of null and 0.
	 */
	private int platformId = 0;

	private int gameId = 0;

	private int channel = 0;

	private int childChannel = 0;
	
	/** Public Key. */
	private String publicKey = "";
	
	private String helperUrl;
	private String helpStr;
	private int languageType;
	
	/**
	 * Created once per instance and never replaced.
	 */
	private HashMap<String, String> extraParamMap = new HashMap<String, String>();
	public GoodLibAppInfo() {

	}

	public int getPlatformId() {
		return platformId;
	}

	public void setPlatformId(int platformId) {
		this.platformId = platformId;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public int getChildChannel() {
		return childChannel;
	}

	public void setChildChannel(int childChannel) {
		this.childChannel = childChannel;
	}

	public String getPublicKey() {
		return publicKey;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	public String getHelperUrl() {
		return helperUrl;
	}

	public void setHelperUrl(String helperUrl) {
		this.helperUrl = helperUrl;
	}

	public String getHelpStr() {
		return helpStr;
	}

	public void setHelpStr(String helpStr) {
		this.helpStr = helpStr;
	}

	public int getLanguageType() {
		return languageType;
	}

	public void setLanguageType(int languageType) {
		this.languageType = languageType;
	}
	/**
	 * A repeated key overwrites the earlier value, as HashMap.put does.
	 */
	public void putExtraParam(String key, String value){
		extraParamMap.put(key, value);
	}
	/**
	 * Returns the map itself rather than a copy, so any change the caller makes shows up in this
	 * object.
	 */
	public HashMap<String, String> getExtraParamMap() {
		return extraParamMap;
	}
}
