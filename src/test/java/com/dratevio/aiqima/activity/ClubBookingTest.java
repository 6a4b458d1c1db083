/*
 * Booking tests run on the session list of the Xili club, loaded through ClubDetailsTest.open. The
 * long test follows a booking from the login redirect through the order form. The form's total
 * follows count, insurance and coupon. It checks the disclaimer and insurance screens, the rider
 * and coupon choosers returned for result, the checks made on pay, and finally the requests sent
 * and the unpaid order in the list. Another test checks that a full session gives a toast instead
 * of the order screen. The rider test covers the checks made when adding a rider, editing and
 * deleting riders, and the list handed back once a rider is ticked. Each rider list is read after
 * a pause and resume, which makes the screen load it again.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.dratevio.aiqima.model.Stats;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class ClubBookingTest extends ClubTestBase {

	private static ListView sessionsOfXili() {
		// open waits for club info, horses and weather, so the list is filled when it returns.
		ClubDetailsActivity d = ClubDetailsTest.open("西丽马术俱乐部").get();
		return (ListView) d.findViewById(R.id.lv_horse_details);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	@Test
	public void bookAfterLoginWithRiderInsuranceAndCouponLeavesAnUnpaidHorseOrder() {
		ListView sessions = sessionsOfXili();
		// The list's context is the details activity, and that is where the starts it causes are
		// recorded.
		Activity d = (Activity) sessions.getContext();
		// Without a session, tapping a session starts login instead of the order form.
		sessions.performItemClick(null, 0, 0);
		assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
		logIn("13800000000", "123456");
		sessions.performItemClick(null, 0, 0);
		Intent toOrder = shadowOf(d).getNextStartedActivity();
		assertEquals("com.dratevio.aiqima.activity.intent.horseorder", toOrder.getAction());
		// The session's id is kept to match thing_id in the order request.
		int hsId = ((Stats) toOrder.getSerializableExtra("mHorse")).getHsId();
		HorseOrderSubmitActivity o = open(HorseOrderSubmitActivity.class, toOrder);
		assertEquals("西丽马术俱乐部 13800000000", text(o, R.id.tv_club_name) + " " + text(o, R.id.et_tel));
		// The insurance price arrives asynchronously; until it reads 10 the labels may hold older
		// values.
		waitFor(() -> o.insurancePrice == 10);
		// One rider at ￥200 with no insurance gives ￥200.
		assertEquals("￥10/人） ￥200", text(o, R.id.tv_insurance_price) + " " + text(o, R.id.tv_total_price));
		assertFalse(((CheckBox) o.findViewById(R.id.cb_safe)).isChecked());
		click(o, R.id.cb_safe);
		click(o, R.id.tv_add);
		// With insurance ticked and the count raised to 2, the total is 2 × (200 + 10) = 420.
		assertEquals("2 ￥420", text(o, R.id.tv_count) + " " + text(o, R.id.tv_total_price));

		String[] texts = { "骑乘前请听从教练指导，佩戴头盔。因不听指导造成的损伤，俱乐部不承担责任。", "骑马意外险：每人10元，保额10万元，保障骑乘当日。" };
		int[] buttons = { R.id.btn_disclaimer, R.id.btn_insueance_details };
		for (int i = 0; i < 2; i++) {
			click(o, buttons[i]);
			// The first pass opens the disclaimer, the second the insurance details; each loads
			// its text asynchronously.
			ShowInsuranceOrDisclaimer s = next(o, ShowInsuranceOrDisclaimer.class);
			waitFor(() -> s.content != null);
			assertEquals(texts[i], text(s, R.id.tv_insurance));
		}

		click(o, R.id.btn_pay);
		// Pay is refused while no rider is chosen.
		assertEquals("请选择骑马人信息", ShadowToast.getTextOfLatestToast());
		click(o, R.id.btn_add_name);
		IntentForResult toNone = shadowOf(o).getNextStartedActivityForResult();
		ChooseNamesActivity none = open(ChooseNamesActivity.class, toNone.intent);
		// The stub account has a single rider.
		waitFor(() -> none.riders != null && none.riders.size() == 1);
		((ListView) none.findViewById(R.id.lv_rider_names)).performItemClick(null, 0, 0);
		((ListView) none.findViewById(R.id.lv_rider_names)).performItemClick(null, 0, 0); // ticked, then unticked
		click(none, R.id.go_back);
		// The chooser's result goes back to o together with the request that started it.
		back(o, toNone, none);
		// Leaving with nothing ticked empties the names and sets the count to 0, even though it
		// was 2 before.
		assertEquals(" 0", text(o, R.id.tv_rider_names) + " " + text(o, R.id.tv_count));
		click(o, R.id.btn_add_name);
		IntentForResult toNames = shadowOf(o).getNextStartedActivityForResult();
		ChooseNamesActivity names = open(ChooseNamesActivity.class, toNames.intent);
		waitFor(() -> names.riders != null && names.riders.size() == 1);
		((ListView) names.findViewById(R.id.lv_rider_names)).performItemClick(null, 0, 0);
		click(names, R.id.right_tv);
		back(o, toNames, names);
		// With one rider ticked the count follows the number of riders, becoming 1.
		assertEquals("李明 1", text(o, R.id.tv_rider_names) + " " + text(o, R.id.tv_count));

		click(o, R.id.ll_coupon);
		IntentForResult toCoupon = shadowOf(o).getNextStartedActivityForResult();
		// The form asks for coupons with use_range 1.
		assertEquals(1, toCoupon.intent.getIntExtra("use_range", 0));
		UseCouponActivity coupons = open(UseCouponActivity.class, toCoupon.intent);
		waitFor(() -> coupons.coupons.size() == 2);
		// Coupons can come back in either order, so the index of coupon 101 is looked up; that is
		// the id later sent to the server.
		int first = coupons.coupons.get(0).getCouponId() == 101 ? 0 : 1;
		((ListView) coupons.findViewById(R.id.lv_user_coupon)).performItemClick(null, first, first);
		click(coupons, R.id.btn_use_coupon);
		back(o, toCoupon, coupons);
		// One insured rider less the ￥20 coupon: 1 × (200 + 10) − 20 = 190.
		assertEquals("已抵用￥20 ￥190", text(o, R.id.tv_coupon_status) + " " + text(o, R.id.tv_total_price));

		click(o, R.id.tv_add);
		// A count of 2 with one insured rider fails the insurance check. Lowering it back to 1
		// reaches the next check, the agreement box.
		click(o, R.id.btn_pay);
		assertEquals("骑马人数与购买保险人数不一致", ShadowToast.getTextOfLatestToast());
		click(o, R.id.tv_reduce);
		click(o, R.id.btn_pay);
		assertEquals("请确认已阅读并同意支付须知", ShadowToast.getTextOfLatestToast());
		((CheckBox) o.findViewById(R.id.cb_assert)).setChecked(true);
		click(o, R.id.btn_pay);
		click(next(o, SelectPayMethodDialog.class), R.id.btn_ok);
		// The wait ends once the pay-info request, which carries the chosen coupon, has been sent.
		waitFor(() -> LemaServer.lastRequest("/api/get_order_pay_info") != null);
		Map<String, String> order = LemaServer.lastRequest("/api/req_order");
		// The order holds the session id, order type 1, one rider with phone and id number, and
		// insurance 1 because the box was ticked.
		assertEquals(hsId + " 1 1 李明 13800000000 1 440301199001011234", order.get("thing_id") + " " + order.get("order_type") + " "
				+ order.get("count") + " " + order.get("player") + " " + order.get("player_tel") + " " + order.get("insurance") + " "
				+ order.get("player_id_number"));
		assertEquals("101", LemaServer.lastRequest("/api/get_order_pay_info").get("coupon_id"));

		HorseOrderListActivity list = open(HorseOrderListActivity.class, null);
		waitFor(() -> list.orderAdapter != null);
		// Row 0 must be the new order: same order id as the pay-info request, still unpaid.
		View newest = list.orderAdapter.getView(0, null, list.orderListView);
		assertEquals("订单号：" + LemaServer.lastRequest("/api/get_order_pay_info").get("order_id") + " 未付款",
				text(newest, R.id.tv_order_id) + " " + text(newest, R.id.tv_payed_or_not));
	}

	@Test
	public void aFullSessionGetsItsToastInsteadOfTheOrderScreen() {
		logIn("13800000000", "123456");
		ListView sessions = sessionsOfXili();
		// Row 1 of the stub's sessions has no horses left.
		sessions.performItemClick(null, 1, 1);
		assertEquals("无剩余马匹可预定，请另选马匹", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf((Activity) sessions.getContext()).getNextStartedActivity());
	}

	@Test
	public void ridersNeedATickAndAreAddedCheckedEditedAndDeleted() {
		logIn("13800000000", "123456");
		// Only create has run, so the riders are not loaded yet when right_tv is tapped.
		ActivityController<ChooseNamesActivity> c = Robolectric.buildActivity(ChooseNamesActivity.class).create();
		ChooseNamesActivity names = c.get();
		click(names, R.id.right_tv); // before the riders are loaded
		assertEquals("请选择骑马人", ShadowToast.getTextOfLatestToast());
		// Once loaded, nothing is ticked yet, so confirming must still be refused and the screen
		// must stay open.
		c.start().resume().visible();
		waitFor(() -> names.riders != null);
		ShadowToast.reset();
		click(names, R.id.right_tv);
		assertEquals("请选择骑马人", ShadowToast.getTextOfLatestToast());
		assertFalse(names.isFinishing());

		click(names, R.id.ll_add_names);
		AddRiderInfoActivity add = next(names, AddRiderInfoActivity.class);
		// The three inputs are blank fields, a 17-character id and an 18-character id. Only the
		// last one passes the checks.
		String[][] inputs = { { "", "" }, { "王芳", "44030119920202234" }, { "王芳", "440301199202022345" } };
		String[] toasts = { "请填写姓名", "请填写有效身份证" };
		for (int i = 0; i < 3; i++) {
			((EditText) add.findViewById(R.id.et_rider_name)).setText(inputs[i][0]);
			((EditText) add.findViewById(R.id.et_rider_id)).setText(inputs[i][1]);
			click(add, R.id.right_tv);
			// The third input raises no toast and is sent as insert_player_info.
			if (i < 2)
				assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		waitFor(() -> LemaServer.lastRequest("/api/insert_player_info") != null);
		assertEquals("王芳 2", riders(c));

		// The row view is built straight from the adapter, so its edit button can be clicked
		// without any layout pass.
		View edit = names.adapter.getView(1, null, null).findViewById(R.id.btn_edit);
		edit.performClick();
		AddRiderInfoActivity change = next(names, AddRiderInfoActivity.class);
		assertEquals("王芳 440301199202022345", text(change, R.id.et_rider_name) + " " + text(change, R.id.et_rider_id));
		((EditText) change.findViewById(R.id.et_rider_name)).setText("王小芳");
		click(change, R.id.right_tv);
		waitFor(() -> LemaServer.lastRequest("/api/delete_player_info") != null);
		// An edit removes the old entry (player 2). The next delete names player 3, so the edited
		// rider is saved under a new id.
		assertEquals("2", LemaServer.lastRequest("/api/delete_player_info").get("player_id"));
		assertEquals("王小芳 2", riders(c));

		names.adapter.getView(1, null, null).findViewById(R.id.btn_edit).performClick();
		click(next(names, AddRiderInfoActivity.class), R.id.btn_delete);
		waitFor(() -> "3".equals(LemaServer.lastRequest("/api/delete_player_info").get("player_id")));
		// After the delete only the first rider, 李明, is left.
		assertEquals("李明 1", riders(c));

		((ListView) names.findViewById(R.id.lv_rider_names)).performItemClick(null, 0, 0);
		assertTrue(names.riders.get(0).isChecked());
		click(names, R.id.right_tv);
		assertTrue(names.isFinishing());
		// The result hands back the same rider list, with the ticked rider in it.
		assertEquals(names.riders, shadowOf(names).getResultIntent().getSerializableExtra("mRiderInfoList"));
	}

	/** Back on the rider list (onResume reloads it): the last rider's name and the count. */
	private static String riders(ActivityController<ChooseNamesActivity> c) {
		// riders lets pending work settle, then pauses and resumes the screen. It waits for a
		// different list object, compared by reference, because the reload replaces the list.
		idle(200);
		List<?> old = c.get().riders;
		c.pause().resume();
		waitFor(() -> c.get().riders != old);
		List<com.dratevio.aiqima.model.Option> r = c.get().riders;
		return r.get(r.size() - 1).getPlayerName() + " " + r.size();
	}
}
