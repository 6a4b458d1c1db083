// Stand-in for the QQ SDK (Tencent; createInstance = a(String, Context), shareToQQ = a(Activity, Bundle,
// listener)): keeps the last shared bundle in lastBundle; QQ never answers.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class c {
	public static volatile Bundle lastBundle;

	public static c a(String appId, Context context) {
		return new c();
	}

	public void a(Activity activity, Bundle params, Object listener) {
		lastBundle = params;
	}
}
