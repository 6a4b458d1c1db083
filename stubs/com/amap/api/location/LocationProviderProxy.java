// Stand-in for the AMap location SDK: the network provider name.
package com.amap.api.location;

public class LocationProviderProxy {
	public static final String AMapNetwork = "lbs";
}
