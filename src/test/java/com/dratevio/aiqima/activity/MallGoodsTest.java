/*
 * Drives the mall screens under Robolectric against the LemaServer endpoints, asserting on what
 * each screen shows and on the intents it starts. The first test walks from the home tile into
 * MallActivity, checks that tabs and pager follow each other and that each category page lists its
 * own goods, then recreates the activity to check the pages come back. The other two tests open
 * GoodsDetailsActivity through the details helpers and follow how colour and size chips pick
 * goodsItemId, the spec id that the buy button passes on to FillMallOrderActivity. Spec data load
 * asynchronously, so the helpers block until the screen's specs field is set.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratevio.aiqima.fragment.GoodsListFragment;
import com.dratevio.aiqima.model.Booking;
import com.dratevio.aiqima.model.Counter;
import com.dratevio.aiqima.model.Order;
import com.ly.lema.DetailsJsBridge;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MallGoodsTest extends LemaTestBase {

	/** Home's mall tile → the mall: one tab per category, tabs and pages follow each other, each page its goods. */
	@Test
	public void mallShowsCategoryTabsAndTheirGoods() {
		MainActivity main = open(MainActivity.class, null);
		com.dratevio.aiqima.fragment.HomeFragment home = (com.dratevio.aiqima.fragment.HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
		// The mall tile is clicked only after the categories request went out and idle gave its
		// response time to be handled, so the home screen has categories to hand to the mall.
		waitFor(() -> LemaServer.lastRequest("/api/get_goods_classify") != null);
		idle(300);
		home.createView.findViewById(R.id.ll_nav_mall).performClick();
		Intent toMall = shadowOf(main).getNextStartedActivity();
		MallActivity mall = open(MallActivity.class, toMall);
		// The indicator's first child holds one view per category; three are expected, and the one
		// at index 1 is the category whose page is checked below.
		ViewGroup tabs = (ViewGroup) mall.tabIndicator.getChildAt(0);
		assertEquals(3, tabs.getChildCount());
		assertEquals("骑士装备", ((TextView) tabs.getChildAt(1)).getText().toString());
		ViewPager pager = (ViewPager) mall.findViewById(R.id.pager);

		// Checks both directions of the link: a tab click moves the pager, and moving the pager
		// recolours the tabs, the current one in 0xFF3BB57A and the previous one back to
		// 0xFF666666.
		tabs.getChildAt(1).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(0xFF3BB57A, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
		pager.setCurrentItem(2);
		assertEquals(0xFF3BB57A, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
		assertEquals(0xFF666666, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());

		// Page 1 loads its goods on its own request, so the row count is polled until both items
		// arrive.
		ListView list = (ListView) ((GoodsListFragment) mall.fragments.get(1)).createView.findViewById(R.id.goods_list);
		waitFor(() -> list.getAdapter().getCount() == 2);
		// A null convertView makes the adapter inflate a fresh row, so the texts read here come
		// only from the data at position 0.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("马术头盔", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("￥399", ((TextView) row.findViewById(R.id.present_price)).getText().toString());
		assertEquals("原价￥499", ((TextView) row.findViewById(R.id.original_price)).getText().toString());
		assertEquals("运费：￥10", ((TextView) row.findViewById(R.id.transport_price)).getText().toString());
		assertEquals("已售30件", ((TextView) row.findViewById(R.id.sold_count)).getText().toString());
		// The first category's single item shows the free-shipping text in place of a fee amount.
		ListView first = (ListView) ((GoodsListFragment) mall.fragments.get(0)).createView.findViewById(R.id.goods_list);
		waitFor(() -> first.getAdapter().getCount() == 1);
		View saddle = first.getAdapter().getView(0, null, first);
		assertEquals("免运费", ((TextView) saddle.findViewById(R.id.transport_price)).getText().toString());

		// A separate controller built from the same intent is recreated; afterwards the pages are
		// taken from the fragment manager, because after recreation the restored fragments are the
		// ones it holds. Page 1 still loading two rows shows it kept its own category.
		org.robolectric.android.controller.ActivityController<MallActivity> turned = Robolectric.buildActivity(MallActivity.class, toMall).setup();
		turned.recreate(); // rotation: the system rebuilds the goods pages, each with its category
		GoodsListFragment page = (GoodsListFragment) turned.get().getSupportFragmentManager().getFragments().get(1);
		ListView restored = (ListView) page.createView.findViewById(R.id.goods_list);
		waitFor(() -> restored.getAdapter().getCount() == 2);
	}

	/**
	 * Callers may read colorNames, sizeList, selectedSize and goodsItemId right away, because the
	 * wait on specs has finished.
	 */
	private static GoodsDetailsActivity details(Intent intent) {
		GoodsDetailsActivity d = open(GoodsDetailsActivity.class, intent);
		waitFor(() -> d.specs != null);
		return d;
	}

	/**
	 * The Booking carries only an id and a picture, so every other value the screen shows must
	 * come from its own requests for that id.
	 */
	private static GoodsDetailsActivity details(int goodsId) {
		Booking goods = new Booking();
		goods.setGoodsId(goodsId);
		goods.setGoodsPic("/img/goods2.png");
		return details(new Intent().putExtra("goods", goods));
	}

	/**
	 * Returns the visible label of a chip; sizeList holds chip view ids as Integer objects, so
	 * callers cast them before passing them here.
	 */
	private static String chip(GoodsDetailsActivity d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/** Goods row → details: pictures, texts, colour and size chips, quantity, the H5 page, login gate, then the order form. */
	@Test
	public void goodsDetailsChooseSpecAndBuy() {
		// Starting MallActivity with a list of one category makes fragments.get(0) the page for
		// classify id 2, the page that lists two goods in the first test.
		Counter helmets = new Counter();
		helmets.setClassifyId(2);
		helmets.setClassifyName("骑士装备");
		MallActivity mall = Robolectric.buildActivity(MallActivity.class,
				new Intent().putExtra("goodsClassifyList", new ArrayList<>(List.of(helmets)))).setup().get();
		ListView list = (ListView) ((GoodsListFragment) mall.fragments.get(0)).createView.findViewById(R.id.goods_list);
		waitFor(() -> list.getAdapter().getCount() == 2);
		// Row 0 is the helmet; the click starts GoodsDetailsActivity with that row's goods in the
		// intent.
		list.performItemClick(null, 0, 0);
		GoodsDetailsActivity d = details(shadowOf(mall).getNextStartedActivity());
		assertEquals("马术头盔", ((TextView) d.findViewById(R.id.tv_goods_title)).getText().toString());
		assertEquals("￥399", ((TextView) d.findViewById(R.id.tv_goods_price)).getText().toString());
		assertEquals("已售30件", ((TextView) d.findViewById(R.id.sold_count)).getText().toString());
		assertEquals("正品保证", ((TextView) d.findViewById(R.id.tv_service)).getText().toString());
		assertEquals(1, ((ViewGroup) d.findViewById(R.id.top_viewpager)).getChildCount());
		// Opening state: both colours listed, the first size chip checked, and the default spec id
		// 2 for that colour and size M.
		assertEquals("[黑色, 白色]", d.colorNames.toString());
		assertTrue(((CheckedTextView) d.findViewById((Integer) d.sizeList.get(0))).isChecked());
		assertEquals("M", d.selectedSize);
		assertEquals(2, d.goodsItemId);

		// View 101 is a colour chip made in code; it is the chip later sent as 白色. idle lets the
		// size chips rebuild for that colour, after which no size is chosen, so buy is refused
		// with the size toast.
		d.findViewById(101).performClick();
		idle(100);
		assertEquals("M", chip(d, (Integer) d.sizeList.get(0)));
		assertEquals("L", chip(d, (Integer) d.sizeList.get(1)));
		d.findViewById(R.id.btn_buy_now).performClick();
		assertEquals("请选择尺寸", ShadowToast.getTextOfLatestToast());
		// Choosing M under the new colour moves the spec id from 2 to 4.
		d.findViewById((Integer) d.sizeList.get(0)).performClick();
		assertEquals(4, d.goodsItemId);
		// Quantity trace: reduce at 1 stays at 1, two adds make 3, the last reduce makes 2, the
		// count later sent to the order form.
		d.findViewById(R.id.tv_reduce).performClick();
		d.findViewById(R.id.tv_add).performClick();
		d.findViewById(R.id.tv_add).performClick();
		assertEquals("3", ((TextView) d.findViewById(R.id.tv_count)).getText().toString());
		d.findViewById(R.id.tv_reduce).performClick();

		// The details link opens WebViewActivity on a local asset page and exposes the goods'
		// detail text through a JavaScript interface named details.
		d.findViewById(R.id.ll_goods_details).performClick();
		WebViewActivity web = next(d, WebViewActivity.class);
		assertEquals("file:///android_asset/www/aiqimaH5.html", shadowOf(web.webView).getLastLoadedUrl());
		assertEquals("符合安全标准。", ((DetailsJsBridge) shadowOf(web.webView).getJavascriptInterface("details")).getDetails());

		// Without a session, buy leads to LoginActivity; after logIn the same button opens the
		// order form.
		d.findViewById(R.id.btn_buy_now).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
		logIn("13800000000", "123456");
		d.findViewById(R.id.btn_buy_now).performClick();
		// The form receives the goods, count, colour, size and the spec id 4 chosen above.
		Intent order = shadowOf(d).getNextStartedActivity();
		assertEquals(FillMallOrderActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("马术头盔", ((Booking) order.getSerializableExtra("mGoods")).getGoodsName());
		assertEquals(2, order.getIntExtra("count", 0));
		assertEquals("白色", order.getStringExtra("color"));
		assertEquals("M", order.getStringExtra("size"));
		assertEquals(4, order.getIntExtra("gi_id", 0));
	}

	/** The chosen colour and size order that spec's own gi_id. */
	@Test
	public void chosenColourAndSizeOrderTheirOwnSpec() {
		GoodsDetailsActivity d = details(2);
		// For goods 2 the second size chip is L, and choosing it switches the spec from 2 to 3.
		d.findViewById((Integer) d.sizeList.get(1)).performClick();
		assertEquals("L", d.selectedSize);
		assertEquals(3, d.goodsItemId);

		d = details(3);
		assertEquals(6, d.goodsItemId);
		// For goods 3 the default spec is 6; chip 101 selects 黑色 and with it spec 7.
		d.findViewById(101).performClick();
		idle(100);
		assertEquals("黑色", d.selectedColor);
		assertEquals(7, d.goodsItemId);

		d = details(1);
		// Goods 1 hides the colour row entirely and still has a spec id, 1.
		assertEquals(View.GONE, d.findViewById(R.id.ll_all_colors).getVisibility());
		assertEquals(1, d.goodsItemId);

		// The com.dratevio.aiqima.biz broadcast replaces the specs with these three, giving
		// colours 红 and 蓝. Chip 101 selects 蓝, whose only size XL is then the selection, so the
		// spec becomes 23.
		d = details(99);
		List<Order> specs = new ArrayList<>();
		for (String s : "红 S 21,红 M 22,蓝 XL 23".split(",")) {
			Order o = new Order();
			o.setColor(s.split(" ")[0]);
			o.setSize(s.split(" ")[1]);
			o.setGiId(Integer.parseInt(s.split(" ")[2]));
			specs.add(o);
		}
		d.sendBroadcast(new Intent("com.dratevio.aiqima.biz").putExtra("mItems", (Serializable) specs));
		idle(100);
		d.findViewById(101).performClick();
		idle(100);
		assertEquals("XL", d.selectedSize);
		assertEquals(23, d.goodsItemId);
	}
}
