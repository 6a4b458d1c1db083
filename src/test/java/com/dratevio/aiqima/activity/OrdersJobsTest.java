/*
 * Covers the order lists, cancelling, continuing payment, the pay popup and the account screens,
 * against the LemaServer endpoints. Orders are created through order(), which calls /api/req_order
 * after logIn and blocks until an order id comes back; LemaServer.markPaid turns some of them
 * paid. The list screens are then opened and polled through rows until their adapters hold the
 * expected counts. WXAPIFactory.lastRequest records the WeChat pay request, and it is cleared
 * before each test so any request a test sees was made by that test.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dratevio.aiqima.Entity.RiderGroupEntity;
import com.dratevio.aiqima.fragment.MineFragment;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: order lists, cancel, go-on pay, pay (both paths), account and coupons. */
public class OrdersJobsTest extends LemaTestBase {

	@Before
	public void noPayYet() {
		WXAPIFactory.lastRequest = null;
	}

	/** Creates an unpaid order of the session user through the app's shared client. */
	private static long order(Context c, String query) {
		// A one-element array lets the anonymous handler write the id out; the wait holds until a
		// non-zero id arrives, so a response without data.order_id never ends it.
		long[] id = { 0 };
		HttpClientHolder.getHttpClient(c).get("http://api.example:8000/api/req_order?" + query, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int status, Header[] headers, JSONObject r) {
				id[0] = r.optJSONObject("data").optLong("order_id");
			}
		});
		waitFor(() -> id[0] != 0);
		return id[0];
	}

	/**
	 * Returns −1 while no adapter is set, so that a not-yet-loaded list is not mistaken for an
	 * empty one.
	 */
	private static int rows(Activity a, int list) {
		ListAdapter ad = ((ListView) a.findViewById(list)).getAdapter();
		return ad == null ? -1 : ad.getCount();
	}

	private static View row(Activity a, int list, int i) {
		ListView lv = (ListView) a.findViewById(list);
		return lv.getAdapter().getView(i, null, lv);
	}

	@Test
	public void mineTabOpensTheFourOrderListsNewestFirst() throws Exception {
		LoginActivity login = logIn("13800000000", "123456");
		// Two group-ride orders (type 4), one mall order (type 3, address 1) and one course order
		// (type 2); the club and mall lists also hold orders the server already has.
		long ride1 = order(login, "thing_id=1&order_type=4&count=2"), ride2 = order(login, "thing_id=1&order_type=4&count=1");
		long mall = order(login, "thing_id=2&order_type=3&count=2&pa_id=1");
		long course = order(login, "thing_id=1&order_type=2");
		MainActivity main = open(MainActivity.class, null);
		MineFragment mine = mineTab(main);
		int[] tiles = { R.id.club_order, R.id.activity_order, R.id.harness_order, R.id.course_order };
		int[] lists = { R.id.lv_horse_order, R.id.lv_rider_order, R.id.lv_mall_order, R.id.lv_course_order };
		int[] counts = { 1, 2, 2, 1 };
		Class<?>[] types = { HorseOrderListActivity.class, RiderGroupOrderActivity.class, MallOrderActivity.class, CourseOrderListActivity.class };
		Activity[] screens = new Activity[4];
		// all four stay open: each load's broadcast also reaches the lists opened before it
		for (int i = 0; i < 4; i++) {
			mine.createView.findViewById(tiles[i]).performClick();
			Activity s = screens[i] = next(main, types[i].asSubclass(Activity.class));
			int list = lists[i], n = counts[i];
			waitFor(() -> rows(s, list) == n);
		}
		// After idle, every count is checked again: 1, 2, 2, 1.
		idle(300);
		for (int i = 0; i < 4; i++)
			assertEquals(counts[i], rows(screens[i], lists[i]));

		View r = row(screens[0], lists[0], 0);
		assertEquals("订单号：1511070000001", text(r, R.id.tv_order_id));
		assertEquals("已付款", text(r, R.id.tv_payed_or_not));
		assertEquals("消费码：83920175", text(r, R.id.tv_consumption_code));
		assertEquals("马术俱乐部：西丽马术俱乐部", text(r, R.id.tv_order_club));
		assertEquals("类型：体验骑乘+沙圈", text(r, R.id.tv_play_type));
		assertEquals("是否购买保险：是", text(r, R.id.tv_insurance));
		assertEquals("总价：￥420", text(r, R.id.tv_total_price));

		// Newest first: ride2, made after ride1, is row 0.
		assertEquals("订单号：" + ride2, text(row(screens[1], lists[1], 0), R.id.tv_order_id));
		r = row(screens[1], lists[1], 1);
		assertEquals("订单号：" + ride1, text(r, R.id.tv_order_id));
		assertEquals("未付款", text(r, R.id.tv_payed_or_not));
		assertEquals("活动名称：周末西丽约骑", text(r, R.id.tv_act_name));
		assertEquals("活动地点：南山区西丽湖路88号", text(r, R.id.tv_act_address));
		assertEquals("组织者：黄经理", text(r, R.id.tv_act_manager));
		assertEquals("电话：0755-26000001", text(r, R.id.tv_act_tel));
		assertEquals("人数：2人", text(r, R.id.tv_rider_count));
		assertEquals("总价：￥300", text(r, R.id.tv_total_price));

		r = row(screens[2], lists[2], 0);
		assertEquals("订单号：" + mall, text(r, R.id.tv_order_id));
		assertEquals("商品名称：马术头盔", text(r, R.id.tv_goods_name));
		assertEquals("商品规格：颜色-黑色、尺寸-M", text(r, R.id.tv_goods_size));
		// 808 equals 2 × 399 plus the 10 postage the mall tests show for this helmet.
		assertEquals("总价：￥808", text(r, R.id.tv_total_price));
		assertEquals("订单号：1511070000002", text(row(screens[2], lists[2], 1), R.id.tv_order_id));

		r = row(screens[3], lists[3], 0);
		assertEquals("订单号：" + course, text(r, R.id.tv_order_id));
		assertEquals("课程名称：马术入门课", text(r, R.id.tv_course_name));
		assertEquals("教练：王教练", text(r, R.id.tv_course_coach));
		// The course total is shown without the currency sign that the other lists use.
		assertEquals("总价：300", text(r, R.id.tv_total_price));
	}

	@Test
	public void courseRowRecycledFromAPaidOrderHidesTheCode() {
		LoginActivity login = logIn("13800000000", "123456");
		order(login, "thing_id=1&order_type=2");
		// The paid course order is the newer one, so it sits in row 0.
		LemaServer.markPaid(order(login, "thing_id=2&order_type=2"));
		CourseOrderListActivity list = open(CourseOrderListActivity.class, null);
		waitFor(() -> rows(list, R.id.lv_course_order) == 2);
		ListView lv = (ListView) list.findViewById(R.id.lv_course_order);
		View paid = lv.getAdapter().getView(0, null, lv);
		assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_consumption_code).getVisibility());
		// Row 0's view is passed as convertView for the unpaid row; the code line must be hidden
		// again rather than kept from the paid row.
		View unpaid = lv.getAdapter().getView(1, paid, lv);
		assertEquals("未付款", text(unpaid, R.id.tv_payed_or_not));
		assertEquals(View.GONE, unpaid.findViewById(R.id.tv_consumption_code).getVisibility());
	}

	@Test
	public void cancelDropsTheRowAndToastsOnlyWhenTheServerAgrees() {
		LoginActivity login = logIn("13800000000", "123456");
		long older = order(login, "thing_id=1&order_type=4&count=1"), newer = order(login, "thing_id=1&order_type=4&count=1");
		RiderGroupOrderActivity list = open(RiderGroupOrderActivity.class, null);
		waitFor(() -> rows(list, R.id.lv_rider_order) == 2);
		// Row 0 is the newer order; it is cancelled only after the confirm dialog's positive
		// button.
		row(list, R.id.lv_rider_order, 0).findViewById(R.id.tv_cancle_order).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定取消订单？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(String.valueOf(newer), LemaServer.lastRequest("/api/cancel_order").get("order_id"));
		assertEquals("4", LemaServer.lastRequest("/api/cancel_order").get("order_type"));
		// On success the list drops the row at once, leaving the older order.
		assertEquals(1, rows(list, R.id.lv_rider_order));

		// paid meanwhile: the stand-in refuses, so no success toast
		LemaServer.markPaid(older);
		// Resetting the toasts lets the count below see only toasts from this second attempt.
		ShadowToast.reset();
		row(list, R.id.lv_rider_order, 0).findViewById(R.id.tv_cancle_order).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The wait holds until the request names the older order; idle gives its refusal time to
		// be handled before checking that no toast appeared.
		waitFor(() -> String.valueOf(older).equals(LemaServer.lastRequest("/api/cancel_order").get("order_id")));
		idle(500);
		assertEquals(0, ShadowToast.shownToastCount());

		// A fresh list still shows the refused order, now paid.
		RiderGroupOrderActivity again = open(RiderGroupOrderActivity.class, null);
		waitFor(() -> rows(again, R.id.lv_rider_order) == 1);
		View r = row(again, R.id.lv_rider_order, 0);
		assertEquals("订单号：" + older, text(r, R.id.tv_order_id));
		assertEquals("已付款", text(r, R.id.tv_payed_or_not));
	}

	@Test
	public void goOnPayingAGroupRideOrderAsksPayInfoForType4() throws Exception {
		LoginActivity login = logIn("13800000000", "123456");
		long id = order(login, "thing_id=1&order_type=4&count=1");
		RiderGroupOrderActivity list = open(RiderGroupOrderActivity.class, null);
		waitFor(() -> rows(list, R.id.lv_rider_order) == 1);
		// Continuing payment opens the pay dialog with the goonpay action; OK closes it and asks
		// pay info for the existing order and type 4.
		row(list, R.id.lv_rider_order, 0).findViewById(R.id.tv_to_pay).performClick();
		SelectPayMethodDialog dialog = next(list, SelectPayMethodDialog.class);
		assertEquals("com.dratevio.aiqima.intent.goonpay", dialog.getIntent().getAction());
		dialog.findViewById(R.id.btn_ok).performClick();
		assertTrue(dialog.isFinishing());
		waitFor(() -> WXAPIFactory.lastRequest != null);
		Map<String, String> q = LemaServer.lastRequest("/api/get_order_pay_info");
		assertEquals(String.valueOf(id), q.get("order_id"));
		assertEquals("4", q.get("order_type"));
		// The WeChat request's prepay id is built from the order id.
		assertEquals("wx" + id, ((PayReq) WXAPIFactory.lastRequest).prepayId);
	}

	@Test
	public void paySelectPopupPaysByWeChatOrAlipayAndTheOrderStaysUnpaid() throws Exception {
		logIn("13800000000", "123456");
		RiderGroupEntity group = new RiderGroupEntity();
		group.setGp_id(1);
		group.setPrice(150);
		group.setTitle("周末西丽约骑");
		FillRiderOrderActivity form = open(FillRiderOrderActivity.class, new Intent().putExtra("mRiderGroup", group));
		((EditText) form.findViewById(R.id.tv_rider_names)).setText("李明");
		// The group price is 150; one add makes two riders, so the total is 2 × 150 = 300.
		form.findViewById(R.id.tv_add).performClick();
		assertEquals("￥300", text(form.getWindow().getDecorView(), R.id.tv_totle_price));
		form.findViewById(R.id.btn_pay).performClick();
		// The pay button shows a popup rather than an activity, so it is taken from the
		// application's latest PopupWindow.
		View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		pop.findViewById(R.id.pay_weixin).performClick();
		pop.findViewById(R.id.btn_ok).performClick();
		waitFor(() -> WXAPIFactory.lastRequest != null);
		Map<String, String> made = LemaServer.lastRequest("/api/req_order"), q = LemaServer.lastRequest("/api/get_order_pay_info");
		assertEquals("4", made.get("order_type"));
		assertEquals("2", made.get("count"));
		assertEquals("李明", made.get("player"));
		// WeChat sends pay_mode 1; the order request carries type 4, two riders and the entered
		// name.
		assertEquals("1", q.get("pay_mode"));
		assertEquals("wx" + q.get("order_id"), ((PayReq) WXAPIFactory.lastRequest).prepayId);

		// Alipay: AliPayTask pays with the order string of the pay info; the stand-in answers unpaid
		WXAPIFactory.lastRequest = null;
		ShadowToast.reset();
		form.findViewById(R.id.btn_pay).performClick();
		pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		pop.findViewById(R.id.pay_zhifubao).performClick();
		pop.findViewById(R.id.btn_ok).performClick();
		waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
		// Alipay sends pay_mode 2.
		assertEquals("2", LemaServer.lastRequest("/api/get_order_pay_info").get("pay_mode"));
		assertNull(WXAPIFactory.lastRequest);

		// closed by a tap outside it: the dimmed screen comes back
		form.findViewById(R.id.btn_pay).performClick();
		// Showing the popup dims the window to alpha 0.5; a touch outside closes it and brings
		// alpha back to 1.
		assertEquals(0.5f, form.getWindow().getAttributes().alpha, 0);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		assertFalse(popup.isShowing());
		assertEquals(1f, form.getWindow().getAttributes().alpha, 0);
	}

	@Test
	public void myAccountCountsCouponsListsThemAndBalanceIsNotOpen() throws Exception {
		logIn("13800000000", "123456");
		MainActivity main = open(MainActivity.class, null);
		mineTab(main).createView.findViewById(R.id.my_account).performClick();
		MyAccountActivity account = next(main, MyAccountActivity.class);
		// The coupon count arrives asynchronously, so its text is polled until it reads four.
		waitFor(() -> "4张可用".equals(text(account.getWindow().getDecorView(), R.id.me_tv_coupon_account)));

		account.findViewById(R.id.ll_ticket).performClick();
		MyCouponActivity coupons = next(account, MyCouponActivity.class);
		assertEquals(4, rows(coupons, R.id.lv_user_coupon));
		View r = row(coupons, R.id.lv_user_coupon, 0);
		assertEquals("20", text(r, R.id.tv_coupon_value));
		assertEquals("满100减20", text(r, R.id.tv_coupon_threshold));
		assertEquals("骑马优惠券", text(r, R.id.tv_coupon_name));
		assertEquals("有效期至：2099-12-31", text(r, R.id.tv_coupon_expiration));
		// In this list the coupon checkbox is not shown; only the picker used at checkout selects
		// coupons.
		assertTrue(r.findViewById(R.id.cb_coupon).getVisibility() != View.VISIBLE);
		coupons.findViewById(R.id.go_back).performClick();
		assertTrue(coupons.isFinishing());

		account.findViewById(R.id.ll_account_balance).performClick();
		MyBalanceActivity balance = next(account, MyBalanceActivity.class);
		int[] options = { R.id.tv_gold_20, R.id.tv_gold_50, R.id.tv_gold_100, R.id.tv_gold_200, R.id.tv_coupon_20,
				R.id.tv_coupon_50, R.id.tv_coupon_100, R.id.tv_coupon_200 };
		// Toasts are reset before each option, so each click must show its own not-open toast.
		for (int id : options) {
			ShadowToast.reset();
			balance.findViewById(id).performClick();
			assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
		}
		// Each back button finishes its own screen.
		balance.findViewById(R.id.go_back).performClick();
		assertTrue(balance.isFinishing());
		account.findViewById(R.id.go_back).performClick();
		assertTrue(account.isFinishing());
	}
}
