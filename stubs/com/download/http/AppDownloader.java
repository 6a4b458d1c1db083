// Stand-in for the APK downloader: downloads url to the target file over HTTP on a worker thread and
// reports start, progress and the result to the callback on the main thread.
package com.download.http;

import android.os.Handler;
import android.os.Looper;

import com.b.a.b.b;
import com.b.a.c.a.d;
import com.b.a.c.h;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppDownloader {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public void download(final String url, final String target, final d callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.b();
			}
		});
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final File file = fetch(url, new File(target), callback);
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callback.a(new h(file));
						}
					});
				} catch (final IOException e) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callback.a(new b(e.getMessage()), e.toString());
						}
					});
				}
			}
		}).start();
	}

	private File fetch(String url, File file, final d callback) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
			}
			final long total = conn.getContentLengthLong();
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buf = new byte[8192];
				long current = 0;
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
					current += n;
					final long done = current;
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callback.a(total < 0 ? done : total, done, false);
						}
					});
				}
			} finally {
				out.close();
				in.close();
			}
			return file;
		} finally {
			conn.disconnect();
		}
	}
}
