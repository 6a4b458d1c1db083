/*
 * Exercises the mall order form, the coupon picker and the shipping-address screens. fill starts
 * FillMallOrderActivity from the same extras the details screen sends. chooseAddress and
 * chooseCoupon walk the child screens and bring their outcome back to the form themselves, the
 * address through a pause and resume of the form and the coupon through receiveResult, because
 * Robolectric delivers neither on its own. Totals are checked before and after each step, then the
 * buy goes through the pay dialog into the requests the app sends and into the mall order list.
 * The address test adds, edits, deletes and picks addresses, reloading the list by pausing and
 * resuming its controller.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dratevio.aiqima.Entity.UserAddressEntity;
import com.dratevio.aiqima.adapter.UserAddressAdapter;
import com.dratevio.aiqima.model.Booking;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MallOrderAddressTest extends LemaTestBase {

	/**
	 * Returns the controller rather than the activity so that chooseAddress can pause and resume
	 * the form.
	 */
	private static ActivityController<FillMallOrderActivity> fill(String name, int price, int postFee, int count, String color, String size, int giId) {
		Booking goods = new Booking();
		goods.setGoodsName(name);
		goods.setGoodsPrice(price);
		goods.setPostFee(postFee);
		goods.setGoodsPic("/img/goods2.png");
		Intent intent = new Intent().putExtra("mGoods", goods).putExtra("count", count).putExtra("color", color)
				.putExtra("size", size).putExtra("gi_id", giId);
		return Robolectric.buildActivity(FillMallOrderActivity.class, intent).setup();
	}

	/** Picks the first address on the address screen the order form opens, then comes back to the form. */
	private static void chooseAddress(ActivityController<FillMallOrderActivity> form) {
		// The tapped address row finishes the list screen; pausing and resuming the form is how it
		// gets the chance to read the choice back.
		form.get().findViewById(R.id.ll_choose_address).performClick();
		ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class,
				shadowOf(form.get()).getNextStartedActivity()).setup().get();
		ListView lv = (ListView) list.findViewById(R.id.lv_address);
		waitFor(() -> lv.getAdapter().getCount() > 0);
		lv.performItemClick(null, 0, 0);
		assertTrue(list.isFinishing());
		form.pause().resume();
	}

	/** Picks the mall coupon on the coupon screen the order form opens. */
	private static void chooseCoupon(FillMallOrderActivity form) {
		form.findViewById(R.id.ll_coupon).performClick();
		Intent toCoupons = shadowOf(form).getNextStartedActivity();
		// use_range 3 is what the form sends when it opens the picker; a single coupon is expected
		// for it.
		assertEquals(3, toCoupons.getIntExtra("use_range", 0));
		UseCouponActivity coupons = open(UseCouponActivity.class, toCoupons);
		ListView lv = (ListView) coupons.findViewById(R.id.lv_user_coupon);
		waitFor(() -> lv.getAdapter().getCount() == 1);
		lv.performItemClick(null, 0, 0);
		coupons.findViewById(R.id.btn_use_coupon).performClick();
		// The picker's result code and data are fed back to the form by hand, as
		// startActivityForResult would deliver them.
		shadowOf(form).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
	}

	/** Order form → address, coupon, buy → pay dialog → the order in the mall order list, unpaid. */
	@Test
	public void fillMallOrderBuysTheSpecIntoTheOrderList() {
		// Form totals start with no address or coupon: 399 + 10 postage = 409.
		logIn("13800000000", "123456");
		ActivityController<FillMallOrderActivity> form = fill("马术头盔", 399, 10, 1, "白色", "M", 4);
		FillMallOrderActivity f = form.get();
		assertEquals("数量1件\t尺码M\t颜色白色", text(f, R.id.tv_choose_params));
		assertEquals("+￥10", text(f, R.id.tv_post_fee));
		assertEquals("￥409", text(f, R.id.tv_total_price));
		// Without an address the buy button only toasts and starts nothing, so no intent is
		// queued.
		f.findViewById(R.id.btn_buy_now).performClick();
		assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(f).getNextStartedActivity());

		chooseAddress(form);
		assertEquals("广东省深圳市南山区科技园南路1号", text(f, R.id.choosed_address));
		chooseCoupon(f);
		// With the 30 coupon applied the total is 409 − 30 = 379.
		assertEquals("已抵用￥30", text(f, R.id.tv_coupon_status));
		assertEquals("￥379", text(f, R.id.tv_total_price));

		f.findViewById(R.id.btn_buy_now).performClick();
		Intent toPay = shadowOf(f).getNextStartedActivity();
		assertEquals(SelectPayMethodDialog.class.getName(), toPay.getComponent().getClassName());
		// The pay dialog receives order type 3 and coupon id 104; its OK creates the order and
		// then asks for pay info, so once the pay-info request is seen, req_order has already been
		// recorded.
		assertEquals(3, toPay.getIntExtra("orderType", 0));
		assertEquals(104, toPay.getIntExtra("coupon_id", 0));
		SelectPayMethodDialog pay = open(SelectPayMethodDialog.class, toPay);
		pay.findViewById(R.id.btn_ok).performClick();
		waitFor(() -> LemaServer.lastRequest("/api/get_order_pay_info") != null);
		Map<String, String> req = LemaServer.lastRequest("/api/req_order");
		// thing_id is the spec id 4 passed to fill, and pa_id is the id of the address chosen
		// above.
		assertEquals("4", req.get("thing_id"));
		assertEquals("1", req.get("count"));
		assertEquals("1", req.get("pa_id"));

		MallOrderActivity orders = open(MallOrderActivity.class, null);
		ListView lv = (ListView) orders.findViewById(R.id.lv_mall_order);
		// Two orders are expected, with the one just made in row 0 as unpaid and carrying its
		// colour and size.
		waitFor(() -> lv.getAdapter().getCount() == 2);
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("未付款", ((TextView) row.findViewById(R.id.tv_payed_or_not)).getText().toString());
		assertEquals("商品规格：颜色-白色、尺寸-M", ((TextView) row.findViewById(R.id.tv_goods_size)).getText().toString());
	}

	/** A coupon below its threshold is refused and the total stays. */
	@Test
	public void couponBelowItsThresholdIsNotApplied() {
		logIn("13800000000", "123456");
		// An empty size is left out of the parameter line, which shows only count and colour.
		FillMallOrderActivity f = fill("马术手套", 89, 8, 1, "黑色", "", 7).get();
		assertEquals("数量1件\t颜色黑色", text(f, R.id.tv_choose_params));
		chooseCoupon(f);
		// 89 + 8 = 97 is below the coupon's 200 threshold, so the status shows the refusal and the
		// total stays 97.
		assertEquals("不满足使用条件：满200减30", text(f, R.id.tv_coupon_status));
		assertEquals("￥97", text(f, R.id.tv_total_price));
	}

	/** Address list: add (area through the region picker), edit (delete + insert), delete, tap to choose. */
	@Test
	public void shippingAddressesAddEditDeleteAndChoose() {
		logIn("13800000000", "123456");
		ActivityController<ShippingAddressActivity> ctl = Robolectric.buildActivity(ShippingAddressActivity.class).setup();
		ShippingAddressActivity list = ctl.get();
		waitFor(() -> list.addresses != null);
		ListView lv = (ListView) list.findViewById(R.id.lv_address);
		View row = lv.getAdapter().getView(0, null, lv);
		// The contact line joins name and phone with a tab; no address is marked chosen on first
		// load.
		assertEquals("李明\t 13800000000", ((TextView) row.findViewById(R.id.tv_contact_name)).getText().toString());
		assertFalse(((CheckBox) row.findViewById(R.id.iv_add_selected)).isChecked());

		list.findViewById(R.id.btn_add_address).performClick();
		Intent toAdd = shadowOf(list).getNextStartedActivity();
		AddUserAddressActivity add = open(AddUserAddressActivity.class, toAdd);
		// A new address has no delete button, and saving without an area is refused with a toast.
		assertEquals(View.GONE, add.findViewById(R.id.btn_delete).getVisibility());
		((EditText) add.findViewById(R.id.et_receiver_name)).setText("王芳");
		((EditText) add.findViewById(R.id.et_receiver_tel)).setText("13700000000");
		((EditText) add.findViewById(R.id.et_details_address)).setText("体育西路2号");
		add.findViewById(R.id.right_tv).performClick();
		assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
		add.findViewById(R.id.ll_select_city).performClick();
		Intent toRegion = shadowOf(add).getNextStartedActivity();
		SelectAddressActivity region = open(SelectAddressActivity.class, toRegion);
		((ListView) region.findViewById(R.id.lv_province)).performItemClick(null, 2, 2);
		((ListView) region.findViewById(R.id.lv_city)).performItemClick(null, 1, 1);
		((ListView) region.findViewById(R.id.lv_district)).performItemClick(null, 2, 2);
		region.findViewById(R.id.btn_confirm_address).performClick();
		shadowOf(add).receiveResult(toRegion, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
		assertEquals("广东省广州天河区", text(add, R.id.tv_receiver_area));
		// Saving sends the insert with the joined area and finishes the editor.
		add.findViewById(R.id.right_tv).performClick();
		waitFor(add::isFinishing);
		assertEquals("广东省广州天河区", LemaServer.lastRequest("/api/insert_post_address").get("area"));

		// Resuming the list reloads it, now with two addresses.
		ctl.pause().resume();
		waitFor(() -> list.addresses.size() == 2);
		// The edit button on row 1 opens the editor filled from that address, with delete now
		// shown.
		lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_add_edit).performClick();
		AddUserAddressActivity edit = next(list, AddUserAddressActivity.class);
		assertEquals("王芳", text(edit, R.id.et_receiver_name));
		assertEquals("13700000000", text(edit, R.id.et_receiver_tel));
		assertEquals("广东省广州天河区", text(edit, R.id.tv_receiver_area));
		assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_delete).getVisibility());
		((EditText) edit.findViewById(R.id.et_details_address)).setText("体育东路3号");
		// Saving an edit deletes the old address and inserts a new one. The pa_id check runs
		// before the list reloads, so list.addresses.get(1) is still the old entry.
		edit.findViewById(R.id.right_tv).performClick();
		waitFor(() -> edit.isFinishing() && LemaServer.lastRequest("/api/delete_post_address") != null);
		assertEquals(String.valueOf(list.addresses.get(1).getPaId()), LemaServer.lastRequest("/api/delete_post_address").get("pa_id"));
		idle(200);
		ctl.pause().resume();
		// The reload is polled until the edited detail text appears at index 1.
		waitFor(() -> list.addresses.size() == 2 && "体育东路3号".equals(list.addresses.get(1).getAddress()));

		lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_add_edit).performClick();
		AddUserAddressActivity del = next(list, AddUserAddressActivity.class);
		// Delete finishes the editor at once; the wait holds until the delete request names the
		// current second address, and the reload leaves one.
		del.findViewById(R.id.btn_delete).performClick();
		assertTrue(del.isFinishing());
		waitFor(() -> LemaServer.lastRequest("/api/delete_post_address").get("pa_id").equals(String.valueOf(list.addresses.get(1).getPaId())));
		idle(200);
		ctl.pause().resume();
		waitFor(() -> list.addresses.size() == 1);

		// Tapping a row chooses that address and finishes the list; a list opened again shows its
		// checkbox checked.
		lv.performItemClick(null, 0, 0);
		assertTrue(list.isFinishing());
		ShippingAddressActivity again = open(ShippingAddressActivity.class, null);
		waitFor(() -> again.addresses != null);
		ListView lv2 = (ListView) again.findViewById(R.id.lv_address);
		assertTrue(((CheckBox) lv2.getAdapter().getView(0, null, lv2).findViewById(R.id.iv_add_selected)).isChecked());
	}

	/** The other address list (UserAddressAdapter) opens the editor filled with its row's address too. */
	@Test
	public void userAddressAdapterEditOpensTheFilledEditor() {
		// A plain Activity is enough to host the adapter's row and start the editor from it.
		Activity host = open(Activity.class, null);
		UserAddressEntity e = new UserAddressEntity("科技园南路1号", "广东省深圳市南山区", 1, "李明", "13800000000", "13800000000");
		UserAddressAdapter adapter = new UserAddressAdapter(new ArrayList<>(List.of(e)), host);
		adapter.getView(0, null, null).findViewById(R.id.tv_add_edit).performClick();
		AddUserAddressActivity edit = next(host, AddUserAddressActivity.class);
		assertEquals("李明", text(edit, R.id.et_receiver_name));
		assertEquals("广东省深圳市南山区", text(edit, R.id.tv_receiver_area));
		assertEquals("科技园南路1号", text(edit, R.id.et_details_address));
		assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_delete).getVisibility());
	}
}
