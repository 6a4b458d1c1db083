/*
 * Opens ImageShowActivity for one picture, passing the adapter's full URL list as "urlList" and
 * the tapped index as "focus".
 */
package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratevio.aiqima.activity.ImageShowActivity;

class PictureClickListener implements View.OnClickListener {
	
	final PictureListAdapter adapter;
	

	/**
	 * Fixed at bind time; PictureListAdapter makes a new listener on every getView call, so a
	 * recycled row gets its current index.
	 */
	final int position;

	PictureClickListener(PictureListAdapter pAdapter, int position){
		adapter = pAdapter;
		this.position = position;
		
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, ImageShowActivity.class);
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("urlList", adapter.imageUrls);
		bundle.putInt("focus", position);
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	} 

	
}
