// Stand-in (test side) for the app's server and the weather service: a small working server on the
// JDK's HTTP server, data from lema-data.json, state in memory. This file: HTTP plumbing, params,
// cookies, placeholder PNGs and the test hooks; the endpoints are in LemaApi.
package com.ly.lema.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONException;
import org.json.JSONObject;

public final class LemaServer {
	private static final Object LOCK = new Object();
	private static final Map<String, Map<String, String>> last = new ConcurrentHashMap<>();
	private static HttpServer server;
	private static ExecutorService pool;
	private static LemaApi api;
	static String base = "";

	private LemaServer() {
	}

	/** Starts the server once on a free loopback port; returns its base URL (also in lema.server). */
	public static synchronized String start() {
		if (server != null) {
			System.setProperty("lema.server", base);
			return base;
		}
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "lema-server");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(pool);
		server.createContext("/", LemaServer::serve);
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("lema.server", base);
		reset();
		return base;
	}

	public static synchronized void stop() {
		if (server == null)
			return;
		server.stop(0);
		pool.shutdownNow();
		server = null;
		System.clearProperty("lema.server");
	}

	/** Reloads the data file and drops sessions, codes, uploads and run-time orders. */
	public static void reset() {
		try {
			String file = System.getProperty("lema.data", "stubs/server/lema-data.json");
			JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
			synchronized (LOCK) {
				api = new LemaApi(data);
				last.clear();
			}
		} catch (Exception e) {
			throw new IllegalStateException("lema data: " + e, e);
		}
	}

	/** The last code get_verify_code made for this phone, or null. */
	public static String smsCode(String tel) {
		synchronized (LOCK) {
			return api.codes.get(tel);
		}
	}

	/** Test-only payment: the order gets order_status 1 and a consumption code; false if unknown. */
	public static boolean markPaid(long orderId) {
		synchronized (LOCK) {
			try {
				return api.markPaid(orderId);
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static void setLastVersionCode(int versionCode) {
		synchronized (LOCK) {
			try {
				api.version.put("version_code", versionCode);
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** The params (query and body) of the last request to this path, e.g. "/api/req_order", or null. */
	public static Map<String, String> lastRequest(String path) {
		return last.get(path);
	}

	static final class Part {
		final String name, file;
		final byte[] data;

		Part(String name, String file, byte[] data) {
			this.name = name;
			this.file = file;
			this.data = data;
		}
	}

	static final class Req {
		String method, path, sid, setCookie;
		final Map<String, String> p = new LinkedHashMap<>();
		final List<Part> files = new ArrayList<>();

		String s(String key) {
			String v = p.get(key);
			return v == null ? "" : v.trim();
		}

		long n(String key, long def) {
			try {
				return Long.parseLong(s(key));
			} catch (NumberFormatException e) {
				return def;
			}
		}
	}

	static final class Resp {
		final int code;
		final String type;
		final byte[] body;

		Resp(int code, String type, byte[] body) {
			this.code = code;
			this.type = type;
			this.body = body;
		}
	}

	private static void serve(HttpExchange ex) throws IOException {
		Resp r;
		Req q = new Req();
		try {
			q.method = ex.getRequestMethod();
			String path = ex.getRequestURI().getPath();
			q.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
			System.out.println("[lema] " + q.method + " " + ex.getRequestURI());
			form(ex.getRequestURI().getRawQuery(), q.p);
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
			if (type.startsWith("multipart/") && m.find())
				multipart(body, m.group(1), q);
			else
				form(new String(body, StandardCharsets.UTF_8), q.p);
			for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
				for (String c : h.split(";"))
					if (c.trim().startsWith("sid="))
						q.sid = c.trim().substring(4);
			last.put(q.path, new HashMap<>(q.p));
			Object a;
			synchronized (LOCK) {
				a = api.handle(q);
			}
			String json = "application/json; charset=utf-8";
			if (a == null)
				r = new Resp(404, json, "{\"result\":-1,\"msg\":\"no such api\"}".getBytes(StandardCharsets.UTF_8));
			else
				r = a instanceof Resp ? (Resp) a : new Resp(200, json, a.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			r = new Resp(500, "application/json; charset=utf-8",
					("{\"result\":-1,\"msg\":" + JSONObject.quote(e.toString()) + "}").getBytes(StandardCharsets.UTF_8));
		}
		ex.getResponseHeaders().set("Content-Type", r.type);
		if (q.setCookie != null)
			ex.getResponseHeaders().add("Set-Cookie", q.setCookie);
		ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(r.body);
		}
	}

	private static void form(String s, Map<String, String> p) {
		if (s == null || s.isEmpty())
			return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (kv.isEmpty())
				continue;
			p.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
		}
	}

	private static String dec(String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	private static void multipart(byte[] b, String boundary, Req q) {
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		Pattern name = Pattern.compile("[;\\s]name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
		int i = indexOf(b, delim, 0);
		while (i >= 0 && i + delim.length + 2 <= b.length && b[i + delim.length] != '-') {
			int head = i + delim.length + 2, start = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
			int next = start < 0 ? -1 : indexOf(b, delim, start + 4);
			if (next < 0)
				break;
			String h = new String(b, head, start - head, StandardCharsets.UTF_8);
			Matcher n = name.matcher(h), f = file.matcher(h);
			byte[] data = Arrays.copyOfRange(b, start + 4, Math.max(start + 4, next - 2));
			if (n.find() && f.find())
				q.files.add(new Part(n.group(1), f.group(1), data));
			else if (n.find(0))
				q.p.put(n.group(1), new String(data, StandardCharsets.UTF_8));
			i = next;
		}
	}

	private static int indexOf(byte[] b, byte[] x, int from) {
		outer: for (int i = from; i <= b.length - x.length; i++) {
			for (int j = 0; j < x.length; j++)
				if (b[i + j] != x[j])
					continue outer;
			return i;
		}
		return -1;
	}

	/** A 16×16 solid-colour PNG, the colour derived from the name. */
	static byte[] png(String name) {
		int h = name.hashCode(), w = 16;
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < w; y++) {
			raw.write(0);
			for (int x = 0; x < w; x++) {
				raw.write(h >> 16 | 0x40);
				raw.write(h >> 8 | 0x40);
				raw.write(h | 0x40);
			}
		}
		Deflater d = new Deflater();
		d.setInput(raw.toByteArray());
		d.finish();
		byte[] z = new byte[1024];
		int n = d.deflate(z);
		d.end();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] { -119, 'P', 'N', 'G', 13, 10, 26, 10 });
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put(new byte[] { 8, 2, 0, 0, 0 }).array());
		chunk(out, "IDAT", Arrays.copyOf(z, n));
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
		out.writeBytes(t);
		out.writeBytes(data);
		out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
