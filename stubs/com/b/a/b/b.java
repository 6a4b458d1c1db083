// Stand-in for the downloader library (HttpException): why a download failed.
package com.b.a.b;

public class b extends Exception {
	public b(String message) {
		super(message);
	}
}
