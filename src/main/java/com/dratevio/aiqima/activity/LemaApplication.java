/*
 * Application subclass that holds process-wide state in static fields: current location, login
 * flag, user id and photo, and a list of activities. onCreate requests the user info, sets up the
 * Universal Image Loader singleton, restores a saved location string, starts an AMap location
 * request and registers with the WX API. The location listener keeps the first error-free fix,
 * saves its text form and tears down the proxy. getUserInfo and signoutUser update the login
 * fields when the server's JSON "result" is 0. shareWebpage2WX sends a webpage message with the
 * app logo as thumbnail.
 */
package com.dratevio.aiqima.activity;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ly.lema.R;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dratevio.aiqima.utils.AsyncHttpCilentUtil;
import com.dratevio.aiqima.utils.ExceptionUtil;
import com.dratevio.aiqima.utils.LogUtil;
import com.dratevio.aiqima.utils.SharedPreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class LemaApplication extends Application{
	
	
	/**
	 * exit() finishes each activity in this list, in list order.
	 */
	public static ArrayList<Activity> mListActivity = new ArrayList<Activity>();
	public static boolean isRelease = true;

	public ImageLoader getImageLoader() {
		return mImageLoader;
	}

	private ImageLoader mImageLoader;
	
	/**
	 * Set at the start of onCreate so static callers can reach the application object.
	 */
	public static LemaApplication instance;
	
	/**
	 * Null until a saved location is restored in onCreate or the listener receives a fix.
	 */
	public static AMapLocation mCurLocation=null;
	
	public static boolean mIsLogined=false;
	
	public static String mUserId;
	public static String mUserPhoto;
	
	private final String mWeiXinAppId="YOUR_WEIXIN_APP_ID";
	public IWXAPI mWeiXinApi;
	public boolean mWeiXinRegEnable=false;
	public static boolean flag = false;
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	public void exit() {
		// The try encloses the whole loop, so if one finish() throws, the activities after it are
		// not finished.
		try {
			for (Activity activity:mListActivity) {
				activity.finish();
				LogUtil.i("退出", activity.toString()+" finish了");
			}
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		}
	}
	
	public void onCreate() {
		instance = this;
		
		// The request is asynchronous; the login fields are set later in its callback, not before
		// onCreate returns.
		getUserInfo();
		
		// Memory cache holds bitmaps up to 480×800 and one size per image; disk cache is limited
		// to 50 MB or 100 files; 3 download threads run at one below normal priority, in FIFO
		// order.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
		.memoryCacheExtraOptions(480, 800)
		.threadPoolSize(3)
		.threadPriority(Thread.NORM_PRIORITY - 1)
		.tasksProcessingOrder(QueueProcessingType.FIFO)
		.denyCacheImageMultipleSizesInMemory()
		.memoryCache(new LruMemoryCache(5 * 1024 * 1024))
		.memoryCacheSize(2 * 1024 * 1024)
		.memoryCacheSizePercentage(13)
		.diskCacheSize(50 * 1024 * 1024)
		.diskCacheFileCount(100)
		.imageDownloader(new BaseImageDownloader(this))
		.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
		.writeDebugLogs()
		.build();
		// init must run before any displayImage call; activities reach this instance through
		// getImageLoader.
		mImageLoader = ImageLoader.getInstance();
		mImageLoader.init(config);
		
		String mPreLocation = SharedPreferencesUtil.getString(
				getApplicationContext(), "mCurLocation", "");
		// An AMapLocation is rebuilt only from a non-empty saved string, i.e. the toString text
		// saved by the listener.
		if(!"".equals(mPreLocation)){
			mCurLocation = new AMapLocation(mPreLocation);
			LogUtil.i("TAG", "mPreLocation=" + mCurLocation.toString());
		}
		initLocation();

		// The registration result is stored so callers can check it before sharing.
		mWeiXinRegEnable=regist2weixin();

		super.onCreate();
	}
	
	@Override
	public void onLowMemory() {
		// Only the memory cache is cleared here; the disk cache stays.
		mImageLoader.clearMemoryCache();
		super.onLowMemory();
	}
	
	@Override
	public void onTerminate() {
		mImageLoader.clearDiskCache();
		super.onTerminate();
	}

	LocationManagerProxy mLocationManagerProxy;
	MapLocationListener mMapLocationListener;

	private class MapLocationListener implements AMapLocationListener {
		@Override
		public void onLocationChanged(Location location) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onLocationChanged(AMapLocation location) {
				// Keep the first valid fix, persist it and stop listening
				if (location != null && location.getAMapException().getErrorCode() == 0) {
					mCurLocation = location;
					LogUtil.i("TAG", "mCurLocation=" + mCurLocation.toString());
					SharedPreferencesUtil.saveString(getApplicationContext(),
							"mCurLocation", "" + mCurLocation.toString());
					uninitLocation();
				}
		}
	}

	private void initLocation() {
		mMapLocationListener = new MapLocationListener();
		mLocationManagerProxy = LocationManagerProxy.getInstance(this);
		// Asks for data from the "lbs" provider, then enables GPS on the same proxy; the listener
		// ends updates after the first good fix.
		mLocationManagerProxy.requestLocationData("lbs", -1, 100,
				mMapLocationListener);
		mLocationManagerProxy.setGpsEnable(true);
	}

	private void uninitLocation() {
		// Clearing the listener makes teardown happen at most once; later calls find null and do
		// nothing.
		if (mMapLocationListener != null) {
			mLocationManagerProxy.removeUpdates(mMapLocationListener);
			mLocationManagerProxy.destory();
			mMapLocationListener = null;
		}
	}
	
	
	private boolean regist2weixin(){
		mWeiXinApi = WXAPIFactory.createWXAPI(this, mWeiXinAppId);
		boolean bRet=mWeiXinApi.registerApp(mWeiXinAppId);
		return bRet;
	}
	
	/**
	 * where == 1 posts to the timeline and any other value to a chat session; the return value is
	 * sendReq's result.
	 */
	public boolean shareWebpage2WX(final String url,final int where,final String title, final String discription){
		WXWebpageObject wxPage=new WXWebpageObject();
		wxPage.webpageUrl=url;

		WXMediaMessage wxMessage=new WXMediaMessage(wxPage);
		wxMessage.title=title;
		wxMessage.description=discription;

		// If the logo fails to decode, a toast is shown and the message is sent without thumbnail
		// data.
		Bitmap bm=BitmapFactory.decodeResource(getResources(), R.drawable.logo);
		if(null==bm){
			Toast.makeText(LemaApplication.this, "\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\u03aa\ufffd\ufffd", Toast.LENGTH_SHORT).show();
		}else{
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
			wxMessage.thumbData=baos.toByteArray();
		}

		SendMessageToWX.Req req=new SendMessageToWX.Req();
		// The current time in milliseconds serves as the transaction id, so two shares in the same
		// millisecond get the same id.
		req.transaction=String.valueOf(System.currentTimeMillis());
		req.message=wxMessage;
		if(1==where){
			req.scene=SendMessageToWX.Req.WXSceneTimeline;
		}else{
			req.scene=SendMessageToWX.Req.WXSceneSession;
		}
		
		boolean bRet=mWeiXinApi.sendReq(req);

		return bRet;
	}
	
	public void getUserInfo(){
		AsyncHttpCilentUtil.getInstance(this).get("http://203.0.113.8:8000/api/get_user_info", new JsonHttpResponseHandler(){

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				
				// A response without "result" is ignored. A result of 0 sets the login flag and
				// stores tel_number as the user id, along with the photo. Any other result leaves
				// the fields unchanged.
				if(response.has("result")){
					LogUtil.i("TAG", "userInfo=" + response.toString());
					try {
						int result = response.getInt("result");
						if(0==result){
							JSONObject data = response.getJSONObject("data");
						    
									mIsLogined=true;
									mUserId=data.getString("tel_number");
									mUserPhoto=data.getString("photo");
									
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				super.onSuccess(statusCode, headers, response);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
			}
			
		});
	}
	
	public void signoutUser(){
		AsyncHttpCilentUtil.getInstance(this).get("http://203.0.113.8:8000/api/logout", new JsonHttpResponseHandler(){

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				// A result of 0 clears the login flag and sets the user id to an empty string;
				// mUserPhoto keeps its value.
				if(response.has("result")){
					try {
						int result = response.getInt("result");
						if(0==result){
							mIsLogined=false;
							mUserId="";
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				super.onSuccess(statusCode, headers, response);
			}
		});
	}

}
