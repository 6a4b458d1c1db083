/*
 * Runs each riding-lesson job from the app's own entry points. These are the lessons home with its
 * city picker, the coach and school lists, coach and course details, and the beginner page. Buying
 * a course must leave an unpaid course order. The city travels three ways: it is saved under
 * "city" in SharedPrefsUtil, passed as the "city" extra to the coach and school lists, and sent as
 * the city parameter that the test reads back from LemaServer.lastRequest. Screens are linked with
 * click(), whose returned intent open() launches, and logIn must come before any buy button gets
 * past LoginActivity.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dratevio.aiqima.Entity.CoachObject;
import com.dratevio.aiqima.model.Booking;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.model.Coach;
import com.dratevio.aiqima.model.HorseRecord;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;
import com.dratevio.aiqima.util.SharedPrefsUtil;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The riding-lesson jobs, each from its start in the app against the server stand-in. */
public class LessonsJobsTest extends LemaTestBase {

	/**
	 * Returns the intent the tap started, or null when the tap started nothing.
	 */
	static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Items are compared with equals, so the adapter must hold the names as strings. If nothing
	 * matches, nothing is clicked; if several match, each one is clicked.
	 */
	static void pick(ListView list, String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (name.equals(list.getAdapter().getItem(i)))
				list.performItemClick(null, i, i);
	}

