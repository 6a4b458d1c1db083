// Stand-in for the downloader library (ResponseInfo): the result of a download, the written file.
package com.b.a.c;

import java.io.File;

public class h {
	public final File result;

	public h(File result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ResponseInfo{result=" + result + "}";
	}
}
