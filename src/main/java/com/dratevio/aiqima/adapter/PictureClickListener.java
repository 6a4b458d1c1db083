package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratevio.aiqima.activity.ImageShowActivity;

class PictureClickListener implements View.OnClickListener {
	
	final PictureListAdapter adapter;
	

	PictureClickListener(PictureListAdapter pAdapter){
		adapter = pAdapter;
		
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, ImageShowActivity.class);
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("urlList", adapter.imageUrls);
		bundle.putInt("focus", 0);
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	} 

	
}
