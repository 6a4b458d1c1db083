/*
 * Feeds a fixed list of ready-made views to a ViewPager, one page per list entry. Each page's key
 * object is the view itself, so instantiateItem, isViewFromObject and destroyItem all work on the
 * same object.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    final ImageShowActivity activity; 
	private Context appContext;
	/**
	 * Raw list that must hold View objects; the casts in instantiateItem and destroyItem fail
	 * otherwise.
	 */
	private ArrayList views;
	
	public ImagePagerAdapter(ImageShowActivity imageShowActivity, Context context, ArrayList views){
		super();
		
		this.activity = imageShowActivity;
		appContext = context.getApplicationContext();
		this.views = views; 
	}
	
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((View)object);
	}
	
	public int getCount(){
		return views.size();
	}
	
	public Object instantiateItem(ViewGroup container, int position){
		ViewPager pager = (ViewPager)container;
		View view = (View)views.get(position);
		// The view is inserted at child index 0 of the pager and also returned as the page key, so
		// isViewFromObject can match it by identity.
		pager.addView(view, 0);
		return views.get(position);
	}
	
	public boolean isViewFromObject(View view, Object object)
	{
		return view == ((View)object);
	}
}
