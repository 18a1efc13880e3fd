/*
 * Stand-in for the app's backend server, which could not be had. A small replacement: it answers
 * every address of com.example.ad_hunter_Untin.StaticHttpurl ("/<field name>") on the loopback
 * interface, with its state in memory, seeded from stubs/server/data.json, and serves the pictures
 * in stubs/server/images under /image/ and /pic/. The SMS and mail gateways are not rebuilt: each
 * code sent is printed to the console.
 *
 * Alone (from the project root):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubs/server/backend/Server.java 8080
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Server {

	static final String DATA = "stubs/server/data.json";
	static final String IMAGES = "stubs/server/images";
	static final int PAGE = 10;

	// ---------------------------------------------------------------- state (data.json)

	public static class User {
		public int uid;
		public String mobile, pass, name, mail, icon, point, news, logindays, adtimes, activitytimes, exchangetimes;
		public String lastday;
		public Map<String, String> partners = new HashMap<String, String>();
	}

	public static class Address {
		public String id, uid, receivename, tel, zone, address, code, tag;
	}

	public static class Goods {
		public String id, name, point, status, typeid, stock, content, titlepic, goodpic;
	}

	public static class Box {
		public String id, uid, gid, type, name, pic, point, exchangenum, status, address, code, time, content;
	}

	public static class Recharge {
		public String uid, gid, mobile, time;
	}

	public static class Letter {
		public String id, uid, title, detail, time;
	}

	public static class Medal {
		public String group, id, icon, title, counter, need;
	}

	public static class UserMedal {
		public String uid, achtid, time;
	}

	public static class Window {
		public String from, to;
	}

	public static class Ad {
		public String id, name, type, icon, key, page;
		public List<Window> air;
	}

	public static class Act {
		public String id, type, name, hot, begintime, overtime, rule, rules, show, recommend, prize, prizetype, pic, content;
		public List<String> ads;
	}

	public static class Part {
		public String uid, acid, count, closed, awarded;
	}

	public static class Scan {
		public String uid, adid, time;
		public List<String> acts = new ArrayList<String>();
	}

	public static class Rush {
		// start: seconds from loading data.json in the file, epoch seconds once loaded
		public String id, ad, name, goodpic, start, num, sourceprice;
	}

	public static class Claim {
		public String uid, id;
	}

	public static class Parity {
		public String spname, spprice, sppic, siteid, spurl;
	}

	public static class Series {
		public String id, brand_id, brand, name, price, pic;
		public Map<String, List<String>> img;
	}

	public static class Model {
		public String id, car_id, name, type, price;
		public Map<String, Map<String, String>> config;
	}

	public static class Dealer {
		public String brand_id, area, name, brand, tel, address, img;
	}

	/** A feedback (user_comment) or a report (user_report). */
	public static class Note {
		public String uid, channel, content, time, status;
	}

	public static class Data {
		public List<User> users;
		public List<Address> addresses;
		public List<Goods> goods;
		public List<Box> box;
		public List<Recharge> recharges;
		public List<Letter> letters;
		public List<Medal> medals;
		public List<UserMedal> usermedals;
		public List<Ad> ads;
		public List<Act> activities;
		public List<Part> participations;
		public List<Scan> scans;
		public List<Rush> rush;
		public List<Claim> rushclaims;
		public String sites;
		public List<Parity> parity;
		public LinkedHashMap<String, List<String>> carkeys;
		public List<Series> series;
		public List<Model> models;
		public List<Dealer> dealers;
		public List<Note> comments;
		public List<Note> reports;
	}

	/** The whole state; tests may read it. */
	public Data data;

	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final SecureRandom random = new SecureRandom();
	private final Map<String, Integer> sessions = new HashMap<String, Integer>();
	private final Map<String, String> sms = new HashMap<String, String>();
	private final Map<String, String> mails = new HashMap<String, String>();
	private final Set<String> verified = new HashSet<String>();
	private boolean on = true;
	private String chosen;

	private HttpServer http;
	private ExecutorService pool;
	private HttpExchange ex;
	private Map<String, String> q;

	// ---------------------------------------------------------------- API

	public static Server start(int port) throws IOException {
		Server s = new Server();
		s.reset();
		s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		s.http.createContext("/", s::handle);
		s.pool = Executors.newCachedThreadPool();
		s.http.setExecutor(s.pool);
		s.http.start();
		return s;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** Reloads the state from data.json and forgets sessions, codes and the chosen ad. */
	public synchronized void reset() {
		try (Reader r = new InputStreamReader(new FileInputStream(DATA), StandardCharsets.UTF_8)) {
			data = gson.fromJson(r, Data.class);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (Rush r : data.rush) {
			r.start = String.valueOf(sec() + num(r.start));
		}
		sessions.clear();
		sms.clear();
		mails.clear();
		verified.clear();
		on = true;
		chosen = null;
	}

	/** The last SMS code sent to that mobile, null once used. */
	public synchronized String captcha(String mobile) {
		return sms.get(mobile);
	}

	/** The last mail code sent to that address, null once used. */
	public synchronized String mailCode(String mail) {
		return mails.get(mail);
	}

	/** false: no ad is on air (a scan finds none); true: the ads air as data.json schedules them. */
	public synchronized void onAir(boolean on) {
		this.on = on;
		chosen = null;
	}

	/** That ad is on air, whatever the time. */
	public synchronized void onAir(String adid) {
		on = true;
		chosen = adid;
	}

	public static void main(String[] args) throws IOException {
		Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("广告猎人 stand-in server: http://127.0.0.1:" + s.port() + "/");
	}

	// ---------------------------------------------------------------- HTTP

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().substring(1);
		String type = "application/json; charset=UTF-8";
		byte[] body;
		try {
			if (path.startsWith("image/") || path.startsWith("pic/")) {
				File f = new File(IMAGES, path.substring(path.indexOf('/') + 1));
				if (!f.isFile() || path.contains("..")) {
					ex.sendResponseHeaders(404, -1);
					ex.close();
					return;
				}
				type = "image/png";
				body = Files.readAllBytes(f.toPath());
			} else {
				String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				Map<String, String> params = params(ex.getRequestURI().getRawQuery(), form);
				synchronized (this) {
					this.ex = ex;
					this.q = params;
					if (path.equals("ad")) {
						type = "text/html; charset=UTF-8";
						body = page(ad(q("id"))).getBytes(StandardCharsets.UTF_8);
					} else {
						body = gson.toJson(answer(path)).getBytes(StandardCharsets.UTF_8);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			body = gson.toJson(status("400", "请求有误")).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** Query string and form body; empty pairs (as in "?acid=1&&uid=2") are skipped. */
	static Map<String, String> params(String... parts) {
		Map<String, String> map = new HashMap<String, String>();
		for (String part : parts) {
			if (part == null) {
				continue;
			}
			for (String pair : part.split("&")) {
				if (pair.isEmpty()) {
					continue;
				}
				int i = pair.indexOf('=');
				String k = i < 0 ? pair : pair.substring(0, i);
				String v = i < 0 ? "" : pair.substring(i + 1);
				map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
			}
		}
		return map;
	}

	private JsonElement answer(String path) {
		switch (path) {
		// user account
		case "user_start": return session();
		case "userLog": return userLog();
		case "userLog2": return userLog2();
		case "userRegistra_sendcaptch": return sendCaptcha();
		case "userRegistra_captch": return checkCaptcha();
		case "userRegistra": return registra();
		case "userSendmail": return sendMail();
		case "userMail_Changepws": return mailPass();
		case "userUpdate": return update();
		case "user_platinfo": return platinfo();
		case "user_logout": return logout();
		case "user_comment": return note(data.comments, null);
		case "user_report": return note(data.reports, "pending");
		case "user_changepass": return changePass();
		case "user_unbind": return unbind();
		case "user_bind": return bind();
		case "stat_letter": return letters();
		// medals
		case "new_medal": return newMedal();
		case "medal_list_01": return medalList();
		// addresses
		case "useraddress_info": return addresses();
		case "useraddress_change": return saved(saveAddress(), false);
		case "exchange_phy_address_update": return saved(saveAddress(), true);
		case "useraddress_del": return deleteAddress();
		case "useraddress_default": return defaultAddress();
		case "exchange_goods_phy_add": return deliveryAddress();
		// exchange
		case "exchange_goods": return gson.toJsonTree(data.goods);
		case "exchange_goods_user": return exchange("0");
		case "exchange_goods_01_user": return exchange("1");
		case "exchange_phy_submit": return exchange("2");
		// my box
		case "mybox_conut": return boxCount();
		case "mybox_list": return boxList();
		case "mybox_select_add": return boxAddress();
		case "mybox_phy": return boxDetail("2");
		case "mybox_code": return boxDetail("1");
		// history, leaderboards
		case "history": return history();
		case "bill_scan_activity": return bill("adtimes");
		case "bill_point_activity": return bill("point");
		case "bill_exchange_activity": return bill("exchangetimes");
		// price comparison, rush, scan
		case "parity": return parity();
		case "zero_buy": return zeroBuy();
		case "zero_buy_rush": return rush();
		case "scan": return scan();
		// activities
		case "new_activity": return newActivity();
		case "activity_detail": return leave();
		case "activity_award": return award(false);
		case "main_award": return award(true);
		case "activity_log": return activityLog();
		case "activity_close": return close();
		case "ad_time": return adTime();
		case "main_all": return mainAll();
		case "main_popu": return mainPopu();
		case "main_take_part": return takePart();
		// cars
		case "car_brand": return carBrand();
		case "car_name": return carName();
		case "car_config": return carConfig();
		case "car_img": return carImg();
		case "car_dealer": return carDealer();
		default: return status("404", "没有这个接口");
		}
	}

	// ---------------------------------------------------------------- user account

	/** user_start: a new anonymous session, also set as cookie "sid". */
	private JsonObject session() {
		JsonObject o = status("200", null);
		o.addProperty("session", newSession(0));
		return o;
	}

	private JsonObject userLog() {
		if (q("m").isEmpty() || q("pass").isEmpty()) {
			return status("400", "请输入账号和密码");
		}
		User u = find(data.users, x -> q("m").equals(x.mobile));
		if (u == null) {
			return status("400", "该用户不存在");
		}
		if (!u.pass.equals(q("pass"))) {
			return status("400", "密码错误");
		}
		return loggedIn(u);
	}

	private JsonObject userLog2() {
		String partner = q("partner"), id = q("partner_id");
		if (!isPartner(partner) || id.isEmpty()) {
			return status("400", "第三方登录失败");
		}
		User u = find(data.users, x -> id.equals(x.partners.get(partner)));
		boolean first = u == null;
		if (first) {
			u = newUser("", "");
			u.name = (partner.equals("qq") ? "QQ用户" : "微博用户") + u.uid;
			u.partners.put(partner, id);
		}
		JsonObject o = loggedIn(u);
		o.addProperty("first", String.valueOf(first));
		return o;
	}

	private JsonObject sendCaptcha() {
		String mobile = q("mobile");
		if (!mobile.matches("1\\d{10}")) {
			return status("400", "手机号码有误");
		}
		if (byMobile(mobile) != null) {
			return status("400", "该手机号已注册");
		}
		String code = code("0123456789", 6);
		sms.put(mobile, code);
		System.out.println("短信验证码 " + mobile + ": " + code);
		return status("200", "发送成功");
	}

	private JsonObject checkCaptcha() {
		String mobile = q("mobile");
		if (sms.get(mobile) == null || !sms.get(mobile).equals(q("validate"))) {
			return status("400", "验证码错误");
		}
		sms.remove(mobile);
		verified.add(mobile);
		return status("200", "验证成功");
	}

	private JsonObject registra() {
		JsonObject in = JsonParser.parseString(q("user")).getAsJsonObject();
		String mobile = str(in, "mobile"), pass = str(in, "pass");
		if (byMobile(mobile) != null) {
			return status("400", "该手机号已注册");
		}
		if (!verified.remove(mobile)) {
			return status("400", "请先验证手机号");
		}
		if (pass.isEmpty()) {
			return status("400", "密码不能为空");
		}
		User u = newUser(mobile, pass);
		u.name = mobile;
		return loggedIn(u);
	}

	/** Forgotten password: a code to a known mail; binding: a code to a new mail of the user logged in here. */
	private JsonObject sendMail() {
		String mail = q("mail");
		if (!mail.contains("@")) {
			return status("400", "邮箱格式有误");
		}
		if (byMail(mail) == null && sessionUser() == null) {
			return status("400", "该邮箱未注册");
		}
		String code = code("0123456789", 6);
		mails.put(mail, code);
		System.out.println("邮件验证码 " + mail + ": " + code);
		return status("200", "发送成功");
	}

	private JsonObject mailPass() {
		String mail = q("mail");
		if (mails.get(mail) == null || !mails.get(mail).equals(q("validate"))) {
			return status("400", "验证码错误");
		}
		User u = byMail(mail);
		if (u == null && sessionUser() == null) {
			return status("400", "该邮箱未注册");
		}
		if (u == null) {
			mails.remove(mail);
			u = sessionUser();
			u.mail = mail;
			if (!q("pass").isEmpty()) {
				u.pass = q("pass");
			}
			return status("200", "邮箱绑定成功");
		}
		if (q("pass").isEmpty()) {
			return status("400", "密码不能为空");
		}
		mails.remove(mail);
		u.pass = q("pass");
		return status("200", "密码修改成功");
	}

	/** userUpdate: the posted User JSON; only its name is taken. */
	private JsonObject update() {
		JsonObject in = JsonParser.parseString(q("user")).getAsJsonObject();
		User u = user(str(in, "uid"));
		if (u == null) {
			return status("400", "该用户不存在");
		}
		if (!str(in, "name").isEmpty()) {
			u.name = str(in, "name");
		}
		return ok(u);
	}

	private JsonObject platinfo() {
		User u = user(q("uid"));
		String mobile = q("mobile");
		if (u == null) {
			return status("400", "该用户不存在");
		}
		if (byMobile(mobile) != null && byMobile(mobile) != u) {
			return status("400", "该手机号已注册");
		}
		if (!verified.contains(mobile)) {
			return status("400", "请先验证手机号");
		}
		if (q("pass").isEmpty()) {
			return status("400", "密码不能为空");
		}
		verified.remove(mobile);
		u.mobile = mobile;
		u.pass = q("pass");
		return ok(u);
	}

	private JsonObject logout() {
		sessions.remove(sid());
		return session();
	}

	private JsonObject note(List<Note> list, String status) {
		if (q("content").isEmpty()) {
			return status("400", "内容不能为空");
		}
		Note n = new Note();
		n.uid = q("uid");
		n.channel = q.get("channel");
		n.content = q("content");
		n.time = time(sec());
		n.status = status;
		list.add(n);
		return status("200", null);
	}

	private JsonObject changePass() {
		User u = user(q("uid"));
		if (u == null) {
			return status("400", "该用户不存在");
		}
		if (q("pass").isEmpty()) {
			return status("400", "密码不能为空");
		}
		u.pass = q("pass");
		return status("200", "密码修改成功");
	}

	private JsonObject unbind() {
		User u = user(q("uid"));
		if (u == null) {
			return status("400", "该用户不存在");
		}
		if (u.partners.remove(q("partner")) == null) {
			return status("400", "未绑定该账号");
		}
		return ok(u);
	}

	/** user_bind: binds a QQ / Weibo account to the user logged in on this client (session cookie). */
	private JsonObject bind() {
		User u = sessionUser();
		String partner = q("partner"), id = q("partner_id");
		if (u == null) {
			return status("400", "请先登录");
		}
		if (!isPartner(partner) || id.isEmpty()) {
			return status("400", "绑定失败");
		}
		User other = find(data.users, x -> id.equals(x.partners.get(partner)));
		if (other != null && other != u) {
			return status("400", "该账号已绑定其他用户");
		}
		u.partners.put(partner, id);
		return ok(u);
	}

	private JsonObject letters() {
		JsonArray a = new JsonArray();
		data.letters.stream().filter(l -> l.uid.equals(q("uid"))).sorted(Comparator.comparing((Letter l) -> l.time).reversed())
				.forEach(l -> a.add(obj("id", l.id, "title", l.title, "detail", l.detail, "time", l.time)));
		JsonObject o = status("200", null);
		o.add("message", a);
		return o;
	}

	private User newUser(String mobile, String pass) {
		User u = new User();
		u.uid = data.users.stream().mapToInt(x -> x.uid).max().orElse(0) + 1;
		u.mobile = mobile;
		u.pass = pass;
		u.mail = "";
		u.icon = "";
		u.news = "false";
		u.point = u.logindays = u.adtimes = u.activitytimes = u.exchangetimes = "0";
		data.users.add(u);
		return u;
	}

	/** A login: counts the day (once per calendar day) and answers the user. */
	private JsonObject loggedIn(User u) {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		if (!today.equals(u.lastday)) {
			u.lastday = today;
			u.logindays = inc(u.logindays, 1);
		}
		return ok(u);
	}

	/** {"status":"200","message":<User>}; the client's session now belongs to that user. */
	private JsonObject ok(User u) {
		String sid = sid();
		if (sid == null) {
			newSession(u.uid);
		} else {
			sessions.put(sid, u.uid);
		}
		JsonObject o = status("200", null);
		JsonObject m = obj("name", u.name, "mobile", u.mobile, "mail", u.mail, "icon", u.icon, "point", u.point, "news", u.news,
				"logindays", u.logindays, "adtimes", u.adtimes, "activitytimes", u.activitytimes, "exchangetimes", u.exchangetimes);
		m.addProperty("uid", u.uid);
		o.add("message", m);
		return o;
	}

	private String newSession(int uid) {
		String sid = code("0123456789abcdef", 24);
		sessions.put(sid, uid);
		ex.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/");
		return sid;
	}

	/** The known session id of the cookie sent, or null. */
	private String sid() {
		String cookie = ex.getRequestHeaders().getFirst("Cookie");
		if (cookie != null) {
			for (String c : cookie.split("[;,]")) {
				c = c.trim();
				if (c.startsWith("sid=") && sessions.containsKey(c.substring(4))) {
					return c.substring(4);
				}
			}
		}
		return null;
	}

	private User sessionUser() {
		String sid = sid();
		return sid == null ? null : user(String.valueOf(sessions.get(sid)));
	}

	private boolean isPartner(String p) {
		return p.equals("qq") || p.equals("weibo");
	}

	// ---------------------------------------------------------------- medals

	/** Awards each medal whose counter the user has reached. */
	private void earn(User u) {
		for (Medal m : data.medals) {
			if (m.counter == null || num(counter(u, m.counter)) < num(m.need)) {
				continue;
			}
			if (find(data.usermedals, x -> x.uid.equals(u.uid + "") && x.achtid.equals(m.id)) == null) {
				UserMedal e = new UserMedal();
				e.uid = u.uid + "";
				e.achtid = m.id;
				e.time = sec() + "";
				data.usermedals.add(e);
			}
		}
	}

	private String counter(User u, String name) {
		try {
			return (String) User.class.getField(name).get(u);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private List<UserMedal> earned(User u) {
		earn(u);
		return data.usermedals.stream().filter(x -> x.uid.equals(u.uid + "")).sorted(Comparator.comparing(x -> Long.parseLong(x.time)))
				.collect(Collectors.toList());
	}

	/** The newest medals (at most limit), oldest first: the app shows the title of the last. */
	private JsonArray newMedal() {
		JsonArray a = new JsonArray();
		User u = user(q("uid"));
		if (u == null) {
			return a;
		}
		List<UserMedal> list = earned(u);
		int limit = q.containsKey("limit") ? num(q("limit")) : 5;
		for (UserMedal e : list.subList(Math.max(0, list.size() - limit), list.size())) {
			Medal m = medal(e.achtid);
			a.add(obj("icon", m.icon, "title", m.title));
		}
		return a;
	}

	private JsonObject medalList() {
		Map<String, JsonArray> groups = new LinkedHashMap<String, JsonArray>();
		for (Medal m : data.medals) {
			groups.computeIfAbsent(m.group, g -> new JsonArray()).add(obj("id", m.id, "icon", m.icon));
		}
		JsonArray all = new JsonArray();
		for (JsonArray g : groups.values()) {
			JsonObject o = new JsonObject();
			o.add("achtobject", g);
			all.add(o);
		}
		JsonArray mine = new JsonArray();
		User u = user(q("uid"));
		if (u != null) {
			for (UserMedal e : earned(u)) {
				JsonObject o = new JsonObject();
				o.addProperty("achtid", num(e.achtid));
				mine.add(o);
			}
		}
		JsonObject o = new JsonObject();
		o.add("all", all);
		o.add("userall", mine);
		return o;
	}

	private Medal medal(String id) {
		return find(data.medals, m -> m.id.equals(id));
	}

	// ---------------------------------------------------------------- addresses

	private JsonArray addresses() {
		return gson.toJsonTree(mine(data.addresses, a -> a.uid)).getAsJsonArray();
	}

	/** Adds (id "0") or changes an address; null when the address is not the user's. */
	private Address saveAddress() {
		User u = user(q("uid"));
		if (u == null) {
			return null;
		}
		Address a;
		if (q("id").equals("0")) {
			a = new Address();
			a.id = next(data.addresses.stream().map(x -> x.id));
			a.uid = u.uid + "";
			a.tag = mine(data.addresses, x -> x.uid).isEmpty() ? "1" : "0";
			data.addresses.add(a);
		} else {
			a = find(data.addresses, x -> x.id.equals(q("id")) && x.uid.equals(u.uid + ""));
			if (a == null) {
				return null;
			}
		}
		a.receivename = q("receivename");
		a.tel = q("tel");
		a.zone = q("zone");
		a.address = q("address");
		a.code = q("code");
		return a;
	}

	private JsonElement saved(Address a, boolean whole) {
		if (a == null) {
			return msg("地址不存在");
		}
		return whole ? gson.toJsonTree(a) : msg("success");
	}

	private JsonObject deleteAddress() {
		Address a = address(q("id"));
		if (a == null) {
			return status("400", "地址不存在");
		}
		data.addresses.remove(a);
		List<Address> rest = data.addresses.stream().filter(x -> x.uid.equals(a.uid)).collect(Collectors.toList());
		if (a.tag.equals("1") && !rest.isEmpty()) {
			rest.get(0).tag = "1";
		}
		return status("200", "删除成功");
	}

	private JsonObject defaultAddress() {
		Address a = address(q("id"));
		if (a == null) {
			return status("400", "地址不存在");
		}
		for (Address x : data.addresses) {
			if (x.uid.equals(a.uid)) {
				x.tag = x == a ? "1" : "0";
			}
		}
		return status("200", "设置成功");
	}

	/** The default address, else the first, else the literal null. */
	private JsonElement deliveryAddress() {
		List<Address> list = mine(data.addresses, a -> a.uid);
		Address a = find(list, x -> x.tag.equals("1"));
		if (a == null && !list.isEmpty()) {
			a = list.get(0);
		}
		return a == null ? JsonNull.INSTANCE : gson.toJsonTree(a);
	}

	private Address address(String id) {
		return find(data.addresses, a -> a.id.equals(id));
	}

	// ---------------------------------------------------------------- exchange

	/** exchange_goods_user (typeid 0), exchange_goods_01_user (1), exchange_phy_submit (2). */
	private JsonObject exchange(String typeid) {
		User u = user(q("uid"));
		Goods g = find(data.goods, x -> x.id.equals(q("gid")));
		int n = typeid.equals("2") ? num(q("exchangenum")) : 1;
		Address a = typeid.equals("2") ? address(q("addressid")) : null;
		if (u == null || g == null || !g.typeid.equals(typeid) || n < 1) {
			return msg("兑换失败");
		}
		if (g.status.equals("0") || num(g.stock) < n) {
			return msg("已兑换完");
		}
		if (g.status.equals("2")) {
			return msg("即将开始");
		}
		if (num(u.point) < num(g.point) * n) {
			return msg("积分不足");
		}
		if (typeid.equals("0") && !q("mobile").matches("1\\d{10}")) {
			return msg("手机号码有误");
		}
		if (typeid.equals("2") && (a == null || !a.uid.equals(u.uid + ""))) {
			return msg("地址不存在");
		}
		u.point = inc(u.point, -num(g.point) * n);
		u.exchangetimes = inc(u.exchangetimes, 1);
		g.stock = inc(g.stock, -n);
		if (num(g.stock) == 0) {
			g.status = "0";
		}
		if (typeid.equals("0")) {
			Recharge r = new Recharge();
			r.uid = u.uid + "";
			r.gid = g.id;
			r.mobile = q("mobile");
			r.time = time(sec());
			data.recharges.add(r);
		} else if (typeid.equals("1")) {
			addBox(u, g.id, "1", g.name, g.goodpic, g.point, 1, "1", code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 10), g.content);
		} else {
			addBox(u, g.id, "2", g.name, g.goodpic, g.point, n, a.id, "", g.content);
		}
		JsonObject o = msg("success");
		o.addProperty("point", u.point);
		return o;
	}

	/** A box item: type "1" a code (status "2"), type "2" a thing to send (status "0" until shipped, address "0" none). */
	private void addBox(User u, String gid, String type, String name, String pic, String point, int n, String address,
			String code, String content) {
		Box b = new Box();
		b.id = next(data.box.stream().map(x -> x.id));
		b.uid = u.uid + "";
		b.gid = gid;
		b.type = type;
		b.name = name;
		b.pic = pic;
		b.point = point;
		b.exchangenum = n + "";
		b.status = type.equals("1") ? "2" : "0";
		b.address = address;
		b.code = code;
		b.time = time(sec());
		b.content = content;
		data.box.add(b);
	}

	// ---------------------------------------------------------------- my box

	private JsonObject boxCount() {
		return obj("count", mine(data.box, b -> b.uid).size() + "", "mobilecount", mine(data.recharges, r -> r.uid).size() + "");
	}

	private JsonArray boxList() {
		JsonArray a = new JsonArray();
		for (Box b : mine(data.box, x -> x.uid)) {
			a.add(obj("id", b.id, "type", b.type, "name", b.name, "pic", b.pic, "point", b.point, "exchangenum", b.exchangenum,
					"status", b.status, "address", b.address));
		}
		return a;
	}

	private JsonObject boxAddress() {
		Box b = box(q("id"));
		Address a = address(q("useraddressid"));
		if (b == null || !b.type.equals("2")) {
			return status("400", "礼品不存在");
		}
		if (!b.address.equals("0")) {
			return status("400", "该礼品已设置过地址");
		}
		if (a == null || !a.uid.equals(b.uid)) {
			return status("400", "地址不存在");
		}
		b.address = a.id;
		return status("200", "地址设置成功");
	}

	/** mybox_phy (type "2") / mybox_code (type "1"): one box item. */
	private JsonObject boxDetail(String type) {
		Box b = box(q("id"));
		if (b == null || !b.type.equals(type)) {
			return status("400", "礼品不存在");
		}
		JsonObject m = obj("id", b.id, "name", b.name, "pic", b.pic, "point", b.point, "status", b.status, "time", b.time);
		if (type.equals("1")) {
			m.addProperty("code", b.code);
			m.addProperty("content", b.content);
		} else {
			Address a = address(b.address);
			m.addProperty("exchangenum", b.exchangenum);
			m.addProperty("receivename", a == null ? "" : a.receivename);
			m.addProperty("tel", a == null ? "" : a.tel);
			m.addProperty("address", a == null ? "" : a.zone + " " + a.address);
		}
		JsonObject o = status("200", null);
		o.add("message", m);
		return o;
	}

	private Box box(String id) {
		return find(data.box, b -> b.id.equals(id));
	}

	// ---------------------------------------------------------------- history, leaderboards

	/** One group per ad scanned, newest first; desc is the JSON text of its scans. */
	private JsonObject history() {
		Map<String, List<Scan>> byAd = new LinkedHashMap<String, List<Scan>>();
		mine(data.scans, s -> s.uid).stream().sorted(Comparator.comparing((Scan s) -> Long.parseLong(s.time)).reversed())
				.forEach(s -> byAd.computeIfAbsent(s.adid, k -> new ArrayList<Scan>()).add(s));
		JsonArray a = new JsonArray();
		for (List<Scan> list : byAd.values()) {
			Ad ad = ad(list.get(0).adid);
			JsonArray desc = new JsonArray();
			for (Scan s : list) {
				JsonArray names = new JsonArray();
				s.acts.forEach(id -> names.add(act(id).name));
				JsonObject d = obj("time", s.time);
				d.add("name", names);
				desc.add(d);
			}
			a.add(obj("title", ad.name, "time", time(Long.parseLong(list.get(0).time)), "ct", list.size() + "", "icon",
					image(ad.icon), "desc", desc.toString()));
		}
		JsonObject o = new JsonObject();
		o.add("message", a);
		return o;
	}

	private JsonArray bill(String counter) {
		JsonArray a = new JsonArray();
		data.users.stream().sorted(Comparator.comparing((User u) -> num(counter(u, counter))).reversed()).forEach(u -> {
			JsonObject o = obj("name", u.name, counter, counter(u, counter));
			if (u.icon != null && !u.icon.isEmpty()) {
				o.addProperty("icon", u.icon);
			}
			a.add(o);
		});
		return a;
	}

	// ---------------------------------------------------------------- price comparison, rush, scan

	/** The products whose name holds any of the keywords. */
	private JsonObject parity() {
		List<String> keys = Arrays.stream(q("key").split(",")).map(String::trim).filter(k -> !k.isEmpty()).collect(Collectors.toList());
		JsonArray a = new JsonArray();
		for (Parity p : data.parity) {
			if (keys.stream().anyMatch(p.spname::contains)) {
				a.add(obj("spname", p.spname, "spprice", p.spprice, "sppic", image(p.sppic), "siteid", p.siteid, "spurl", p.spurl));
			}
		}
		JsonObject o = obj("SiteList", data.sites);
		o.add("SearchResultList", a);
		return o;
	}

	private JsonObject zeroBuy() {
		Ad ad = ad(q("ad"));
		JsonArray a = new JsonArray();
		for (Rush r : data.rush) {
			if (!r.ad.equals(q("ad"))) {
				continue;
			}
			JsonObject o = obj("id", r.id, "num", r.num, "sourceprice", r.sourceprice);
			o.add("advert", obj("id", r.ad, "name", ad == null ? "" : ad.name));
			o.add("good", obj("name", r.name, "goodpic", r.goodpic));
			o.addProperty("starttime", Long.parseLong(r.start) - sec());
			a.add(o);
		}
		JsonObject o = new JsonObject();
		o.add("data", a);
		return o;
	}

	/** statusCode "0" got one (lave = stock left), "1" not open or sold out, "4" got one already. */
	private JsonObject rush() {
		User u = user(q("uid"));
		Rush r = find(data.rush, x -> x.id.equals(q("id")));
		String code;
		if (u == null || r == null) {
			code = "1";
		} else if (find(data.rushclaims, c -> c.uid.equals(u.uid + "") && c.id.equals(r.id)) != null) {
			code = "4";
		} else if (Long.parseLong(r.start) > sec() || num(r.num) < 1) {
			code = "1";
		} else {
			code = "0";
			r.num = inc(r.num, -1);
			Claim c = new Claim();
			c.uid = u.uid + "";
			c.id = r.id;
			data.rushclaims.add(c);
			addBox(u, "", "2", r.name, r.goodpic, "0", 1, "0", "", "");
		}
		return obj("statusCode", code, "lave", r == null ? "0" : r.num);
	}

	/** The ad on air now; a logged-in user's scan is counted (adtimes, history, activities). */
	private JsonObject scan() {
		Ad ad = airing();
		if (ad == null) {
			return status("400", "没有找到广告");
		}
		User u = user(q("uid"));
		if (u != null) {
			count(u, ad);
		}
		String key = ad.type.equals("web") ? base() + "ad?id=" + ad.id : ad.key;
		return obj("status", "200", "type", ad.type, "name", ad.name, "key", key);
	}

	private Ad airing() {
		if (!on) {
			return null;
		}
		if (chosen != null) {
			return ad(chosen);
		}
		String now = new SimpleDateFormat("HH:mm").format(new Date());
		for (Ad a : data.ads) {
			for (Window w : a.air) {
				if (w.from.compareTo(now) <= 0 && now.compareTo(w.to) < 0) {
					return a;
				}
			}
		}
		return null;
	}

	/**
	 * Counts a scan: the user joins the running activities that list the ad; each running activity
	 * he is in that takes this ad (listed, or any ad for types 3, 4, 5, 8) counts it (type 6 counts
	 * each ad once) and gets hotter.
	 */
	private void count(User u, Ad ad) {
		long now = sec();
		Scan s = new Scan();
		s.uid = u.uid + "";
		s.adid = ad.id;
		s.time = now + "";
		for (Act a : data.activities) {
			if (now < Long.parseLong(a.begintime) || now > Long.parseLong(a.overtime)) {
				continue;
			}
			boolean listed = a.ads.contains(ad.id);
			Part p = part(s.uid, a.id);
			if (p == null && listed) {
				p = new Part();
				p.uid = s.uid;
				p.acid = a.id;
				p.count = "0";
				p.closed = p.awarded = "0";
				data.participations.add(p);
				u.activitytimes = inc(u.activitytimes, 1);
			}
			if (p == null || !(listed || Arrays.asList("3", "4", "5", "8").contains(a.type))) {
				continue;
			}
			if (!a.type.equals("6") || find(mine(data.scans, x -> x.uid), x -> x.adid.equals(ad.id) && x.acts.contains(a.id)) == null) {
				p.count = inc(p.count, 1);
			}
			a.hot = inc(a.hot, 1);
			s.acts.add(a.id);
		}
		data.scans.add(s);
		u.adtimes = inc(u.adtimes, 1);
	}

	/** The ad's page that Scan_Success_Activity shows; its button calls the app's js bridge. */
	private String page(Ad ad) {
		if (ad == null) {
			return "<html><body>没有找到广告</body></html>";
		}
		return "<html><head><meta charset=\"UTF-8\"><title>" + ad.name + "</title></head><body>"
				+ "<h2>" + ad.name + "</h2><img src=\"/image/" + ad.icon + "\" width=\"100%\"><p>" + ad.page + "</p>"
				+ "<button onclick=\"js.clickOnAndroid('您已成功扫描广告：" + ad.name + "')\">领取奖励</button></body></html>";
	}

	private Ad ad(String id) {
		return find(data.ads, a -> a.id.equals(id));
	}

	// ---------------------------------------------------------------- activities

	private Act act(String id) {
		return find(data.activities, a -> a.id.equals(id));
	}

	private Part part(String uid, String acid) {
		return find(data.participations, p -> p.uid.equals(uid) && p.acid.equals(acid));
	}

	private List<Part> parts(Act a) {
		return data.participations.stream().filter(p -> p.acid.equals(a.id)).collect(Collectors.toList());
	}

	/** The count that completes the activity, 0 when it has none (types 2, 7). */
	private int goal(Act a) {
		switch (a.type) {
		case "1": case "3": return num(a.rule);
		case "5": case "8": return num(a.rules);
		case "6": return a.ads.size();
		case "4": return Arrays.stream(a.rules.split(",")).mapToInt(Server::num).max().orElse(0);
		default: return 0;
		}
	}

	private boolean reached(Act a, Part p) {
		return goal(a) > 0 && num(a.type.equals("4") ? a.hot : p.count) >= goal(a);
	}

	/** "1" award taken, "true" goal reached, "false" running. */
	private String state(Act a, Part p) {
		return p.awarded.equals("1") ? "1" : reached(a, p) ? "true" : "false";
	}

	/** The user's activities that he has not closed (New_Activity rows). */
	private JsonArray newActivity() {
		JsonArray rows = new JsonArray();
		for (Part p : mine(data.participations, x -> x.uid)) {
			Act a = act(p.acid);
			if (p.closed.equals("1")) {
				continue;
			}
			JsonArray adid = new JsonArray();
			a.ads.forEach(adid::add);
			rows.add(obj("id", a.id, "type", a.type, "name", a.name, "hot", a.hot, "begintime", a.begintime, "overtime", a.overtime,
					"count", p.count, "rule", a.rule, "rules", a.rules,
					"max", parts(a).stream().mapToInt(x -> num(x.count)).max().orElse(0) + "", "prize", a.prize,
					"prizetype", a.prizetype, "ads", a.ads.stream().map(id -> ad(id).name).collect(Collectors.joining(",")),
					"adid", adid.toString(), "state", state(a, p), "show", a.show, "content", a.content, "pic", a.pic,
					"completeCount", parts(a).stream().filter(x -> reached(a, x)).count() + ""));
		}
		return rows;
	}

	/** activity_detail (取消用户收藏): the user leaves the activity. */
	private JsonObject leave() {
		Part p = part(q("uid"), q("acid"));
		if (p == null) {
			return status("400", "您没有收藏该活动");
		}
		data.participations.remove(p);
		return status("200", "已取消收藏");
	}

	/** activity_award ("true"/"false") and main_award (the prize text/"false"): once, when the goal is reached. */
	private JsonObject award(boolean prize) {
		Part p = part(q("uid"), q("acid"));
		Act a = act(q("acid"));
		if (p == null || p.awarded.equals("1") || !reached(a, p)) {
			return msg("false");
		}
		p.awarded = "1";
		return msg(prize ? a.prize : "true");
	}

	private JsonObject close() {
		Part p = part(q("uid"), q("acid"));
		if (p == null) {
			return status("400", "活动不存在");
		}
		p.closed = "1";
		return status("200", null);
	}

	/** The record of an activity, shaped as Activity_RecordDialog reads it for the activity's type. */
	private JsonElement activityLog() {
		Act a = act(q("acid"));
		List<Scan> scans = data.scans.stream().filter(s -> s.acts.contains(a.id)).sorted(Comparator.comparing(s -> Long.parseLong(s.time)))
				.collect(Collectors.toList());
		List<Scan> own = scans.stream().filter(s -> s.uid.equals(q("uid"))).collect(Collectors.toList());
		JsonArray rows = new JsonArray();
		switch (a.type) {
		case "1":
			for (int i = 0; i < own.size(); i++) {
				rows.add(obj("complete", (i + 1) + "/" + a.rule, "name", ad(own.get(i).adid).name, "time", own.get(i).time));
			}
			break;
		case "2":
			a.ads.stream().sorted(Comparator.comparing((String id) -> scans.stream().filter(s -> s.adid.equals(id)).count()).reversed())
					.forEach(id -> rows.add(obj("name", ad(id).name, "ct",
							(scans.isEmpty() ? 0 : Math.round(100.0 * scans.stream().filter(s -> s.adid.equals(id)).count() / scans.size())) + "%")));
			break;
		case "3":
			parts(a).stream().sorted(Comparator.comparing((Part p) -> num(p.count)).reversed())
					.forEach(p -> rows.add(obj("name", user(p.uid).name, "ct", p.count)));
			break;
		case "5":
			for (int i = scans.size() - 1; i >= 0; i--) {
				rows.add(obj("name", user(scans.get(i).uid).name, "date", time(Long.parseLong(scans.get(i).time))));
			}
			JsonObject o = new JsonObject();
			o.add("aclogs", rows);
			o.addProperty("max", rows.size());
			return o;
		case "6":
			for (String id : a.ads) {
				Scan s = find(own, x -> x.adid.equals(id));
				rows.add(obj("title", ad(id).name, "time", s == null ? "0" : s.time));
			}
			break;
		}
		return rows;
	}

	/** When the activity's ads (or the one asked for) are on air. */
	private JsonArray adTime() {
		Act a = act(q("acid"));
		List<String> ids = q.containsKey("adid") ? Arrays.asList(q("adid")) : a.ads;
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (String id : ids) {
			for (Window w : ad(id).air) {
				rows.add(obj("begintime", w.from, "name", ad(id).name));
			}
		}
		JsonArray out = new JsonArray();
		rows.stream().sorted(Comparator.comparing(o -> o.get("begintime").getAsString())).forEach(out::add);
		return out;
	}

	/** main_all: the recommended activities ("为您推荐", desc "0" on the first) then the popular ones ("热门活动", "1"). */
	private JsonArray mainAll() {
		List<Act> list = data.activities.stream().filter(a -> a.recommend.equals("1")).collect(Collectors.toList());
		int first = list.size();
		list.addAll(popular().filter(a -> !a.recommend.equals("1")).collect(Collectors.toList()));
		JsonArray rows = new JsonArray();
		for (int i = 0; i < list.size(); i++) {
			rows.add(mainRow(list.get(i), i == 0 && first > 0 ? "0" : i == first ? "1" : ""));
		}
		return page(rows);
	}

	private JsonArray mainPopu() {
		JsonArray rows = new JsonArray();
		popular().forEach(a -> rows.add(mainRow(a, "")));
		return page(rows);
	}

	/** The activities the user takes part in; sche "0" when the goal is reached, else the progress. */
	private JsonArray takePart() {
		JsonArray rows = new JsonArray();
		for (Part p : mine(data.participations, x -> x.uid)) {
			Act a = act(p.acid);
			JsonObject o = mainRow(a, "");
			o.addProperty("sche", reached(a, p) ? "0" : goal(a) > 0 ? num(a.type.equals("4") ? a.hot : p.count) + "/" + goal(a) : p.count + "次");
			rows.add(o);
		}
		return page(rows);
	}

	private Stream<Act> popular() {
		return data.activities.stream().sorted(Comparator.comparing((Act a) -> parts(a).size()).reversed());
	}

	/** care: "0" not taking part, "2" taking part, "1" award taken. */
	private JsonObject mainRow(Act a, String desc) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
		Part p = part(q("uid"), a.id);
		return obj("id", a.id, "name", a.name,
				"date", f.format(new Date(Long.parseLong(a.begintime) * 1000)) + "-" + f.format(new Date(Long.parseLong(a.overtime) * 1000)),
				"desc", desc, "pernum", parts(a).size() + "", "care", p == null ? "0" : p.awarded.equals("1") ? "1" : "2", "pic", a.pic,
				"sche", "");
	}

	/** Page "page" (from 1) of PAGE rows. */
	private JsonArray page(JsonArray rows) {
		int from = (Math.max(1, num(q("page"))) - 1) * PAGE;
		JsonArray out = new JsonArray();
		for (int i = from; i < rows.size() && i < from + PAGE; i++) {
			out.add(rows.get(i));
		}
		return out;
	}

	// ---------------------------------------------------------------- cars

	/** Every series (Car_Brand: id is the series id, the app's car_id). */
	private JsonArray carBrand() {
		JsonArray a = new JsonArray();
		for (Series s : data.series) {
			a.add(obj("id", s.id, "brand_id", s.brand_id, "brand", s.brand, "name", s.name, "price", s.price, "pic", image(s.pic)));
		}
		return a;
	}

	private List<Model> models() {
		return data.models.stream().filter(m -> m.car_id.equals(q("car_id"))).collect(Collectors.toList());
	}

	private JsonArray carName() {
		JsonArray a = new JsonArray();
		for (Model m : models()) {
			a.add(obj("id", m.id, "name", m.name, "type", m.type, "price", m.price));
		}
		return a;
	}

	/** Every model of the series, each with all the groups and keys Car_04_Activity reads ("-" when unknown). */
	private JsonObject carConfig() {
		JsonArray a = new JsonArray();
		for (Model m : models()) {
			JsonObject car = new JsonObject();
			data.carkeys.forEach((group, keys) -> {
				JsonObject g = new JsonObject();
				for (String k : keys) {
					g.addProperty(k, m.config.getOrDefault(group, Map.of()).getOrDefault(k, "-"));
				}
				car.add(group, g);
			});
			car.getAsJsonObject("基本参数").addProperty("车型名称", m.name);
			car.getAsJsonObject("基本参数").addProperty("厂商指导价(元)", m.price);
			a.add(car);
		}
		JsonObject o = new JsonObject();
		o.add("config", a);
		return o;
	}

	private JsonObject carImg() {
		Series s = find(data.series, x -> x.id.equals(q("car_id")));
		JsonObject img = new JsonObject();
		for (String section : Arrays.asList("车身外观", "中控方向盘", "车厢座椅", "其它细节")) {
			JsonArray src = new JsonArray();
			if (s != null) {
				s.img.getOrDefault(section, List.of()).forEach(p -> src.add(image(p)));
			}
			JsonObject o = new JsonObject();
			o.add("src", src);
			img.add(section, o);
		}
		JsonObject o = new JsonObject();
		o.add("img", img);
		return o;
	}

	/** The dealers of the series' brand in the area (a city name such as 广州市, or a text holding it). */
	private JsonObject carDealer() {
		Series s = find(data.series, x -> x.id.equals(q("car_id")));
		String brand = s != null ? s.brand_id : q("brand_id");
		JsonArray a = new JsonArray();
		for (Dealer d : data.dealers) {
			if (d.brand_id.equals(brand) && q("area").contains(d.area)) {
				a.add(obj("name", d.name, "brand", d.brand, "tel", d.tel, "address", d.address, "img", image(d.img)));
			}
		}
		JsonObject o = new JsonObject();
		o.add("jxs", a);
		return o;
	}

	// ---------------------------------------------------------------- helpers

	private String q(String k) {
		return q.getOrDefault(k, "");
	}

	private User user(String uid) {
		return find(data.users, u -> (u.uid + "").equals(uid));
	}

	private User byMobile(String mobile) {
		return mobile.isEmpty() ? null : find(data.users, u -> mobile.equals(u.mobile));
	}

	private User byMail(String mail) {
		return find(data.users, u -> mail.equals(u.mail));
	}

	/** The rows of the uid asked for. */
	private <T> List<T> mine(List<T> list, java.util.function.Function<T, String> uid) {
		return list.stream().filter(x -> uid.apply(x).equals(q("uid"))).collect(Collectors.toList());
	}

	private static <T> T find(List<T> list, java.util.function.Predicate<T> p) {
		return list.stream().filter(p).findFirst().orElse(null);
	}

	private static String next(Stream<String> ids) {
		return ids.mapToInt(Server::num).max().orElse(0) + 1 + "";
	}

	static int num(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static String inc(String s, int d) {
		return num(s) + d + "";
	}

	private static String str(JsonObject o, String k) {
		return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
	}

	private static long sec() {
		return System.currentTimeMillis() / 1000;
	}

	private static String time(long sec) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sec * 1000));
	}

	private String code(String chars, int n) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < n; i++) {
			b.append(chars.charAt(random.nextInt(chars.length())));
		}
		return b.toString();
	}

	private String base() {
		return "http://127.0.0.1:" + port() + "/";
	}

	/** A full URL of a picture this server serves. */
	private String image(String name) {
		return base() + "image/" + name;
	}

	private static JsonObject obj(String... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.addProperty(kv[i], kv[i + 1]);
		}
		return o;
	}

	private static JsonObject status(String status, String message) {
		JsonObject o = obj("status", status);
		if (message != null) {
			o.addProperty("message", message);
		}
		return o;
	}

	private static JsonObject msg(String message) {
		return obj("message", message);
	}
}
