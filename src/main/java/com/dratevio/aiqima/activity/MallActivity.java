/*
 * Shows the shop as tabbed pages, one goods list per product category received in the launching
 * intent. onCreate reads the serialized category list and finds the views. It then builds one
 * GoodsListFragment per category, keyed by its classify id, and binds the pager to the tab
 * indicator before attaching the click listeners. The fragments field holds the pages in category
 * order, so page i corresponds to category i.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.fragment.GoodsListFragment;
import com.dratevio.aiqima.model.Counter;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.view.pagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城界面
 */
public class MallActivity extends FragmentActivity {
	TabPageIndicator tabIndicator;
	private ViewPager pager;
	private MallPagerAdapter pagerAdapter;
	private View backButton;
	private ImageView editCategoryButton;
	public Context context;
	List goodsClassifyList;
	List fragments = new ArrayList();
	
	/**
	 * 初始化ViewPager
	 */
	private void setupPager() {
		// 为每个商品分类创建Fragment
		fragments.clear();
		LogUtil.log("TAG", "size=" + goodsClassifyList.size());
		// Every entry of goodsClassifyList must be a Counter, or the cast fails. An empty list
		// gives a pager with no pages.
		for (int i = 0; i < goodsClassifyList.size(); i ++) {
			fragments.add(new GoodsListFragment(((Counter)goodsClassifyList.get(i)).getClassifyId()));
		}
		
		// 获取FragmentManager对象,并设置适配器
		FragmentManager fragmentManager = getSupportFragmentManager();
		if (pagerAdapter == null) {
			pagerAdapter = new MallPagerAdapter(this, fragmentManager);
			pager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
		// Binding happens after the adapter is set, so the indicator can read the pages from the
		// pager.
		tabIndicator.setViewPager(pager);
		
		pager.setOnPageChangeListener(new MallPageChangeListener(MallActivity.this));
	}

	/**
	 * 绑定控件点击事件
	 */
	private void bindClicks() {
		editCategoryButton.setOnClickListener(new MallClickListener(this));
		backButton.setOnClickListener(new MallCloseListener(MallActivity.this));
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("马术商城");
		backButton = findViewById(R.id.go_back);
		editCategoryButton = (ImageView) findViewById(R.id.iv_edit_cate);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		pager = (ViewPager) findViewById(R.id.pager);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 除去title bar
		setContentView(R.layout.activity_mall);
		// The caller passes the category list as a serializable extra under "goodsClassifyList".
		// setupPager reads its size and entries.
		goodsClassifyList = (List) getIntent().getSerializableExtra("goodsClassifyList");
		context = MallActivity.this;
		initViews();
		setupPager();
		bindClicks();
	}
}
