// Stand-in (test side) for the app's server: the endpoints LemaServer serves, working on the data of
// lema-data.json held in memory. Each answer carries every key the app's reader takes.
package com.ly.lema.stub;

import com.ly.lema.stub.LemaServer.Part;
import com.ly.lema.stub.LemaServer.Req;
import com.ly.lema.stub.LemaServer.Resp;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LemaApi {
	private static final List<String> IMG = List.of("logo_url", "pic_urls", "coach_photo", "goods_pic", "photo", "url");
	private static final Pattern PATH = Pattern.compile("(^|[;,])/");
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private final JSONObject d;
	private final JSONArray users, players, addresses, coupons, clubs, sessions, coaches, lessions, goods, items, plays,
			special, news, orders;
	final JSONObject version;
	final Map<String, String> codes = new HashMap<>();
	private final Map<String, String> logins = new HashMap<>();
	private final Map<String, byte[]> uploads = new HashMap<>();
	private final Map<String, Integer> seq = new HashMap<>();
	private final Random rnd = new Random();
	private long nextOrder = 1511070000001L;

	LemaApi(JSONObject d) throws JSONException {
		this.d = d;
		users = d.getJSONArray("users");
		players = d.getJSONArray("players");
		addresses = d.getJSONArray("addresses");
		coupons = d.getJSONArray("coupons");
		clubs = d.getJSONArray("clubs");
		sessions = d.getJSONArray("sessions");
		coaches = d.getJSONArray("coaches");
		lessions = d.getJSONArray("lessions");
		goods = d.getJSONArray("goods");
		items = d.getJSONArray("items");
		plays = d.getJSONArray("group_plays");
		special = d.getJSONArray("special");
		news = d.getJSONArray("news");
		orders = d.getJSONArray("orders");
		version = d.getJSONObject("version");
		for (JSONObject x : list(orders))
			nextOrder = Math.max(nextOrder, x.getLong("order_id") + 1);
		for (JSONObject x : list(players))
			seq.merge("player_id", x.getInt("player_id"), Math::max);
		for (JSONObject x : list(addresses))
			seq.merge("pa_id", x.getInt("pa_id"), Math::max);
	}

	/** A JSONObject answer, a Resp (page, image, file) or null for an unknown path. */
	Object handle(Req q) throws Exception {
		String p = q.path;
		if (p.startsWith("/img/"))
			return new Resp(200, "image/png", LemaServer.png(p));
		if (p.startsWith("/uploads/"))
			return uploads.containsKey(p) ? new Resp(200, String.valueOf(URLConnection.guessContentTypeFromName(p)), uploads.get(p)) : null;
		switch (p) {
		case "/download/lema.apk":
			return new Resp(200, "application/vnd.android.package-archive",
					("stand-in apk " + version.optString("version_name") + "\n").repeat(64).getBytes(StandardCharsets.UTF_8));
		case "/x3/weather":
			return weather(q.s("city"));
		}
		if (!p.startsWith("/api/"))
			return null;
		String n = p.substring(5);
		JSONObject r = open(n, q);
		if (r != null || !List.of("get_user_info", "update_user_info", "appupload", "push_news", "get_player_info",
				"insert_player_info", "delete_player_info", "get_post_address", "insert_post_address", "delete_post_address",
				"get_user_coupon", "req_order", "get_user_order", "cancel_order", "get_order_pay_info").contains(n))
			return r;
		JSONObject u = find(users, "tel", logins.get(q.sid));
		return u == null ? err("未登录") : mine(n, q, u, u.getString("tel"));
	}

	private JSONObject open(String n, Req q) throws Exception {
		JSONArray a = new JSONArray();
		switch (n) {
		case "login":
			JSONObject u = find(users, "tel", q.s("userid"));
			if (u == null || !u.getString("pwd").equalsIgnoreCase(q.s("password")))
				return err("用户名或密码错误");
			String sid = UUID.randomUUID().toString().replace("-", "");
			logins.put(sid, u.getString("tel"));
			q.setCookie = "sid=" + sid + "; Path=/";
			return ok(o("user_id", u.getString("tel")));
		case "logout":
			logins.remove(q.sid);
			q.setCookie = "sid=; Path=/; Max-Age=0";
			return ok();
		case "get_verify_code":
			if (q.s("tel").isEmpty())
				return err("请输入手机号");
			String code = String.format("%06d", rnd.nextInt(1000000));
			codes.put(q.s("tel"), code);
			// The code is only printed to standard output and kept in codes, where
			// LemaServer.smsCode reads it; no text message is sent to the phone.
			System.out.println("[sms] " + q.s("tel") + " code " + code);
			return ok();
		case "regist":
		case "reset_pwd":
			return account(q, n.equals("regist"));
		case "get_news":
			List<JSONObject> l = list(news);
			Collections.reverse(l);
			l.sort(Comparator.comparing((JSONObject x) -> x.optString("push_time")).reversed());
			for (JSONObject x : l) {
				JSONObject w = find(users, "tel", x.getString("tel"));
				a.put(pick(x, "push_time content pic_urls").put("user_id", x.getString("tel")).put("photo",
						w == null ? "" : img(w.getString("photo"))));
			}
			return ok(a);
		case "get_home_pic":
			JSONArray b = d.getJSONArray("banners");
			for (int i = 0; i < b.length(); i++)
				a.put(o("url", img(b.getString(i))));
			return ok(a);
		case "get_goods_classify":
			return ok(new JSONArray(d.getJSONArray("classifies").toString()));
		case "get_mall_goods":
			for (JSONObject x : list(goods))
				if (q.s("classify_id").isEmpty() || q.s("classify_id").equals(x.optString("classify")))
					a.put(goods(x));
			return ok(a);
		case "get_goods_info":
			if (find(goods, "goods_id", q.s("goods_id")) == null)
				return err("商品不存在");
			for (JSONObject x : list(items))
				if (x.optString("goods_id").equals(q.s("goods_id")))
					a.put(pick(x, "color gi_id goods_id size sold_count total_count pic_urls"));
			return ok(o("item_info", a));
		case "get_new_player":
			JSONObject np = d.getJSONObject("new_player");
			JSONArray c = new JSONArray(), g = new JSONArray();
			for (int i = 0; i < np.getJSONArray("lessions").length(); i++)
				c.put(lession(find(lessions, "lession_id", np.getJSONArray("lessions").get(i))));
			for (int i = 0; i < np.getJSONArray("goods").length(); i++)
				g.put(goods(find(goods, "goods_id", np.getJSONArray("goods").get(i))));
			return ok(a.put(c).put(g));
		case "get_last_version":
			return ok(pick(version, "version_code version_name version_log").put("download_url",
					LemaServer.base + "/download/lema.apk"));
		case "get_club_list":
			for (JSONObject x : list(clubs))
				if (q.s("city").isEmpty() || q.s("city").equals(x.getString("city")))
					a.put(pick(x, "id club_name address city logo_url localX localY tel_number area price").put("coach_count",
							count(coaches, "club_id", x.get("id"))));
			return ok(a);
		case "query_club_info":
			JSONObject club = find(clubs, "id", q.s("club_id"));
			return club == null ? err("俱乐部不存在") : ok(pick(club,
					"address area city club_name duty detail id localX localY logo_url manager_name office_tel pic_urls remark tel_number"));
		case "get_horse_session":
			return horseSessions(q);
		case "get_insurance_detail":
			return ok(pick(d.getJSONObject("insurance"), "content data1"));
		case "get_disclaimer":
			return ok(o("content", d.getString("disclaimer")));
		case "get_special_price_horse":
			for (JSONObject x : list(special))
				if (x.getString("city").equals(q.s("city")))
					a.put(pick(x, "club_id detail_url ground_type id name price price_special rebate sold_count time wild_price")
							.put("date", q.s("date").isEmpty() ? LocalDate.now().toString() : q.s("date")));
			return ok(a);
		case "get_coach_list":
			for (JSONObject x : list(coaches)) {
				JSONObject cl = find(clubs, "id", x.get("club_id"));
				if (q.p.containsKey("club_id") ? !q.s("club_id").equals(x.optString("club_id"))
						: q.p.containsKey("city") && !q.s("city").equals(cl.getString("city")))
					continue;
				int sold = 0, min = 0;
				for (JSONObject y : list(lessions))
					if (y.getInt("coach_id") == x.getInt("coach_id")) {
						sold += y.getInt("sold_count");
						min = min == 0 ? y.getInt("price") : Math.min(min, y.getInt("price"));
					}
				a.put(pick(pick(x, "coach_name club_id coach_photo score coach_tel level coach_id"), cl,
						"address club_name localX localY").put("total_sold", sold).put("min_price", min));
			}
			return ok(a);
		case "query_coach_lession":
		case "query_hot_lession":
			List<JSONObject> ls = new ArrayList<>();
			for (JSONObject x : list(lessions)) {
				JSONObject y = lession(x);
				if (n.startsWith("query_coach") ? x.optString("coach_id").equals(q.s("coach_id"))
						: q.s("city").isEmpty() || y.getString("city").equals(q.s("city")))
					ls.add(y);
			}
			if (n.startsWith("query_hot"))
				ls.sort(Comparator.comparingInt((JSONObject x) -> x.optInt("sold_count")).reversed());
			return ok(new JSONArray(ls));
		case "query_lession_info":
			JSONObject le = find(lessions, "lession_id", q.s("lession_id"));
			return le == null ? err("课程不存在") : ok(lession(le));
		case "query_group_play_list":
			for (JSONObject x : list(plays)) {
				LocalDate day = LocalDate.now().plusDays(x.getInt("in_days"));
				a.put(pick(pick(x, "detail club_id contact_name contact_tel gp_id max_player pic_urls price remark title sold_count detail_h5"),
						find(clubs, "id", x.get("club_id")), "address city club_name localX localY")
						.put("play_time", day + " " + x.getString("time")).put("close_time", day.minusDays(1) + " 20:00:00"));
			}
			return ok(a);
		}
		return null;
	}

	private JSONObject mine(String n, Req q, JSONObject u, String tel) throws Exception {
		JSONArray a = new JSONArray();
		switch (n) {
		case "get_user_info":
			return ok(pick(u, "age city empirical_value name photo sex").put("tel_number", tel).put("user_id", tel));
		case "update_user_info":
			Map<String, Object> set = new HashMap<>();
			for (String k : q.p.keySet())
				if (List.of("name", "city", "photo").contains(k))
					set.put(k, q.s(k));
				else if (List.of("sex", "age").contains(k) && !q.s(k).matches("\\d{1,3}"))
					return err("参数错误");
				else if (List.of("sex", "age").contains(k))
					set.put(k, Integer.parseInt(q.s(k)));
			for (Map.Entry<String, Object> e : set.entrySet())
				u.put(e.getKey(), e.getValue());
			return ok();
		case "appupload":
			q.files.sort(Comparator.comparing((Part f) -> f.name)); // pic0…pic8 in the order picked
			for (Part f : q.files) {
				int dot = f.file.lastIndexOf('.');
				String ext = dot < 0 ? "" : f.file.substring(dot + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
				String path = "/uploads/" + (uploads.size() + 1) + "." + (ext.isEmpty() ? "jpg" : ext);
				uploads.put(path, f.data);
				a.put(LemaServer.base + path);
			}
			return a.length() == 0 ? err("没有上传文件") : ok(o("urls", a));
		case "push_news":
			if (q.s("content").isEmpty() && q.s("pic_urls").isEmpty())
				return err("内容不能为空");
			news.put(o("tel", tel, "push_time", LocalDateTime.now().format(TIME), "content", q.s("content"), "pic_urls", q.s("pic_urls")));
			return ok();
		case "get_player_info":
			return ok(rows(players, tel, "id_number player_id player_name"));
		case "insert_player_info":
			return add(players, "player_id", q, tel, "player_name id_number");
		case "delete_player_info":
			return remove(players, "player_id", q.s("player_id"), tel) ? ok() : err("骑马人不存在");
		case "get_post_address":
			return ok(rows(addresses, tel, "address area pa_id receiver_name receiver_tel"));
		case "insert_post_address":
			return add(addresses, "pa_id", q, tel, "receiver_name receiver_tel area address");
		case "delete_post_address":
			return remove(addresses, "pa_id", q.s("pa_id"), tel) ? ok() : err("地址不存在");
		case "get_user_coupon":
			for (JSONObject x : list(coupons))
				if (x.getString("tel").equals(tel) && (q.s("use_range").isEmpty() || q.s("use_range").equals(x.optString("use_range"))))
					a.put(pick(x, "_id coupon_id description expiration_time name product_time source status threshold_price use_range valid_day value")
							.put("user_id", tel));
			return ok(a);
		case "req_order":
			return order(q, tel);
		case "get_user_order":
			List<JSONObject> l = new ArrayList<>();
			for (JSONObject x : list(orders))
				if (x.getString("tel").equals(tel) && x.optString("order_type").equals(q.s("order_type")))
					l.add(x);
			l.sort(Comparator.comparingLong((JSONObject x) -> x.optLong("order_id")).reversed());
			for (JSONObject x : l)
				a.put(row(x, tel));
			return ok(a);
		case "cancel_order":
		case "get_order_pay_info":
			int i = index(orders, "order_id", q.s("order_id"), tel);
			if (i < 0 || orders.getJSONObject(i).getInt("order_status") != 0)
				return err("订单不存在或已付款");
			if (n.equals("cancel_order")) {
				orders.remove(i);
				return ok();
			}
			JSONObject pay = d.getJSONObject("pay");
			if ("2".equals(q.s("pay_mode")))
				return ok("partner=\"" + pay.getString("partnerId") + "\"&out_trade_no=\"" + q.s("order_id") + "\"&sign=\""
						+ md5(q.s("order_id") + pay.getString("key")) + "\"");
			// The prepay id is built here from the order id and signed locally. WeChat Pay issues
			// real prepay ids from its own order service, so this one is unknown to WeChat and the
			// payment can only be completed through LemaServer.markPaid.
			String prepay = "wx" + q.s("order_id"), ts = String.valueOf(System.currentTimeMillis() / 1000);
			String nonce = md5(prepay + System.nanoTime()).substring(0, 16);
			String sign = md5("appid=" + pay.getString("appId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
					+ pay.getString("partnerId") + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + pay.getString("key"));
			return ok(pick(pay, "appId partnerId").put("prepayId", prepay).put("package", "Sign=WXPay").put("nonceStr", nonce)
					.put("timeStamp", ts).put("sign", sign.toUpperCase()));
		}
		return null;
	}

	private JSONObject account(Req q, boolean regist) throws JSONException {
		String tel = q.s("userid"), code = codes.get(tel);
		JSONObject u = find(users, "tel", tel);
		if (code == null || !code.equals(q.s("verify")))
			return err("验证码错误");
		if (regist == (u != null))
			return err(regist ? "该手机号已注册" : "该手机号未注册");
		if (q.s("password").isEmpty())
			return err("密码不能为空");
		codes.remove(tel);
		if (regist)
			users.put(u = o("tel", tel, "name", "", "sex", 1, "age", 0, "city", "", "empirical_value", 0, "photo", ""));
		u.put("pwd", q.s("password").toLowerCase());
		return ok();
	}

	private JSONObject horseSessions(Req q) throws JSONException {
		String dt = q.s("datetime");
		LocalDate day;
		try {
			day = LocalDate.parse(dt.substring(0, Math.min(10, dt.length())));
		} catch (DateTimeParseException e) {
			return err("日期格式错误");
		}
		JSONArray a = new JSONArray();
		for (JSONObject x : list(sessions))
			if (x.optString("club_id").equals(q.s("club_id")))
				a.put(pick(x, "price club_id ground_type name sold_count cost_time total_count horse_id discount hs_name")
						.put("hs_id", (int) day.toEpochDay() * 100 + x.getInt("id")).put("datetime", day + " " + x.getString("time")));
		return ok(a);
	}

	/** Horse session hs_id = epoch day × 100 + session id; the others are the stored ids. */
	private JSONObject thing(int type, long id) {
		return type == 1 ? id < 100 ? null : find(sessions, "id", id % 100) : type == 2 ? find(lessions, "lession_id", id)
				: type == 3 ? find(items, "gi_id", id) : type == 4 ? find(plays, "gp_id", id) : null;
	}

	private JSONObject order(Req q, String tel) throws JSONException {
		int type = (int) q.n("order_type", 0), count = (int) q.n("count", 1);
		long id = q.n("thing_id", 0);
		JSONObject t = thing(type, id);
		if (t == null)
			return err("商品不存在");
		if (count < 1 || t.getInt("sold_count") + count > t.getInt(type == 4 ? "max_player" : "total_count"))
			return err("名额或库存不足");
		if (type == 4 && !LocalDateTime.now().isBefore(LocalDate.now().plusDays(t.getInt("in_days") - 1).atTime(20, 0)))
			return err("报名已截止");
		if (type == 3 && index(addresses, "pa_id", q.s("pa_id"), tel) < 0)
			return err("请选择收货地址");
		JSONObject x = o("order_id", nextOrder, "tel", tel, "order_type", type, "thing_id", id, "count", count, "insurance",
				(int) q.n("insurance", 0), "pa_id", (int) q.n("pa_id", 0), "order_time", LocalDateTime.now().format(TIME),
				"order_status", 0, "consumption_code", "");
		for (String k : "player player_tel player_id_number".split(" "))
			x.put(k, q.s(k));
		orders.put(x);
		return ok(o("order_id", nextOrder++));
	}

	/** One order as its type's list reader takes it, the values from the stored item. */
	private JSONObject row(JSONObject x, String tel) throws JSONException {
		int type = x.getInt("order_type"), count = x.getInt("count");
		long id = x.getLong("thing_id"), uid = tel.matches("\\d{1,18}") ? Long.parseLong(tel) : 0;
		JSONObject t = thing(type, id), r = pick(x, type == 1 ? "order_id order_status consumption_code"
				: type == 3 ? "order_id order_status order_time" : "order_id order_status consumption_code order_time");
		if (type == 1) {
			int price = t.getInt("price"), ins = x.getInt("insurance") == 0 ? 0 : d.getJSONObject("insurance").getInt("data1") * count;
			return pick(pick(r, t, "name ground_type"), find(clubs, "id", t.get("club_id")), "club_name").put("hs_id", (int) id)
					.put("datetime", LocalDate.ofEpochDay(id / 100) + " " + t.getString("time")).put("player_count", count)
					.put("price", price).put("user_id", uid).put("insurance", x.getInt("insurance")).put("insurance_price", ins)
					.put("total_fee", price * count + ins);
		}
		if (type == 2) {
			JSONObject l = lession(t);
			return pick(r, l, "club_name coach_name lession_id name").put("price", l.getInt("price") * count).put("user_id", uid);
		}
		if (type == 3)
			return pick(pick(pick(r, t, "color gi_id goods_id size sold_count total_count"), find(goods, "goods_id", t.get("goods_id")),
					"goods_name goods_price post_fee"), x, "count pa_id").put("discount", 0).put("user_id", tel);
		return pick(pick(r, t, "contact_name contact_tel gp_id title"), find(clubs, "id", t.get("club_id")), "address")
				.put("play_time", LocalDate.now().plusDays(t.getInt("in_days")) + " " + t.getString("time"))
				.put("player_count", count).put("price", t.getInt("price") * count).put("user_id", tel);
	}

	boolean markPaid(long orderId) throws JSONException {
		JSONObject x = find(orders, "order_id", orderId);
		if (x == null)
			return false;
		x.put("order_status", 1).put("consumption_code", String.format("%08d", rnd.nextInt(100000000)));
		return true;
	}

	private JSONObject weather(String city) throws JSONException {
		JSONArray days = d.getJSONObject("weather").optJSONArray(city), f = new JSONArray();
		JSONObject w = o("status", days == null ? "unknown city" : "ok");
		for (int i = 0; days != null && i < days.length(); i++) {
			JSONArray x = days.getJSONArray(i);
			f.put(o("date", LocalDate.now().plusDays(i).toString(), "tmp", o("max", x.get(0), "min", x.get(1)), "cond",
					o("txt_d", x.get(2)), "wind", o("sc", x.get(3))));
		}
		if (days != null)
			w.put("basic", o("city", city)).put("daily_forecast", f);
		return o("HeWeather data service 3.0", new JSONArray().put(w));
	}

	private JSONObject goods(JSONObject x) throws JSONException {
		return pick(x, "brand_id brand_name classify description goods_id goods_name goods_pic goods_price goods_tag post_fee sold_count original_price server_content status weight detail");
	}

	private JSONObject lession(JSONObject x) throws JSONException {
		JSONObject c = find(coaches, "coach_id", x.get("coach_id"));
		return pick(pick(pick(x, "detail name price lession_id remark sold_count pic_urls coach_id total_count"), c, "coach_name"),
				find(clubs, "id", c.get("club_id")), "address city club_name");
	}

	private JSONArray rows(JSONArray a, String tel, String keys) throws JSONException {
		JSONArray r = new JSONArray();
		for (JSONObject x : list(a))
			if (x.getString("tel").equals(tel))
				r.put(pick(x, keys).put("user_id", tel));
		return r;
	}

	private JSONObject add(JSONArray a, String idKey, Req q, String tel, String keys) throws JSONException {
		JSONObject x = o("tel", tel);
		for (String k : keys.split(" "))
			if (q.s(k).isEmpty())
				return err("请填写完整信息");
			else
				x.put(k, q.s(k));
		int id = seq.merge(idKey, 1, Integer::sum); // above every id handed out, deleted ones too
		a.put(x.put(idKey, id));
		return ok(o(idKey, id));
	}

	private boolean remove(JSONArray a, String key, String id, String tel) {
		int i = index(a, key, id, tel);
		if (i >= 0)
			a.remove(i);
		return i >= 0;
	}

	private static int index(JSONArray a, String key, String v, String tel) {
		for (int i = 0; i < a.length(); i++)
			if (a.optJSONObject(i).optString(key).equals(v) && a.optJSONObject(i).optString("tel").equals(tel))
				return i;
		return -1;
	}

	private static int count(JSONArray a, String key, Object v) {
		int n = 0;
		for (JSONObject x : list(a))
			n += String.valueOf(x.opt(key)).equals(String.valueOf(v)) ? 1 : 0;
		return n;
	}

	private static JSONObject find(JSONArray a, String key, Object v) {
		for (JSONObject x : list(a))
			if (v != null && String.valueOf(x.opt(key)).equals(String.valueOf(v)))
				return x;
		return null;
	}

	private static List<JSONObject> list(JSONArray a) {
		List<JSONObject> l = new ArrayList<>();
		for (int i = 0; i < a.length(); i++)
			l.add(a.optJSONObject(i));
		return l;
	}

	/** Copies the keys ("" for a missing one); image paths get the server's base URL. */
	private static JSONObject pick(JSONObject dst, JSONObject src, String keys) throws JSONException {
		for (String k : keys.split(" ")) {
			Object v = src.opt(k);
			dst.put(k, v == null ? "" : v instanceof String && IMG.contains(k) ? img((String) v) : v);
		}
		return dst;
	}

	private static JSONObject pick(JSONObject src, String keys) throws JSONException {
		return pick(new JSONObject(), src, keys);
	}

	private static String img(String s) {
		return PATH.matcher(s).replaceAll("$1" + Matcher.quoteReplacement(LemaServer.base) + "/");
	}

	private static String md5(String s) throws Exception {
		return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
	}

	private static JSONObject o(Object... kv) throws JSONException {
		JSONObject x = new JSONObject();
		for (int i = 0; i < kv.length; i += 2)
			x.put((String) kv[i], kv[i + 1]);
		return x;
	}

	private static JSONObject ok(Object data) throws JSONException {
		return o("result", 0, "data", data);
	}

	private static JSONObject ok() throws JSONException {
		return o("result", 0);
	}

	private static JSONObject err(String msg) throws JSONException {
		return o("result", -1, "msg", msg);
	}
}
