/*
 * Exercises the group-ride flow that starts from the home tile. It covers the ride list, then a
 * ride's details with its countdown, web description, map pin and share channels, then joining.
 * Joining ends in a WeChat pay request and an unpaid order in the rider-order list. The helpers
 * chain the screens: rides() opens the list, details() opens one ride, join() runs the order form
 * and pay dialog, and share() runs the share chooser and delivers its result. Share and pay calls
 * are observed through static fields on the SDK classes, which clearShares resets after each test
 * so no assertion sees an earlier test's request.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import android.widget.PopupWindow;

import com.amap.api.maps2d.model.LatLng;
import com.dratevio.aiqima.Entity.RiderGroupEntity;
import com.dratevio.aiqima.parser.RiderGroupParser;
import com.dratevio.aiqima.fragment.HomeFragment;
import com.dratevio.aiqima.fragment.MineFragment;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;
import com.dratevio.aiqima.myview.ShareDialog;
import com.ly.lema.DetailsJsBridge;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class GroupRidesTest extends LemaTestBase {

	@After
	public void clearShares() {
		WXAPIFactory.lastRequest = null;
		// With this flag false, a Weibo share shows the not-installed toast; a test must set it
		// true to get a real request.
		WeiboShareSDK.weiboAppSupportAPI = false;
		WeiboShareSDK.lastRequest = null;
		com.tencent.tauth.c.lastBundle = null;
	}

	/** Home → 骑行约伴; waits for the three rides of the stand-in. */
	static RiderGroupActivity rides() {
		MainActivity main = open(MainActivity.class, null);
		((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).createView.findViewById(R.id.ll_rider_group).performClick();
		RiderGroupActivity rides = next(main, RiderGroupActivity.class);
		// The wait is for all three rides, not just a non-null list, so row positions 0 to 2 exist
		// before any test uses them.
		waitFor(() -> rides.groupList != null && rides.groupList.size() == 3);
		return rides;
	}

	static RiderActDetailsActivity details(RiderGroupActivity rides, int position) {
		ListView list = (ListView) rides.findViewById(R.id.lv_rider_group);
		// The click passes the adapter's own row view, with position and id both equal to the
		// index.
		list.performItemClick(rides.groupAdapter.getView(position, null, list), position, position);
		return next(rides, RiderActDetailsActivity.class);
	}

	/** 立即报名 (logged in) → order form on its defaults (保险 unticked, rider names hidden), agree → pay dialog → 确定. */
	static void join(RiderActDetailsActivity details) {
		details.findViewById(R.id.btn_join_now).performClick();
		HorseOrderSubmitActivity submit = next(details, HorseOrderSubmitActivity.class);
		// The riderorder action identifies the ride variant of the order form.
		assertEquals("com.dratevio.aiqima.activity.intent.riderorder", submit.getIntent().getAction());
		((CheckBox) submit.findViewById(R.id.cb_assert)).setChecked(true);
		submit.findViewById(R.id.btn_pay).performClick();
		next(submit, SelectPayMethodDialog.class).findViewById(R.id.btn_ok).performClick();
	}

	/** Picks a channel in the share chooser and hands its answer back to the details screen. */
	static void share(RiderActDetailsActivity details, int channel) {
		details.findViewById(R.id.right_tv).performClick();
		Intent chooser = shadowOf(details).getNextStartedActivity();
		ShareDialog dialog = open(ShareDialog.class, chooser);
		dialog.findViewById(channel).performClick();
		// The chooser's result code and intent go back to the details screen; the SDK requests
		// asserted after share() are read only once this has happened.
		shadowOf(details).receiveResult(chooser, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
	}

	@Test
	public void rideFromListToDetailsMapShareAndJoinLeavesAnUnpaidOrder() {
		RiderGroupActivity rides = rides();
		View row = rides.groupAdapter.getView(0, null, (ListView) rides.findViewById(R.id.lv_rider_group));
		String day = LocalDate.now().plusDays(3).toString();
		assertEquals("周末西丽约骑", text(row, R.id.tv_act_name));
		assertEquals("南山区西丽湖路88号", text(row, R.id.tv_act_address));
		assertEquals("￥150", text(row, R.id.tv_act_price));
		// The distance after the tab varies, so only its digits and the km suffix are matched.
		assertTrue(text(row, R.id.tv_date_and_des).matches(day + " 09:00:00\t\\d+km"));
		assertEquals("3/20人", text(row, R.id.tv_number));

		RiderActDetailsActivity details = details(rides, 0);
		View d = details.getWindow().getDecorView();
		assertEquals("3/20人", text(d, R.id.tv_count));
		assertEquals("西丽马术俱乐部", text(d, R.id.tv_club_name));
		assertEquals("￥150", text(d, R.id.tv_act_price));
		assertEquals("黄经理", text(d, R.id.tv_act_people));
		assertEquals("0755-26000001", text(d, R.id.tv_telephone));
		assertEquals(LocalDate.now().plusDays(2) + " 20:00:00", text(d, R.id.tv_deadline));
		Matcher left = Pattern.compile("报名时间还剩：(\\d+)天(\\d+)小时(\\d+)分钟(\\d+)秒").matcher(text(d, R.id.temai_timeTextView));
		assertTrue(left.matches());
		// The countdown is turned into seconds as ((days×24+hours)×60+minutes)×60+seconds. For
		// example, 1天2小时3分钟4秒 gives ((24+2)×60+3)×60+4 = 93784. The result must lie within 60 s of
		// the real time left until the deadline.
		long shown = ((Long.parseLong(left.group(1)) * 24 + Long.parseLong(left.group(2))) * 60 + Long.parseLong(left.group(3))) * 60
				+ Long.parseLong(left.group(4));
		assertEquals(Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(2).atTime(20, 0)).getSeconds(), shown, 60);
		assertEquals(2, ((android.view.ViewGroup) d.findViewById(R.id.dots_ll)).getChildCount());
		WebView web = (WebView) d.findViewById(R.id.activity_web_view);
		// The description is a local asset page, which gets the ride's HTML through the "details"
		// JavaScript interface.
		assertEquals("file:///android_asset/www/aiqimaH5.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(((DetailsJsBridge) shadowOf(web).getJavascriptInterface("details")).getDetails().contains("<h3>周末西丽约骑</h3>"));

		d.findViewById(R.id.ll_address).performClick();
		LatLng pin = next(details, MapSingleClubActivity.class).aMap.getMarkers().get(0).getPosition();
		// The pin sits at the club's coordinates, the same point LessonsJobsTest reads from the
		// coach's club.
		assertEquals(22.586, pin.latitude, 1e-9);
		assertEquals(113.962, pin.longitude, 1e-9);

		share(details, R.id.ll_wechat);
		SendMessageToWX.Req wx = (SendMessageToWX.Req) WXAPIFactory.lastRequest;
		// ll_wechat shares to the timeline scene, while ll_wx shares to a chat session.
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, wx.scene);
		assertEquals("周末西丽约骑", wx.message.title);
		// id=1 is the ride's id, the same value later sent as thing_id.
		assertTrue(((WXWebpageObject) wx.message.mediaObject).webpageUrl.endsWith("/app/group_play?id=1"));

		// Without a login, the join button opens LoginActivity. join() then repeats the tap once
		// logged in.
		d.findViewById(R.id.btn_join_now).performClick();
		next(details, LoginActivity.class);
		logIn("13800000000", "123456");
		join(details);
		waitFor(() -> WXAPIFactory.lastRequest instanceof PayReq);
		Map<String, String> order = LemaServer.lastRequest("/api/req_order");
		assertEquals("1", order.get("thing_id"));
		// Ride orders are sent with order_type 4, while course orders use 2.
		assertEquals("4", order.get("order_type"));

		MainActivity main = open(MainActivity.class, null);
		main.findViewById(R.id.rb_mine).performClick();
		((MineFragment) main.getSupportFragmentManager().getFragments().get(2)).createView.findViewById(R.id.activity_order).performClick();
		RiderGroupOrderActivity orders = next(main, RiderGroupOrderActivity.class);
		waitFor(() -> orders.orders != null && orders.orders.size() == 1);
		View o = orders.adapter.getView(0, null, (ListView) orders.findViewById(R.id.lv_rider_order));
		assertEquals("未付款", text(o, R.id.tv_payed_or_not));
		assertEquals("活动名称：周末西丽约骑", text(o, R.id.tv_act_name));
		assertEquals(3, rides.groupList.size()); // the order list's broadcast left the rides as they were
	}

	@Test
	public void shareChannelsCarryTheRideAndWeiboAnswersToast() {
		RiderActDetailsActivity details = details(rides(), 0);
		share(details, R.id.ll_wx);
		SendMessageToWX.Req wx = (SendMessageToWX.Req) WXAPIFactory.lastRequest;
		assertEquals(SendMessageToWX.Req.WXSceneSession, wx.scene);

		share(details, R.id.ll_qq);
		assertEquals("周末西丽约骑", com.tencent.tauth.c.lastBundle.getString("title"));
		assertTrue(com.tencent.tauth.c.lastBundle.getString("targetUrl").endsWith("/app/group_play?id=1"));

		share(details, R.id.ll_sina);
		// The toast appears because weiboAppSupportAPI is still false after clearShares.
		assertEquals("未安装新浪微博或者微博版本不支持", ShadowToast.getTextOfLatestToast());
		WeiboShareSDK.weiboAppSupportAPI = true;
		share(details, R.id.ll_sina);
		SendMessageToWeiboRequest wb = (SendMessageToWeiboRequest) WeiboShareSDK.lastRequest;
		assertEquals("周末西丽约骑", wb.message.mediaObject.title);
		assertTrue(wb.message.mediaObject.actionUrl.endsWith("/app/group_play?id=1"));

		String[] toasts = { "分享成功", "取消分享", "分享失败Error Message: 网络错误" };
		// Codes 0, 1 and 2 give the success, cancel and failure toasts. Only the failure toast
		// adds errMsg after "Error Message: ".
		for (int code = 0; code < 3; code++) {
			BaseResponse answer = new BaseResponse();
			answer.errCode = code;
			answer.errMsg = "网络错误";
			details.onResponse(answer);
			assertEquals(toasts[code], ShadowToast.getTextOfLatestToast());
		}
	}

	/** A closed ride counts down no further than zero. */
	@Test
	public void closedRideShowsZero() {
		// The ride at position 2 has already closed for sign-up.
		RiderActDetailsActivity closed = details(rides(), 2);
		TextView countdown = (TextView) closed.findViewById(R.id.temai_timeTextView);
		assertEquals("报名时间还剩：0天0小时0分钟0秒", countdown.getText().toString());
		// Three seconds of looper time would advance a running countdown, yet the text stays at
		// zero.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals("报名时间还剩：0天0小时0分钟0秒", countdown.getText().toString());
	}

	/** The other rider-order form, started with a ride as the old parser reads it from the stand-in. */
	@Test
	public void fillRiderOrderTakesCountNamesAndSessionTelThenOrdersUnpaid() throws Exception {
		logIn("13800000000", "123456");
		// The ride list is fetched straight from the server named by lema.server. RiderGroupParser
		// then builds the RiderGroupEntity that the form reads from "mRiderGroup".
		String list = new String(new URL(System.getProperty("lema.server") + "/api/query_group_play_list").openStream().readAllBytes(), "UTF-8");
		RiderGroupEntity ride = RiderGroupParser.parser(new JSONObject(list)).get(0);
		FillRiderOrderActivity form = Robolectric.buildActivity(FillRiderOrderActivity.class,
				new Intent().putExtra("mRiderGroup", ride)).setup().get();
		View f = form.getWindow().getDecorView();
		// The phone field starts out holding the logged-in number.
		assertEquals("13800000000", text(f, R.id.et_tel));
		f.findViewById(R.id.tv_add).performClick();
		f.findViewById(R.id.tv_add).performClick();
		f.findViewById(R.id.tv_reduce).performClick();
		// From a count of 1, two adds and one reduce leave 2, so the total is 2 × ￥150 = ￥300.
		assertEquals("￥300", text(f, R.id.tv_totle_price));
		((TextView) f.findViewById(R.id.tv_rider_names)).setText("李明 王芳");
		f.findViewById(R.id.btn_pay).performClick();
		// This form offers the pay methods in a PopupWindow instead of SelectPayMethodDialog.
		PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		pay.getContentView().findViewById(R.id.btn_ok).performClick();
		waitFor(() -> WXAPIFactory.lastRequest instanceof PayReq);
		Map<String, String> order = LemaServer.lastRequest("/api/req_order");
		// The request carries the ride id, the count, the space-separated rider names, the phone
		// and order type 4.
		assertEquals("1 2 李明 王芳 13800000000 4", String.join(" ", order.get("thing_id"), order.get("count"), order.get("player"),
				order.get("player_tel"), order.get("order_type")));

		RiderGroupOrderActivity orders = open(RiderGroupOrderActivity.class, null);
		waitFor(() -> orders.orders != null && orders.orders.size() == 1);
		assertEquals("未付款", text(orders.adapter.getView(0, null, (ListView) orders.findViewById(R.id.lv_rider_order)), R.id.tv_payed_or_not));
	}
}
