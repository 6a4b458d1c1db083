// Stand-in for the downloader library (RequestCallBack): b() = start, a(total, current, uploading) =
// progress, a(h) = success, a(b, msg) = failure; all called on the main thread.
package com.b.a.c.a;

public abstract class d {
	public void b() {
	}

	public void a(long total, long current, boolean isUploading) {
	}

	public abstract void a(com.b.a.c.h responseInfo);

	public abstract void a(com.b.a.b.b error, String msg);
}