	/** SharedPrefsUtil keeps its preferences in a static field, so the saved city outlives a test. */
	@Before
	public void savedCityShenzhen() {
		SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "city", "深圳");
	}

	private HorseStudyActivity horseStudy() {
		HorseStudyActivity h = open(HorseStudyActivity.class, null);
		// A non-null courses field marks that the hot-lesson request has answered.
		waitFor(() -> h.courses != null);
		return h;
	}

	@Test
	public void lessonsHomePicksCityAndOpensCoursesCoachesSchools() {
		HorseStudyActivity h = horseStudy();
		// The first request uses the city saved in preferences before the test.
		assertEquals("深圳", LemaServer.lastRequest("/api/query_hot_lession").get("city"));
		assertEquals("马术入门课", text(h, R.id.tv_course_name1));
		assertEquals("南山区西丽湖路88号", text(h, R.id.tv_course_address1));
		assertEquals("￥300", text(h, R.id.tv_course_price1));
		assertEquals(2, h.courseAdapter.getCount());

		// city picker: 广东省 → 广州, back through the province list
		Intent toProvince = click(h, R.id.right_pnl);
		ProvinceListActivity province = open(ProvinceListActivity.class, toProvince);
		pick((ListView) province.findViewById(R.id.listview_province), "广东省");
		Intent toCity = shadowOf(province).getNextStartedActivity();
		cityList cities = open(cityList.class, toCity);
		pick(cities.listView, "广州");
		// Results go back innermost first, both with RESULT_OK: from the city list to the province
		// list, then from the province list to the lessons home.
		shadowOf(province).receiveResult(toCity, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
		shadowOf(h).receiveResult(toProvince, Activity.RESULT_OK, shadowOf(province).getResultIntent());
		// Waiting for the 广州 course name means the reload for the new city has finished.
		waitFor(() -> "广州入门课".equals(text(h, R.id.tv_course_name1)));
		assertEquals("广州", text(h, R.id.right_tv));
		// 广州 has a single course, so the second slot is hidden without giving up its space and the
		// list below is empty.
		assertEquals(View.INVISIBLE, h.findViewById(R.id.ll_course2).getVisibility());
		assertEquals(0, h.courseAdapter.getCount());

		assertEquals(8, ((HorseRecord) click(h, R.id.ll_course1).getSerializableExtra("mCourse")).getCourseId());
		// The coach and school buttons pass the newly picked city, not the one set before the
		// test.
		assertEquals("广州", click(h, R.id.btn_coach).getStringExtra("city"));
		assertEquals("广州", click(h, R.id.btn_school).getStringExtra("city"));
		PublicCourseListActivity pub = open(PublicCourseListActivity.class, click(h, R.id.btn_public_course));
		waitFor(() -> pub.courseAdapter.getCount() == 1);

		// the next launch starts with the saved city
		HorseStudyActivity again = horseStudy();
		assertEquals("广州", LemaServer.lastRequest("/api/query_hot_lession").get("city"));
		assertEquals("广州入门课", text(again, R.id.tv_course_name1));
	}

	@Test
	public void coachListShowsTheGivenCitysCoaches() {
		// The city is saved before horseStudy runs, so the coach button passes 广州.
		SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "city", "广州");
		CoachListActivity list = open(CoachListActivity.class, click(horseStudy(), R.id.btn_coach));
		waitFor(() -> list.coachAdapter != null);
		assertEquals("广州", LemaServer.lastRequest("/api/get_coach_list").get("city"));
		assertEquals(1, list.coachAdapter.getCount());
		View row = list.coachAdapter.getView(0, null, list.listView);
		assertEquals("赵教练", text(row, R.id.coach_name));
		assertEquals("白云马术会所", text(row, R.id.address));
		assertEquals("320/鞍时", text(row, R.id.price));
		assertEquals("10次教学", text(row, R.id.sell_count));
		assertEquals("★★★", text(row, R.id.coach_level));
		list.listView.performItemClick(row, 0, 0);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(CoachCourseDetailsActivity.class.getName(), next.getComponent().getClassName());
		// The row click hands the coach on as a Coach whose id is 5.
		assertEquals(5, ((Coach) next.getSerializableExtra("coach")).getCoachId());
	}

	@Test
	public void coachCoursesInformationAndMap() {
		// The coach list is opened directly with a city extra instead of through the lessons home.
		CoachListActivity list = open(CoachListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CoachListActivity.class).putExtra("city", "深圳"));
		waitFor(() -> list.coachAdapter != null);
		list.listView.performItemClick(null, 0, 0);
		CoachCourseDetailsActivity c = open(CoachCourseDetailsActivity.class, shadowOf(list).getNextStartedActivity());
		assertEquals("王教练", text(c, R.id.coach_name));
		assertEquals("西丽马术俱乐部", text(c, R.id.club_name));
		assertEquals("11km", text(c, R.id.tv_distance));
		assertEquals("★★★★★", text(c, R.id.coach_level));
		assertEquals("57次教学", text(c, R.id.sell_count));
		waitFor(() -> c.courseAdapter != null);
		assertEquals(2, c.courseAdapter.getCount());
		// Row 1 is the second course, 盛装舞步 at ￥800, and its click passes course id 2.
		View row = c.courseAdapter.getView(1, null, c.courseList);
		assertEquals("盛装舞步", text(row, R.id.tv_course_name));
		assertEquals("￥800", text(row, R.id.tv_course_price));
		c.courseList.performItemClick(row, 1, 1);
		assertEquals(2, ((HorseRecord) shadowOf(c).getNextStartedActivity().getSerializableExtra("mCourse")).getCourseId());

		CoachInformationActivity info = open(CoachInformationActivity.class, click(c, R.id.ll_coach_information));
		assertEquals("教练详情", text(info, R.id.activity_title));
		info.findViewById(R.id.go_back).performClick();
		assertTrue(info.isFinishing());

		Intent map = click(c, R.id.ll_location);
		assertEquals(MapSingleClubActivity.class.getName(), map.getComponent().getClassName());
		// The coach's club travels as a ClubSummary, with localX as longitude 113.962 and localY
		// as latitude 22.586.
		ClubSummary club = (ClubSummary) map.getSerializableExtra("mClub");
		assertEquals("西丽马术俱乐部", club.getClubName());
		assertEquals(113.962, club.getLocalX(), 1e-9);
		assertEquals(22.586, club.getLocalY(), 1e-9);
	}

	@Test
	public void courseDetailsBuyLeavesAnUnpaidCourseOrder() {
		HorseStudyActivity h = horseStudy();
		CourseDetailsActivity d = open(CourseDetailsActivity.class, click(h, R.id.ll_course1));
		waitFor(() -> d.course != null);
		assertEquals("马术入门课", text(d, R.id.tv_course_name));
		assertEquals("西丽马术俱乐部", text(d, R.id.tv_club_name));
		assertEquals("王教练", text(d, R.id.tv_coach_name));
		assertEquals("￥300", text(d, R.id.tv_course_price));
		assertEquals("认识马匹、上下马与慢步。", text(d, R.id.tv_course_details));

		((ViewGroup) d.agreeCheckBox.getParent()).getChildAt(1).performClick();
		ShowInsuranceOrDisclaimer disclaimer = open(ShowInsuranceOrDisclaimer.class, shadowOf(d).getNextStartedActivity());
		assertEquals("免责申明", text(disclaimer, R.id.activity_title));
		// The disclaimer text loads after the screen opens, so the test waits for its content.
		waitFor(() -> text(disclaimer, R.id.tv_insurance).contains("佩戴头盔"));

		// The first buy tap, made before login, goes to LoginActivity.
		assertEquals(LoginActivity.class.getName(), click(d, R.id.btn_buy_now).getComponent().getClassName());
		logIn("13800000000", "123456");
		d.findViewById(R.id.btn_buy_now).performClick();
		// Once logged in, buying with the box unticked only shows this toast.
		assertEquals("请确认已阅读并同意支付须知", ShadowToast.getTextOfLatestToast());
		((CheckBox) d.findViewById(R.id.cb_assert)).setChecked(true);
		Intent pay = click(d, R.id.btn_buy_now);
		// Course purchases use orderType 2, the same order_type the course order list later
		// requests.
		assertEquals(2, pay.getIntExtra("orderType", 0));
		SelectPayMethodDialog dialog = open(SelectPayMethodDialog.class, pay);
		dialog.findViewById(R.id.btn_ok).performClick();
		// The wait is on the pay-info request because it carries an order id, as the last test
		// shows. By then req_order has already been sent.
		waitFor(() -> LemaServer.lastRequest("/api/get_order_pay_info") != null);
		assertEquals("1", LemaServer.lastRequest("/api/req_order").get("thing_id"));

		CourseOrderListActivity orders = open(CourseOrderListActivity.class, null);
		waitFor(() -> orders.orderAdapter != null);
		assertEquals("2", LemaServer.lastRequest("/api/get_user_order").get("order_type"));
		assertEquals(1, orders.orderAdapter.getCount());
		View row = orders.orderAdapter.getView(0, null, orders.listView);
		// contains is used because the row can show more than the bare course name.
		assertTrue(text(row, R.id.tv_course_name).contains("马术入门课"));
		assertEquals("未付款", text(row, R.id.tv_payed_or_not));
	}

	@Test
	public void beginnerPageShowsCoursesGoodsAndGuides() {
		NewPlayersActivity n = open(NewPlayersActivity.class, null);
		waitFor(() -> n.goodsList != null);
		assertEquals(2, n.courseAdapter.getCount());
		assertEquals("马术头盔", text(n, R.id.tv_goods_name1));
		assertEquals("￥399", text(n, R.id.tv_goods_price1));
		assertEquals("马术手套", text(n, R.id.tv_goods_name2));
		assertEquals("￥89", text(n, R.id.tv_goods_price2));

		Intent web = click(n, R.id.iv_beginner_guide);
		assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://m.site.example/col.jsp?id=109", web.getStringExtra("url"));
		assertEquals("http://m.site.example/col.jsp?id=107", click(n, R.id.iv_teach_guide).getStringExtra("url"));
		Intent goods = click(n, R.id.ll_goods2);
		assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
		// The second goods slot opens goods id 3.
		assertEquals(3, ((Booking) goods.getSerializableExtra("goods")).getGoodsId());
	}

	@Test
	public void schoolsListTheGivenCitysSchoolsWithDetailsAndCoaches() {
		SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "city", "广州");
		SchoolListActivity s = open(SchoolListActivity.class, click(horseStudy(), R.id.btn_school));
		waitFor(() -> !s.schools.isEmpty());
		// The school list uses the club-list endpoint, filtered by the saved city.
		assertEquals("广州", LemaServer.lastRequest("/api/get_club_list").get("city"));
		assertEquals(1, s.schools.size());
		View row = s.adapter.getView(0, null, s.listView);
		assertEquals("白云马术会所", text(row, R.id.club_name));
		assertEquals("1名教练", text(row, R.id.tv_coach_count));
		assertEquals("97km", text(row, R.id.distance));
		row.performClick();
		SchoolDetailsActivity d = open(SchoolDetailsActivity.class, shadowOf(s).getNextStartedActivity());
		waitFor(() -> d.clubInfo != null && d.coachs != null);
		// The school details ask for coaches by club_id 4, which is 白云马术会所.
		assertEquals("4", LemaServer.lastRequest("/api/get_coach_list").get("club_id"));
		assertEquals("1名", text(d, R.id.coachNum_tv));
		assertEquals(1, ((ViewGroup) d.findViewById(R.id.horizontallistview)).getChildCount());
		// The distance and the address share one field, separated by a tab.
		assertEquals("97km\t白云区机场路200号", text(d, R.id.dis_and_address));
		assertEquals("020-86000002", text(d, R.id.tv_club_tel));
		assertEquals("广州北部的马术会所。", text(d, R.id.tv_club_des));
		assertEquals(MapSingleClubActivity.class.getName(), click(d, R.id.ll_location).getComponent().getClassName());

		// The school's coach entry opens the coach list holding the same single coach.
		CoachListActivity coaches = open(CoachListActivity.class, click(d, R.id.ll_club_coachs));
		waitFor(() -> coaches.coachAdapter != null);
		assertEquals(1, coaches.coachAdapter.getCount());
		assertEquals("赵教练", text(coaches.coachAdapter.getView(0, null, coaches.listView), R.id.coach_name));
	}

	@Test
	public void coachDetailsPopupOrderLeavesAnUnpaidOrder() {
		// PayReq is reset here because this class has no clearShares, and waitFor must not match a
		// request from an earlier test.
		WXAPIFactory.lastRequest = null;
		// CoachDetailsActivity is started with a CoachObject built in place, not one reached
		// through a list.
		CoachObject coach = new CoachObject("南山区西丽湖路88号", 1, "西丽马术俱乐部", 1, "王教练", System.getProperty("lema.server")
				+ "/img/coach1.png", 5, 113, 22, "4.9", 300, 57, 11690, "13700000001");
		CoachDetailsActivity c = Robolectric.buildActivity(CoachDetailsActivity.class, new Intent(
				RuntimeEnvironment.getApplication(), CoachDetailsActivity.class).putExtra("coach", coach)).setup().get();
		ListView courses = (ListView) c.findViewById(R.id.list_coach_courses);
		waitFor(() -> courses.getAdapter() != null);
		View row = courses.getAdapter().getView(0, null, courses);
		assertEquals("马术入门课", text(row, R.id.tv_course_name));
		assertEquals("￥300", text(row, R.id.tv_course_price));

		courses.performItemClick(row, 0, 0);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertEquals("￥300", text(popup.getContentView(), R.id.tv_course_price));
		// An open popup dims the window to 0.7 alpha, and dismissing it sets alpha back to 1.
		assertEquals(0.7f, c.getWindow().getAttributes().alpha, 0);
		popup.dismiss(); // as an outside touch or back closes it: the screen is no longer dimmed
		assertEquals(1f, c.getWindow().getAttributes().alpha, 0);
		courses.performItemClick(row, 0, 0);
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// Buying from the popup while logged out starts LoginActivity.
		popup.getContentView().findViewById(R.id.btn_buy_now).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		logIn("13800000000", "123456");
		// After login, the popup has to be opened again to reach its buy button.
		courses.performItemClick(row, 0, 0);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy_now)
				.performClick();
		CourseOrderSubmitActivity submit = open(CourseOrderSubmitActivity.class, shadowOf(c).getNextStartedActivity());
		assertEquals("马术入门课", text(submit, R.id.tv_course_name));
		assertEquals("￥300", text(submit, R.id.tv_course_price));
		// Submitting opens a pay popup, and btn_ok in it confirms the payment.
		submit.findViewById(R.id.btn_submit_pay).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_ok)
				.performClick();
		waitFor(() -> WXAPIFactory.lastRequest instanceof PayReq);
		assertEquals("1", LemaServer.lastRequest("/api/req_order").get("thing_id"));
		assertEquals("2", LemaServer.lastRequest("/api/req_order").get("order_type"));
		String orderId = LemaServer.lastRequest("/api/get_order_pay_info").get("order_id");
		// The prepayId is "wx" followed by the order id sent in the pay-info request.
		assertEquals("wx" + orderId, ((PayReq) WXAPIFactory.lastRequest).prepayId);
	}
}
