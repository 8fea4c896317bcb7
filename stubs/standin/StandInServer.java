// Stand-in for the game's own server, which cannot be had here: the account service under
// /usercenter (login.do, userHandler.do, chargeManager.do, logger.do, cpAddIdfa.do), the
// community service and web pages under the GOOD_URL address, and the order notify address.
// It listens on 127.0.0.1 only and keeps everything in memory: accounts, SMS and mail codes,
// orders, uploaded logs, device reports and messages. Every answer is computed from the requests
// it got before. SMS codes and mail links are not sent anywhere: they are printed and kept, and
// codeFor() reads them. Billing: orders are created but never paid; the notify address always
// answers that the order is unpaid.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {

	/** One account as this server keeps it. Fields are read by tests as they are. */
	public static class Account {
		public final String userId;
		public final String username;
		/** MD5 of the password, as the client sends it. */
		public String password;
		public String phone = "";
		public String email = "";
		public String nickname = "";
		public String realName = "";
		public String idCardNo = "";
		public String qq = "";
		public String wx = "";
		public String wb = "";
		public String address = "";
		public String headIcId = "";
		public int sex;
		/** Birthday in epoch milliseconds, 0 when not set. */
		public long birthday;
		/** The three security answers as "questionNumber:MD5(answer)", or null. */
		public String[] answers;
		/** True once the real-name check (act 1039) has passed. */
		public boolean realNameDone;
		/** Token of the last login, checked by the message addresses and the pages but the community page. */
		public String token;
		/** verifyInfo of the device that last logged in with an SMS code (auto phone login). */
		public String phoneKey;
		public long lastLoginTime;
		public String lastLoginIp = "";
		/** G-currency spent: {goodsname, createdtime, price}. */
		public final List<JSONObject> useGb = Collections.synchronizedList(new ArrayList<JSONObject>());
		/** G-currency received: {describe, rewardtime, reward}. */
		public final List<JSONObject> getGb = Collections.synchronizedList(new ArrayList<JSONObject>());

		// A password may be reset only after a phone code, a mail link or the questions passed.
		boolean resetAllowed;
		// Phone number whose code passed while it was bound to another account (answer -5).
		String forcePhone;
		// The verification mail last sent: act that sent it, address, code, link opened or not.
		int mailAct;
		String mailTo;
		String mailCode;
		boolean mailConfirmed;

		Account(String userId, String username, String password) {
			this.userId = userId;
			this.username = username;
			this.password = password;
		}

		/** 0 nothing bound, 1 email, 2 phone, 3 both. */
		public int isBinding() {
			return (email.length() > 0 ? 1 : 0) + (phone.length() > 0 ? 2 : 0);
		}

		/** 40 for the password, 20 each for a phone, an email and security questions. */
		public int securityPoint() {
			return 40 + (phone.length() > 0 ? 20 : 0) + (email.length() > 0 ? 20 : 0) + (answers != null ? 20 : 0);
		}
	}

	/** The security questions offered; an account's answers refer to them by number (1-based). */
	private static final String[] QUESTIONS = { "What is your mother's name?", "What is your father's name?",
			"Which city were you born in?", "What was the name of your primary school?",
			"What is your favourite food?", "What was the name of your first pet?" };
	/** The avatar groups offered by act 1032: name and icon ids. */
	private static final String[] ICON_GROUPS = { "Classic", "Colour" };
	private static final int ICONS_PER_GROUP = 5;
	/** Paid amount needed for each VIP level. */
	private static final int[] VIP_LEVELS = { 0, 100, 500, 2000, 5000, 10000 };
	/** The pay channels of chargeManager act 1005: chargeType, payType, name. */
	private static final String[][] CHANNELS = { { "1", "1", "Alipay" }, { "82", "2", "WeChat Pay" },
			{ "300", "3", "Test charge" } };

	/** Accounts by username. */
	public final Map<String, Account> accounts = Collections.synchronizedMap(new LinkedHashMap<String, Account>());
	/** Orders: orderId, accountId, chargeType, payType, money, gameId, gameName, status, ... */
	public final List<JSONObject> orders = Collections.synchronizedList(new ArrayList<JSONObject>());
	/** Log records uploaded to logger.do, as sent. */
	public final List<JSONObject> logs = Collections.synchronizedList(new ArrayList<JSONObject>());
	/** Device reports sent to cpAddIdfa.do: {idfaInfor (parsed), handset, sign}. */
	public final List<JSONObject> idfaReports = Collections.synchronizedList(new ArrayList<JSONObject>());
	/** Messages for the poll: id, cueType, dataType, icon, imgLink, linkUrl, part, title, showTime. */
	public final List<JSONObject> messages = Collections.synchronizedList(new ArrayList<JSONObject>());
	/** Message ids each user has deleted, by userId. */
	public final Map<String, Set<Integer>> deletedMessages = Collections
			.synchronizedMap(new HashMap<String, Set<Integer>>());

	/** Answer of the init (act 4002): whether the real-name check is required ("openId"). */
	public volatile boolean realNameCheck;
	/** Answer of the init (act 4002): whether the community is open ("openCommunity" 1 or 0). */
	public volatile boolean openCommunity;
	/** An act this server answers with HTTP 500, as a server that cannot carry it out; null for none. */
	public volatile String failAct;

	private final int requestedPort;
	private HttpServer server;
	private final Random random = new Random();
	// Last SMS or mail code sent, by phone number or email address.
	private final Map<String, String> codes = new HashMap<String, String>();
	private int nextUserId = 100001;
	private long nextOrderId = 20000001L;
	private int nextMessageId = 1;
	private int requests;

	/** port 0 takes any free port; port() tells which. */
	public StandInServer(int port) {
		this.requestedPort = port;
	}

	public void start() {
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
		} catch (IOException e) {
			throw new IllegalStateException("cannot listen on 127.0.0.1:" + requestedPort, e);
		}
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				serve(exchange);
			}
		});
		server.start();
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** How many requests it has answered. */
	public synchronized int requests() {
		return requests;
	}

	public int port() {
		return server != null ? server.getAddress().getPort() : requestedPort;
	}

	/** The last SMS code sent to a phone number or the last mail code sent to an address, or null. */
	public synchronized String codeFor(String phoneOrEmail) {
		return codes.get(phoneOrEmail);
	}

	/**
	 * Adds a message for the poll: for every user when userId is null ("global"), else for that
	 * user only ("user"). cueType 1 red point, 2 half-screen popup, 3 full popup. Returns its id.
	 */
	public synchronized int addMessage(String userId, int cueType, String title, String part) {
		int id = nextMessageId++;
		JSONObject m = new JSONObject();
		try {
			m.put("id", id);
			m.put("cueType", cueType);
			m.put("dataType", userId == null ? "global" : "user");
			if (userId != null) {
				m.put("userId", userId);
			}
			m.put("icon", base() + "/icon/" + (100 + id) + ".png");
			m.put("imgLink", base() + "/icon/" + (100 + id) + ".png");
			m.put("linkUrl", base() + "/message_show.do?id=" + id);
			m.put("part", part);
			m.put("title", title);
			m.put("showTime", System.currentTimeMillis());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		messages.add(m);
		return id;
	}

	public static void main(String[] args) {
		StandInServer s = new StandInServer(Integer.parseInt(args[0]));
		s.start();
		System.out.println("stand-in server listening on " + s.base());
	}

	// ---------------------------------------------------------------- transport

	private String base() {
		return "http://127.0.0.1:" + port();
	}

	private void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> form = form(exchange.getRequestURI().getRawQuery());
		form.putAll(form(readBody(exchange.getRequestBody())));
		String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
		int status = 200;
		String type = "application/json; charset=utf-8";
		byte[] body;
		try {
			synchronized (this) {
				requests++;
				if (path.startsWith("/icon/")) {
					System.out.println(exchange.getRequestMethod() + " " + path);
					type = "image/png";
					body = icon(path.substring("/icon/".length()).replace(".png", ""));
					if (body == null) {
						status = 404;
						type = "text/plain";
						body = "no such icon".getBytes("UTF-8");
					}
				} else if (path.equals("/mail/confirm")) {
					System.out.println(exchange.getRequestMethod() + " " + path);
					type = "text/html; charset=utf-8";
					body = ascii(confirmMail(form.get("email"), form.get("code"))).getBytes("UTF-8");
				} else if (isApi(path)) {
					JSONObject q = request(form);
					System.out.println(exchange.getRequestMethod() + " " + path + " act=" + q.optString("act"));
					status = q.optString("act").equals(failAct) ? 500 : 200;
					body = status == 500 ? "down".getBytes("UTF-8") : ascii(api(path, q, ip).toString()).getBytes("UTF-8");
				} else {
					System.out.println(exchange.getRequestMethod() + " " + path);
					type = "text/html; charset=utf-8";
					body = ascii(page(path, form)).getBytes("UTF-8");
				}
			}
		} catch (Exception e) {
			// A request this server cannot read gets a failure answer instead of a dropped connection.
			status = 200;
			type = "application/json; charset=utf-8";
			body = ascii("{\"result\":-1,\"code\":-1,\"message\":" + JSONObject.quote("bad request: " + e) + "}")
					.getBytes("UTF-8");
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static boolean isApi(String path) {
		return path.startsWith("/usercenter/") || path.endsWith("/Community/information_getInformations.do")
				|| path.endsWith("/Community/information_deleteInformation.do");
	}

	/** The JSON of a request: the form field requestData or data, else the form fields themselves. */
	private static JSONObject request(Map<String, String> form) throws JSONException {
		String json = form.get("requestData");
		if (json == null) {
			json = form.get("data");
		}
		if (json != null && json.trim().startsWith("{")) {
			return new JSONObject(json);
		}
		JSONObject q = new JSONObject();
		for (Map.Entry<String, String> e : form.entrySet()) {
			q.put(e.getKey(), e.getValue());
		}
		return q;
	}

	private static String readBody(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) > 0) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return new String(bytes.toByteArray(), "UTF-8");
	}

	private static Map<String, String> form(String text) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (text == null || text.length() == 0) {
			return map;
		}
		for (String pair : text.split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int i = pair.indexOf('=');
			String key = i < 0 ? pair : pair.substring(0, i);
			String value = i < 0 ? "" : pair.substring(i + 1);
			map.put(decode(key), decode(value));
		}
		return map;
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			// GoodHttpClient writes its values without encoding them.
			return s;
		}
	}

	/** The client reads the answer in the platform charset, so only ASCII goes out (\\u escapes). */
	private static String ascii(String s) {
		StringBuilder b = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c < 0x80) {
				b.append(c);
			} else {
				b.append(String.format("\\u%04x", (int) c));
			}
		}
		return b.toString();
	}

	// ---------------------------------------------------------------- answers

	private static JSONObject answer(int result, String message) throws JSONException {
		JSONObject o = new JSONObject();
		// Most callers read "result", a few read "code": both carry the same value.
		o.put("result", result);
		o.put("code", result);
		o.put("message", message);
		return o;
	}

	private JSONObject api(String path, JSONObject q, String ip) throws JSONException {
		int act = -1;
		try {
			act = Integer.parseInt(q.optString("act").trim());
		} catch (NumberFormatException e) {
			// No act: the Community and notify addresses do not send one.
		}
		if (path.equals("/usercenter/login.do")) {
			return login(act);
		} else if (path.equals("/usercenter/userHandler.do")) {
			return user(act, q, ip);
		} else if (path.equals("/usercenter/chargeManager.do")) {
			return charge(act, q);
		} else if (path.equals("/usercenter/notify.do")) {
			return notifyOrder(q);
		} else if (path.equals("/usercenter/logger.do")) {
			return logger(q);
		} else if (path.equals("/usercenter/cpAddIdfa.do")) {
			return idfa(q);
		} else if (path.endsWith("/Community/information_getInformations.do")) {
			return informations(q);
		} else if (path.endsWith("/Community/information_deleteInformation.do")) {
			return deleteInformations(q);
		}
		return answer(-1, "unknown address " + path);
	}

	private JSONObject login(int act) throws JSONException {
		if (act == 4002) {
			JSONObject r = answer(0, "ok");
			JSONObject param = new JSONObject();
			param.put("openId", realNameCheck ? "true" : "false");
			param.put("openCommunity", openCommunity ? "1" : "0");
			r.put("param", param.toString());
			return r;
		}
		return answer(-1, "this login is not available");
	}

	private JSONObject user(int act, JSONObject q, String ip) throws JSONException {
		switch (act) {
		case 1001:
			return accountLogin(q, ip);
		case 1002:
			return phoneLogin(q, ip);
		case 1003:
			return sendSms(q);
		case 1004:
			return proposeAccount();
		case 1005:
			return register(q, ip);
		case 1006:
			return userCenter(q);
		case 1007:
			return bindPhone(q);
		case 1008:
			return saveProfile(q);
		case 1009:
			return forceBindPhone(q);
		case 1010:
		case 1023:
		case 1024:
			return sendMail(act, q);
		case 1012:
			return unbindEmail(q);
		case 1014:
			return changePassword(q);
		case 1015:
		case 1022:
			return checkOwnPhone(act, q);
		case 1018:
			return phoneReset(q);
		case 1019:
		case 1025:
		case 1026:
			return checkMail(act, q);
		case 1020:
			return questions(q);
		case 1021:
			return verifyQuestions(q);
		case 1028:
			return newPassword(q);
		case 1029:
			return setupNewPhone(q);
		case 1031:
			return verifyAccount(q);
		case 1032:
			return portraits();
		case 1033:
			return payRecords(q);
		case 1035:
			return setQuestions(q);
		case 1036:
			return token(q);
		case 1038:
			return gbRecords(q);
		case 1039:
			return realName(q);
		default:
			return answer(-1, "unknown act " + act);
		}
	}

	// ---------------------------------------------------------------- login and registration

	private JSONObject accountLogin(JSONObject q, String ip) throws JSONException {
		Account a = accounts.get(q.optString("username"));
		if (a == null) {
			return answer(-2, "account does not exist");
		}
		if (!a.password.equalsIgnoreCase(q.optString("verifyInfo"))) {
			return answer(-1, "wrong password");
		}
		JSONObject r = loggedIn(a, ip, "login ok");
		JSONObject message = new JSONObject();
		message.put("userId", a.userId);
		message.put("username", a.username);
		message.put("telPhone", a.phone);
		r.put("message", message.toString());
		return r;
	}

	private JSONObject phoneLogin(JSONObject q, String ip) throws JSONException {
		String phone = q.optString("telPhone");
		String key = q.optString("verifyInfo");
		Account a = byPhone(phone);
		boolean created = false;
		if (q.has("vc")) {
			if (!codeOk(phone, q.optString("vc"))) {
				return answer(-1, "wrong SMS code");
			}
			if (a == null) {
				// A new phone user starts with the device key as password; PhoneUserInfoUI changes it.
				a = newAccount(freeName(), key);
				a.phone = phone;
				created = true;
			}
			a.phoneKey = key;
		} else if (a == null || a.phoneKey == null || !a.phoneKey.equalsIgnoreCase(key)) {
			return answer(-1, "please log in with an SMS code");
		}
		JSONObject r = loggedIn(a, ip, "login ok");
		JSONObject message = new JSONObject();
		message.put("hasNewUser", created ? 1 : 0);
		message.put("userId", a.userId);
		message.put("username", a.username);
		message.put("telPhone", a.phone);
		message.put("bindPhone", true);
		r.put("message", message.toString());
		return r;
	}

	private JSONObject loggedIn(Account a, String ip, String text) throws JSONException {
		a.token = UUID.randomUUID().toString().replace("-", "");
		a.lastLoginTime = System.currentTimeMillis();
		a.lastLoginIp = ip;
		JSONObject r = answer(0, text);
		r.put("token", a.token);
		JSONObject param = new JSONObject();
		param.put("isBindIdCard", a.realNameDone ? "true" : "false");
		r.put("param", param.toString());
		return r;
	}

	private JSONObject sendSms(JSONObject q) throws JSONException {
		String phone = q.optString("mobilePhone");
		if (phone.length() == 0) {
			return answer(-1, "phone number missing");
		}
		String code = newCode();
		codes.put(phone, code);
		System.out.println("SMS to " + phone + ": code " + code + " (flowType " + q.optString("flowType") + ")");
		return answer(0, "SMS code sent");
	}

	private JSONObject proposeAccount() throws JSONException {
		JSONObject user = new JSONObject();
		user.put("username", freeName());
		user.put("password", newPassword());
		JSONObject message = new JSONObject();
		message.put("user", user.toString());
		JSONObject r = answer(0, "ok");
		r.put("message", message.toString());
		return r;
	}

	private JSONObject register(JSONObject q, String ip) throws JSONException {
		String name = q.optString("username");
		String password = q.optString("verifyInfo");
		if (name.length() == 0 || password.length() == 0) {
			return answer(-1, "username and password are required");
		}
		if (accounts.containsKey(name)) {
			return answer(-1, "username already taken");
		}
		Account a = newAccount(name, password);
		JSONObject r = loggedIn(a, ip, "registered");
		JSONObject message = new JSONObject();
		message.put("userId", a.userId);
		message.put("username", a.username);
		r.put("message", message.toString());
		return r;
	}

	private JSONObject verifyAccount(JSONObject q) throws JSONException {
		Account a = accounts.get(q.optString("username"));
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		JSONObject user = new JSONObject();
		user.put("username", a.username);
		user.put("userId", a.userId);
		user.put("hasQuestions", a.answers != null);
		user.put("mobilePhone", a.phone);
		user.put("email", a.email);
		user.put("isBinding", a.isBinding());
		JSONObject message = new JSONObject();
		message.put("user", user.toString());
		JSONObject r = answer(0, "ok");
		r.put("message", message.toString());
		return r;
	}

	private JSONObject realName(JSONObject q) throws JSONException {
		Account a;
		if (q.has("telPhone")) {
			a = byPhone(q.optString("telPhone"));
			boolean ok;
			if (q.has("vc")) {
				ok = codeOk(q.optString("telPhone"), q.optString("vc"));
			} else {
				ok = a != null && a.phoneKey != null && a.phoneKey.equalsIgnoreCase(q.optString("verifyInfo"));
			}
			if (a == null || !ok) {
				return answer(-2, "please log in again");
			}
		} else {
			a = accounts.get(q.optString("username"));
			if (a == null || !a.password.equalsIgnoreCase(q.optString("verifyInfo"))) {
				return answer(-2, "wrong account or password");
			}
		}
		String number = q.optString("idCardNo").trim().toUpperCase();
		String name = q.optString("idCardName").trim();
		if (!idCardValid(number)) {
			return answer(-2, "the ID card number is not valid");
		}
		if (name.length() < 2) {
			return answer(-2, "the name is too short");
		}
		a.realNameDone = true;
		a.idCardNo = number;
		a.realName = name;
		return answer(0, "real-name check passed");
	}

	/** 17 digits and a check character (ISO 7064 MOD 11-2, as on mainland ID cards). */
	private static boolean idCardValid(String n) {
		if (!n.matches("\\d{17}[0-9X]")) {
			return false;
		}
		int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (n.charAt(i) - '0') * weights[i];
		}
		return "10X98765432".charAt(sum % 11) == n.charAt(17);
	}

	// ---------------------------------------------------------------- user centre

	private JSONObject userCenter(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		JSONObject user = new JSONObject();
		user.put("username", a.username);
		user.put("userId", a.userId);
		user.put("nickname", a.nickname);
		user.put("realName", a.realName);
		user.put("idCardNo", a.idCardNo);
		user.put("sex", a.sex);
		user.put("birthday", a.birthday);
		user.put("qq", a.qq);
		user.put("wx", a.wx);
		user.put("wb", a.wb);
		user.put("address", a.address);
		user.put("email", a.email);
		user.put("mobilePhone", a.phone);
		user.put("headIcId", a.headIcId);
		user.put("headIcImg", a.headIcId.length() > 0 ? iconUrl(a.headIcId) : "");
		user.put("isBinding", a.isBinding());
		user.put("securityPoint", a.securityPoint());
		user.put("hasQuestions", a.answers != null);
		JSONArray all = new JSONArray();
		for (int i = 0; i < QUESTIONS.length; i++) {
			all.put((i + 1) + "." + QUESTIONS[i]);
		}
		user.put("secretQuestions", all);
		int paid = (int) paidTotal(a);
		int level = 0;
		for (int i = 0; i < VIP_LEVELS.length; i++) {
			if (paid >= VIP_LEVELS[i]) {
				level = i;
			}
		}
		JSONObject vip = new JSONObject();
		vip.put("consumption", paid);
		vip.put("expLevel", VIP_LEVELS[Math.min(level + 1, VIP_LEVELS.length - 1)]);
		vip.put("level", level);
		user.put("userVipInfo", vip.toString());
		user.put("gb", gbBalance(a));
		user.put("lastLoginIp", a.lastLoginIp);
		user.put("lastLoginTime", a.lastLoginTime);
		user.put("hasMessage", visibleMessages(a.userId, 0).length() > 0);
		JSONObject message = new JSONObject();
		message.put("user", user.toString());
		JSONObject r = answer(0, "ok");
		r.put("message", message.toString());
		return r;
	}

	private JSONObject saveProfile(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		// The bound phone and email change only through their verified acts, not here.
		a.headIcId = text(q, "headIcId");
		a.realName = text(q, "realName");
		a.idCardNo = text(q, "idCardNo");
		a.nickname = text(q, "nickname");
		a.sex = q.optInt("sex");
		a.qq = text(q, "qq");
		a.wx = text(q, "wx");
		a.wb = text(q, "wb");
		a.address = text(q, "address");
		String birthday = text(q, "birthday");
		if (birthday.length() > 0) {
			try {
				a.birthday = new SimpleDateFormat("yyyy-M-d").parse(birthday).getTime();
			} catch (java.text.ParseException e) {
				return answer(-1, "birthday not understood: " + birthday);
			}
		}
		if (q.has("secretProOne") && q.has("secretProTwo") && q.has("secretProThree")) {
			a.answers = new String[] { q.optString("secretProOne"), q.optString("secretProTwo"),
					q.optString("secretProThree") };
		}
		return withPoints(answer(0, "saved"), a);
	}

	private JSONObject changePassword(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		if (!a.password.equalsIgnoreCase(q.optString("oldPassword"))) {
			return answer(-1, "the old password is wrong");
		}
		a.password = q.optString("newPassword");
		return answer(0, "password changed");
	}

	private JSONObject portraits() throws JSONException {
		JSONObject groups = new JSONObject();
		int id = 1;
		for (String group : ICON_GROUPS) {
			JSONArray icons = new JSONArray();
			for (int i = 0; i < ICONS_PER_GROUP; i++, id++) {
				JSONObject icon = new JSONObject();
				icon.put("id", id);
				icon.put("urlPath", iconUrl(String.valueOf(id)));
				icons.put(icon);
			}
			groups.put(group, icons);
		}
		JSONObject message = new JSONObject();
		message.put("headIcons", groups.toString());
		JSONObject r = answer(0, "ok");
		r.put("message", message.toString());
		return r;
	}

	private JSONObject payRecords(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		List<JSONObject> paid = new ArrayList<JSONObject>();
		synchronized (orders) {
			for (JSONObject o : orders) {
				if (a.userId.equals(o.optString("accountId")) && "paid".equals(o.optString("status"))) {
					paid.add(0, o);
				}
			}
		}
		// pageNum is the offset of the first row, size the number of rows.
		int from = Math.max(0, q.optInt("pageNum"));
		int size = q.optInt("size") > 0 ? q.optInt("size") : 10;
		JSONArray list = new JSONArray();
		for (int i = from; i < paid.size() && i < from + size; i++) {
			JSONObject o = paid.get(i);
			JSONObject row = new JSONObject();
			row.put("orderId", o.optLong("orderId"));
			row.put("endTime", o.optLong("endTime"));
			row.put("gameName", o.optString("gameName"));
			row.put("money", o.optDouble("money"));
			list.put(row);
		}
		JSONObject message = new JSONObject();
		message.put("orderList", list);
		JSONObject r = answer(0, "ok");
		r.put("message", message.toString());
		return r;
	}

	private JSONObject token(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		if (a.token == null) {
			a.token = UUID.randomUUID().toString().replace("-", "");
		}
		JSONObject r = answer(0, "ok");
		r.put("token", a.token);
		return r;
	}

	private JSONObject gbRecords(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		JSONObject message = new JSONObject();
		message.put("useGB", new JSONArray(a.useGb));
		message.put("getGB", new JSONArray(a.getGb));
		message.put("sumGb", gbBalance(a));
		message.put("rewardGb", gbReceived(a));
		JSONObject r = answer(0, "ok");
		r.put("message", message.toString());
		return r;
	}

	private static long gbReceived(Account a) {
		long sum = 0;
		synchronized (a.getGb) {
			for (JSONObject o : a.getGb) {
				sum += o.optLong("reward");
			}
		}
		return sum;
	}

	private static long gbBalance(Account a) {
		long sum = gbReceived(a);
		synchronized (a.useGb) {
			for (JSONObject o : a.useGb) {
				sum -= o.optLong("price");
			}
		}
		return sum;
	}

	// ---------------------------------------------------------------- phone binding

	private JSONObject bindPhone(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		String phone = q.optString("mobilePhone");
		if (!codeOk(phone, q.optString("verificationCode"))) {
			return answer(-1, "wrong SMS code");
		}
		Account other = byPhone(phone);
		if (other != null && other != a) {
			return boundElsewhere(a, other, phone);
		}
		a.phone = phone;
		return withPhone(answer(0, "phone number bound"), a, phone);
	}

	/** -5: the code passed but the number belongs to other; a forced bind (1009) may follow. */
	private JSONObject boundElsewhere(Account a, Account other, String phone) throws JSONException {
		a.forcePhone = phone;
		JSONObject r = answer(-5, "this phone number is bound to account " + other.username);
		JSONObject remark = new JSONObject();
		remark.put("username", other.username);
		remark.put("bingTelphone", phone);
		r.put("remark", remark.toString());
		return r;
	}

	private JSONObject forceBindPhone(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		String phone = q.optString("mobilePhone");
		if (!phone.equals(a.forcePhone)) {
			return answer(-1, "verify this phone number with an SMS code first");
		}
		Account other = byPhone(phone);
		if (other != null && other != a) {
			other.phone = "";
			other.phoneKey = null;
		}
		a.phone = phone;
		a.forcePhone = null;
		return withPhone(answer(0, "phone number bound to " + a.username), a, phone);
	}

	/** 1015 verifies a code sent to the account's own phone; 1022 then also unbinds the email. */
	private JSONObject checkOwnPhone(int act, JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		String phone = q.optString("mobilePhone");
		if (a.phone.length() == 0 || !a.phone.equals(phone)) {
			return answer(-1, "this phone number is not bound to the account");
		}
		if (!codeOk(phone, q.optString("verificationCode"))) {
			return answer(-1, "wrong SMS code");
		}
		if (act == 1022) {
			a.email = "";
			return withPoints(answer(0, "email unbound"), a);
		}
		// PhoneVerifyCationUI takes only a result above 0 as success.
		return withPoints(answer(1, "phone number verified"), a);
	}

	private JSONObject phoneReset(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		String phone = q.optString("mobilePhone");
		if (a.phone.length() == 0 || !a.phone.equals(phone)) {
			return answer(-1, "this phone number is not bound to the account");
		}
		if (!codeOk(phone, q.optString("verificationCode"))) {
			return answer(-1, "wrong SMS code");
		}
		a.resetAllowed = true;
		JSONObject r = answer(0, "ok");
		JSONObject message = new JSONObject();
		message.put("username", a.username);
		message.put("userId", a.userId);
		r.put("message", message.toString());
		return withPhone(r, a, phone);
	}

	private JSONObject setupNewPhone(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		String phone = q.optString("mobilePhone");
		if (!codeOk(phone, q.optString("verificationCode"))) {
			return answer(-1, "wrong SMS code");
		}
		Account other = byPhone(phone);
		if (other != null && other != a) {
			return boundElsewhere(a, other, phone);
		}
		a.phone = phone;
		return withPhone(answer(0, "phone number changed"), a, phone);
	}

	// ---------------------------------------------------------------- email binding

	/**
	 * Sends a verification mail (printed, and kept for codeFor): 1010 to a new address to bind,
	 * 1024 to a new address to change to, 1023 to the bound address (flowType 8: password reset).
	 * The mail holds a link to /mail/confirm on this server; the matching check act needs it opened.
	 */
	private JSONObject sendMail(int act, JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		String to;
		if (act == 1023) {
			if (a.email.length() == 0) {
				return answer(-1, "no email is bound to this account");
			}
			if (q.optInt("flowType") == 8 && !a.email.equalsIgnoreCase(q.optString("email"))) {
				return answer(-1, "this email is not bound to the account");
			}
			to = a.email;
		} else {
			to = q.optString("email");
			if (to.length() == 0) {
				return answer(-1, "email missing");
			}
			Account other = byEmail(to);
			if (other != null && other != a) {
				return answer(-1, "this email is bound to another account");
			}
		}
		a.mailAct = act;
		a.mailTo = to;
		a.mailCode = newCode();
		a.mailConfirmed = false;
		codes.put(to, a.mailCode);
		String link = base() + "/mail/confirm?email=" + encode(to) + "&code=" + a.mailCode;
		System.out.println("MAIL to " + to + ": " + link);
		// ChangeBindEmailUI takes only a result above 0 as success for 1024.
		JSONObject r = answer(act == 1024 ? 1 : 0, "A verification mail has been sent to " + to
				+ ". Open the link in it, then confirm here.");
		return withPoints(r, a);
	}

	/** 1019 (after 1010) binds, 1026 (after 1024) changes, 1025 (after 1023) confirms the address. */
	private JSONObject checkMail(int act, JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		int sentBy = act == 1019 ? 1010 : act == 1026 ? 1024 : 1023;
		if (a.mailTo == null || a.mailAct != sentBy) {
			return answer(-1, "no verification mail was sent");
		}
		if (!a.mailConfirmed) {
			return answer(-1, "the link in the mail has not been opened yet");
		}
		String text;
		if (act == 1025) {
			if (q.optInt("flowType") == 8) {
				a.resetAllowed = true;
			}
			text = "email verified";
		} else {
			a.email = a.mailTo;
			text = act == 1019 ? "email bound" : "email changed";
		}
		a.mailTo = null;
		a.mailCode = null;
		a.mailConfirmed = false;
		// ChangeBindEmailUI takes only a result above 0 as success for 1026.
		return withPoints(answer(act == 1026 ? 1 : 0, text), a);
	}

	/** The link of a verification mail. */
	private String confirmMail(String email, String code) {
		synchronized (accounts) {
			for (Account a : accounts.values()) {
				if (a.mailTo != null && a.mailTo.equalsIgnoreCase(email) && a.mailCode.equals(code)) {
					a.mailConfirmed = true;
					return html("Email verified", "The address " + escape(email) + " of account "
							+ escape(a.username) + " is verified. Go back to the game and confirm.");
				}
			}
		}
		return html("Link not valid", "This verification link is not valid or was already used.");
	}

	/** 1012: the email is unbound after a phone was bound in its place. */
	private JSONObject unbindEmail(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		if (a.phone.length() == 0) {
			return answer(-1, "bind a phone number first");
		}
		a.email = "";
		return withPoints(answer(0, "email unbound"), a);
	}

	// ---------------------------------------------------------------- security questions, reset

	private JSONObject questions(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		if (a.answers == null) {
			return answer(-1, "no security questions are set for this account");
		}
		JSONArray list = new JSONArray();
		for (String answer : a.answers) {
			int n = questionNumber(answer);
			list.put(n + "." + (n >= 1 && n <= QUESTIONS.length ? QUESTIONS[n - 1] : ""));
		}
		JSONObject user = new JSONObject();
		user.put("userAnseredsQuestions", list);
		JSONObject message = new JSONObject();
		message.put("user", user.toString());
		JSONObject r = answer(0, "ok");
		r.put("message", message.toString());
		return r;
	}

	private JSONObject setQuestions(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		String[] given = { q.optString("secretProOne"), q.optString("secretProTwo"), q.optString("secretProThree") };
		Set<Integer> numbers = new HashSet<Integer>();
		for (String s : given) {
			int n = questionNumber(s);
			if (n < 1 || n > QUESTIONS.length || s.indexOf(':') == s.length() - 1) {
				return answer(-1, "choose three questions and answer each");
			}
			numbers.add(n);
		}
		if (numbers.size() != 3) {
			return answer(-1, "choose three different questions");
		}
		a.answers = given;
		return withPoints(answer(0, "security questions saved"), a);
	}

	private JSONObject verifyQuestions(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		if (a.answers == null) {
			return answer(-1, "no security questions are set for this account");
		}
		List<String> given = sortedLower(q.optString("secretProOne"), q.optString("secretProTwo"),
				q.optString("secretProThree"));
		if (!given.equals(sortedLower(a.answers))) {
			return answer(-1, "the answers do not match");
		}
		a.resetAllowed = true;
		return answer(0, "answers verified");
	}

	private JSONObject newPassword(JSONObject q) throws JSONException {
		Account a = find(q);
		if (a == null) {
			return answer(-1, "account does not exist");
		}
		if (!a.resetAllowed) {
			return answer(-1, "verify the account by phone, email or security questions first");
		}
		a.password = q.optString("password");
		a.resetAllowed = false;
		return answer(0, "password changed");
	}

	private static int questionNumber(String answer) {
		try {
			return Integer.parseInt(answer.substring(0, answer.indexOf(':')).trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private static List<String> sortedLower(String... values) {
		List<String> list = new ArrayList<String>();
		for (String v : values) {
			list.add(v.toLowerCase());
		}
		Collections.sort(list);
		return list;
	}

	// ---------------------------------------------------------------- payment

	private JSONObject charge(int act, JSONObject q) throws JSONException {
		if (act == 1005) {
			JSONArray list = new JSONArray();
			for (String[] c : CHANNELS) {
				JSONObject channel = new JSONObject();
				channel.put("chargeType", c[0]);
				channel.put("payType", c[1]);
				channel.put("name", c[2]);
				list.put(channel);
			}
			JSONObject r = answer(0, "ok");
			r.put("goodsList", list.toString());
			return r;
		}
		if (act == 1002) {
			return createOrder(q);
		}
		return answer(-1, "unknown act " + act);
	}

	private JSONObject createOrder(JSONObject q) throws JSONException {
		String accountId = q.optString("accountId");
		if (byUserId(accountId) == null) {
			return answer(-1, "unknown account " + accountId);
		}
		double money = q.optDouble("money");
		if (Double.isNaN(money) || money <= 0) {
			return answer(-1, "invalid amount");
		}
		int chargeType = q.optInt("chargeType", -1);
		long orderId = nextOrderId++;
		String notifyUrl = base() + "/usercenter/notify.do";
		String gameId = q.optString("gameId");
		JSONObject param = new JSONObject();
		if (chargeType == 1) {
			param.put("sig", "out_trade_no=" + orderId + "&total_fee=" + money + "&subject=order%20" + orderId
					+ "&notify_url=" + encode(notifyUrl));
		} else if (chargeType == 82) {
			param.put("appid", "wx" + gameId + "standin");
			param.put("partnerid", "1" + gameId);
			param.put("prepayid", "wx" + orderId);
			param.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
			param.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			param.put("package", "Sign=WXPay");
			param.put("appkey", UUID.randomUUID().toString().replace("-", ""));
		} else if (chargeType == 79) {
			param.put("orderId", orderId);
			param.put("merchantId", "standin" + gameId);
			param.put("merchantUserId", accountId);
			param.put("payAmt", String.valueOf(money));
			param.put("productId", gameId);
			param.put("orderDesc", "order " + orderId);
			param.put("notifyUrl", notifyUrl);
		} else if (chargeType == 300) {
			param.put("orderId", orderId);
			param.put("notifyUrl", notifyUrl);
		} else {
			return answer(-1, "pay channel " + q.optString("chargeType") + " is not available");
		}
		JSONObject order = new JSONObject();
		order.put("orderId", orderId);
		order.put("accountId", accountId);
		order.put("chargeType", chargeType);
		order.put("payType", q.optString("payType"));
		order.put("money", money);
		order.put("gameId", gameId);
		order.put("gameName", "game " + gameId);
		order.put("gameServerParam", q.optString("gameServerParam"));
		order.put("status", "unpaid");
		order.put("createdTime", System.currentTimeMillis());
		order.put("endTime", 0);
		order.put("notifyCount", 0);
		orders.add(order);
		JSONObject r = answer(0, "order created");
		r.put("orderId", orderId);
		r.put("param", param.toString());
		return r;
	}

	/** The notifyUrl of the orders. No payment reaches this server, so no order is ever paid. */
	private JSONObject notifyOrder(JSONObject q) throws JSONException {
		JSONObject order = null;
		synchronized (orders) {
			for (JSONObject o : orders) {
				if (String.valueOf(o.optLong("orderId")).equals(q.optString("orderId"))) {
					order = o;
				}
			}
		}
		if (order == null) {
			JSONObject r = answer(-1, "unknown order");
			r.put("msg", "fail");
			return r;
		}
		order.put("notifyCount", order.optInt("notifyCount") + 1);
		JSONObject r = answer(-1, "order " + order.optLong("orderId") + " is " + order.optString("status"));
		r.put("msg", order.optString("status"));
		return r;
	}

	private double paidTotal(Account a) {
		double sum = 0;
		synchronized (orders) {
			for (JSONObject o : orders) {
				if (a.userId.equals(o.optString("accountId")) && "paid".equals(o.optString("status"))) {
					sum += o.optDouble("money");
				}
			}
		}
		return sum;
	}

	// ---------------------------------------------------------------- logs, device reports, messages

	private JSONObject logger(JSONObject q) throws JSONException {
		String guid = q.optString("guid");
		if (guid.length() == 0) {
			return answer(-1, "guid missing");
		}
		logs.add(q);
		JSONObject r = answer(0, "ok");
		r.put("guid", guid);
		return r;
	}

	private JSONObject idfa(JSONObject q) throws JSONException {
		JSONObject report = new JSONObject();
		report.put("idfaInfor", new JSONObject(q.optString("idfaInfor", "{}")));
		report.put("handset", q.optString("handset"));
		report.put("sign", q.optString("sign"));
		idfaReports.add(report);
		return answer(0, "ok");
	}

	private JSONObject informations(JSONObject q) throws JSONException {
		Account a = byToken(q.optString("userid"), q.optString("token"));
		if (a == null) {
			return answer(-1, "please log in again");
		}
		long since = 0;
		try {
			since = Long.parseLong(q.optString("getInforLastTime", "0"));
		} catch (NumberFormatException e) {
			since = 0;
		}
		JSONObject r = answer(0, "ok");
		r.put("infor", visibleMessages(a.userId, since));
		return r;
	}

	private JSONObject deleteInformations(JSONObject q) throws JSONException {
		Account a = byToken(q.optString("userid"), q.optString("token"));
		if (a == null) {
			return answer(-1, "please log in again");
		}
		Set<Integer> deleted = deletedMessages.get(a.userId);
		if (deleted == null) {
			deleted = Collections.synchronizedSet(new HashSet<Integer>());
			deletedMessages.put(a.userId, deleted);
		}
		int count = 0;
		for (String id : q.optString("ids").split("\\|")) {
			try {
				deleted.add(Integer.valueOf(id.trim()));
				count++;
			} catch (NumberFormatException e) {
				return answer(-1, "bad message id " + id);
			}
		}
		return answer(0, count + " message(s) deleted");
	}

	private JSONArray visibleMessages(String userId, long since) {
		Set<Integer> deleted = deletedMessages.get(userId);
		JSONArray list = new JSONArray();
		synchronized (messages) {
			for (JSONObject m : messages) {
				String target = m.optString("userId", null);
				if ((target == null || target.equals(userId)) && m.optLong("showTime") > since
						&& (deleted == null || !deleted.contains(m.optInt("id")))) {
					list.put(m);
				}
			}
		}
		return list;
	}

	// ---------------------------------------------------------------- pages and icons

	private String page(String path, Map<String, String> form) {
		String token = form.get("token");
		String userid = form.get("userid");
		// the community page carries only the user id (CommunityActivity), every other page the token too
		Account a = path.endsWith("/Community/community_index.do") ? byUserId(userid) : byToken(userid, token);
		return html(path, "Page " + escape(path) + " of the stand-in server.<br>token: " + escape(token)
				+ "<br>userid: " + escape(userid) + "<br>"
				+ (a != null ? "signed in as " + escape(a.username) : "not signed in"));
	}

	private static String html(String title, String body) {
		return "<html><head><title>" + escape(title) + "</title></head><body><h1>" + escape(title)
				+ "</h1><p>" + body + "</p></body></html>";
	}

	private static String escape(String s) {
		if (s == null) {
			return "";
		}
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private String iconUrl(String id) {
		return base() + "/icon/" + id + ".png";
	}

	/** A 48x48 PNG made here: a disc whose colour follows the id, on white. */
	private static byte[] icon(String id) throws IOException {
		int n;
		try {
			n = Integer.parseInt(id);
		} catch (NumberFormatException e) {
			return null;
		}
		int size = 48;
		int red = 40 + (n * 67) % 200;
		int green = 40 + (n * 131) % 200;
		int blue = 40 + (n * 29) % 200;
		byte[] raw = new byte[size * (1 + size * 3)];
		int p = 0;
		for (int y = 0; y < size; y++) {
			raw[p++] = 0;
			for (int x = 0; x < size; x++) {
				int dx = x - size / 2;
				int dy = y - size / 2;
				boolean inside = dx * dx + dy * dy <= (size / 2 - 2) * (size / 2 - 2);
				raw[p++] = (byte) (inside ? red : 255);
				raw[p++] = (byte) (inside ? green : 255);
				raw[p++] = (byte) (inside ? blue : 255);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw);
		deflater.finish();
		ByteArrayOutputStream compressed = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		while (!deflater.finished()) {
			compressed.write(buffer, 0, deflater.deflate(buffer));
		}
		deflater.end();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 });
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		writeInt(header, size);
		writeInt(header, size);
		header.write(new byte[] { 8, 2, 0, 0, 0 });
		chunk(png, "IHDR", header.toByteArray());
		chunk(png, "IDAT", compressed.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		writeInt(out, data.length);
		byte[] name = type.getBytes("US-ASCII");
		out.write(name);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		writeInt(out, (int) crc.getValue());
	}

	private static void writeInt(ByteArrayOutputStream out, int v) {
		out.write(v >>> 24);
		out.write(v >>> 16);
		out.write(v >>> 8);
		out.write(v);
	}

	// ---------------------------------------------------------------- state helpers

	private Account newAccount(String username, String password) {
		Account a = new Account(String.valueOf(nextUserId++), username, password);
		accounts.put(username, a);
		return a;
	}

	/** By userId when it names an account, else by username. */
	private Account find(JSONObject q) {
		Account a = byUserId(q.optString("userId"));
		return a != null ? a : accounts.get(q.optString("username"));
	}

	private Account byUserId(String userId) {
		synchronized (accounts) {
			for (Account a : accounts.values()) {
				if (a.userId.equals(userId)) {
					return a;
				}
			}
		}
		return null;
	}

	private Account byPhone(String phone) {
		if (phone == null || phone.length() == 0) {
			return null;
		}
		synchronized (accounts) {
			for (Account a : accounts.values()) {
				if (a.phone.equals(phone)) {
					return a;
				}
			}
		}
		return null;
	}

	private Account byEmail(String email) {
		synchronized (accounts) {
			for (Account a : accounts.values()) {
				if (a.email.length() > 0 && a.email.equalsIgnoreCase(email)) {
					return a;
				}
			}
		}
		return null;
	}

	private Account byToken(String userId, String token) {
		Account a = byUserId(userId);
		return a != null && a.token != null && a.token.equals(token) ? a : null;
	}

	private boolean codeOk(String to, String code) {
		String sent = codes.get(to);
		return sent != null && sent.equals(code.trim());
	}

	private String newCode() {
		return String.format("%06d", random.nextInt(1000000));
	}

	private String freeName() {
		String name;
		do {
			name = "gd" + String.format("%08d", random.nextInt(100000000));
		} while (accounts.containsKey(name));
		return name;
	}

	private String newPassword() {
		String letters = "abcdefghjkmnpqrstuvwxyz";
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < 8; i++) {
			b.append(i % 2 == 0 ? letters.charAt(random.nextInt(letters.length())) : (char) ('0' + random.nextInt(10)));
		}
		return b.toString();
	}

	/** The remark of the phone answers: username, bingTelphone, securityPoint. */
	private static JSONObject withPhone(JSONObject r, Account a, String phone) throws JSONException {
		JSONObject remark = new JSONObject();
		remark.put("username", a.username);
		remark.put("bingTelphone", phone);
		remark.put("securityPoint", a.securityPoint());
		r.put("remark", remark.toString());
		return r;
	}

	private static JSONObject withPoints(JSONObject r, Account a) throws JSONException {
		JSONObject remark = new JSONObject();
		remark.put("securityPoint", a.securityPoint());
		r.put("remark", remark.toString());
		return r;
	}

	/** A text field as sent; a missing one or JSON null reads as "". */
	private static String text(JSONObject q, String key) {
		return q.isNull(key) ? "" : q.optString(key);
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
