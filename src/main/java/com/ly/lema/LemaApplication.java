/*
 * Application subclass that sets up process-wide services in onCreate and exposes them through
 * static fields and share methods. onCreate stores the instance, starts a user-info request,
 * configures the image loader, restores the last saved location, starts location updates, then
 * registers the WeChat, QQ and Weibo clients, so the share methods and getImageLoader depend on it
 * having run. LocationUpdateListener writes currentLocation and the saved location back,
 * LogoutResponseHandler clears isLoggedIn and userSession, and WeiboAuthCallback saves the Weibo
 * token that shareToWeibo reads. exit finishes every activity recorded in activityStack.
 */
package com.ly.lema;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.os.Bundle;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dratevio.aiqima.model.MenuItem;
import com.dratevio.aiqima.net.UserInfoRequest;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class LemaApplication extends Application {
	/**
	 * Set first thing in onCreate, so other classes can reach the application object statically.
	 */
	public static LemaApplication instance;
	private ImageLoader imageLoader;
	
	//地理位置定位
    public static AMapLocation currentLocation = null;  //当前地理位置
    /**
     * Raw list of Activity objects; exit casts each element to Activity, so anything else added
     * here makes exit throw and log instead of finishing the rest.
     */
    public static ArrayList activityStack = new ArrayList();
    public static boolean appActive = true;
  
    /**
     * Login state; LogoutResponseHandler resets both this and userSession when the server answers
     * with result 0.
     */
    public static boolean isLoggedIn = false;
    public static MenuItem userSession = null;

    
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Asynchronous GET; the session fields change only later, inside LogoutResponseHandler, and
	 * only on a result of 0.
	 */
	public void logout(){
		HttpClientHolder.getHttpClient(this).get("http://server.example:8000/api/logout", new LogoutResponseHandler(this));
	}
	
	public ImageLoader getImageLoader() {
		return imageLoader;
	}
	
	//初始化ImageLoader
	private void initImageLoader() {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
				.memoryCacheExtraOptions(480, 800)
				.threadPoolSize(3)
				.threadPriority(4)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(5242880))
				.memoryCacheSize(2 * 1024 * 1024) // 2 Mb
				.memoryCacheSizePercentage(13)
				.diskCacheSize(50 * 1024 * 1024) // 50 Mb
				.diskCacheFileCount(100)
				.imageDownloader(new BaseImageDownloader(this))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple()).writeDebugLogs().build();
		imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
        
	}
	
	//初始化定位监听
	private void initLocation(){
		locationListener = new LocationUpdateListener(this);
		// 初始化定位LocationManagerProxy，设置定位请求条件
		locationManager = LocationManagerProxy.getInstance(this);
		locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, -1, 100, locationListener);
		locationManager.setGpsEnable(true);
	}
	//注销定位相关
	final void stopLocation(){
		// 销毁定位
		if (locationListener!=null) {
	        locationManager.removeUpdates(locationListener);
	        locationManager.destory();
	        locationListener = null;
	    }
	}
	
	/**
	 * Shared by initLocation and stopLocation; the listener is non-null only while updates are
	 * registered.
	 */
	LocationManagerProxy locationManager;
    LocationUpdateListener locationListener;

	private AuthInfo weiboAuthInfo; 

	
	//===============================分享SDK===========================================
	private final String wxAppId = "YOUR_WECHAT_APP_ID";
	private final String qqAppId = "YOUR_QQ_APP_ID";
	private final String weiboAppKey = "YOUR_WEIBO_APP_KEY";    
 	private final String weiboRedirectUrl = "http://sns.whalecloud.com/sina2/callback";
 	private final String weiboScope = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog";

	
	// 封装分享实例
	public IWXAPI wxApi;
	public IWeiboShareAPI weiboApi = null;
	public boolean wxRegistered = false;

	// 分享数据实例
	private WebpageObject buildWeiboWebpage(String title, String message,
			String url, Bitmap thumb) {
		WebpageObject mediaObject = new WebpageObject();
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = title;
		mediaObject.description = message;
		if (thumb != null) {
			Bitmap bmp = Bitmap.createScaledBitmap(thumb, 80, 80, true);
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			bmp.compress(CompressFormat.PNG, 100, output);
			mediaObject.setThumbImage(bmp);
			thumb.recycle();
		}
		mediaObject.actionUrl = url;
		mediaObject.defaultText = "爱骑马";		
		return mediaObject;
	}
	
	
	/**
	 * The boolean from registration is kept in wxRegistered; wxApi must exist before shareToWeChat
	 * runs.
	 */
	private boolean registerWeChat(){
		wxApi = WXAPIFactory.createWXAPI(this, wxAppId, false);
		boolean b=wxApi.registerApp(wxAppId);
		LogUtil.log("TAG", "注册appid2wx="+b);
		return b;
	}
	
	
	//退出App
	public void exit(){
		try{
			for(Iterator iterator=activityStack.iterator();iterator.hasNext();){
				Activity activity = (Activity)iterator.next();
				activity.finish();
				LogUtil.log("退出", activity.toString()+" finish了");
			}
			SharedPrefsUtil.putString(this, "dateIn", "");
			SharedPrefsUtil.putString(this, "city", "");
		}
		catch(Exception exception){
			ExceptionLogger.logException(exception);
		}
	}
	
	
	
	/**
	 * Packs the share fields into a Bundle under the keys shown and passes it, with the activity,
	 * to tencentAuth, which onCreate builds from qqAppId.
	 */
	public void shareToQQ (Activity activity,String urlPath,String title,String imageUrl,String describe){
		Bundle params = new Bundle();
		params.putString("targetUrl", urlPath);//这条分享消息被好友点击后的跳转URL
		params.putString("title", title);//分享的标题
		params.putString("imageUrl", imageUrl);//分享图片的URL或者本地路径
		params.putString("summary", describe);//分享的消息摘要
		params.putString("appName", "爱骑马");//应用名称
		 tencentAuth.a(activity, params, null);
	}
	 /**
	  * Needs weiboApi from onCreate; if the Weibo app can't take the request only a toast is
	  * shown.
	  */
	 public void shareToWeibo(String title,String describe,String urlPath,Bitmap thumb,Activity activity){
			if (weiboApi.isWeiboAppSupportAPI()) {
				WeiboMessage weiboMessage = new WeiboMessage();
				// Keeps only the first sentence: "A。B。" becomes "A".
				describe= describe.split("。")[0];
				weiboMessage.mediaObject = buildWeiboWebpage(title,describe, urlPath, thumb);
				SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
				// The current time in milliseconds serves as the transaction id for the request.
				request.transaction = String.valueOf(System.currentTimeMillis());
				request.message = weiboMessage;
				weiboAuthInfo = new AuthInfo(this, weiboAppKey, weiboRedirectUrl, weiboScope);  
				Oauth2AccessToken accessToken = SinaTokenStore.readAccessToken(getApplicationContext());
				// An empty token is sent when nothing has been saved yet; WeiboAuthCallback then
				// stores the token granted by this request.
				String token = "";
				if (accessToken != null) {
					token = accessToken.getToken();
				}
				weiboApi.sendRequest(activity, request, weiboAuthInfo, token, new WeiboAuthCallback(this));
			}else{
				Toast.makeText(this, "未安装新浪微博或者微博版本不支持", Toast.LENGTH_SHORT).show();
			}
	}
	
	/**
	 * Returns whether wxApi accepted the request; as with Weibo, only the text before the first
	 * "。" is kept as the description.
	 */
	public boolean shareToWeChat (String urlPath,int scene ,String title, String describe ,  Bitmap thumb) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl =urlPath;                                    //分享地址
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		describe= describe.split("。")[0];
		msg.description = describe;
		if (thumb != null) {
			Bitmap bmp =Bitmap.createScaledBitmap(thumb,80, 80, true);
			// 缩放结果可能与原图是同一对象，此时不能提前回收
			if (bmp != thumb) {
				thumb.recycle();
			}
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			bmp.compress(CompressFormat.PNG, 100, output);
			// The thumbnail travels as 80x80 PNG bytes.
			msg.thumbData = output.toByteArray();
		}
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// Scene 1 posts to the timeline, 2 to a chat; any other value leaves req.scene unset here.
		if (scene == 1) {
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}else if(scene == 2){
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}
		boolean bRet = wxApi.sendReq(req);
		LogUtil.log("TAG", "bRet="+bRet);
		return bRet;
	}

	//====================QQ分享===========================
	private com.tencent.tauth.c tencentAuth;
	
	
	@Override
	public void onCreate() {
		instance = this;
		
		new UserInfoRequest(this, "http://server.example:8000/api/get_user_info");
		
		initImageLoader();
		//读取上次保存的Address
		String mPreLocation = SharedPrefsUtil.getString(
				getApplicationContext(), "mCurLocation", "");
		// The saved value has the form "lat,lng,city"; "31.2,121.5,Beijing" restores all three,
		// while "31.2,121.5," splits to two parts because trailing empty strings are dropped, so
		// no city is set.
		if(!"".equals(mPreLocation)){
			String[] saved = mPreLocation.split(",");
			currentLocation = new AMapLocation(LocationProviderProxy.AMapNetwork);
			currentLocation.setLatitude(Double.parseDouble(saved[0]));
			currentLocation.setLongitude(Double.parseDouble(saved[1]));
			if (saved.length > 2)
				currentLocation.setCity(saved[2]);

			LogUtil.log("TAG", "mPreLocation=" + currentLocation.toString());
		}
		
	    // Runs after the restore, so currentLocation holds the last saved position until a fresh
	    // fix replaces it.
	    initLocation();
	    wxRegistered = registerWeChat();
	    
	    
	  //===============================分享SDK===========================================
		tencentAuth = com.tencent.tauth.c.a(qqAppId, getApplicationContext());
		weiboApi = WeiboShareSDK.createWeiboAPI(getApplicationContext(),
				weiboAppKey);
		weiboApi.registerApp();
		LogUtil.log("TAG", "sina regist="+weiboApi.registerApp());
		
		super.onCreate();
	}

	@Override
	public void onLowMemory() {
		// Only the in-memory image cache is dropped; disk cache survives until onTerminate.
		imageLoader.clearMemoryCache();
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		imageLoader.clearDiskCache();
		super.onTerminate();
	}
}
